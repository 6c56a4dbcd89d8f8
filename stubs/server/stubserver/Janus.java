// Part of the replacement of the app's business/signalling server (stubs/server): creates and
// destroys videoroom rooms on the Janus gateway through Janus's own WebSocket API
// (subprotocol janus-protocol: create session, attach janus.plugin.videoroom, message, destroy).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.protocols.Protocol;

class Janus {
    private final String url;
    /**
     * Only touched inside the synchronized videoroom, so transaction ids stay unique per instance:
     * "stub1", "stub2" and so on.
     */
    private int transaction = 0;

    Janus(String url) {
        this.url = url;
    }

    /** Janus error 427: the room exists already. */
    static final int ROOM_EXISTS = 427;

    /**
     * Sends {request:create, room, pin} to the videoroom plugin; returns 0, or Janus's error code
     * (-1 when the gateway cannot be reached).
     */
    int createRoom(long room, String pin) {
        JsonObject body = new JsonObject();
        body.addProperty("request", "create");
        body.addProperty("room", room);
        body.addProperty("pin", pin);
        // Janus's videoroom lets at most this many publishers send at once in the room.
        body.addProperty("publishers", 6);
        body.addProperty("description", "room " + room);
        return videoroom(body);
    }

    int destroyRoom(long room) {
        JsonObject body = new JsonObject();
        body.addProperty("request", "destroy");
        body.addProperty("room", room);
        return videoroom(body);
    }

    /** One session per request: create, attach, message, destroy. */
    private synchronized int videoroom(JsonObject body) {
        // Each request opens its own socket and closes it in finally. The lock keeps two requests
        // from interleaving their transactions and counter.
        final BlockingQueue<JsonObject> replies = new LinkedBlockingQueue<>();
        WebSocketClient client = new WebSocketClient(URI.create(url),
                new Draft_6455(Collections.emptyList(), Collections.singletonList(new Protocol("janus-protocol")))) {
            @Override public void onOpen(ServerHandshake handshake) { }
            @Override public void onMessage(String message) {
                replies.add(JsonParser.parseString(message).getAsJsonObject());
            }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception ex) { }
        };
        try {
            // A gateway that is not up within 5 s gives -1, the same as any failed step below.
            if (!client.connectBlocking(5, TimeUnit.SECONDS)) {
                return -1;
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("janus", "create");
            JsonObject reply = call(client, replies, msg);
            // Janus answers create and attach with the new id in data.id.
            long session = reply.getAsJsonObject("data").get("id").getAsLong();
            msg = new JsonObject();
            msg.addProperty("janus", "attach");
            msg.addProperty("session_id", session);
            msg.addProperty("plugin", "janus.plugin.videoroom");
            reply = call(client, replies, msg);
            long handle = reply.getAsJsonObject("data").get("id").getAsLong();
            msg = new JsonObject();
            msg.addProperty("janus", "message");
            msg.addProperty("session_id", session);
            msg.addProperty("handle_id", handle);
            msg.add("body", body);
            reply = call(client, replies, msg);
            msg = new JsonObject();
            msg.addProperty("janus", "destroy");
            msg.addProperty("session_id", session);
            // The session is destroyed before the plugin reply is read, so a failure here turns
            // the whole result into -1.
            call(client, replies, msg);
            JsonObject data = reply.getAsJsonObject("plugindata").getAsJsonObject("data");
            // The plugin reports failure inside plugindata.data, for example error_code 427 when
            // the room number is taken.
            return data.has("error_code") ? data.get("error_code").getAsInt() : 0;
        } catch (Exception e) {
            System.err.println("stubserver: janus " + body + " failed: " + e);
            return -1;
        } finally {
            client.close();
        }
    }

    /** Sends one request and waits for the reply with its transaction (acks are skipped). */
    private JsonObject call(WebSocketClient client, BlockingQueue<JsonObject> replies, JsonObject msg)
            throws Exception {
        // The transaction is how the reply is matched, because events and acks arrive on the same
        // socket.
        String t = "stub" + (++transaction);
        msg.addProperty("transaction", t);
        client.send(msg.toString());
        while (true) {
            // The 5 s limit restarts with every skipped frame.
            JsonObject reply = replies.poll(5, TimeUnit.SECONDS);
            if (reply == null) {
                throw new Exception("no reply to " + msg);
            }
            // Frames of other transactions or without one are dropped, and so is an ack. An ack
            // only confirms receipt, and the answer follows under the same transaction.
            if (!t.equals(reply.has("transaction") ? reply.get("transaction").getAsString() : null)
                    || "ack".equals(reply.get("janus").getAsString())) {
                continue;
            }
            // A top-level error becomes an exception, so videoroom returns -1.
            if ("error".equals(reply.get("janus").getAsString())) {
                throw new Exception(reply.toString());
            }
            return reply;
        }
    }
}
