package com.elrador.axmolutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elrador.cpp.AppActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import gamenative.GameNatives;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NKITest {
    private ViewGroup content;

    @Before
    public void start() {
        content = Robolectric.setupActivity(AppActivity.class).findViewById(android.R.id.content);
    }

    private static List<String> natives() {
        return ShadowLog.getLogsForTag(GameNatives.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private EditText shownEditor() {
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return (EditText) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void keyboardEditsReachTheGameAndDoneDismisses() {
        int id = NKI.cpp_oK(2, "me@");
        EditText editor = shownEditor();
        assertEquals("me@", editor.getText().toString());
        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, editor.getInputType() & InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        assertTrue(editor.hasFocus());

        editor.append("x.org");
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("com.elrador.axmolutils.NKI.cDUT(" + id + ", me@x.org)",
                "com.elrador.axmolutils.NKI.cDH(" + id + ")"), natives());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void touchOutsideDismissesAndPasswordIsMasked() {
        int id = NKI.cpp_oK(1, "secret");
        EditText editor = shownEditor();
        assertTrue(editor.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);

        content.getChildAt(0).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(List.of("com.elrador.axmolutils.NKI.cDH(" + id + ")"), natives());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(0, content.getChildCount());
    }
}
