/*
 * Image view that draws a small audio or video badge in its right-hand corner, top or bottom, over
 * the normal image. The badge's size, kind and corner come from XML attributes in initParams, or
 * from setSmallType and setPostionType. onDraw reads those fields on every pass to place and paint
 * the badge.
 */
package lenovo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import lenovo.electrical.R;

public class CustomerImageView extends AppCompatImageView {
    /**
     * XML enum indexes map through these arrays, not through nativeInt. small_type 1 gives AUDIO
     * and 2 gives VIDEO, although VIDEO.nativeInt is 1; position_type 0 is Up and 1 is Down.
     */
    private final static PositionType[] positionTypes = {PositionType.Up, PositionType.Down};
    private final static SmallType[] smallTypes = {SmallType.NONE, SmallType.AUDIO, SmallType.VIDEO};
    private float smallWidth = 0;
    private float smallHeight = 0;
    private SmallType smallType;
    private PositionType currentPosition;
    private Paint paint;

    public enum SmallType {
        NONE(0), VIDEO(1), AUDIO(2);
        final int nativeInt;

        SmallType(int ni) {
            nativeInt = ni;
        }
    }

    public enum PositionType {
        Up(0), Down(1);
        final int nativeInt;

        PositionType(int ni) {
            nativeInt = ni;
        }
    }


    public CustomerImageView(Context context) {
        super(context);
        initParams(context, null);
    }

    public CustomerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initParams(context, attrs);
    }

    public CustomerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 300×200 view with a 50×50 badge at Down gets rect left 250, top 150, right
        // 300, bottom 200. With no position set, the rect stays all zero.
        RectF rect = new RectF();

        if (currentPosition == PositionType.Up) {
            rect.right = getWidth();
            rect.left = getWidth() - smallWidth;
            rect.top = 0;
            rect.bottom = smallHeight;
        } else if (currentPosition == PositionType.Down) {
            rect.right = getWidth();
            rect.left = getWidth() - smallWidth;
            rect.top = getHeight() - smallHeight;
            rect.bottom = getHeight();
        }
        // NONE or an unset type draws nothing; otherwise the matching drawable is decoded on every
        // draw and scaled into rect.
        if (smallType == SmallType.AUDIO) {
            BitmapFactory.Options audioOptions = new BitmapFactory.Options();
            Bitmap audioBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_calling_audio, audioOptions);
            paint.setAntiAlias(true);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            canvas.drawBitmap(audioBitmap, null, rect, paint);
        } else if (smallType == SmallType.VIDEO) {
            BitmapFactory.Options videoOptions = new BitmapFactory.Options();
            Bitmap videoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_calling_video, videoOptions);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            canvas.drawBitmap(videoBitmap, null, rect, paint);
        }
    }

    private void initParams(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomerImageView);
        if (array != null) {
            // Missing size attributes default to 50 px. A missing or negative type or position
            // index leaves the field null, and an index past the array end throws
            // ArrayIndexOutOfBoundsException.
            smallWidth = array.getDimension(R.styleable.CustomerImageView_small_width, 50);
            smallHeight = array.getDimension(R.styleable.CustomerImageView_small_height, 50);
            int smallTypeIndex = array.getInt(R.styleable.CustomerImageView_small_type, -1);
            if (smallTypeIndex >= 0) {
                smallType = smallTypes[smallTypeIndex];
            }
            int positionTypeIndex = array.getInt(R.styleable.CustomerImageView_position_type, -1);
            if (positionTypeIndex >= 0) {
                currentPosition = positionTypes[positionTypeIndex];
            }
            array.recycle();
        }
    }

    /**
     * Rejects null and redraws only when the value changes; requestLayout and invalidate make
     * onDraw run again with the new badge.
     */
    public void setSmallType(SmallType smallType) {
        if (smallType == null) {
            throw new NullPointerException();
        }
        if (this.smallType != smallType) {
            this.smallType = smallType;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Same rule as setSmallType: null is rejected and an unchanged corner does nothing.
     */
    public void setPostionType(PositionType postionType) {
        if (postionType == null) {
            throw new NullPointerException();
        }
        if (currentPosition != postionType) {
            currentPosition = postionType;
            requestLayout();
            invalidate();
        }
    }
}
