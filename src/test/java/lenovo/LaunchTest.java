/*
 * Checks the splash flow: with the needed permissions already granted, the launch activity moves
 * on to the version check screen once six seconds of simulated main-looper time have passed.
 */
package lenovo;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import lenovo.glass.GlassCheckVersionActivity;
import lenovo.glass.GlassLaunchActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test public void splashThenPermissionsThenVersionCheck() {
        // Granting these up front means no permission request holds the flow back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GlassLaunchActivity launch = Robolectric.setupActivity(GlassLaunchActivity.class);
        // Advances the looper clock six seconds so the launch screen's delayed steps run without
        // real waiting.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(GlassCheckVersionActivity.class.getName(), next.getComponent().getClassName());
    }
}
