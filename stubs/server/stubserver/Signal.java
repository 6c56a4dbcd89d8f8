// Part of the replacement of the app's business/signalling server (stubs/server): the signalling
// WebSocket at ws://127.0.0.1:PORT/socket/<session_id> as nbd.network.websocket speaks it: first
// frame "success", replies {"action":..,"result":..} and events {"data":{"event":..}} (keys as the
// classes of nbd.message.socketreceive read them). An accepted call gets a videoroom room on Janus.
// A second login of an account tells its older socket so (result 4) and closes it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import static stubserver.StubServer.num;
import static stubserver.StubServer.str;

/**
 * Every map below is read and written only on the loop thread. The WebSocket callbacks just hand
 * their work to it, so no locks are needed here.
 */
class Signal extends WebSocketServer {

    /** A videoroom: members by id with their m_role (2 caller, 1 called, 3 invited). */
    private static class Room {
        /**
         * The Janus room number. Clients get it as a string.
         */
        long id;
        String pin;
        boolean video;
        /**
         * Insertion order keeps the users list of joined and room_config in join order.
         */
        Map<Integer, Integer> members = new LinkedHashMap<>();
    }

    /** A call being rung: ringing holds the callees not answered yet. */
    private static class Call {
        int caller;
        /**
         * Callees are rung in the order targets returns them.
         */
        Set<Integer> ringing = new LinkedHashSet<>();
        Room room;
        ScheduledFuture<?> timeout;
    }

    /**
     * One per invitee, kept in invites until it is answered, times out or its room ends.
     */
    private static class Invite {
        int inviter;
        int invitee;
        Room room;
        ScheduledFuture<?> timeout;
    }

    private final StubServer server;
    private final Janus janus;
    private final int callTimeout;
    /** Every state change runs on this one thread, timeouts too. */
    private final ScheduledExecutorService loop = Executors.newSingleThreadScheduledExecutor();
    private final CountDownLatch started = new CountDownLatch(1);
    /**
     * Written on the server's thread before the latch is counted down, and read only after await.
     */
    private Exception startError;

    /**
     * One socket per user id. A newer login replaces the older one.
     */
    private final Map<Integer, WebSocket> sockets = new HashMap<>();
    private final Map<Integer, Call> calls = new HashMap<>();
    private final List<Invite> invites = new ArrayList<>();
    private final Map<Long, Room> rooms = new HashMap<>();
    /**
     * A user is in at most one room at a time. busy() relies on this.
     */
    private final Map<Integer, Room> roomOf = new HashMap<>();
    /**
     * Starts somewhere in 100000..899999 and counts up. newRoom skips numbers Janus already has.
     */
    private long nextRoom = 100000 + new Random().nextInt(800000);

