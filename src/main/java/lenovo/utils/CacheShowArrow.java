/*
 * Places temporary arrow images over a video area inside a RelativeLayout and removes each one
 * after five seconds. The constructor scales the arrow size down from the configured full size to
 * the small-video size and keeps its aspect ratio. addArrow positions each image from fractional
 * coordinates and schedules its removal on a Handler. stop cancels every pending removal and
 * blocks further arrows.
 */
package lenovo.utils;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;

import nbd.bean.ArrowBean;
import nbd.utils.UtilDisplay;
import nbd.utils.UtilRole;

public class CacheShowArrow {
    private RelativeLayout relaArrow;//显示箭头的相对布局控件
    private int showTime = 5000;//显示时间
    private Handler mHandler = new Handler();//handler处理器
    private boolean isStop = false;//是否停止显示
    private int fullW;//满宽
    private int fullH;//满高
    private int smallW;//小视频宽
    private int smallH;//小视频的高
    private int[] screenSize = null;//横屏模式的屏幕宽高
    private int[] smallScreenSize = null;//小视频的宽高

    public CacheShowArrow(RelativeLayout relaArrow) {
        this.relaArrow = relaArrow;
        //从values的配置里取得箭头宽高
        fullW = relaArrow.getContext().getResources().getDimensionPixelSize(R.dimen.arrow_w);
        fullH = relaArrow.getContext().getResources().getDimensionPixelSize(R.dimen.arrow_h);
        //从values的配置里取得小视频宽高
        smallScreenSize = new int[]{relaArrow.getContext().getResources().getDimensionPixelSize(R.dimen.small_video_w), relaArrow.getContext().getResources().getDimensionPixelSize(R.dimen.small_video_h)};
        //获取横屏模式的屏幕宽高
        screenSize = UtilDisplay.getLandScreenSize(relaArrow.getContext());
        // Width scales by small-video width over landscape screen width, then height keeps the
        // fullH:fullW ratio. E.g. arrow_w 100, small width 480, screen 1920 gives 25; with arrow_h
        // 60, height is 60*25/100 = 15. Integer division truncates.
        smallW = fullW * smallScreenSize[0] / screenSize[0];//计算出小屏幕上箭头的宽高
        smallH = fullH * smallW / fullW;

    }

    public void addArrow(ArrowBean mArrow) {
        //只要不是处于停止的时候
        if (!isStop) {
            //实例化ImageView图片控件并对图片控件进行外部配置
            ImageView img = new ImageView(relaArrow.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(smallW, smallH);
            // x and y are multiplied by screen width and height, so they act as fractions of the
            // screen. The arrow is centered horizontally on the point and its bottom edge sits on
            // it. E.g. x 0.5 on a 1920-px width with smallW 25 gives leftMargin 960 - 12 = 948.
            params.leftMargin = (int) (mArrow.x * UtilDisplay.getScreenWidth(relaArrow.getContext())) - smallW / 2;
            params.topMargin = (int) (mArrow.y * UtilDisplay.getScreenHeight(relaArrow.getContext())) - smallH;
            //将图片控件添加相对布局上
            relaArrow.addView(img, params);
            //利用setImageBitmap方法去显示图片
            NBDApplication.context.currentTopActivity.getBitmapPageManager().setImageBitmap(img, UtilRole.getArrow(mArrow.role));
            // The ThreadArrow is run by the handler on its own thread after showTime ms; it is
            // never started as a separate thread.
            mHandler.postDelayed(new ThreadArrow(img), showTime);

        }
    }

    /**
     * Clears every pending removal, so arrows already added stay in the layout; isStop makes later
     * addArrow calls do nothing.
     */
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        isStop = true;
    }

    /**
     * Only its run method is used, through mHandler.postDelayed; it removes the one view it was
     * given.
     */
    class ThreadArrow extends Thread {
        private View mView;

        public ThreadArrow(View mView) {
            this.mView = mView;
        }

        @Override
        public void run() {
            super.run();
            relaArrow.removeView(mView);
        }
    }
}
