/*
 * Plays short in-app sounds through one shared static MediaPlayer. Each start method first sends a
 * pause broadcast to other music players, releases any current sound, then creates and starts a
 * player from a raw resource. The call and ringing sounds loop until releasePlayer is called. The
 * launch and file-received sounds play once but keep the player until the next start or release.
 * The start methods are synchronized on the class so that two of them cannot swap the shared
 * player at the same time.
 */
package lenovo.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import lenovo.electrical.R;

public class UtilPlayer {
    private static final String PAUSE_ACTION = "com.android.music.musicservicecommand.pause";
    /**
     * Null when no sound is loaded. Only one sound exists at a time because every start releases
     * the old one first.
     */
    private static MediaPlayer mediaPlayer = null;

    public static synchronized void startBeCalledPlayer(Context context) {
        sendPauseMusicBroad(context);
        // Releasing first frees the earlier player's native resources, so sounds never overlap.
        releasePlayer();
        mediaPlayer = MediaPlayer.create(context, R.raw.music);
        // MediaPlayer.create returns null if the resource cannot be prepared. Nothing then plays
        // and the field stays null.
        if (null != mediaPlayer) {
            // Looping means this sound only stops through releasePlayer.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public static synchronized void startCallPlayer(Context context) {
        sendPauseMusicBroad(context);
        releasePlayer();
        mediaPlayer = MediaPlayer.create(context, R.raw.call);
        if (null != mediaPlayer) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public static synchronized void startLaunchPlayer(Context context) {
        sendPauseMusicBroad(context);
        releasePlayer();
        mediaPlayer = MediaPlayer.create(context, R.raw.launch_music);
        if (null != mediaPlayer) {
            // Plays once. The finished player stays in the field until it is released.
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }
    }

    public static synchronized void startSeeAnotherPlayer(Context context) {
        sendPauseMusicBroad(context);
        releasePlayer();
        mediaPlayer = MediaPlayer.create(context, R.raw.see_another);
        if (null != mediaPlayer) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public static synchronized void receiveFilePlayer(Context context) {
        sendPauseMusicBroad(context);
        releasePlayer();
        mediaPlayer = MediaPlayer.create(context, R.raw.voice_click);
        if (null != mediaPlayer) {
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }
    }

    public static void releasePlayer() {
        if (null != mediaPlayer) {
            // stop is only called while playing, but release always runs, and the field is cleared
            // so later calls skip this block.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void sendPauseMusicBroad(Context context) {
        Intent freshIntent = new Intent();
        // A broadcast with this action and a "command" extra of "pause" is the request that music
        // players listening for it treat as pause.
        freshIntent.setAction(PAUSE_ACTION);
        freshIntent.putExtra("command", "pause");
        context.sendBroadcast(freshIntent);
    }

}