    Signal(StubServer server, int port, int callTimeout) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        this.janus = new Janus(server.janusUrl);
        this.callTimeout = callTimeout;
        // Lets a restart bind the port again while old connections linger.
        setReuseAddr(true);
    }

    void startAndWait() throws Exception {
        start();
        // If neither onStart nor onError arrives within 10 s, this returns without an error.
        started.await(10, TimeUnit.SECONDS);
        if (startError != null) {
            throw startError;
        }
    }

    void shutdown() {
        try {
            // Runs on the loop so rooms is not changed while it is walked. It waits up to 10 s,
            // and then the server stops anyway.
            loop.submit(() -> {
                for (Room room : rooms.values()) {
                    janus.destroyRoom(room.id);
                }
            }).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            System.err.println("stubserver: " + e);
        }
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Also drops pending call and invite timeouts.
        loop.shutdownNow();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        // A null connection means the server itself failed, for example on a port in use. That is
        // a start failure.
        if (conn == null) {
            startError = ex;
            started.countDown();
        } else {
            System.err.println("stubserver: socket error " + ex);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        // "/socket/abc" gives "abc". The prefix is checked on the loop below.
        String session = path.substring(path.lastIndexOf('/') + 1);
        loop.execute(() -> {
            JsonObject user;
            // Same monitor that StubServer.kepler holds while it reads and changes the data.
            synchronized (server) {
                user = server.userBySession(session);
            }
            if (user == null || !path.startsWith("/socket/")) {
                conn.close(1008, "session invalid");
                return;
            }
            int id = num(user, "id");
            conn.setAttachment(id);
            // The old socket's onClose later finds itself replaced and returns early, so the
            // user's call, invites and room outlive the second login.
            WebSocket old = sockets.put(id, conn);
            if (old != null && old != conn) {
                reply(old, "online", 4, null);
                old.close(1000, "other login");
            }
            // Sent only once the socket is registered, so events can reach the user from then on.
            conn.send("success");
        });
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        loop.execute(() -> {
            Integer id = conn.getAttachment();
            // Sockets that were replaced or never accepted change nothing.
            if (id == null || sockets.get(id) != conn) {
                return;
            }
            sockets.remove(id);
            cancelCall(id);
            for (Invite invite : new ArrayList<>(invites)) {
                if (invite.invitee == id) {
                    // Response 3 refuses, so each inviter gets call_result 3.
                    answerInvite(id, invite.inviter, 3, null);
                }
            }
            Room room = roomOf.get(id);
            if (room != null) {
                leave(id, room, 1);
            }
        });
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        loop.execute(() -> {
            Integer me = conn.getAttachment();
            // onOpen's task runs first on the same thread, so an early frame still finds the
            // attachment. Frames of replaced sockets are dropped.
            if (me == null || sockets.get(me) != conn) {
                return;
            }
            try {
                handle(conn, me, JsonParser.parseString(message).getAsJsonObject());
            } catch (RuntimeException e) {
                System.err.println("stubserver: bad frame " + message + ": " + e);
            }
        });
    }

    private void handle(WebSocket conn, int me, JsonObject req) {
        String action = str(req, "action");
        // A missing action reads as "" and gets result 6 from default.
        switch (action) {
            case "online":
            case "heartbeat":
                reply(conn, action, 1, null);
                break;
            case "query_user_state": {
                // The users of the caller's company whose sockets are connected; state 1 free,
                // 2 in a video room, 3 in an audio room.
                JsonArray list = new JsonArray();
                // The lookup uses the socket owners only, so users who are not connected are never
                // listed.
                int company = num(server.user(me), "company_id");
                for (int id : sockets.keySet()) {
                    JsonObject user = server.user(id);
                    if (num(user, "company_id") != company) {
                        continue;
                    }
                    JsonObject u = new JsonObject();
                    u.addProperty("id", id);
                    u.addProperty("device", num(user, "device"));
                    u.addProperty("state", roomOf.containsKey(id) ? (roomOf.get(id).video ? 2 : 3) : 1);
                    list.add(u);
                }
                JsonObject data = new JsonObject();
                data.add("user_state", list);
                reply(conn, action, 1, data);
                break;
            }
            case "call": {
                // Starting a new call first withdraws the caller's own call that is still ringing.
                cancelCall(me);
                reply(conn, action, 1, null);
                int target = num(req, "user_account");
                Call call = new Call();
                call.caller = me;
                for (int id : targets(me, num(req, "user_type"), target)) {
                    // Offline or busy users are never rung.
                    if (sockets.containsKey(id) && !busy(id)) {
                        call.ringing.add(id);
                    }
                }
                JsonObject called = event("called");
                called.addProperty("be_called_user", target);
                called.addProperty("user_type", num(req, "user_type"));
                called.addProperty("call_type", num(req, "call_type"));
                // The caller always gets called. With no one to ring, call_timeout follows at
                // once.
                send(me, called);
                if (call.ringing.isEmpty()) {
                    send(me, event("call_timeout"));
                    break;
                }
                calls.put(me, call);
                for (int id : call.ringing) {
                    JsonObject beCalled = event("be_called");
                    beCalled.addProperty("call_user", me);
                    beCalled.addProperty("call_type", num(req, "call_type"));
                    send(id, beCalled);
                }
                // The identity check keeps a finished or replaced call's timer from acting.
                // call.room set means someone answered, so the caller gets no call_timeout.
                call.timeout = loop.schedule(() -> {
                    if (calls.get(me) == call) {
                        calls.remove(me);
                        ringOff(call);
                        if (call.room == null) {
                            send(me, event("call_timeout"));
                        }
                    }
                }, callTimeout, TimeUnit.SECONDS);
                break;
            }
            // Action names are matched as the app spells them.
            case "cancle_call":
                cancelCall(me);
                reply(conn, action, 1, null);
                break;
            case "call_response": {
                reply(conn, action, 1, null);
                int response = num(req, "response");
                int caller = num(req, "call_user");
                // call_type 5/6: DialogGlassBeCalled's answer to an invitation.
                if (num(req, "call_type") == 5 || num(req, "call_type") == 6) {
                    answerInvite(me, caller, response, null);
                    break;
                }
                Call call = calls.get(caller);
                // remove() is false when this callee is no longer being rung (timed out, cancelled
                // or already answered). The callee is then told the call is gone.
                if (call == null || !call.ringing.remove(me)) {
                    JsonObject cancel = event("call_cancle");
                    cancel.addProperty("call_user", caller);
                    send(me, cancel);
                    break;
                }
                JsonObject result = event("call_result");
                result.addProperty("be_called_user", me);
                result.addProperty("response", response);
                send(caller, result);
                // 1 accepts with audio, 2 with video. The first acceptor's answer sets the room
                // type.
                if (response == 1 || response == 2) {
                    if (call.room == null) {
                        // The Janus round trips block the loop, and with it every user, for up to
                        // about 5 s per step.
                        call.room = newRoom(response == 2);
                        call.room.members.put(caller, 2);
                        roomOf.put(caller, call.room);
                        call.room.members.put(me, 1);
                        roomOf.put(me, call.room);
                        send(caller, roomEvent("joined", call.room));
                        send(me, roomEvent("joined", call.room));
                    } else if (rooms.containsKey(call.room.id)) {
                        // Later acceptors join the existing room, unless it has already ended.
                        addMember(call.room, me, 1);
                    }
                }
                // Once nobody is ringing, the call is over and its timer is cancelled.
                if (call.ringing.isEmpty()) {
                    calls.remove(caller);
                    call.timeout.cancel(false);
                }
                break;
            }
            case "invite": {
                Room room = roomOf.get(me);
                // The app sends the room number as a string, so it is compared as one.
                if (room == null || !String.valueOf(room.id).equals(str(req, "room"))) {
                    reply(conn, action, 0, null);
                    break;
                }
                reply(conn, action, 1, null);
                for (int id : targets(me, num(req, "user_type"), num(req, "user_account"))) {
                    if (!sockets.containsKey(id) || busy(id)) {
                        continue;
                    }
                    Invite invite = new Invite();
                    invite.inviter = me;
                    invite.invitee = id;
                    invite.room = room;
                    invites.add(invite);
                    JsonObject invited = event("invited");
                    invited.addProperty("invite_user", me);
                    invited.addProperty("room", String.valueOf(room.id));
                    invited.addProperty("call_type", room.video ? 2 : 1);
                    send(id, invited);
                    // remove() is true only while the invitation is still open.
                    invite.timeout = loop.schedule(() -> {
                        if (invites.remove(invite)) {
                            JsonObject cancel = event("call_cancle");
                            cancel.addProperty("call_user", me);
                            send(id, cancel);
                            send(me, event("call_timeout"));
                        }
                    }, callTimeout, TimeUnit.SECONDS);
                }
                break;
            }
            case "invite_response":
                // An empty room matches any invitation from that inviter in answerInvite.
                answerInvite(me, num(req, "invite_user"), num(req, "response"), str(req, "room"));
                break;
            case "send_msg": {
                Room room = roomOf.get(me);
                if (room == null || !String.valueOf(room.id).equals(str(req, "target"))) {
                    reply(conn, action, 0, null);
                    break;
                }
                reply(conn, action, 1, null);
                JsonObject msg = event("received_msg");
                msg.addProperty("room", String.valueOf(room.id));
                msg.addProperty("sender", me);
                for (Map.Entry<String, JsonElement> e : req.getAsJsonObject("data").entrySet()) {
                    msg.add(e.getKey(), e.getValue());
                }
                msg.addProperty("receiver_type", num(req, "receiver_type"));
                // receiver_type 1 with a member as receiver: to that member only; else to the room.
                int receiver = num(req.getAsJsonObject("data"), "receiver");
                for (int id : new ArrayList<>(room.members.keySet())) {
                    // Example: receiver_type 1 with receiver 7, a member, reaches only 7. If 7 is
                    // not a member, every other member gets the message.
                    if (id != me && (num(req, "receiver_type") != 1 || !room.members.containsKey(receiver) || id == receiver)) {
                        send(id, msg);
                    }
                }
                break;
            }
            case "leave_room": {
                Room room = roomOf.get(me);
                if (room == null || !String.valueOf(room.id).equals(str(req, "room"))) {
                    reply(conn, action, 0, null);
                    break;
                }
                reply(conn, action, 1, null);
                // The user leaves first, so the others get leaved and the user's own notice is
                // exit_room.
                leave(me, room, 0);
                JsonObject exit = event("exit_room");
                exit.addProperty("leaved_uid", me);
                exit.addProperty("room", String.valueOf(room.id));
                exit.addProperty("reason", 0);
                send(me, exit);
                break;
            }
            case "offline":
                // Cleanup then runs in onClose, and the others see reason 1, disconnected.
                conn.close(1000, "offline");
                break;
            // Acknowledged by the app, and nothing is answered.
            case "lisen_response":
                break;
            default:
                // 6 marks an unknown action, as in the HTTP API.
                reply(conn, action, 6, null);
        }
    }

    /** A user (user_type 1) or the members of a group (2), of the caller's company, not the caller. */
    private List<Integer> targets(int me, int userType, int target) {
        // The users are read from the data file, not the sockets, so offline users are included
        // and the callers filter them.
        List<Integer> list = new ArrayList<>();
        int company = num(server.user(me), "company_id");
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            int id = num(user, "id");
            if (id != me && num(user, "company_id") == company
                    && (userType == 2 ? num(user, "group_id") == target : id == target)) {
                list.add(id);
            }
        }
        return list;
    }

    /**
     * Busy means in a room, being rung, or holding an open invitation.
     */
    private boolean busy(int id) {
        if (roomOf.containsKey(id)) {
            return true;
        }
        for (Call call : calls.values()) {
            if (call.ringing.contains(id)) {
                return true;
            }
        }
        for (Invite invite : invites) {
            if (invite.invitee == id) {
                return true;
            }
        }
        return false;
    }

    /** The caller gives up: the callees still ringing get call_cancle. */
    private void cancelCall(int caller) {
        Call call = calls.remove(caller);
        if (call != null) {
            call.timeout.cancel(false);
            ringOff(call);
        }
    }

    private void ringOff(Call call) {
        for (int id : call.ringing) {
            JsonObject cancel = event("call_cancle");
            cancel.addProperty("call_user", call.caller);
            send(id, cancel);
        }
        // Cleared so that a later cancel or timeout sends no second call_cancle.
        call.ringing.clear();
    }

    /** response 1 or 2 joins the inviter's room, anything else refuses. */
    private void answerInvite(int me, int inviter, int response, String room) {
        // Only the first matching invitation is answered. The copy lets it be removed while
        // looping.
        for (Invite invite : new ArrayList<>(invites)) {
            if (invite.invitee != me || invite.inviter != inviter
                    || (room != null && !room.isEmpty() && !String.valueOf(invite.room.id).equals(room))) {
                continue;
            }
            invites.remove(invite);
            invite.timeout.cancel(false);
            if ((response == 1 || response == 2) && rooms.containsKey(invite.room.id)) {
                addMember(invite.room, me, 3);
            } else {
                // Every refusal, and any acceptance of a room that has ended, reaches the inviter
                // as response 3.
                JsonObject result = event("call_result");
                result.addProperty("be_called_user", me);
                result.addProperty("response", 3);
                send(inviter, result);
            }
            return;
        }
    }

    /** Creates the videoroom (with its pin) on Janus; a room number Janus has already is skipped. */
    private Room newRoom(boolean video) {
        Room room = new Room();
        room.video = video;
        // A four-digit pin, 1000..9999.
        room.pin = String.valueOf(1000 + new Random().nextInt(9000));
        int error;
        do {
            room.id = nextRoom++;
            error = janus.createRoom(room.id, room.pin);
        } while (error == Janus.ROOM_EXISTS);
        // Any other error is only logged, and the room is still handed out.
        if (error != 0) {
            System.err.println("stubserver: Janus did not create room " + room.id + " (error " + error + ")");
        }
        rooms.put(room.id, room);
        return room;
    }

    /** The new member gets joined, the others user_joined and room_config. */
    private void addMember(Room room, int id, int role) {
        // The newcomer's joined lists every member, itself included.
        room.members.put(id, role);
        roomOf.put(id, room);
        send(id, roomEvent("joined", room));
        for (int other : room.members.keySet()) {
            if (other != id) {
                JsonObject joined = event("user_joined");
                joined.addProperty("joined_uid", id);
                joined.addProperty("room", String.valueOf(room.id));
                send(other, joined);
                send(other, roomEvent("room_config", room));
            }
        }
    }

    /**
     * The others get leaved (reason 0 left, 1 disconnected); a room with one member left ends:
     * room_destroyed, and the Janus room is destroyed.
     */
    private void leave(int id, Room room, int reason) {
        room.members.remove(id);
        roomOf.remove(id);
        for (int other : room.members.keySet()) {
            JsonObject leaved = event("leaved");
            leaved.addProperty("leaved_uid", id);
            leaved.addProperty("room", String.valueOf(room.id));
            leaved.addProperty("reason", reason);
            send(other, leaved);
        }
        // A room ends when it has one member or none left. For example, 3 members minus one leave
        // 2, and they get room_config. 2 minus one leave 1, and that member gets room_destroyed.
        if (room.members.size() > 1) {
            for (int other : room.members.keySet()) {
                send(other, roomEvent("room_config", room));
            }
            return;
        }
        for (int other : room.members.keySet()) {
            JsonObject destroyed = event("room_destroyed");
            destroyed.addProperty("room", String.valueOf(room.id));
            send(other, destroyed);
            roomOf.remove(other);
        }
        room.members.clear();
        rooms.remove(room.id);
        // Copies, because cancelCall removes from calls, and the loop below removes from invites.
        for (Call call : new ArrayList<>(calls.values())) {
            if (call.room == room) {
                cancelCall(call.caller);
            }
        }
        for (Invite invite : new ArrayList<>(invites)) {
            if (invite.room == room) {
                invites.remove(invite);
                invite.timeout.cancel(false);
                JsonObject cancel = event("call_cancle");
                cancel.addProperty("call_user", invite.inviter);
                send(invite.invitee, cancel);
            }
        }
        janus.destroyRoom(room.id);
    }

    /** joined / room_config: room, pin, room_type 1, freezed, users {id, m_state, m_role, video, canvas}. */
    private JsonObject roomEvent(String name, Room room) {
        JsonObject d = event(name);
        d.addProperty("room", String.valueOf(room.id));
        d.addProperty("pin", room.pin);
        d.addProperty("room_type", 1);
        d.addProperty("freezed", false);
        JsonArray users = new JsonArray();
        for (Map.Entry<Integer, Integer> m : room.members.entrySet()) {
            JsonObject u = new JsonObject();
            u.addProperty("id", m.getKey());
            u.addProperty("m_state", 1);
            u.addProperty("m_role", m.getValue());
            u.addProperty("video", room.video);
            u.addProperty("canvas", false);
            users.add(u);
        }
        d.add("users", users);
        return d;
    }

    private static JsonObject event(String name) {
        JsonObject d = new JsonObject();
        d.addProperty("event", name);
        return d;
    }

    /**
     * Users who are offline or whose socket is closing are skipped without notice.
     */
    private void send(int id, JsonObject data) {
        WebSocket conn = sockets.get(id);
        if (conn != null && conn.isOpen()) {
            JsonObject frame = new JsonObject();
            frame.add("data", data);
            conn.send(frame.toString());
        }
    }

    private static void reply(WebSocket conn, String action, int result, JsonObject data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("action", action);
        frame.addProperty("result", result);
        if (data != null) {
            frame.add("data", data);
        }
        conn.send(frame.toString());
    }
}
