/*
 * Keeps the labels of up to three toggle views (mute, flash, freeze) in step with their selected
 * state. It registers itself as the select listener on each non-null view. On each change it finds
 * the view by its String tag, sets the DeviceString text for the new state, and colours the label
 * amber when selected and cyan when not.
 */
package lenovo.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import lenovo.adaptive.DeviceString;
import lenovo.widgets.ImageViewMonitor;
import lenovo.widgets.TextViewMonitor;

import nbd.data.AppData;

public class VoiceListText implements ImageViewMonitor.SelectListener {

    private TextViewMonitor tvMute;
    private TextViewMonitor tvFlash;
    private TextViewMonitor tvFreeze;
    private TextViewMonitor tv_showSelf;

    public VoiceListText(TextViewMonitor tvMute, TextViewMonitor tvFlash, TextViewMonitor tvFreeze) {
        // A null argument leaves its field null and registers no listener for it.
        if (tvMute != null) {
            this.tvMute = tvMute;
            this.tvMute.addSelectLisener(this);
        }
        if (tvFlash != null) {
            this.tvFlash = tvFlash;
            this.tvFlash.addSelectLisener(this);
        }
        if (tvFreeze != null) {
            this.tvFreeze = tvFreeze;
            this.tvFreeze.addSelectLisener(this);
        }
    }

    @Override
    public void onSelectChanged(View view, boolean isSelect) {
        // The tag must be a non-null String: any other type throws ClassCastException, and a
        // switch on a null String throws NullPointerException.
        String tag = (String) view.getTag();
        TextView what = null;
        switch (tag) {
            case "开启静音":
                // Writes to the stored tvMute field, so the view carrying this tag must be the one
                // passed as tvMute.
                tvMute.setText(DeviceString.getMuteString(AppData.context, isSelect));
                what = tvMute;
                break;
            case "开启闪光灯":
                tvFlash.setText(DeviceString.getFlashString(AppData.context, isSelect));
                what = tvFlash;
                break;
            case "冻屏":
                tvFreeze.setText(DeviceString.getFreezeString(AppData.context, isSelect));
                what = tvFreeze;
                break;
        }
        // A tag that matches no case leaves what null, so the text and colour stay as they are.
        if (what != null) {
            if (isSelect)
                what.setTextColor(Color.parseColor("#ffb102"));
            else
                what.setTextColor(Color.parseColor("#00E7FF"));
        }
    }
}
