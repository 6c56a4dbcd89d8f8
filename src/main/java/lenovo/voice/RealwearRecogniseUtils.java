/*
 * Turns each phrase into a tiny clickable TextView whose content description is the phrase, so a
 * click on that view is reported as recognised text. Clicks go through onClick to
 * onRecognisedText, which passes the phrase to each registered VoiceRecogniseCallBack.
 */
package lenovo.voice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import lenovo.electrical.R;

/**
 * RealWear语音识别管理类
 * RealWear设备的语音识别被设计成通过对文字按钮的点击来实现
 */

public class RealwearRecogniseUtils extends VoiceRecogniseCallBackManager implements View.OnClickListener {

    /**
     * Each call adds views of 1×1 px with left margins 0, 1, 2 and so on. The views stay in
     * frameLayout, since stopVoiceRecognise does nothing.
     */
    public void startVoiceRecognise(ArrayList<String> listText, FrameLayout frameLayout) {
        int left = 0;
        for (String text : listText) {
            TextView mView = new TextView(frameLayout.getContext());
            FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(1, 1);
            mParams.leftMargin = left;
            left++;
            mView.setContentDescription(text);
            mView.setTextColor(frameLayout.getContext().getResources().getColor(R.color.white));
            mView.setOnClickListener(this);
            frameLayout.addView(mView, mParams);
        }
    }

    @Override
    public void stopVoiceRecognise() {
    }

    @Override
    public void onClick(View v) {
        // Views without a content description report nothing.
        if (v.getContentDescription() != null) {
            String des = v.getContentDescription().toString();
            onRecognisedText(des);
        }
    }
}
