/*
 * Tests receiving calls and invitations on the main screen. Account 101 logs in, its main screen
 * is built and the app's socket connects. A second account on a plain WebSocket client then sends
 * call, cancel and invite frames. Each test waits for the incoming-call dialog, answers with a
 * spoken word posted on EventBus or with a button click, and checks the frame the caller receives.
 * @After closes the peer and the app's socket so that the next test starts unconnected.
 */
package lenovo;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.audio.recognize.bean.RecognizeWorks;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lenovo.dialogs.DialogGlassBeCalled;
import lenovo.electrical.R;
import lenovo.glass.GlassMainActivity;
import nbd.network.websocket.WebSocketSendClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: 102 李娜 (a plain socket client) calls or invites 101 张伟, whose main screen is up. */
@RunWith(RobolectricTestRunner.class)
public class BeCalledTest {
    private ActivityController<GlassMainActivity> screen;
    private GlassMainActivity main;
    /**
     * The caller, account 102, on its own socket session.
     */
    private Behind.Peer lina;

    @Before public void open() throws Exception {
        // loginAs must run first because it sets NetUrl.SOCKET_URL, which the Peer's address is
        // built from.
        Behind.loginAs(101, "sess-101-zhangwei");
        screen = Robolectric.buildActivity(GlassMainActivity.class).setup();
        main = screen.get();
        // Waits for the app's own socket so that the peer's frames are not sent before the app can
        // receive them.
        assertTrue(Behind.waitFor(WebSocketSendClient::isConnectServer, 10000));
        lina = new Behind.Peer("sess-102-lina");
    }

    @After public void end() throws Exception {
        lina.close();
        Behind.end();
    }

    private static void say(String word) {
        EventBus.getDefault().post(new RecognizeWorks(word));
    }

    private Fragment dialog() {
        // The dialog is looked up by its class-name tag. A fragment that is found but no longer
        // added counts as absent.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(DialogGlassBeCalled.class.getName());
        return f != null && f.isAdded() ? f : null;
    }

    /** Sends a frame from 李娜 and waits for the incoming-call dialog; returns what it shows. */
    private String rung(String frame) throws Exception {
        // The session id is spliced in after the opening brace. For example, {"action":"call",...}
        // becomes {"session_id":"sess-102-lina","action":"call",...}. Because replace changes
        // every brace, frames passed here must contain no nested objects.
        lina.send(frame.replace("{", "{\"session_id\":\"sess-102-lina\","));
        assertTrue(Behind.waitFor(() -> dialog() != null, 10000));
        StringBuilder sb = new StringBuilder();
        Behind.texts(dialog().getView(), sb);
        return sb.toString();
    }

    @Test public void videoWordAnswersCall() throws Exception {
        // A type-2 call answered with the video word must send the caller response 2 naming 101 as
        // be_called_user. It must also close the dialog.
        assertTrue(rung("{\"action\":\"call\",\"user_account\":\"101\",\"user_type\":1,\"call_type\":2}").contains("李娜正在呼叫您"));
        say("视频接听");
        JSONObject result = lina.next("call_result");
        assertEquals(101, result.getInt("be_called_user"));
        assertEquals(2, result.getInt("response"));
        assertTrue(dialog() == null);
    }

    /** The refuse word answers 3; the caller's cancel dismisses the dialog. */
    @Test public void refuseWordAndCallerCancel() throws Exception {
        rung("{\"action\":\"call\",\"user_account\":\"101\",\"user_type\":1,\"call_type\":1}");
        say("挂断");
        assertEquals(3, lina.next("call_result").getInt("response"));
        assertTrue(dialog() == null);

        // A second ring shows the dialog can appear again after a refusal. The caller's cancel
        // frame then has to dismiss it within 5 s with no answer given.
        rung("{\"action\":\"call\",\"user_account\":\"101\",\"user_type\":1,\"call_type\":2}");
        lina.send("{\"action\":\"cancle_call\",\"be_called_user\":101,\"user_type\":1,\"session_id\":\"sess-102-lina\"}");
        assertTrue(Behind.waitFor(() -> dialog() == null, 5000));
    }

    /** The app went to the background (its state saved) while ringing and came back: the audio button still answers. */
    @Test public void answeredAfterComingBack() throws Exception {
        rung("{\"action\":\"call\",\"user_account\":\"101\",\"user_type\":1,\"call_type\":1}");
        // Runs the full pause, save-state, stop, restart and resume cycle, then clicks the audio
        // button on the dialog found afterwards. For a type-1 call, the caller must then receive
        // response 1.
        screen.pause().saveInstanceState(new Bundle()).stop().restart().start().resume();
        dialog().getView().findViewById(R.id.tv_audio).performClick();
        assertEquals(1, lina.next("call_result").getInt("response"));
    }

    /** 李娜 in a call with 103 王专家 invites 101; the audio word joins the room. */
    @Test public void audioWordAcceptsInvitation() throws Exception {
        Behind.Peer wang = new Behind.Peer("sess-103-wangzj");
        // Account 103 answers 102's call with response 1, which puts them in a room together. The
        // room id is read from the joined message that 102 receives and used in the invite.
        lina.send("{\"action\":\"call\",\"session_id\":\"sess-102-lina\",\"user_account\":\"103\",\"user_type\":1,\"call_type\":1}");
        wang.next("be_called");
        wang.send("{\"action\":\"call_response\",\"response\":1,\"call_user\":102,\"call_type\":1,\"session_id\":\"sess-103-wangzj\"}");
        String room = lina.next("joined").getString("room");
        assertTrue(rung("{\"action\":\"invite\",\"user_account\":101,\"user_type\":1,\"invite_type\":1,\"room\":\"" + room + "\"}")
                .contains("李娜邀请您加入会议"));
        say("接听");
        // The invitee joining is seen from the inviter's side as a user_joined event whose
        // joined_uid is 101.
        assertEquals(101, lina.next("user_joined").getInt("joined_uid"));
        wang.close();
    }
}
