/*
 * Runs a whole video meeting under Robolectric against the server behind Behind and the Janus
 * gateway. The setup logs in as 101, opens the main screen, and places a video call to 102. A peer
 * socket for 102 answers the call, and the room from the server's joined message must reach
 * MeetingData.room before the meeting screen is built from the intent the main screen started.
 * Tests then act through voice words posted on EventBus, through peer messages sent to the room,
 * or through direct Janus requests made with JanusApi. They check the screen, MeetingData and the
 * room's participants on Janus. Teardown destroys the meeting screen before it closes the peer
 * socket and Behind.
 */
package lenovo;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.audio.recognize.bean.RecognizeWorks;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.protocols.Protocol;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import janus.server.CameraInstance;
import janus.server.JanusMsgTool;
import janus.server.JanusServiceManager;
import janus.server.JanusWebSocketClient;
import janus.server.VideoConfig;
import lenovo.dialogs.DialogReceivedFile;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;
import lenovo.glass.GlassMainActivity;
import lenovo.glass.GlassMeetingActivity;
import nbd.bean.CallType;
import nbd.bean.UserType;
import nbd.data.MeetingData;
import nbd.network.NetUrl;
import nbd.network.websocket.WebSocketSendClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the meeting on the replacement server and the Janus gateway, 101 张伟 (the app) with 102 李娜. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Behind.RealSleep.class, MeetingTest.DecodeOrNull.class, MeetingTest.YuvToJpeg.class})
public class MeetingTest {
    /** Android's decodeResource gives null for a missing resource (a view's unset default picture, -1); Robolectric's throws. */
    @Implements(BitmapFactory.class)
    public static class DecodeOrNull extends ShadowBitmapFactory {
        @Implementation protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
            // Only Resources.NotFoundException is turned into null; every other failure from the
            // Robolectric decoder still propagates.
            try { return ShadowBitmapFactory.decodeResource(res, id, options); } catch (Resources.NotFoundException e) { return null; }
        }
    }

    /** Android's JPEG encoder, which Robolectric's legacy graphics lack (the Y plane, as grey). */
    @Implements(YuvImage.class)
    public static class YuvToJpeg {
        /**
         * Robolectric injects the YuvImage being shadowed here, so its buffer can be read in
         * compressToJpeg.
         */
        @RealObject private YuvImage yuv;

        @Implementation public boolean compressToJpeg(Rect r, int quality, OutputStream out) throws IOException {
            // Only the rectangle's size is used: its left and top are ignored, so the picture
            // always starts at the buffer's first byte.
            BufferedImage image = new BufferedImage(r.width(), r.height(), BufferedImage.TYPE_BYTE_GRAY);
            // Only the first width × height bytes, the luma plane, are copied, and the chroma is
            // dropped; a 640×480 frame takes bytes 0 to 307199. If the buffer is shorter,
            // Arrays.copyOf pads it with zeros.
            image.getRaster().setDataElements(0, 0, r.width(), r.height(), Arrays.copyOf(yuv.getYuvData(), r.width() * r.height()));
            // The quality argument is ignored, and the result is whatever ImageIO.write returns,
            // which is false when no JPEG writer is found.
            return ImageIO.write(image, "jpg", out);
        }
    }

    /** Janus's own API (session, videoroom handle, requests) as a plain WebSocket client. */
    private static class JanusApi extends WebSocketClient {
        /**
         * Holds every text frame in arrival order, including acks and replies to other
         * transactions; call() takes frames from this queue and drops those that do not match.
         */
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();

        JanusApi() throws Exception {
            // The Janus WebSocket transport expects the janus-protocol subprotocol, and the
            // Draft_6455 here offers only that. The constructor fails the test if the socket is
            // not open within 5 s.
            super(URI.create(NetUrl.WEBRTC_URL), new Draft_6455(Collections.emptyList(), Collections.singletonList(new Protocol("janus-protocol"))));
            assertTrue(connectBlocking(5, TimeUnit.SECONDS));
        }

        /**
         * The callbacks do nothing, so a closed or failed socket shows up only as a timeout in
         * call().
         */
        @Override public void onOpen(ServerHandshake h) { }
        @Override public void onMessage(String m) { got.add(m); }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception e) { }

        /**
         * Writes the transaction in front of the request by cutting the request's opening brace,
         * so json must be an object text. For example, call("c", "{\"janus\":\"create\"}") sends
         * {"transaction":"c","janus":"create"}.
         */
        JSONObject call(String t, String json) throws Exception {
            send("{\"transaction\":\"" + t + "\"," + json.substring(1));
            // Each wait lasts up to 5 s. Frames with another transaction, and Janus acks for this
            // one, are thrown away, so the first final reply is returned. If no frame arrives
            // within 5 s, the error names the request.
            for (String m; (m = got.poll(5, TimeUnit.SECONDS)) != null; ) {
                JSONObject r = new JSONObject(m);
                if (t.equals(r.optString("transaction")) && !"ack".equals(r.optString("janus"))) return r;
            }
            throw new AssertionError("janus " + json);
        }

        /** Sends a request that the app's JanusMsgTool built; returns Janus's reply to it. */
        JSONObject ask(JSONObject request) throws Exception {
            // remove both reads the transaction the app set and takes it out of the object, so
            // call() can put it back at the front.
            return call((String) request.remove("transaction"), request.toString());
        }

        /** A videoroom request on a new session and handle; returns plugindata.data. */
        JSONObject videoroom(String body) throws Exception {
            // Each call makes a new session. Janus gives its id under data.id, the attach reply
            // gives the handle id the same way, and the message needs both. The fixed transactions
            // "c", "a" and "m" are enough because each step waits for its own reply before the
            // next is sent.
            long s = call("c", "{\"janus\":\"create\"}").getJSONObject("data").getLong("id");
            long h = call("a", "{\"janus\":\"attach\",\"plugin\":\"janus.plugin.videoroom\",\"session_id\":" + s + "}").getJSONObject("data").getLong("id");
            return call("m", "{\"janus\":\"message\",\"session_id\":" + s + ",\"handle_id\":" + h + ",\"body\":" + body + "}")
                    .getJSONObject("plugindata").getJSONObject("data");
        }
    }

    // Runs the meeting screen's lifecycle in end().
    private ActivityController<GlassMeetingActivity> controller;
    private GlassMeetingActivity meeting;
    // The socket of user 102 on the server, used to answer the call, send room messages and read
    // what the server forwards.
    private Behind.Peer lina;
    // Room id taken from the joined message as a string. Peer messages put it in quotes, while
    // Janus requests and Long.parseLong use it as a number.
    private String room;

    /** 101 calls 102 from the main screen, 102 answers with video: the server's joined opens the meeting. */
    @Before public void joinMeeting() throws Exception {
        // Robolectric reports no cameras by default; a back camera at index 0 lets the meeting
        // open one.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // The login must come before the main screen is built, because the screen's setup uses
        // that session.
        Behind.loginAs(101, "sess-101-zhangwei");
        GlassMainActivity main = Robolectric.buildActivity(GlassMainActivity.class).setup().get();
        // The call request below goes out over this socket, so the test waits up to 10 s for it to
        // connect.
        assertTrue(Behind.waitFor(WebSocketSendClient::isConnectServer, 10000));
        lina = new Behind.Peer("sess-102-lina");
        lina.send("{\"action\":\"online\"}");
        NBDApplication.context.getWebSocketSendClient().callRequest("102", UserType.User, CallType.VIDEO);
        // Blocks until the server forwards the call to the peer.
        lina.next("be_called");
        lina.send("{\"action\":\"call_response\",\"response\":2,\"call_user\":101,\"call_type\":2}");
        room = lina.next("joined").getString("room");
        // The app reads the same joined message on its own socket; until MeetingData.room matches,
        // the meeting screen may not have been started yet.
        assertTrue(Behind.waitFor(() -> room.equals(MeetingData.room), 10000));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GlassMeetingActivity.class.getName(), started.getComponent().getClassName());
        // The meeting is built from the exact intent the main screen started, so it gets that
        // intent's extras.
        controller = Robolectric.buildActivity(GlassMeetingActivity.class, started).setup();
        meeting = controller.get();
    }

    @After public void end() throws Exception {
        // The meeting screen is torn down first, while the peer and the server are still up to
        // receive its leave.
        controller.pause().stop().destroy();
        lina.close();
        Behind.end();
    }

    private void linaSends(int type, String msg) {
        // The text is pasted in without escaping, so msg must contain no quote or backslash. The
        // tests use msg_type 1 for text, 2 for arrow coordinates, 6 to unfreeze, and 7 and 9 for
        // file links.
        lina.send("{\"action\":\"send_msg\",\"target\":\"" + room + "\",\"receiver_type\":1,\"data\":{\"msg_type\":" + type + ",\"msg\":\"" + msg + "\",\"receiver\":0}}");
    }

    private void assertEnded() throws Exception {
        // Only the Janus release is waited for, up to 10 s; the room reset to "-1", the finishing
        // screen and the return to the main screen are then expected to be in place already.
        assertTrue(Behind.waitFor(() -> JanusServiceManager.getDefaultInstance() == null, 10000));
        assertEquals("-1", MeetingData.room);
        assertTrue(meeting.isFinishing());
        Intent next = shadowOf(meeting).getNextStartedActivity();
        assertEquals(GlassMainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Display names of the room's participants on Janus. */
    private String participants() {
        JanusApi janus = null;
        try {
            // Each call opens a Janus socket of its own and closes it in finally, so every retry
            // of waitFor starts a new connection.
            janus = new JanusApi();
            JSONArray list = janus.videoroom("{\"request\":\"listparticipants\",\"room\":" + room + "}").getJSONArray("participants");
            StringBuilder sb = new StringBuilder();
            // The names are joined with a trailing space, and contains("101") relies on the app's
            // display name holding its user id.
            for (int i = 0; i < list.length(); i++) sb.append(list.getJSONObject(i).optString("display")).append(' ');
            return sb.toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            if (janus != null) janus.close();
        }
    }

    @Test public void joinSeeTextAndArrowThenHangUp() throws Exception {
        // Waits until the app has joined the Janus room, so the later room messages arrive at a
        // running meeting.
        assertTrue(Behind.waitFor(() -> participants().contains("101"), 10000));
        linaSends(1, "看左边的开关");
        linaSends(2, "0.5,0.5");
        ViewGroup arrows = meeting.findViewById(R.id.rela_arrow);
        // Both messages are handled asynchronously; a single arrow message must add exactly one
        // child view to rela_arrow.
        assertTrue(Behind.waitFor(() -> Behind.texts(meeting).contains("看左边的开关") && arrows.getChildCount() == 1, 5000));

        EventBus.getDefault().post(new RecognizeWorks("挂断"));
        // The hang-up word makes the app leave the room, and the server reports this to the peer
        // as leaved with the same room.
        assertEquals(room, lina.next("leaved").getString("room"));
        assertEnded();
    }

    @Test public void muteAndFreezeChangeState() throws Exception {
        View mute = meeting.findViewById(R.id.tv_mute), freeze = meeting.findViewById(R.id.tv_freeze);
        EventBus.getDefault().post(new RecognizeWorks("开启静音"));
        // Checked right after the post with no wait, so the mute state must change during the post
        // itself.
        assertTrue(mute.isSelected());
        EventBus.getDefault().post(new RecognizeWorks("关闭静音"));
        assertFalse(mute.isSelected());

        EventBus.getDefault().post(new RecognizeWorks("冻屏"));
        assertTrue(freeze.isSelected() && MeetingData.isFreeze);
        // Freezing sends the peer a message of msg_type 4, and a type 6 message from the peer
        // undoes it within 5 s.
        assertEquals(4, lina.next("received_msg").getInt("msg_type"));
        linaSends(6, "");
        assertTrue(Behind.waitFor(() -> !freeze.isSelected() && !MeetingData.isFreeze, 5000));
    }

    @Test public void captureStoresAPicture() throws Exception {
        File dir = new File(VideoConfig.capturePicDir);
        dir.mkdirs();
        // Empties the folder so the single file checked below can only come from this capture.
        for (File f : dir.listFiles()) f.delete();
        // A capture needs the live meeting, so the test waits for the Janus join first.
        assertTrue(Behind.waitFor(() -> participants().contains("101"), 10000));
        EventBus.getDefault().post(new RecognizeWorks("截屏"));
        assertTrue(Behind.waitFor(() -> Behind.texts(meeting).contains("截屏已保存"), 10000));
        File[] pictures = dir.listFiles();
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getName().endsWith(".jpg") && pictures[0].length() > 0);
    }

    @Test public void otherSideLeavingEndsIt() throws Exception {
        // No Janus action is involved here: the peer leaving through the server is enough to end
        // the meeting.
        lina.send("{\"action\":\"leave_room\",\"room\":\"" + room + "\"}");
        assertEnded();
    }

    @Test public void roomDestroyedOnJanusEndsIt() throws Exception {
        assertTrue(Behind.waitFor(() -> participants().contains("101"), 10000));
        JanusApi janus = new JanusApi();
        // The room is destroyed from an outside session, and the app must notice it and close the
        // meeting by itself.
        janus.videoroom("{\"request\":\"destroy\",\"room\":" + room + "}");
        janus.close();
        assertEnded();
    }

    @Test public void pushedFilesOpenOneDialogReceivedFile() throws Exception {
        // The links point at Behind's local server. The picture push opens the dialog.
        linaSends(7, Behind.server().baseUrl() + "files/pump.jpg");
        assertTrue(Behind.waitFor(() -> dialogs().size() == 1, 5000));
        // The video push must reuse the open dialog rather than add another, and its tv_count then
        // reads 1.
        linaSends(9, Behind.server().baseUrl() + "files/pump.mp4");
        assertTrue(Behind.waitFor(() -> dialogs().size() == 1
                && "1".equals(((TextView) dialogs().get(0).getView().findViewById(R.id.tv_count)).getText().toString()), 5000));
    }

    private java.util.List<Fragment> dialogs() {
        java.util.List<Fragment> list = new java.util.ArrayList<>();
        // Rebuilt on each call from the meeting's current fragments, so waitFor sees dialogs added
        // in the meantime.
        for (Fragment f : meeting.getSupportFragmentManager().getFragments()) if (f instanceof DialogReceivedFile) list.add(f);
        return list;
    }

    /** The app's own room-destroy and session-destroy requests, on a Janus socket of their own. */
    @Test public void releaseRoomAndDestroySessionOnJanus() throws Exception {
        assertTrue(Behind.waitFor(() -> participants().contains("101"), 10000));
        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for CallBack and records the name of each callback method
        // invoked, returning null.
        JanusMsgTool tool = new JanusMsgTool((JanusMsgTool.CallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {JanusMsgTool.CallBack.class}, (p, m, a) -> { calls.add(m.getName()); return null; }));
        JanusApi janus = new JanusApi();
        // The create reply is fed back to the tool, and the tool's later requests take no session
        // id as an argument.
        tool.parseJanusMsg(janus.ask(tool.getCreateSession()).toString());
        long handle = janus.ask(tool.getAttachPluginData(JanusMsgTool.VideoPlugin)).getJSONObject("data").getLong("id");
        // The app's release request uses the meeting's room as a number and the handle attached
        // just above; Janus answers with videoroom "destroyed".
        JSONObject released = janus.ask(tool.getReleaseRoomData(Long.parseLong(room), handle));
        assertEquals("destroyed", released.getJSONObject("plugindata").getJSONObject("data").getString("videoroom"));
        // Parsing the destroy reply has to fire onDestroySessionSuccess on the proxy.
        tool.parseJanusMsg(janus.ask(tool.getDestroySession()).toString());
        assertTrue(calls.contains("onDestroySessionSuccess"));
        janus.close();
        // The room destroyed by the app's own request also ends the running meeting.
        assertEnded();
    }

    /** A gateway socket reset while a message is handled: onClose runs, send fails, connect opens a new socket. */
    @Test public void resetJanusSocketClosesAndConnectsAgain() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        // A one-element array lets the callback send through the client even though the client is
        // built after the callback.
        JanusWebSocketClient[] ws = new JanusWebSocketClient[1];
        ws[0] = new JanusWebSocketClient(new JanusWebSocketClient.WebSocketClientCallBack() {
            @Override public void onConnected() { }
            @Override public void onClose(int code, String reason, boolean local) { got.add("closed"); }
            @Override public void onMessage(String m) {
                got.add(m);
                // On the frame from the fake server, the handler sleeps while that server resets
                // the socket, then sends on the dying socket, then sleeps again so the close
                // arrives during the handler.
                if ("{}".equals(m)) { SystemClock.sleep(200); ws[0].send("{}"); SystemClock.sleep(200); }
            }
        });
        // Port 0 gives a free port, backlog 1 and the loopback address keep it local, and the
        // server takes one connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    String key = null;
                    // Reads the upgrade request up to its blank line and keeps the key; 18 is the
                    // length of "Sec-WebSocket-Key:".
                    for (String l; !(l = in.readLine()).isEmpty(); ) if (l.startsWith("Sec-WebSocket-Key:")) key = l.substring(18).trim();
                    // The handshake accept value defined for WebSocket: SHA-1 of the key plus the
                    // fixed GUID, then Base64.
                    String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes()));
                    s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes());
                    // One unmasked text frame: 0x81 marks a final text frame, 2 is the payload
                    // length, and the payload is "{}".
                    s.getOutputStream().write(new byte[] {(byte) 0x81, 2, '{', '}'});
                    // A linger of zero makes the close at the end of the try send a TCP reset
                    // instead of a normal close.
                    s.setSoLinger(true, 0);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }).start();
            // 0 means connected; the arguments are the URL, a 5 s timeout and no subprotocol.
            assertEquals(0, ws[0].connect("ws://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort(), 5000, null, null));
            assertEquals("{}", got.poll(5, TimeUnit.SECONDS));
            // The reset has to reach onClose, which adds "closed" after the "{}" frame.
            assertEquals("closed", got.poll(5, TimeUnit.SECONDS));
        }
        // Once the socket is closed, send reports -1 instead of throwing.
        assertEquals(-1, ws[0].send("{}"));
        // The same client object connects again, this time to the real gateway with its
        // subprotocol, and a create request must get a success reply.
        assertEquals(0, ws[0].connect(NetUrl.WEBRTC_URL, 5000, "janus-protocol", null));
        ws[0].send("{\"janus\":\"create\",\"transaction\":\"t\"}");
        String created = got.poll(5, TimeUnit.SECONDS);
        assertTrue(created, created != null && created.contains("\"success\""));
        ws[0].close();
    }

    /** Robolectric's camera fails the parameter step of startCamera: the camera opened for it is released. */
    @Test public void failedCameraStartReleasesTheCamera() {
        CameraInstance camera = CameraInstance.getCameraInstance();
        // The arguments are camera 0, a dummy texture, a callback that does nothing, 640×480 and
        // 30. The -1 result is the failure of the parameter step.
        assertEquals(-1, camera.startCamera(0, new SurfaceTexture(0), (type, error) -> { }, false, 640, 480, 30));
        // A null camera shows the opened camera was both released and cleared.
        assertNull(camera.getCamera());
    }
}
