/*
 * Base gesture callbacks for single tap and left or right fling, where each default only plays the
 * key-press sound. Subclasses that override a callback and call super keep that sound before
 * running their own action.
 */
package cn.drabenor.glasswidget.gestures;

import android.view.View;

import cn.drabenor.glasswidget.utils.SoundPoolHelper;

public class GlassGestureListener {

    /**
     *监听到单击事件后回调该函数
     */
    public void onSingleTap(View v) {
        SoundPoolHelper.playMusic(SoundPoolHelper.KEY_PRESS);
    }

    /**
     * Monitored Left Gesture callback function
     */
    public void onFlingLeft(View v) {
        SoundPoolHelper.playMusic(SoundPoolHelper.KEY_PRESS);
    }

    /**
     * Monitored Right Gesture callback function
     */
    public void onFlingRight(View v) {
        SoundPoolHelper.playMusic(SoundPoolHelper.KEY_PRESS);
    }

}
