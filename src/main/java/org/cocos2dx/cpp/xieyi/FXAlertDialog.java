/*
 * Shows a modal, non-cancelable dialog with styled text and two buttons, and reports the user's
 * choice to a callback as true or false. The constructor sets up the layout, finds the views,
 * fills in the text and then attaches the click handlers. setListener must be called before any
 * button is clicked, because each click handler calls the callback directly.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xdw.lttn366.R;

public class FXAlertDialog extends Dialog {

    private Context context;
    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private TextView tv_title;
    private FXCallback fxCallback;
    private SpannableString ss;
    private boolean isAgree;
    /**
     * When isAgree is false, the title and both button labels are replaced.
     */
    public FXAlertDialog(Context context,SpannableString ss,boolean isAgree) {
        // 设置该Dialog的样式
        super(context, R.style.Theme_CustomDialog);
        this.setCancelable(false);
        // 设置窗口外部点击无效

        //去掉Dialog间的边距
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // 设置当前View为Dialog的内容
        this.setContentView(R.layout.fx_dialog_content);

        this.context=context;
        this.ss=ss;
        this.isAgree=isAgree;
        // initView must run first, because initData and initEvent use the views it finds.
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback){
        this.fxCallback=fxCallback;
    }
    private void initView() {
            this.btn_ok = this.findViewById(R.id.fx_btn_realname_ok);
            this.btn_cancel = this.findViewById(R.id.fx_btn_realname_next);
            this.tv_content = this.findViewById(R.id.fx_tv_new_rule);
            this.tv_title = this.findViewById(R.id.fx_id_real_tip);


    }

    private void initData() {
        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // LinkMovementMethod lets clickable spans inside ss react to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OK button reports true and the cancel button reports false, and both then
                // close the dialog.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
