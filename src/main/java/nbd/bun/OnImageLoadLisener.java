/*
 * Callback contract through which the loader tells a view's owner whether its image arrived.
 */
package nbd.bun;

import android.view.View;

/**
 * 图片加载回调
 */
public interface OnImageLoadLisener {
    /**
     * 同步返回了图片
     * @param mView
     * @return如果处理了view的图片，返回true，反之返回false。
     */
    public boolean onLoad(View mView,int loadedW, int loadedH);
    
    public void onLoadFail(View mView);
}
