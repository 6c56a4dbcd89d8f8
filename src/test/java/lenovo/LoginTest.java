/*
 * Tests the login screens against the stub server, which refuses the device licence. The test
 * object subscribes itself to the EventBus and counts each BeanErrorMessage, the event through
 * which the app reports these refusals. start points at the server, registers once, resets the
 * count and builds the screen. The glass and mobile screens poll and must show one error dialog
 * across two refusals. The account screen fills from saved credentials and reports its refusal in
 * an alert. Malformed input is rejected on the device with a toast. tearDown closes every screen
 * and resets RxJavaHooks, since one test installs an error hook.
 */
package lenovo;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import lenovo.dialogs.DialogShowError;
import lenovo.electrical.LoginActivity;
import lenovo.electrical.R;
import lenovo.fragments.FragmentLoginNew;
import lenovo.glass.GlassLoginActivity;
import lenovo.glass.MobileLoginActivity;
import lenovo.utils.UtilFragment;
import nbd.activity.BaseNbdActivity;
import nbd.network.retrofit.BeanErrorMessage;
import nbd.utils.UtilShare;
import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3: login screens; the replacement server refuses the device licence (result 7). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final AtomicInteger refusals = new AtomicInteger();

    /**
     * Error messages can be posted from network threads, so the count is atomic rather than a
     * plain int.
     */
    @Subscribe public void onEvent(BeanErrorMessage e) {
        refusals.incrementAndGet();
    }

    private int refused() {
        return refusals.get();
    }

    @After public void tearDown() throws Exception {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        RxJavaHooks.reset();
        Behind.end();
    }

    private <T extends BaseNbdActivity> T start(Class<T> screen) throws Exception {
        Behind.pointAtServer();
        // start runs more than once in some tests, and registering an already registered
        // subscriber makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        refusals.set(0);
        ActivityController<T> c = Robolectric.buildActivity(screen).setup();
        screens.add(c);
        return c.get();
    }

    @Test public void glassAndMobileLoginPollAndShowTheLicenceRefusalOnce() throws Exception {
        for (Class<? extends BaseNbdActivity> screen : List.of(GlassLoginActivity.class, MobileLoginActivity.class)) {
            BaseNbdActivity a = start(screen);
            assertTrue(Behind.waitFor(() -> refused() >= 1, 5000));
            // The first refusal comes from the poll at start. Moving the looper clock 30 s fires
            // the next poll, whose refusal must be counted too.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS); // the next poll
            assertTrue(Behind.waitFor(() -> refused() >= 2, 5000));
            List<DialogShowError> shown = new ArrayList<>();
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof DialogShowError) shown.add((DialogShowError) f);
            // Two refusals must still leave a single DialogShowError. The screen name in the
            // message shows which of the two failed.
            assertEquals(screen.getName(), 1, shown.size());
            View v = shown.get(0).getView();
            assertEquals("本设备为非许可设备", ((TextView) v.findViewById(R.id.tv_title)).getText().toString());
            // The content joins a fixed prompt with Build.SERIAL, so the expected text follows the
            // device's serial.
            assertEquals("请联系管理员录入设备ID:" + Build.SERIAL, ((TextView) v.findViewById(R.id.tv_content)).getText().toString());
        }
    }

    @Test public void accountLoginFilledFromTheSavedOnesAndItsRefusalShown() throws Exception {
        UtilShare.setInfo(ctx, "uname", "13800000000");
        UtilShare.setInfo(ctx, "pwd", "123456");
        LoginActivity a = start(LoginActivity.class);
        assertEquals("13800000000", ((EditText) a.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("123456", ((EditText) a.findViewById(R.id.et_pwd)).getText().toString());
        ((EditText) a.findViewById(R.id.et_phone)).setText("chenjing");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("pw301");
        List<Throwable> fatal = new CopyOnWriteArrayList<>(); // thrown on an Rx worker: a crash on a device
        // Any error reaching the Rx hook is collected, and the list must stay empty after the
        // refusal is handled.
        RxJavaHooks.setOnError(fatal::add);
        View login = a.findViewById(R.id.bt_login);
        login.performClick();
        // The button is disabled while the request is in flight. It must be enabled again, with
        // the loading view gone, once the refusal arrives.
        assertFalse(login.isEnabled());
        assertTrue(Behind.waitFor(() -> refused() == 1 && login.isEnabled(), 5000));
        assertEquals(View.GONE, a.findViewById(R.id.login_loading).getVisibility());
        Dialog alert = ShadowDialog.getLatestDialog();
        // The alert is built from a widget library, so its text view uses that library's R id, not
        // the app's.
        assertEquals("本设备为非许可设备", ((TextView) alert.findViewById(cn.drabenor.widgets.R.id.ver_tv)).getText().toString());
        assertEquals("[]", fatal.toString());
    }

    @Test public void loginFragmentTakesAPhoneOrAnEmail() throws Exception {
        UtilShare.setInfo(ctx, "uname", "13800000000");
        UtilShare.setInfo(ctx, "pwd", "123456");
        LoginActivity host = start(LoginActivity.class);
        // The fragment is placed over the host's content view. Idling the looper commits it so
        // getView is non-null.
        FragmentLoginNew f = UtilFragment.showLoginNew(host, android.R.id.content);
        ShadowLooper.idleMainLooper();
        View v = f.getView();
        assertEquals("13800000000", ((EditText) v.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) v.findViewById(R.id.et_phone)).setText("zhang.wei@example.com");
        // An email address passes the fragment's check: the button disables and the loading view
        // shows, so a request is under way.
        v.findViewById(R.id.bt_login).performClick();
        assertFalse(v.findViewById(R.id.bt_login).isEnabled());
        assertEquals(View.VISIBLE, v.findViewById(R.id.id_loading).getVisibility());
    }

    @Test public void emptyOrMalformedAccountIsToldAndNotSent() throws Exception {
        UtilShare.setInfo(ctx, "uname", "");
        UtilShare.setInfo(ctx, "pwd", "");
        LoginActivity a = start(LoginActivity.class);
        a.findViewById(R.id.bt_login).performClick();
        // Empty credentials only raise a toast. No loading view appears.
        assertEquals("账号和密码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.login_loading).getVisibility());

        FragmentLoginNew f = UtilFragment.showLoginNew(a, android.R.id.content);
        ShadowLooper.idleMainLooper();
        View v = f.getView();
        ((EditText) v.findViewById(R.id.et_phone)).setText("1380000");
        ((EditText) v.findViewById(R.id.et_pwd)).setText("123456");
        v.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入正确的手机号或邮箱", ShadowToast.getTextOfLatestToast());
        assertTrue(v.findViewById(R.id.bt_login).isEnabled());
        // The condition is never true, so this simply waits 300 before checking that no refusal
        // came back, meaning nothing was sent.
        Behind.waitFor(() -> false, 300);
        assertEquals(0, refused());
    }
}
