/*
 * Plays short UI sound effects from raw resources with one static MediaPlayer; the instance
 * returned by init holds no state. init creates that instance once and installs a completion
 * listener that stops and frees the player when a sound ends. play swaps any current player for a
 * new one for the requested type, unless sound is turned off. release frees the player without
 * running the listener.
 */
package lenovo.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import lenovo.electrical.R;

import nbd.data.AppData;

public class SoundPoolUtils {
    public static SoundPoolUtils soundPlayUtils;

    public static SoundPoolUtils init(Context context) {
        if (soundPlayUtils == null) {
            synchronized (SoundPoolUtils.class) {
                if (soundPlayUtils == null) {
                    soundPlayUtils = new SoundPoolUtils();
                }
            }
        }
        // The listener is created again on every init call, outside the lock. If play runs before
        // init, listener is null, and a finished player is freed only by the next play or release.
        listener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
            }
        };
        return soundPlayUtils;
    }

    /**
     * 点击
     */
    public static final int VOICE_CLICK = 1;
    /**
     * 滑动
     */
    public static final int VOICE_SCROLL = 2;
    /**
     * 菜单选中
     */
    public static final int VOICE_MENU_SELECT = 3;
    /**
     * 菜单打开
     */
    public static final int VOICE_MENU_OPEN = 4;

    /**
     * 长按圆点开始推流
     */
    public static final int VOICE_PUSH_START = 5;

    /**
     * 长按圆点推流成功
     */
    public static final int VOICE_PUSH_SUCESS = 6;

    private static MediaPlayer player;

    public static void play(int type, Context context) {
        Log.i("-----音乐1", "play: " + (AppData.isMusicOn ? 0 : 1) + type);
        // Nothing plays when deviceFlag is "3" or music is turned off in AppData.
        if (AppData.deviceFlag.equals("3") || !AppData.isMusicOn)
            return;
        try {
            // Releasing the previous player first cuts off any sound still playing, so rapid calls
            // play only the newest one.
            if (player != null) {
                player.release();
            }
            player = null;
            // An unknown type, or a create call that returns null, leaves player null, and nothing
            // plays.
            switch (type) {
                case VOICE_CLICK:
                    player = MediaPlayer.create(context, R.raw.voice_click);
                    break;
                case VOICE_SCROLL:
                    player = MediaPlayer.create(context, R.raw.voice_scroll);
                    break;
                case VOICE_MENU_SELECT:
                    player = MediaPlayer.create(context, R.raw.menu_select);
                    break;
                case VOICE_MENU_OPEN:
                    player = MediaPlayer.create(context, R.raw.menu_open);
                    break;
                case VOICE_PUSH_START:
                    player = MediaPlayer.create(context, R.raw.push_start);
                    break;
                case VOICE_PUSH_SUCESS:
                    player = MediaPlayer.create(context, R.raw.push_sucess);
                    break;
            }
            if (player != null) {
                player.setOnCompletionListener(listener);
                player.start();
                Log.i("-----音乐5", "play: " + (AppData.isMusicOn ? 0 : 1) + type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void release() {
        if (player != null) {
            // The listener is detached before release so it cannot act on the freed player.
            player.setOnCompletionListener(null);
            player.release();
            player = null;
        }
    }

    private static MediaPlayer.OnCompletionListener listener;
}
