/*
 * Sends app-local broadcasts about capture results, camera state and audio recording errors, and
 * registers receivers for them. initBroadCastMsg must run first: until then, and after release,
 * every send and register call does nothing. Capture messages carry an int "result" and a String
 * "path". Camera messages carry an int "type" from the constants below, and audio messages carry a
 * String "error".
 */
package janus.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class WebrtcMessageTool {
    public static final String CAPTURE_VIDEO_ACTION = "CAPTURE_VIDEO_ACTION";
    public static final String CAMERA_ACTION = "CAMERA_ACTION";
    public static final String AUDIO_ACTION = "AUDIO_ACTION";

    /**
     * These are the values sent in the "type" extra of CAMERA_ACTION broadcasts.
     */
    public static final int CAMERA_OPEN_TYPE = 1;
    public static final int CAMERA_DSICONNECT_TYPE = 2;
    public static final int CAMERA_ERROR_TYPE = 3;
    public static final int CAMERA_CLOSED_TYPE = 4;
    public static final int CAMERA_LIGHT_TYPE = 5;

    private static LocalBroadcastManager manager = null;

    /**
     * Only the first call binds a manager; later calls with another Context are ignored until
     * release clears it.
     */
    public static void initBroadCastMsg(Context mContext) {
        if (manager == null) {
            manager = LocalBroadcastManager.getInstance(mContext);
        }
    }

    public static void sendCapturedVideoMsg(int result, String path) {
        // ThreadYuvToJpg sends 0 with a file path on success and -1 with null on failure.
        if (manager != null) {
            Intent mIntent = new Intent(CAPTURE_VIDEO_ACTION);
            mIntent.putExtra("result", result);
            mIntent.putExtra("path", path);
            manager.sendBroadcast(mIntent);
        }
    }

    public static void registerCaptureVideoMsg(BroadcastReceiver receiver) {
        if (manager != null) {
            manager.registerReceiver(receiver, new IntentFilter(CAPTURE_VIDEO_ACTION));
        }
    }

    public static void registerCameraMsg(BroadcastReceiver receiver) {
        if (manager != null) {
            manager.registerReceiver(receiver, new IntentFilter(CAMERA_ACTION));
        }
    }

    public static void registerAudioMsg(BroadcastReceiver receiver) {
        if (manager != null) {
            manager.registerReceiver(receiver, new IntentFilter(AUDIO_ACTION));
        }
    }

    /**
     * LocalBroadcastManager drops every registration of this receiver, so this also undoes
     * registerCameraMsg or registerAudioMsg for the same receiver.
     */
    public static void unregisterCaptureVideoMsg(BroadcastReceiver receiver) {
        if (manager != null) {
            manager.unregisterReceiver(receiver);
        }
    }

    public static void onCameraDisconnected() {
        if (manager != null) {
            Intent mIntent = new Intent(CAMERA_ACTION);
            mIntent.putExtra("type", CAMERA_DSICONNECT_TYPE);
            manager.sendBroadcast(mIntent);
        }
    }

    public static void onCameraError(String errorMessage) {
        if (manager != null) {
            Intent mIntent = new Intent(CAMERA_ACTION);
            mIntent.putExtra("type", CAMERA_ERROR_TYPE);
            manager.sendBroadcast(mIntent);
        }
    }

    public static void onCameraOpening(String msg) {
        if (manager != null) {
            Intent mIntent = new Intent(CAMERA_ACTION);
            mIntent.putExtra("type", CAMERA_OPEN_TYPE);
            manager.sendBroadcast(mIntent);
        }
    }

    public static void onCameraClosed() {
        if (manager != null) {
            Intent mIntent = new Intent(CAMERA_ACTION);
            mIntent.putExtra("type", CAMERA_CLOSED_TYPE);
            manager.sendBroadcast(mIntent);
        }
    }

    /**
     * Adds a boolean "result" extra that the other camera types lack, so receivers should read it
     * only for CAMERA_LIGHT_TYPE.
     */
    public static void onOpenCameraLightEvent(boolean isSuccess) {
        if (manager != null) {
            Intent mIntent = new Intent(CAMERA_ACTION);
            mIntent.putExtra("type", CAMERA_LIGHT_TYPE);
            mIntent.putExtra("result", isSuccess);
            manager.sendBroadcast(mIntent);
        }
    }

    /**
     * All three audio reports send the same AUDIO_ACTION with only the "error" text, so a receiver
     * can tell them apart only by that text.
     */
    public static void reportWebRtcAudioRecordInitError(String errorMessage) {
        if (manager != null) {
            Intent mIntent = new Intent(AUDIO_ACTION);
            mIntent.putExtra("error", errorMessage);
            manager.sendBroadcast(mIntent);
        }
    }

    public static void reportWebRtcAudioRecordStartError(String errorMessage) {
        if (manager != null) {
            Intent mIntent = new Intent(AUDIO_ACTION);
            mIntent.putExtra("error", errorMessage);
            manager.sendBroadcast(mIntent);
        }
    }

    public static void reportWebRtcAudioRecordError(String errorMessage) {
        if (manager != null) {
            Intent mIntent = new Intent(AUDIO_ACTION);
            mIntent.putExtra("error", errorMessage);
            manager.sendBroadcast(mIntent);
        }
    }

    /**
     * Drops the manager so later calls do nothing; unregister receivers before calling this,
     * because unregisterCaptureVideoMsg is a no-op afterwards.
     */
    public static void release() {
        manager = null;
    }
}
