/*
 * Tests the ways commands are chosen on the main screen other than speech: the help menu dialog
 * steered by keys, D-pad and touch-pad movement over the screen's labels, and RealWear clicks on
 * hidden views that carry command words as content descriptions. Each test logs in as account 101
 * and builds the main activity. started() reads the action of the next started intent, which for
 * the photo and video commands is a MediaStore capture action. close resets SpecialConfig.isC100,
 * a static flag the touch-pad test turns on, so it does not affect later tests.
 */
package lenovo;

import android.app.Dialog;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.audio.recognize.bean.RecognizeWorks;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import janus.server.SpecialConfig;
import lenovo.dialogs.GlassDialogHelp;
import lenovo.electrical.R;
import lenovo.glass.GlassMainActivity;
import lenovo.voice.RealwearRecogniseUtils;
import lenovo.voice.VoiceRecogniseCallBack;
import nbd.utils.GlassTouchTool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpMenuTest {
    private ActivityController<GlassMainActivity> main;

    @Before public void mainScreen() throws Exception {
        Behind.loginAs(101, "sess-101-zhangwei");
        main = Robolectric.buildActivity(GlassMainActivity.class).setup();
    }

    @After public void close() throws Exception {
        SpecialConfig.isC100 = false;
        main.destroy();
        Behind.end();
    }

    private String started() {
        // Consumes the started intent, so each command's launch is read exactly once.
        return shadowOf(main.get()).getNextStartedActivity().getAction();
    }

    private static void keys(Dialog d, int... codes) {
        // Only ACTION_UP events are sent. The main looper is then drained so the dialog's reaction
        // is done before the caller asserts.
        for (int code : codes) d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        ShadowLooper.idleMainLooper();
    }

    private GlassDialogHelp help() {
        return (GlassDialogHelp) main.get().getSupportFragmentManager().findFragmentByTag(GlassDialogHelp.class.getName());
    }

    @Test public void helpMenuWordChosenByKeysRunsAsIfSpoken() {
        // The help word is posted as recognized speech. Idling the looper lets the dialog fragment
        // be committed before help() looks it up.
        EventBus.getDefault().post(new RecognizeWorks("帮助"));
        ShadowLooper.idleMainLooper();
        Dialog menu = help().getDialog();
        assertTrue(menu.isShowing());
        assertEquals(8, ((GridView) menu.findViewById(R.id.list_help)).getAdapter().getCount());
        // From the first menu item, four right presses and one left end on the fourth of the 8
        // entries. ENTER then runs that entry's word as if it were spoken, starting image capture.
        keys(menu, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_ENTER);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started());
        // BACK closes only the menu. The fragment is gone, and the main activity must keep
        // running.
        keys(menu, KeyEvent.KEYCODE_BACK);
        assertNull(help());
        assertFalse(main.get().isFinishing());
    }

    private void swipe(float dx) {
        // Both events share down time and event time 0, and only the x position changes: dx pixels
        // to the right of the press.
        main.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        main.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100 + dx, 100, 0));
    }

    @Test public void keysTouchPadAndRealWearWordsOnTheScreen() throws Exception {
        // keys walk the labels; ENTER says the chosen one
        for (int i = 0; i < 4; i++) main.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        main.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, started());
        // the touch pad: a swipe forward moves back one label (35 px or more), a tap is ENTER
        Thread.sleep(350);
        // Setting isC100 makes the screen read touches as touch-pad gestures. From the video label
        // chosen by the keys, a 40 px swipe (at least 35) moves back one label to image capture,
        // and swipe(0) is a tap that acts as ENTER.
        SpecialConfig.isC100 = true;
        swipe(40);
        swipe(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started());
        // RealWear clicks the hidden view that carries a command word
        ArrayList<View> words = new ArrayList<>();
        // The view is found by its content description "录像", not by visible text. Clicking it runs
        // that word, which starts video capture.
        main.get().getWindow().getDecorView().findViewsWithText(words, "录像", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        words.get(0).performClick();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, started());
    }

    @Test public void touchPadWithItsListOrItsTextsCleared() {
        GlassTouchTool tool = main.get().getGlassTouchTool();
        // Clearing the data and then the texts, with a refresh after each, must leave the tool
        // working: a left key is still consumed (returns true).
        tool.setData(null);
        tool.notifyDataUpdate();
        tool.setIText(null);
        tool.notifyDataUpdate();
        assertTrue(tool.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT)));
    }

    /** A RealWear word listener that leaves while the word is delivered: the next one still hears it. */
    @Test public void realWearListenerMayLeaveOnHearingAWord() {
        RealwearRecogniseUtils realwear = new RealwearRecogniseUtils();
        List<String> heard = new ArrayList<>();
        realwear.addVoiceRecogniseCallBack(new VoiceRecogniseCallBack() {
            @Override public void onVoiceRecognised(String str) {
                // The first listener removes itself while the word is being handed out. Delivery
                // must continue to the rest in the order they were added, so the second listener
                // still gets "帮助".
                realwear.removeVoiceRecogniseCallBack(this);
                heard.add("1:" + str);
            }
        });
        realwear.addVoiceRecogniseCallBack(str -> heard.add("2:" + str));
        View word = new View(main.get());
        word.setContentDescription("帮助");
        realwear.onClick(word);
        assertEquals("[1:帮助, 2:帮助]", heard.toString());
    }
}
