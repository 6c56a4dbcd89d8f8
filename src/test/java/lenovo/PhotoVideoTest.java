/*
 * For the photo word and the video word, checks that the main screen starts a camera capture for a
 * result. Each capture must use request code 1 and an output Uri under VideoConfig.capturePicDir,
 * ending in .jpg for a photo and .mp4 for a video.
 */
package lenovo;

import android.net.Uri;
import android.provider.MediaStore;

import com.audio.recognize.bean.RecognizeWorks;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import janus.server.VideoConfig;
import lenovo.glass.GlassMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoVideoTest {
    @Test public void photoAndVideoWordsAskTheCameraForAFileInDcim() throws Exception {
        Behind.loginAs(101, "sess-101-zhangwei");
        ActivityController<GlassMainActivity> main = Robolectric.buildActivity(GlassMainActivity.class).setup();
        // Each row holds the voice word, the expected intent action, and the file ending.
        String[][] cases = {{"拍照", MediaStore.ACTION_IMAGE_CAPTURE, ".jpg"}, {"录像", MediaStore.ACTION_VIDEO_CAPTURE, ".mp4"}};
        for (String[] c : cases) {
            EventBus.getDefault().post(new RecognizeWorks(c[0]));
            // Taking the started intent removes it from the queue, so the second round sees only
            // the video request.
            ShadowActivity.IntentForResult sent = shadowOf(main.get()).getNextStartedActivityForResult();
            assertEquals(c[1], sent.intent.getAction());
            assertEquals(1, sent.requestCode);
            String out = ((Uri) sent.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
            assertTrue(out, out.startsWith(VideoConfig.capturePicDir) && out.endsWith(c[2]));
        }
        main.destroy();
        Behind.end();
    }
}
