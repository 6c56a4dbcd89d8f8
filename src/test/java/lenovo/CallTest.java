/*
 * Drives outgoing calls from the glass main screen against a shared stub server, with a second
 * socket client on session 102 acting as the callee. Each test logs in as account 101 and sets the
 * socket URL to that session. It then opens the main activity and waits until 102 is online. Voice
 * words are posted on the EventBus as RecognizeWorks, the event the screens receive for recognized
 * speech. The peer reads the events the server relays to it (be_called, call_cancle) and answers
 * with call_response actions. Ringing is judged by whether the call dialog fragment is added, and
 * notices are read from the latest dialog's text.
 */
package lenovo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.audio.recognize.bean.RecognizeWorks;
import com.audio.recognize.utils.RecognizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import lenovo.dialogs.DialogGlassCallUser;
import lenovo.electrical.NBDApplication;
import lenovo.glass.GlassContactActivity;
import lenovo.glass.GlassMainActivity;
import lenovo.glass.GlassMeetingActivity;
import lenovo.message.handler.SocketGlobalMessageHandler;
import nbd.activity.BaseNbdActivity;
import nbd.bean.BeanUser;
import nbd.bean.CallType;
import nbd.bean.UserType;
import nbd.data.AppData;
import nbd.message.socketresponse.ResponseQueryUserList;
import nbd.network.NetUrl;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: contacts and the outgoing call, from 101 张伟 to 102 李娜 (a plain socket client). */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /** A server whose calls time out after 3 s. */
    private static StubServer server;
    private ActivityController<GlassMainActivity> screen;
    private GlassMainActivity main;
    private Behind.Peer lina;

    @Before public void open() throws Exception {
        Behind.loginAs(101, "sess-101-zhangwei");
        // The server is static and started only on the first test, then reused by the later ones.
        // Its last argument, 3, matches the 3 s call timeout stated on the field, which the third
        // round of refusalCancelAndTimeout relies on.
        if (server == null) server = StubServer.start(0, 0, new File("stubs/server/data.json"), NetUrl.WEBRTC_URL,
                Files.createTempDirectory("calls").toFile(), 3);
        // The session id is appended to the websocket path, so the server treats this app as
        // account 101's session.
        NetUrl.SOCKET_URL = server.websocketUrl() + "/sess-101-zhangwei";
        lina = new Behind.Peer("sess-102-lina");
        screen = Robolectric.buildActivity(GlassMainActivity.class).setup();
        main = screen.get();
        // Later steps look 102 up in AppData (the contacts list, callUser), so nothing may run
        // before the server's roster has marked 102 online.
        assertTrue(Behind.waitFor(() -> AppData.findOnlineFriendUser(102) != null, 10000));
    }

    @After public void end() throws Exception {
        lina.close();
        Behind.end();
    }

    private static void say(String word) {
        EventBus.getDefault().post(new RecognizeWorks(word));
    }

    /**
     * The call dialog is looked up by its class name as the tag. A fragment that is still found
     * but no longer added counts as not ringing.
     */
    private static boolean ringing(BaseNbdActivity screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag(DialogGlassCallUser.class.getName());
        return f != null && f.isAdded();
    }

    /**
     * Joins the text of every view under the most recent dialog's window, so it reads whichever
     * notice was shown last.
     */
    private static String notice() {
        StringBuilder sb = new StringBuilder();
        Behind.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * The contacts screen is built from the exact intent the main screen started, so its call type
     * extra carries over. The be_called call_type 2 follows from that video intent, while the
     * AUDIO calls in the next test carry 1. Response 2 must lead to the meeting screen.
     */
    @Test public void contactRungAnswersIntoMeeting() throws Exception {
        say("视频呼叫");
        Intent toContacts = shadowOf(main).getNextStartedActivity();
        GlassContactActivity contacts = Robolectric.buildActivity(GlassContactActivity.class, toContacts).setup().get();
        assertTrue(Behind.texts(contacts).contains("李娜"));
        say("李娜");
        assertEquals("{\"event\":\"be_called\",\"call_user\":101,\"call_type\":2}", lina.next("be_called").toString());
        assertTrue(ringing(contacts));
        lina.send("{\"action\":\"call_response\",\"response\":2,\"call_user\":101,\"call_type\":2,\"session_id\":\"sess-102-lina\"}");
        // The answer arrives over the socket off the main thread, so the start is polled with peek
        // first. getNextStartedActivity then consumes it, leaving nothing for the next check.
        assertTrue(Behind.waitFor(() -> shadowOf(contacts).peekNextStartedActivity() != null, 10000));
        assertEquals(GlassMeetingActivity.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!ringing(contacts));
    }

    /** Refusal by the callee, the caller's cancel word and the server's timeout each end the ringing on both sides. */
    @Test public void refusalCancelAndTimeout() throws Exception {
        SocketGlobalMessageHandler calls = NBDApplication.context.getSocketGlobalMessageManager();
        calls.callUser(AppData.searchFriendUser(102), CallType.AUDIO, 0);
        lina.next("be_called");
        // Response 3 is the callee's refusal. The caller's ring must close within 5 s and leave a
        // refusal notice.
        lina.send("{\"action\":\"call_response\",\"response\":3,\"call_user\":101,\"call_type\":1,\"session_id\":\"sess-102-lina\"}");
        assertTrue(Behind.waitFor(() -> !ringing(main), 5000));
        assertTrue(notice().contains("对方拒绝接听"));

        calls.callUser(AppData.searchFriendUser(102), CallType.AUDIO, 0);
        lina.next("be_called");
        // The cancel word is handled at once: it sends call_cancle to the peer and closes the
        // ring, so the assert after lina.next needs no wait.
        say("挂断");
        lina.next("call_cancle");
        assertTrue(!ringing(main));

        calls.callUser(AppData.searchFriendUser(102), CallType.AUDIO, 0);
        lina.next("be_called");
        // Nobody answers in this round, so the server's 3 s timeout sends call_cancle to the
        // callee and ends the caller's ring. The 5 s wait covers that timeout.
        lina.next("call_cancle");
        assertTrue(Behind.waitFor(() -> !ringing(main), 5000));
        assertTrue(notice().contains("暂时无人应答"));

        // after the app was in the background (its state saved) and came back, the word still cancels
        calls.callUser(AppData.searchFriendUser(102), CallType.AUDIO, 0);
        lina.next("be_called");
        // The main activity goes through a full background round trip with saved state while the
        // call dialog is still up. The cancel word must then still reach it.
        screen.pause().saveInstanceState(new Bundle()).stop().restart().start().resume();
        say("挂断");
        lina.next("call_cancle");
        assertTrue(!ringing(main));
    }

    /** The touch pad moving back from a page's first contact selects the one before it; a roster of as many others is spoken anew. */
    @Test public void contactPagesFollowTheTouchPadAndTheRoster() throws Exception {
        Behind.end(); // the server's roster pushes stay out of it
        // Ten users with ids 900 to 909 go into userMap, but only the first five are put online
        // for the contacts page.
        ArrayList<BeanUser> people = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            BeanUser u = new BeanUser(UserType.User);
            u.setId(900 + i);
            u.setName("同事" + i);
            AppData.userMap.put(u.getId(), u);
            people.add(u);
        }
        // Groups are cleared so the contact data passed to the screen holds only these five users.
        AppData.listGroup.clear();
        AppData.setOnLineFriends(people.subList(0, 5));
        Intent toContacts = new Intent().putExtra("type", CallType.AUDIO).putExtra("data", AppData.getContract());
        GlassContactActivity contacts = Robolectric.buildActivity(GlassContactActivity.class, toContacts).setup().get();
        // Starting on 同事0, four right presses reach 同事4. The single left press must then land on
        // 同事3, the contact just before it.
        for (int i = 0; i < 4; i++) contacts.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        contacts.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals("同事3", contacts.getSelectText(contacts.getCurrentIndex()));
        // The other five replace the online list. An empty ResponseQueryUserList event makes the
        // screen take the new roster, and its names must become recognizer words, shown here by
        // 同事9 in the lexicon.
        AppData.setOnLineFriends(people.subList(5, 10));
        EventBus.getDefault().post(new ResponseQueryUserList());
        assertTrue(RecognizeUtils.getInstance().getLexicon().contains("同事9"));
    }
}
