/*
 * Sizes views as fractions of the screen. Each weight is multiplied by psize[0] at even indexes
 * and psize[1] at odd ones. Indexes 0 and 1 set the width and height, 2 to 5 the left, top, right
 * and bottom margins, and 6 onward the padding. The two batch overloads find their views, either
 * by id under a parent or from an array, and read the screen size once through
 * UtilDisplay.getScreenSize. They then pass each view with its weight row to the per-view
 * overload.
 */
package nbd.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View相关工具类
 */
public class UtilUi {

    /**
     * 按照传入的像素比例配置view的长宽边距内边距，方便适应不同分辨率的手机，
     * 数组长度为7,8，和9时，内边距最小值为0,最大值为保持与传入比值一致。
     * @param group 父容器View,必须
     * @param viewIds 布局内子view的ID，必须，与weightArray对应，
     * @param weightArray 以当前屏幕宽高为参考的子View宽，高，左上右下边距，内边距，长度为7,8，和9,方便适配各种分辨率屏幕,
     */
    public static void setViewWeightSize(ViewGroup group, int[] viewIds, float[][] weightArray) {
        if (group == null || viewIds == null || weightArray == null) {
            return;
        }
        // Each id needs exactly one weight row; if the counts differ, no view is changed.
        if (weightArray.length != viewIds.length) {
            return;
        }
        int[] psize = UtilDisplay.getScreenSize(group.getContext());

        for (int i = 0; i < viewIds.length; i++) {
            // A missing id gives null here, and the per-view overload then skips that entry.
            View mView = group.findViewById(viewIds[i]);
            float[] weight = weightArray[i];
            setViewWeightSize(mView, weight, psize);
        }
    }

    /**
     * 按照传入的像素比例配置view的长宽边距内边距，方便适应不同分辨率的手机，
     * 数组长度为7,8，和9时，内边距最小值为0,最大值为保持与传入比值一致。
     * @param viewArray 需要处理的view,必须
     * @param weightArray 以当前屏幕宽高为参考的子View宽，高，左上右下边距，内边距，长度为7,8，和9,方便适配各种分辨率屏幕,
     */
    public static void setViewWeightSize(View[] viewArray, float[][] weightArray) {
        // An empty array returns early because viewArray[0] supplies the Context for the screen
        // size.
        if (viewArray == null || weightArray == null || viewArray.length == 0) {
            return;
        }
        if (weightArray.length != viewArray.length) {
            return;
        }
        int[] psize = UtilDisplay.getScreenSize(viewArray[0].getContext());//获取屏幕尺寸

        for (int i = 0; i < viewArray.length; i++) {
            View mView = viewArray[i];
            float[] weight = weightArray[i];
            setViewWeightSize(mView, weight, psize);
        }
    }

    /**
     * 按照传入的像素比例配置view的长宽边距内边距，方便适应不同分辨率的手机，
     * 数组长度为7,8，和9时，内边距最小值为0,最大值为保持与传入比值一致。
     * @param mView 需要处理的view,必须
     * @param weight 以当前屏幕宽高为参考的比例值，格步依次为宽，高，距父控件左上右下边距比例值，
     *               与相应子view的父控件的长宽平行的内边距，举例：LinearLayout水平方向则:依次为：
     *               长，高，左，上，右，下,内边距的上和下与布局高度一致,当浮点长度为7,8，和9,可自增强内边距，不传入时为正常。
     * @param psize  屏幕宽高，必须
     */
    public static void setViewWeightSize(View mView, float[] weight, int[] psize) {
        if (mView == null || weight == null || psize == null) {
            return;
        }
        //执行按比例配置
        int[] trueSize = new int[weight.length];
        for (int j = 0; j < weight.length; j++) { //根据屏幕宽高配置参数值
            // Compound assignment truncates to int: with psize {1080, 1920} and weight {0.5, 0.1},
            // trueSize becomes {540, 192}.
            trueSize[j] = psize[(j % 2)];
            trueSize[j] *= weight[j];
        }
        //拼装元素
        ViewGroup.LayoutParams params = mView.getLayoutParams();
        // A negative weight gives a negative size, which leaves that field unchanged. If params is
        // null, no size or margin is set, but padding below still applies.
        if (trueSize.length > 0 && trueSize[0] >= 0 && params != null) {
            params.width = trueSize[0];
        }
        if (trueSize.length > 1 && trueSize[1] >= 0 && params != null) {
            params.height = trueSize[1];
        }
        // Margins need params to be a MarginLayoutParams; any other type makes this cast throw
        // ClassCastException.
        if (trueSize.length > 2 && trueSize[2] >= 0 && params != null) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = trueSize[2];
        }
        if (trueSize.length > 3 && trueSize[3] >= 0 && params != null) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = trueSize[3];
        }
        if (trueSize.length > 4 && trueSize[4] >= 0 && params != null) {
            ((ViewGroup.MarginLayoutParams) params).rightMargin = trueSize[4];
        }
        if (trueSize.length > 5 && trueSize[5] >= 0 && params != null) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = trueSize[5];
        }
        if (params != null) {
            // Setting the params again makes the view lay out with the changed values.
            mView.setLayoutParams(params);
        }
        // Length 7 sets left padding, 8 adds top, 9 adds right, and 10 or more sets all four.
        // Negative values become 0, and sides not covered are set to 0. Lengths below 7 leave
        // padding untouched.
        if (trueSize.length == 7) {
            mView.setPadding((trueSize[6] >= 0 ? trueSize[6] : 0), 0, 0, 0);
        } else if (trueSize.length == 8) {
            mView.setPadding((trueSize[6] >= 0 ? trueSize[6] : 0), ((trueSize[7] >= 0 ? trueSize[7] : 0)), 0, 0);
        } else if (trueSize.length == 9) {
            mView.setPadding((trueSize[6] >= 0 ? trueSize[6] : 0), ((trueSize[7] >= 0 ? trueSize[7] : 0)),
                    ((trueSize[8] >= 0 ? trueSize[8] : 0)), 0);
        } else if (trueSize.length > 9) {
            mView.setPadding((trueSize[6] >= 0 ? trueSize[6] : 0), ((trueSize[7] >= 0 ? trueSize[7] : 0)),
                    ((trueSize[8] >= 0 ? trueSize[8] : 0)), ((trueSize[9] >= 0 ? trueSize[9] : 0)));
        }
    }
}
