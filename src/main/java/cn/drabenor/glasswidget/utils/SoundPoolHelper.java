/*
 * Plays the app's button sound for KEY_PRESS; any other id plays nothing.
 */
package cn.drabenor.glasswidget.utils;

import com.audio.recognize.utils.AudioButtonTools;

/**
 * 眼镜控件的提示音; 1002 是按键/手势的按键音, 用应用的按键音播放
 */
public class SoundPoolHelper {
    public static final int KEY_PRESS = 1002;

    public static void playMusic(int id) {
        if (id == KEY_PRESS) {
            AudioButtonTools.getInstance().startButtonAudio();
        }
    }
}
