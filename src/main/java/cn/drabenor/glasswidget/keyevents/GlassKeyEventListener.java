/*
 * Base key callbacks for previous, next, back and enter, where each default only plays the
 * key-press sound. Overrides that call super keep that sound.
 */
package cn.drabenor.glasswidget.keyevents;

import cn.drabenor.glasswidget.utils.SoundPoolHelper;

public class GlassKeyEventListener {
    public void onPreviousKey() {
        SoundPoolHelper.playMusic(SoundPoolHelper.KEY_PRESS);
    }

    public void onNextKey() {
        SoundPoolHelper.playMusic(SoundPoolHelper.KEY_PRESS);
    }


    public void onBackKey() {
        SoundPoolHelper.playMusic(SoundPoolHelper.KEY_PRESS);
    }

    public void onEnterKey() {
        SoundPoolHelper.playMusic(SoundPoolHelper.KEY_PRESS);
    }
}
