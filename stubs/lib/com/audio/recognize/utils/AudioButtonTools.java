// Stand-in for com.audio.recognize.utils.AudioButtonTools of the speech-recognition engine library
// (not served here): plays the click that confirms a word or a touch, here the system key click.
package com.audio.recognize.utils;

import android.content.Context;
import android.media.AudioManager;

public class AudioButtonTools {
    private static AudioButtonTools instance = null;
    private AudioManager audioManager = null;

    public static synchronized AudioButtonTools getInstance() {
        if (instance == null) {
            instance = new AudioButtonTools();
        }
        return instance;
    }

    public void initeButtonAudio(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Does nothing before initeButtonAudio.
     */
    public void startButtonAudio() {
        if (audioManager != null) {
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, 1.0f);
        }
    }
}
