package cn.drabenor.glasswidget.keyevents;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import nbd.utils.GlassTouchTool;

/**
 * Turns keys (and touch-pad moves) into GlassKeyEventListener calls by the rules of GlassTouchTool:
 * the tool is given a three-slot list that always stands on its middle slot, so its move to slot 0
 * is "previous", to slot 2 "next", its click is "enter" and its (double) back is "back".
 */
public class GlassKeyEventDetector implements GlassTouchTool.ITouchCallBack, GlassTouchTool.IText {

    private final GlassKeyEventListener mListener;
    private final GlassTouchTool mGlassTouchTool;
    /**
     * The last index the tool selected; only which side of 1 it falls on matters in
     * onSelectChanged.
     */
    private int mSelectIndex = 1;

    public GlassKeyEventDetector(GlassKeyEventListener listener) {
        mListener = listener;
        mGlassTouchTool = new GlassTouchTool(this);
    }

    public boolean onKeyEvent(View v, int keyCode, KeyEvent event) {
        // Set before each event so the tool always reads this three-slot list.
        mGlassTouchTool.setIText(this);
        return mGlassTouchTool.onKeyEvent(event);
    }

    /**
     * 触摸板滑动, 由 GlassTouchTool 换成按键
     */
    public boolean onTouchEvent(MotionEvent event) {
        mGlassTouchTool.setIText(this);
        return mGlassTouchTool.onTouchCall(event);
    }

    @Override
    public int getSize() {
        return 3;
    }

    @Override
    public int getCurrentIndex() {
        // Always the middle, so every move is judged from slot 1 and never runs off either end.
        return 1;
    }

    @Override
    public String getSelectText(int posion) {
        return "";
    }

    @Override
    public void onSelect(int selectIndex) {
        mSelectIndex = selectIndex;
    }

    @Override
    public void onSelectChanged() {
        // 0 or below means previous; 1 and 2 both count as next.
        if (mSelectIndex < 1) {
            mListener.onPreviousKey();
        } else {
            mListener.onNextKey();
        }
    }

    @Override
    public void onClickText(String text) {
        mListener.onEnterKey();
    }

    /**
     * Single and double back both end up as onBackKey.
     */
    @Override
    public void onBack() {
        mListener.onBackKey();
    }

    @Override
    public void onDoubleBackClick() {
        mListener.onBackKey();
    }
}
