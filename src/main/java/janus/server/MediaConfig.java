/*
 * Holds per-session media settings: public flags for local video, camera type (starting at front),
 * camera freeze, light and room id, plus per-display mute choices for remote video and audio kept
 * in two maps.
 */
package janus.server;

import java.util.HashMap;

public class MediaConfig {

    public boolean isMuteLocalVideo = false;



    private HashMap<String , Boolean> remoteVideoConfig = new HashMap<>();

    private HashMap<String , Boolean> remoteAudioConfig = new HashMap<>();

    public WebrtcClient.CameraType cameraType = WebrtcClient.CameraType.front;

    public boolean isFreezeCamera = false;

    public boolean isOpenLight = false;

    public long mid;

    /**
     * A display that was never set reads as not muted; otherwise the stored Boolean is returned.
     */
    public boolean isMuteRemoteVideo(String display)
    {
        if(remoteVideoConfig.containsKey(display))
        {
            return remoteVideoConfig.get(display);
        }else {
            return false;
        }
    }

    public boolean isMuteRemoteAudio(String display)
    {
        if(remoteAudioConfig.containsKey(display))
        {
            return remoteAudioConfig.get(display);
        }else {
            return false;
        }
    }


    public void muteRemoteVideo(String display, boolean mute)
    {
        remoteVideoConfig.put(display,mute);
    }

    public void muteRemoteAudio(String display, boolean mute)
    {
        remoteAudioConfig.put(display,mute);
    }


}
