package cn.drabenor.glasswidget.keyevents;

import cn.drabenor.glasswidget.utils.SoundPoolHelper;

/**
 * Base key callbacks; every default plays sound 1002, which overrides keep by calling super.
 */
public class GlassKeyEventListener {
    public void onPreviousKey() {
        SoundPoolHelper.playMusic(1002);
    }

    public void onNextKey() {
        SoundPoolHelper.playMusic(1002);
    }


    public void onBackKey() {
        SoundPoolHelper.playMusic(1002);
    }

    public void onEnterKey() {
        SoundPoolHelper.playMusic(1002);
    }
}
