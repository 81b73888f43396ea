/*
 * Robolectric tests that check which answers FXAlertDialog reports and how it labels its views.
 * The show helper builds each dialog on a fresh activity, routes its listener into the shared
 * answers list and displays it. Assertions then compare the recorded boolean sequence. The
 * constructor flag chooses between first-ask and second-ask wording.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.*;
import android.text.style.*;
import android.view.*;
import android.widget.TextView;
import com.xdw.lttn366.R;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time, and both the
     * button listener and the span write into it.
     */
    private final List<Boolean> answers = new ArrayList<>();
    private final SpannableString ss = new SpannableString("用户协议");

    private FXAlertDialog show(boolean isAgree) {
        FXAlertDialog dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), ss, isAgree);
        dialog.setListener(answers::add);
        dialog.show();
        return dialog;
    }

    private String text(FXAlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void firstAskReportsEachButton() {
        FXAlertDialog dialog = show(true);
        assertEquals("用户协议和隐私政策", text(dialog, R.id.fx_id_real_tip));
        dialog.onBackPressed();
        assertTrue(dialog.isShowing() && answers.isEmpty());
        // Each click dismisses its dialog, so every button gets a fresh one, and ok must record
        // true before next records false.
        for (int id : new int[] {R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next}) {
            dialog = show(true);
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList(true, false), answers);
    }

    @Test
    public void secondAskRelabels() {
        FXAlertDialog dialog = show(false);
        assertEquals("温馨提示", text(dialog, R.id.fx_id_real_tip));
        assertEquals("取消授权", text(dialog, R.id.fx_btn_realname_next));
        assertEquals("我再想想", text(dialog, R.id.fx_btn_realname_ok));
    }

    @Test
    public void linkInTextAnswersTap() {
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                answers.add(true);
            }
        }, 0, 4, 0);
        TextView content = show(true).findViewById(R.id.fx_tv_new_rule);
        // Measuring lays out the text so that the touch at (1,1) falls inside the span covering
        // offsets 0 to 4.
        content.measure(0, 0);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        assertEquals(Arrays.asList(true), answers);
    }
}
