/*
 * Checks how the main screen shows notices. These are a network failure reached through a voice
 * word, BeanErrorMessage events posted on EventBus, and show_msg and broadcast_text frames from
 * the server, which become toasts. Each test logs in as 101 and builds the main screen. Teardown
 * points the app back at Behind's server before destroying the screen, because one test moves
 * BASE_URL.
 */
package lenovo;

import android.widget.TextView;

import com.audio.recognize.bean.RecognizeWorks;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import lenovo.glass.GlassMainActivity;
import nbd.network.NetUrl;
import nbd.network.retrofit.BeanErrorMessage;
import nbd.network.retrofit.RetrofitHelper;
import nbd.network.websocket.WebSocketReceiveData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private ActivityController<GlassMainActivity> main;

    @Before public void mainScreen() throws Exception {
        Behind.loginAs(101, "sess-101-zhangwei");
        main = Robolectric.buildActivity(GlassMainActivity.class).setup();
    }

    @After public void close() throws Exception {
        Behind.pointAtServer();
        main.destroy();
        Behind.end();
    }

    private static String notice() {
        // Reads the text of the newest dialog's ver_tv view, a view from the widget library.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.drabenor.widgets.R.id.ver_tv)).getText().toString();
    }

    @Test public void networkErrorNoticeClosesTheScreenWhenItGoes() throws Exception {
        int dead;
        // Binds a free loopback port and closes it right away, leaving a port with no listener, so
        // requests to it are refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            dead = s.getLocalPort();
        }
        NetUrl.BASE_URL = "http://127.0.0.1:" + dead + "/";
        // Retrofit is rebuilt so that it picks up the new BASE_URL.
        RetrofitHelper.initRetrofitHelper();
        EventBus.getDefault().post(new RecognizeWorks("任务列表"));
        // the notice goes by itself (2 s) and its id 10003 closes the screen
        assertTrue(Behind.waitFor(() -> main.get().isFinishing(), 5000));
        assertEquals("网络异常", notice());
    }

    @Test public void otherNoticesLeaveTheScreenAnd10004ClosesTheApp() {
        EventBus.getDefault().post(new BeanErrorMessage("暂时无人在线", "请稍后重试"));
        // The notice with only a title and a tip leaves the screen open after 2 s of looper time.
        assertEquals("暂时无人在线", notice());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(main.get().isFinishing());
        // The notice carrying 10004 finishes the screen once 2 s of looper time have passed.
        EventBus.getDefault().post(new BeanErrorMessage(10004, "退出", ""));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(main.get().isFinishing());
    }

    @Test public void serverShowMsgAndBroadcastTextAreToasted() throws Exception {
        // Frames go straight to the parser with no socket; data.event chooses the handling, and
        // the text comes from msg or from text.
        WebSocketReceiveData.parseSocketData("{\"data\":{\"event\":\"show_msg\",\"msg\":\"今晚十点停电检修\"}}");
        assertEquals("今晚十点停电检修", ShadowToast.getTextOfLatestToast());
        WebSocketReceiveData.parseSocketData("{\"data\":{\"event\":\"broadcast_text\",\"text\":\"全员注意安全\"}}");
        assertEquals("全员注意安全", ShadowToast.getTextOfLatestToast());
    }
}
