/*
 * Shows received text messages one at a time in a TextView, each for a few seconds. While the view
 * is visible, incoming messages wait in a list. The shared ShowText runnable, posted on a Handler,
 * either shows the next queued message and reposts itself or hides the view when the list is
 * empty. The String and resource overloads show a status line at once in white on a black border
 * and replace any pending ShowText. stop clears the queue and blocks only the BeanReceiveText
 * overload.
 */
package lenovo.utils;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import lenovo.electrical.R;

import nbd.bean.BeanReceiveText;
import nbd.data.AppData;

public class CacheShowText {
    private TextView tvText;//文本框控件
    private int showTime = 5000;//时间
    private boolean isMsg = true;//是否消息
    private Handler mHandler = new Handler();//handel处理器
    private ArrayList<BeanReceiveText> list = new ArrayList<BeanReceiveText>();
    private boolean isStop = false;

    public CacheShowText(TextView tvText) {
        this.tvText = tvText;
    }

    public void addText(BeanReceiveText receiveText) {
        Log.i("接收消息类型", "addText:1 " + receiveText.text);
        if (!isStop) {

            Log.i("接收消息类型", "addText:2 " + receiveText.text);
            // isShown is false while the view or an ancestor is hidden, so the first message shows
            // at once and starts the queue drain; later ones are appended in arrival order.
            if (!tvText.isShown()) {
                tvText.setVisibility(View.VISIBLE);
                tvText.setText(receiveText.text);
                Log.i("接收消息类型", "addText:3 " + receiveText.text);
                mHandler.postDelayed(ShowText, showTime);
            } else
                list.add(receiveText);
        }
    }

    //显示文本信息
    public void addText(String msg) {
        // A null or empty message cancels any pending ShowText and runs it with no delay. The box
        // hides at once if the queue is empty; otherwise the next queued message is shown.
        if (TextUtils.isEmpty(msg)) {
            mHandler.removeCallbacks(ShowText);
            mHandler.postDelayed(ShowText, 0);
        } else {
            // Cancelling first keeps an earlier ShowText from hiding this text early; the new one
            // fires after 3000 ms, and queued messages then resume.
            mHandler.removeCallbacks(ShowText);
            //显示文本框
            tvText.setVisibility(View.VISIBLE);
            //设置文本框颜色为纯白
            tvText.setTextColor(Color.parseColor("#ffffff"));
            //设置文本框背景为黑色边框
            tvText.setBackgroundResource(R.drawable.tv_border_black);
            //将形参文本内容设置到文本上
            tvText.setText(msg);
            //设置处理器更新时间
            mHandler.postDelayed(ShowText, 3000);
        }
    }

    //显示文本信息
    public void addText(String msg, int type) {
        //移除handler
        mHandler.removeCallbacks(ShowText);
        //显示文本框
        tvText.setVisibility(View.VISIBLE);
        //设置文本框颜色为纯白
        tvText.setTextColor(Color.parseColor("#ffffff"));
        //设置文本框背景为黑色边框
        tvText.setBackgroundResource(R.drawable.tv_border_black);
        //将形参文本内容设置到文本上
        tvText.setText(msg);
    }



    //显示文本信息
    public void addText(int resource) {
        // Same as the String overload but without the empty check; the resource id is resolved
        // through AppData.context.
        mHandler.removeCallbacks(ShowText);
        tvText.setVisibility(View.VISIBLE);
        tvText.setTextColor(Color.parseColor("#ffffff"));
        tvText.setBackgroundResource(R.drawable.tv_border_black);
        tvText.setText(AppData.context.getResources().getString(resource));
        mHandler.postDelayed(ShowText, 3000);
    }

    /**
     * Executed by mHandler on its thread via postDelayed, never started as a thread; it reposts
     * itself while messages remain.
     */
    Thread ShowText = new Thread() {
        @Override
        public void run() {
            super.run();
            if (list.isEmpty())
                tvText.setVisibility(View.GONE);
            else {
                // Takes the oldest message first, so the queue drains in arrival order, one
                // message per showTime.
                BeanReceiveText text = list.remove(0);
                tvText.setVisibility(View.VISIBLE);
                tvText.setText(text.text);
                mHandler.postDelayed(ShowText, showTime);
            }
        }
    };

    /**
     * Clearing the list before removing callbacks means any ShowText that still runs only hides
     * the view.
     */
    public void stop() {
        list.clear();
        mHandler.removeCallbacks(ShowText);
        isStop = true;
    }
}
