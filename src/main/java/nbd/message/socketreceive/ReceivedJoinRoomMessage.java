package nbd.message.socketreceive;

import java.util.List;

/**
 * "joined": this user is in a room; pin and room are the Janus videoroom's, users lists everyone
 * in it (m_state 1 online, 2 holding, 3 hidden; m_role 1 expert, 2 caller).
 */
public class ReceivedJoinRoomMessage extends BaseReceiveMessage {
    /**
     * pin and room are both needed to enter the Janus videoroom.
     */
    private String pin;
    private String room;
    private int room_type;
    private boolean freezed;
    private List<UsersBean> users;

    public String getPin() {
        return pin;
    }

    public String getRoom() {
        return room;
    }

    public int getRoom_type() {
        return room_type;
    }

    public boolean isFreezed() {
        return freezed;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * m_state and m_role are plain ints; values outside the listed ones are passed through as they
     * are.
     */
    public static class UsersBean {
        private int id;
        private int m_state;
        private int m_role;
        private boolean video;
        private boolean canvas;

        public int getId() {
            return id;
        }

        public int getM_state() {
            return m_state;
        }

        public int getM_role() {
            return m_role;
        }

        public boolean isVideo() {
            return video;
        }

        public boolean isCanvas() {
            return canvas;
        }
    }
}
