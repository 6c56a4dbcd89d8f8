/*
 * Launches the app from its launcher intent after pointing the "base_url" setting at the
 * in-process replacement server, then drives it as a user would. Every 100 ms for up to 60 s, it
 * prints the current screen's texts and open dialogs whenever they change. It grants each system
 * permission request and follows each newly started activity. The test passes once a
 * DialogShowError dialog has been shown. The RealSleep shadow makes the app's sleeping loops sleep
 * in real time instead of spinning Robolectric's clock forward.
 */
package lenovo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import lenovo.dialogs.DialogShowError;
import nbd.utils.UtilShare;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does (the README's start command; `mvn test` leaves it out):
 * the launcher activity with the manifest's application, the "base_url" setting pointing at the
 * replacement server, permissions granted as a user would, started activities followed; prints
 * each screen and dialog as it is reached, until the server refuses the device licence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Behind.RealSleep.class)
public class AppStart {
    @Test public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilShare.setInfo(app, "base_url", Behind.server().baseUrl());
        System.out.println(app.getClass().getName() + ", base_url " + UtilShare.getInfo(app, "base_url"));
        ActivityController<? extends Activity> screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String shown = "";
        boolean refused = false;
        // The loop stops after the pass that sees the refusal, or after 60 s of wall time. The
        // update clause sleeps 100 ms after the body has idled the main looper.
        for (long end = System.currentTimeMillis() + 60000; !refused && System.currentTimeMillis() < end; Thread.sleep(100)) {
            Activity a = screen.get();
            StringBuilder now = new StringBuilder(a.getClass().getName() + ": " + Behind.texts(a));
            // The cast assumes every reached screen is a FragmentActivity; any other kind fails
            // the test with a ClassCastException. Only dialog fragments that have a view are
            // printed.
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && f.getView() != null) {
                    Behind.texts(f.getView(), now.append("\n  dialog ").append(f.getClass().getName()).append(": "));
                    refused |= f instanceof DialogShowError;
                }
            // Printing only on change means a screen that stays the same appears once.
            if (!now.toString().equals(shown)) System.out.println(shown = now.toString());
            Intent next = shadowOf(a).getNextStartedActivity();
            // Robolectric records ActivityCompat.requestPermissions as a started activity with
            // this action. Granting the permissions on the shadow application and delivering the
            // result makes the answer reach the activity's onRequestPermissionsResult.
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) { // the system asks; the user grants
                String[] asked = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                System.out.println("  asks " + Arrays.toString(asked) + ": granted");
                shadowOf(app).grantPermissions(asked);
                // Only one GRANTED entry is supplied. That matches requests of one permission at a
                // time.
                shadowOf(a).receiveResult(next, Activity.RESULT_OK, new Intent(next)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
            } else if (next != null) {
                // A finishing screen is torn down before the next one is followed; otherwise it
                // would stay resumed while only the controller moves on.
                if (a.isFinishing()) screen.pause().stop().destroy();
                screen = start(next);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the licence refusal was not shown", refused);
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Builds the started activity by its class name and runs it through create, start and
        // resume. The intent must name a component, or getComponent() returns null and this
        // throws.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }
}
