package cn.drabenor.glasswidget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One card of a glass card list, made and bound by an IGlassCardProvider / IGlassCardManager.
 */
public class GlassCardView extends FrameLayout {

    /**
     * Adds no behavior; both constructors only forward to FrameLayout.
     */
    public GlassCardView(Context context) {
        super(context);
    }

    public GlassCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
