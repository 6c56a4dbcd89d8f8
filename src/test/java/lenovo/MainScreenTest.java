/*
 * Tests the main screen for account 101, with a peer socket on session 102 checking the server's
 * side. Setup waits until 102 is online, as the calls need. onlineIds asks the server through the
 * peer for user states, so 101's presence is judged from another client's view. Voice words are
 * posted as RecognizeWorks. end restarts recognition because voiceToggleAndExit turns it off and
 * the state is application-wide.
 */
package lenovo;

import android.content.Intent;
import android.os.Process;

import com.audio.recognize.bean.RecognizeWorks;
import com.audio.recognize.utils.RecognizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;

import lenovo.electrical.NBDApplication;
import lenovo.glass.GlassContactActivity;
import lenovo.glass.GlassMainActivity;
import nbd.bean.CallType;
import nbd.data.AppData;
import nbd.network.retrofit.BeanErrorMessage;
import nbd.network.websocket.WebSocketSendClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the main screen, begun behind the licence check as account 101 张伟. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private GlassMainActivity main;
    private Behind.Peer lina;

    @Before public void open() throws Exception {
        Behind.loginAs(101, "sess-101-zhangwei");
        lina = new Behind.Peer("sess-102-lina");
        main = Robolectric.buildActivity(GlassMainActivity.class).setup().get();
        assertTrue(Behind.waitFor(() -> AppData.findOnlineFriendUser(102) != null, 10000));
    }

    @After public void end() throws Exception {
        lina.close();
        NBDApplication.startRecognise();
        Behind.end();
    }

    private void say(String word) {
        EventBus.getDefault().post(new RecognizeWorks(word));
    }

    private String onlineIds() throws Exception {
        lina.send("{\"action\":\"query_user_state\",\"session_id\":\"sess-102-lina\"}");
        return lina.next("query_user_state").getJSONObject("data").getJSONArray("user_state").toString();
    }

    @Test public void showsUserClockAndIsOnline() throws Exception {
        String shown = Behind.texts(main);
        // The joined screen text must hold the user's name and an HH:MM clock. (?s) lets . cross
        // the line breaks between texts.
        assertTrue(shown, shown.contains("张伟") && shown.matches("(?s).*\\d\\d:\\d\\d.*"));
        assertTrue(onlineIds().contains("\"id\":101"));
    }

    @Test public void videoCallOpensContacts() {
        say("视频呼叫");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GlassContactActivity.class.getName(), next.getComponent().getClassName());
        // The video word must pass CallType.VIDEO as the "type" extra, which the contacts screen
        // then uses for the call.
        assertEquals(CallType.VIDEO, next.getSerializableExtra("type"));
    }

    /** A plain notice (result 0) leaves the screen; a network error (10003) closes it after the notice. */
    @Test public void noticesNobodyOnlineThenNetworkError() throws Exception {
        // Emptying the groups and online friends leaves nobody to call. The voice call word then
        // starts nothing and shows the nobody-online notice.
        AppData.listGroup.clear();
        AppData.setOnLineFriends(new ArrayList<>());
        say("语音呼叫");
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        StringBuilder notice = new StringBuilder();
        Behind.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notice);
        assertTrue(notice.toString(), main.mGlassAlert.isShowing() && notice.toString().contains("暂时无人在线"));
        // A plain notice hides itself within 4 s and leaves the screen open.
        assertTrue(Behind.waitFor(() -> !main.mGlassAlert.isShowing(), 4000));
        assertFalse(main.isFinishing());
        // Error 10003 shows the alert at once and then closes the screen.
        EventBus.getDefault().post(new BeanErrorMessage(10003, "网络异常", "连接失败"));
        assertTrue(main.mGlassAlert.isShowing());
        assertTrue(Behind.waitFor(main::isFinishing, 4000));
    }

    /** The same account logs in on another device: the server says so (result 4) and the screen logs out. */
    @Test public void otherLoginLogsOut() throws Exception {
        // A second connection with 101's own session stands in for another device logging in. The
        // server's notice of it must close this screen.
        new Behind.Peer("sess-101-zhangwei").close();
        assertTrue(Behind.waitFor(main::isFinishing, 5000));
    }

    @Test public void voiceToggleAndExit() throws Exception {
        // The off word must stop recognition in both the application flag and RecognizeUtils, and
        // the screen then offers the on word.
        say("关闭语音");
        assertFalse(NBDApplication.isStartRecognize || RecognizeUtils.getInstance().isRecognizing());
        assertTrue(Behind.texts(main).contains("开启语音"));
        say("开启语音");
        assertTrue(NBDApplication.isStartRecognize && RecognizeUtils.getInstance().isRecognizing());
        say("退出");
        // Exit finishes the screen and kills the process (as Robolectric records it). It also
        // drops the socket, so the server no longer lists 101 as online.
        assertTrue(main.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(Behind.waitFor(() -> !WebSocketSendClient.isConnectServer(), 5000));
        assertFalse(onlineIds().contains("\"id\":101"));
    }
}
