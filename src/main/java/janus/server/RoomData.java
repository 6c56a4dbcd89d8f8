/*
 * Holds a room's settings: ids, pin, codecs, bitrate, preview size, send flags, and which remote
 * users' audio and video to receive. isReceiveVideo and isReceiveAudio decide this per user. When
 * the matching receive-all flag is false, only users in the receiver lists pass, plus, for video,
 * any name ending in "_1". Fields are public or have plain setters, with no locking.
 */
package janus.server;

import java.util.ArrayList;

public class RoomData {
    public long bitrate;
    public long roomid;
    public long handle_id;
    public boolean isCreated;
    public boolean isJoined;
    public String pin;

    public String audiocodec;
    //视频和音频收发设置
    public String videocodec = "vp9";

    private boolean sendVideo = true;
    private boolean sendAudio = true;
    private boolean receiveAllVideo = true;
    private boolean receiveAllAudio = true;

    /**
     * The lists keep insertion order and allow duplicates; lookups only test membership, so a
     * duplicate changes nothing.
     */
    private ArrayList<String> videoReceiver = new ArrayList<>();
    private ArrayList<String> audioReceiver = new ArrayList<>();

    public int previewW;
    public int previewH;

    public RoomData(long roomid, int previewW, int previewH) {
        this.roomid = roomid;
        this.previewW = previewW;
        this.previewH = previewH;
    }

    public void setReceiveAllVideo(boolean receiveAllVideo) {
        this.receiveAllVideo = receiveAllVideo;
    }

    public void setReceiveAllAudio(boolean receiveAllAudio) {
        this.receiveAllAudio = receiveAllAudio;
    }

    public boolean isReceiveAllVideo() {
        return receiveAllVideo;
    }

    public void addReceiverAudio(String user) {
        audioReceiver.add(user);
    }

    public void addReceiverVideo(String user) {
        videoReceiver.add(user);
    }

    public void clearReceiverVideo() {
        videoReceiver.clear();
    }


    public ArrayList<String> getVideoReceiver() {
        return videoReceiver;
    }

    public boolean isSendVideo() {
        return sendVideo;
    }

    public void setSendVideo(boolean sendVideo) {
        this.sendVideo = sendVideo;
    }

    public boolean isSendAudio() {
        return sendAudio;
    }

    public void setSendAudio(boolean sendAudio) {
        this.sendAudio = sendAudio;
    }

    /**
     * With receiveAllVideo false, "alice_1" passes without being listed, while "alice_2" passes
     * only after addReceiverVideo("alice_2"). In that case user must be non-null, because endsWith
     * is called on it.
     */
    public boolean isReceiveVideo(String user) {
        if (receiveAllVideo) {
            return true;
        } else if (user.endsWith("_1")) {
            return true;
        } else {
            for (String mUser : videoReceiver) {
                if (mUser.equals(user)) {
                    return true;
                }
            }
            return false;
        }
    }

    public boolean isReceiveAudio(String user) {
        if (receiveAllAudio) {
            return true;
        } else {
            for (String mUser : audioReceiver) {
                if (mUser.equals(user)) {
                    return true;
                }
            }
            return false;
        }
    }


    /**
     * Gives the copy its own receiver lists, so adding to or clearing the copy's lists leaves this
     * object's lists unchanged; the user strings themselves are shared, which is harmless because
     * they are immutable.
     */
    @Override
    public RoomData clone() {
        RoomData mRoomData = new RoomData(this.roomid, this.previewW, this.previewH);
        mRoomData.audiocodec = this.audiocodec;
        mRoomData.audioReceiver = new ArrayList<>();
        mRoomData.audioReceiver.addAll(this.audioReceiver);
        mRoomData.videoReceiver.addAll(this.videoReceiver);
        mRoomData.isJoined = this.isJoined;
        mRoomData.isCreated = this.isCreated;
        mRoomData.bitrate = this.bitrate;
        mRoomData.receiveAllVideo = this.receiveAllVideo;
        mRoomData.receiveAllAudio = this.receiveAllAudio;
        mRoomData.sendAudio = this.sendAudio;
        mRoomData.sendVideo = this.sendVideo;
        mRoomData.pin = this.pin;
        return mRoomData;
    }

}
