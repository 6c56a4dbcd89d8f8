/*
 * Tests the startup path through the version check screen. It covers how the server base URL is
 * chosen (saved setting, config file, or handing over to an activation app), how the server's app
 * version is compared, and how the update download is either offered or forced. offerUpdate writes
 * a data file for a private StubServer and stores that server's URL under "base_url" in UtilShare,
 * where the screen reads it. start records each controller so tearDown can close every screen a
 * test opened. tearDown also stops the private server and deletes the config file so no setting
 * carries into the next test. Download progress is read from the progress bar, or, for
 * AHDownLoadService, from broadcasts on the "com.ahcloud.msg" action.
 */
package lenovo;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ProgressBar;

import com.audio.recognize.bean.RecognizeWorks;
import com.lzy.okserver.OkDownload;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import lenovo.electrical.AHDownLoadService;
import lenovo.electrical.R;
import lenovo.glass.GlassCheckVersionActivity;
import lenovo.glass.GlassLoginActivity;
import nbd.data.AppData;
import nbd.utils.UtilApp;
import nbd.utils.UtilPath;
import nbd.utils.UtilShare;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: server setting, version check, update download with its signature check. */
@RunWith(RobolectricTestRunner.class)
public class CheckVersionTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private StubServer own;

    @After public void tearDown() throws Exception {
        // A test may start two screens (newerVersionOffersUpdateOrCancel), so each controller in
        // the list is closed, not just the last one.
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        Behind.end();
        if (own != null) own.stop();
        new File(AppData.saveConfigPath).delete();
    }

    private GlassCheckVersionActivity start() {
        ActivityController<GlassCheckVersionActivity> c = Robolectric.buildActivity(GlassCheckVersionActivity.class).setup();
        screens.add(c);
        return c.get();
    }

    /** A server of its own whose data file offers that version; it serves a file that is no apk of this app, for 2.3.0 only. */
    private String offerUpdate(int flag, String version) throws Exception {
        File dir = Files.createTempDirectory("update").toFile();
        // Only electrical-2.3.0.apk exists on disk, and its bytes are plain text. An offer of
        // 2.3.0 therefore downloads a file that fails the app's signature check, and any other
        // version points at a file the server lacks.
        Files.write(new File(dir, "electrical-2.3.0.apk").toPath(), "not an apk".getBytes(StandardCharsets.UTF_8));
        File data = new File(dir, "data.json");
        // For flag 1 and "2.3.0" this writes app_info
        // {"version":"2.3.0","flag":1,"apk":"electrical-2.3.0.apk"} with empty users, groups and
        // tasks.
        Files.write(data.toPath(), ("{\"app_info\":{\"version\":\"" + version + "\",\"flag\":" + flag
                + ",\"apk\":\"electrical-" + version + ".apk\"},\"users\":[],\"groups\":[],\"tasks\":[]}").getBytes(StandardCharsets.UTF_8));
        own = StubServer.start(data);
        UtilShare.setInfo(ctx, "base_url", own.baseUrl());
        // baseUrl() is joined directly to "apk/", so it ends with a slash. The result is the URL
        // the app will download from, which the tests use to locate the saved file.
        return own.baseUrl() + "apk/electrical-" + version + ".apk";
    }

    private static String next(GlassCheckVersionActivity a) throws Exception {
        // The waitFor result is ignored here. If nothing starts within 5000 the method returns
        // null, which lets a test assert that the screen stayed where it was.
        Behind.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 5000);
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test public void upToDateGoesOnToLoginWithTheServerOfTheConfigFile() throws Exception {
        // An empty base_url forces the screen to take the server from the config file, a JSON map
        // from the app name to a URL. After the check, that URL must be saved back under base_url.
        UtilShare.setInfo(ctx, "base_url", "");
        String url = Behind.server().baseUrl();
        new File(AppData.saveConfigPath).getParentFile().mkdirs();
        Files.write(new File(AppData.saveConfigPath).toPath(),
                ("{\"" + UtilApp.getAppName(ctx) + "\":\"" + url + "\"}").getBytes(StandardCharsets.UTF_8));
        GlassCheckVersionActivity a = start();
        assertEquals(GlassLoginActivity.class.getName(), next(a));
        assertEquals(url, UtilShare.getInfo(ctx, "base_url"));
    }

    @Test public void newerVersionOffersUpdateOrCancel() throws Exception {
        // Flag 0 is the optional update. On the first screen the cancel word leads on to login. A
        // second screen then takes the update button instead.
        offerUpdate(0, "2.3.0");
        GlassCheckVersionActivity a = start();
        View choice = a.findViewById(R.id.layout_update_choice);
        assertTrue(Behind.waitFor(() -> choice.getVisibility() == View.VISIBLE, 5000));
        EventBus.getDefault().post(new RecognizeWorks("取消"));
        assertEquals(GlassLoginActivity.class.getName(), next(a));

        GlassCheckVersionActivity b = start();
        View choiceB = b.findViewById(R.id.layout_update_choice);
        assertTrue(Behind.waitFor(() -> choiceB.getVisibility() == View.VISIBLE, 5000));
        b.findViewById(R.id.tv_update).performClick();
        // The progress layout must be visible as soon as the button is clicked, before any bytes
        // arrive.
        assertEquals(View.VISIBLE, b.findViewById(R.id.layout_progress).getVisibility());
        ProgressBar bar = b.findViewById(R.id.mProgress);
        assertTrue(Behind.waitFor(() -> bar.getProgress() == 100, 10000));
    }

    @Test public void forcedUpdateDownloadsAtOnceAndRefusesAFileNotOfThisApp() throws Exception {
        String apkUrl = offerUpdate(1, "2.3.0");
        GlassCheckVersionActivity a = start();
        ProgressBar bar = a.findViewById(R.id.mProgress);
        File apk = new File(AppData.APK_PATH, UtilPath.getApkName(apkUrl));
        // Flag 1 starts the download without showing the choice. Once the bar reaches 100, the
        // file must already be deleted because it is not an apk of this app. The choice then
        // returns, downApkFlag stays false, and no activity is started.
        assertTrue(Behind.waitFor(() -> bar.getProgress() == 100 && !apk.exists(), 10000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_update_choice).getVisibility());
        assertFalse(UtilShare.getBoolean(ctx, GlassCheckVersionActivity.downApkFlag));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** 2.10.0 is newer than 2.2.2; its forced download fails (no such file) and the choice comes back: retry, and no cancel. */
    @Test public void twoDigitVersionIsNewerAndAFailedDownloadOffersTheChoiceAgain() throws Exception {
        // A string comparison would rank "2.10.0" below "2.2.2". The update is offered only if the
        // parts compare as numbers, as in 10 > 2.
        offerUpdate(1, "2.10.0");
        GlassCheckVersionActivity a = start();
        View choice = a.findViewById(R.id.layout_update_choice);
        assertTrue(Behind.waitFor(() -> choice.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, a.findViewById(R.id.layout_progress).getVisibility());
        // A forced update hides the cancel option, and the cancel word must not leave the screen
        // either. next waits its full 5 s and returns null.
        assertEquals(View.GONE, a.findViewById(R.id.tv_cancel).getVisibility());
        EventBus.getDefault().post(new RecognizeWorks("取消"));
        assertNull(next(a));
    }

    /** The update service downloads into the app's apk folder; each broadcast is shown as flag/progress/msg. */
    private List<String> downloadWithTheService(String url, List<String> shown) throws Exception {
        OkDownload.getInstance().removeAll(); // every download is kept under the one tag "download"
        Intent start = new Intent(ctx, AHDownLoadService.class).putExtra("url", url).putExtra("filename", "update.apk");
        AHDownLoadService service = Robolectric.buildService(AHDownLoadService.class, start).create().get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(start, 0, 1)); // not restarted with no intent
        // Stops waiting at two broadcasts, the success pattern of progress then done, or at the
        // single error broadcast. shown is filled by the receiver the caller registered.
        Behind.waitFor(() -> shown.size() >= 2 || shown.contains("-1/0/下载更新错误，App即将退出"), 10000);
        return shown;
    }

    @Test public void updateServiceBroadcastsItsProgressAndOpensTheInstallerOrReportsAnError() throws Exception {
        String apkUrl = offerUpdate(0, "2.3.0");
        List<String> shown = new ArrayList<>();
        ctx.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) {
                // Missing int extras print as 9 and a missing msg prints as null. A success run is
                // expected to read "1/100/" and then "2/0/".
                shown.add(i.getIntExtra("flag", 9) + "/" + i.getIntExtra("progress", 9) + "/" + i.getStringExtra("msg"));
            }
        }, new IntentFilter("com.ahcloud.msg"));
        assertEquals("[1/100/, 2/0/]", downloadWithTheService(apkUrl, shown).toString());
        // The installer is started on the application rather than an activity. It must point at
        // the file under APK_PATH with the package archive type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(AppData.APK_PATH, UtilPath.getApkName(apkUrl));
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        // The file still holds the served text, so the service saved the bytes as they came and
        // did not reject them.
        assertEquals("not an apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        shown.clear();
        // The server has no missing.apk, so exactly one broadcast arrives: flag -1 with the error
        // text and progress 0.
        assertEquals("[-1/0/下载更新错误，App即将退出]", downloadWithTheService(own.baseUrl() + "apk/missing.apk", shown).toString());
    }

    @Test public void noServerSettingHandsOverToTheActivationApp() throws Exception {
        UtilShare.setInfo(ctx, "base_url", "");
        ComponentName active = new ComponentName("nbd.glassactive", "nbd.glassactive.MainActivity");
        // The activity alone is not enough for the launch to resolve. It also gets a MAIN/LAUNCHER
        // filter, because the screen finds the activation app through its launcher entry.
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(active);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(active, launcher);
        GlassCheckVersionActivity a = start();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(active, next.getComponent());
        assertEquals(ctx.getPackageName(), next.getStringExtra("package_name"));
        // With no base_url and no config file (tearDown deleted it), the screen hands over its own
        // package name and closes itself.
        assertTrue(a.isFinishing());
    }
}
