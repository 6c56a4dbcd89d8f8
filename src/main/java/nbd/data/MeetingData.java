/*
 * Keeps the state of the current meeting room in static fields. init fills it from a join-room
 * message, setRoomConfig refreshes it from a room-config message, and clear resets it on leaving
 * while keeping the old room in preRoom. Both readers count users by m_state, choose
 * remoteRenderId and read the current user's own flags by comparing ids with AppData.mUser, so
 * mUser must be set first. init adds to the counters without resetting them, so it relies on clear
 * having run since the previous meeting.
 */
package nbd.data;

import android.support.v4.util.SimpleArrayMap;

import java.util.List;

import nbd.bean.BeanUser;
import nbd.bean.CallType;
import nbd.message.socketreceive.ReceivedJoinRoomMessage;
import nbd.message.socketreceive.ReceivedRoomConfigMessage;

/**
 * source:会议信息.
 */

public class MeetingData  {

    public static ReceivedJoinRoomMessage joinRoomMessage;


    public static int calltype = 1;//视频或语音标识
    public static CallType callTypeUser = CallType.AUDIO;
    public static long meetingDestoryTime = 0L;
    public static int callerUid = 0;
    public static String userName = "";
    public static int expertUid = 0;
    /*************
     **remoteRenderIds
     **********/
    public static int remoteRenderId = -1;

    public static boolean isLocalMonitored = false;
    public static int listenerId = 0;
    public static String pin = "";

    public static int onLineNums = 0;
    public static int holdingNums = 0;
    public static int hideNums = 0;

    public static int roomType = -1;
    public static int preRoomType = -1;

    public static String preRoom = "-1";
    public static String room = "-1";
    public static boolean isFreeze = false;
    public static boolean Video = false;
    public static int role = -1;
    public static BeanUser InviteUser = null;
    public static final int MESSAGE_TEXT = 1;
    public static final int MESSAGE_ARROW = 2;
    public static final int MESSAGE_CIRCLE = 3;
    public static final int MESSAGE_FREEZE = 4;
    public static final int MESSAGE_SHOW_RIGHT = 5;
    public static final int MESSAGE_UNFREEZE = 6;
    public static final int MESSAGE_IMAGE = 7;
    public static final int MESSAGE_AUDIO = 8;
    public static final int MESSAGE_VIDEO = 9;
    public static final int WHITE_BOARD_START = 12;
    public static final int WHITE_BOARD_CONTROL = 12;
    public static final int WHITE_BOARD_CLOSE = 12;
    public static final int SEND_FREEZE_IMAGE = 13;
    public static final int CAPTURE_VIDEO = 16;
    public static final int SEND_CAPTURE_VIDEO_RESULT = 17;
    public static final int ZOOM_CAMERA = 18;
    public static SimpleArrayMap<Integer, Integer> roomInfo = new SimpleArrayMap<>();

    public static void init(ReceivedJoinRoomMessage event) {
        MeetingData.calltype = 1;
        joinRoomMessage = event;
        pin = event.getPin();
        room = event.getRoom();
        // Saves the previous room type before it is overwritten; clear resets roomType but leaves
        // preRoomType.
        preRoomType = roomType;
        roomType = event.getRoom_type();
        isFreeze = event.isFreezed();

        List<ReceivedJoinRoomMessage.UsersBean> users = event.getUsers();

        // m_state 1, 2 and 3 increment onLineNums, holdingNums and hideNums; users with states 1,
        // 1, 3 after clear give 2, 0 and 1.
        for (ReceivedJoinRoomMessage.UsersBean usersBean : users) {
            if (usersBean.getM_state() == 1) {
                onLineNums++;
            }
            if (usersBean.getM_state() == 2) {
                holdingNums++;
            }
            if (usersBean.getM_state() == 3) {
                hideNums++;
            }
            // Later users with the same role overwrite earlier ones, so the last caller and the
            // last expert in the list win.
            if (usersBean.getM_role() == 2) {
                callerUid = usersBean.getId();
            } else if (usersBean.getM_role() == 1) {
                expertUid = usersBean.getId();
            }
            // Only the current user's own entry sets role and Video; if it is absent, both keep
            // their previous values.
            if (usersBean.getId() == AppData.mUser.getId()) {

                role = usersBean.getM_role();
                Video = usersBean.isVideo();

            } else {
                // Room type 1 takes the other party's name from the friend record of the caller or
                // expert; for type 4, roomType already holds the event's value here, and the name
                // becomes a fixed video or audio label.
                if (event.getRoom_type() == 1) {
                    if (usersBean.getM_role() == 2 || usersBean.getM_role() == 1) {
                        userName = AppData.searchFriendUser(usersBean.getId()).getName();
                    }
                } else if (roomType == 4) {
                    if (usersBean.isVideo()) {
                        userName = "全局视频";
                    } else {
                        userName = "全局音频";
                    }
                }
            }
            // Any other user with video, or else canvas, becomes the render target; the last such
            // user wins, e.g. A with video then B with canvas gives B.
            if (usersBean.getId() != AppData.mUser.getId()) {
                if (usersBean.isVideo()) {
                    remoteRenderId = usersBean.getId();
                } else if (usersBean.isCanvas()) {
                    remoteRenderId = usersBean.getId();
                }
            }
        }

    }

    /**
     * calltype, preRoomType, joinRoomMessage, isLocalMonitored, listenerId and InviteUser stay as
     * they are; preRoom must be copied before room is reset below.
     */
    public static void clear() {
        preRoom = room;
        callerUid = 0;
        expertUid = 0;
        remoteRenderId = -1;
        pin = "";
        roomType = -1;
        hideNums = 0;
        userName = "";
        onLineNums = 0;
        holdingNums = 0;
        room = "-1";
        isFreeze = false;
        Video = false;
        role = -1;
    }

    /**
     * Unlike init, this resets the counters, Video and remoteRenderId first, so repeated configs
     * do not add up. Only online video users (m_state 1) become the render target, canvas is not
     * considered, and role, callerUid and expertUid are not updated.
     */
    public static void setRoomConfig(ReceivedRoomConfigMessage msg) {
        MeetingData.calltype = 1;
        List<ReceivedRoomConfigMessage.UsersBean> users = msg.getUsers();

        remoteRenderId = -1;
        Video = false;
        hideNums = 0;
        onLineNums = 0;
        holdingNums = 0;
        isFreeze = msg.isFreezed();
        preRoomType = roomType;
        roomType = msg.getRoom_type();
        for (ReceivedRoomConfigMessage.UsersBean bean : users) {
            if (bean.getM_state() == 1) {
                onLineNums++;
            }
            if (bean.getM_state() == 2) {
                holdingNums++;
            }
            if (bean.getM_state() == 3) {
                hideNums++;
            }
            if (bean.getId() != AppData.mUser.getId()) {
                if (bean.isVideo() && bean.getM_state() == 1) {
                    remoteRenderId = bean.getId();
                }
            }
            if (bean.getId() == AppData.mUser.getId()) {
                Video = bean.isVideo();
            } else {
                if (msg.getRoom_type() == 1) {
                    if (bean.getM_role() == 2 || bean.getM_role() == 1) {
                        userName = AppData.searchFriendUser(bean.getId()).getName();
                    }
                }
            }
        }
    }
}
