/*
 * Draws a pulsing halo: one stroke circle that grows and shrinks around a centre, plus fading
 * rings that spread outward from it. startCircleAnimation sets the centre, base radius and stroke,
 * then turns drawing on. From then on, each onDraw posts UpdateCircleThread on mHandler after
 * delayDraw ms, and its run advances every circle one step and calls invalidate, which draws
 * again. The loop continues until stopCircleAnimation removes the pending step and clears the
 * rings.
 */
package lenovo.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import lenovo.electrical.R;

import nbd.utils.UtilDisplay;

/**
 * 光晕绘制类
 */

public class CircleView extends View {
    private boolean startAnimation = false;
    private int centerX;
    private int centerY;
    private Handler mHandler = new Handler();
    /**
     * Geometry in px per 50 ms tick: the central circle moves 3 px, and rings grow 6 px while fast
     * and 6/3 = 2 px while slow. radiusArray holds the central radius, 9 above the base, at which
     * a second ring is spawned.
     */
    private int radiusAdd = 3;
    private int circle2radiusAdd = 6;
    private int startRadius = 0;
    private int radiusArray[] = {9};
    private int radiusMax = 30;
    private int duration = 0;
    private int delayDraw = 50;
    private int defaultWidth = 3;
    private int firstCircleRadius = 15;
    private float startCircleAlpha = 0.5f;
    private int moveRaidusSize = 0;

    /**
     * One ring's state. strokeWidth reads defaultWidth when the object is built, so rings created
     * after startCircleAnimation get half the given stroke while defaultCircle keeps the full one.
     */
    private class Circle{
        public float alpha;
        public float alphaAdd;
        public float radius;
        public boolean isAdd = true;
        public int runTime = 0;
        public int duration = 0;
        public float upAddRaidus = 0;
        public int upAddRaidusTime = 0;
        public float slowAddRadius = 0;
        public int strokeWidth = defaultWidth;
    }

    private ArrayList<Circle> listCircle = new ArrayList<>();

    private Circle defaultCircle = new Circle();



    /**
     * A Thread used only as a Runnable: it is never started, and mHandler runs it on the thread
     * that created the view.
     */
    Thread UpdateCircleThread = new Thread() {

        @Override
        public void run() {
            // With base radius S, the central circle grows 3 px per tick up to S+30. The next
            // step, to S+33, is clipped to S+27, and the circle then shrinks back to S. At S-3 it
            // snaps back to S, resets runTime and inserts a new start ring at index 0, so one
            // pulse takes 21 ticks.
            defaultCircle.runTime += delayDraw;
            if(defaultCircle.isAdd) {
                defaultCircle.radius += radiusAdd;
                if(defaultCircle.radius > radiusMax){
                    defaultCircle.radius = radiusMax - radiusAdd;
                    defaultCircle.isAdd = false;
                }
            } else{
                defaultCircle.radius -= radiusAdd;
                if(defaultCircle.radius < startRadius){
                    defaultCircle.runTime = 0;
                    defaultCircle.radius = startRadius;
                    defaultCircle.isAdd = true;
                    listCircle.add(0,produceStartCircle());
                }
            }
            for(int i = 0; i < listCircle.size(); i++){
                Circle mCircle = listCircle.get(i);
                mCircle.alpha += mCircle.alphaAdd;
                if(mCircle.runTime < mCircle.upAddRaidusTime) {
                    mCircle.radius += mCircle.upAddRaidus;
                } else {
                    mCircle.radius += mCircle.slowAddRadius;
                }
                mCircle.runTime += delayDraw;
            }
            // On the third growing tick (radius S+9), a ring is appended a third of the way from
            // the central circle to the newest start ring, and it shares that ring's alpha.
            // Example with duration 1000: the start ring is at S+33, so the new ring gets radius
            // S+17, alpha 0.425 and slowAddRadius (S+80-(S+17)-60)·50/(500-150) ≈ 0.43 px per
            // tick.
            if(defaultCircle.isAdd){
                for(int i = 0; i < radiusArray.length; i++){
                    if(defaultCircle.radius == radiusArray[i]){
                        Circle mCircle2 = new Circle();
                        mCircle2.radius = defaultCircle.radius + (listCircle.get(0).radius - defaultCircle.radius) / 3;
                        mCircle2.duration = duration - defaultCircle.runTime;
                        mCircle2.alphaAdd = listCircle.get(0).alphaAdd;
                        mCircle2.alpha = listCircle.get(0).alpha;
                        mCircle2.upAddRaidus = circle2radiusAdd;
                        mCircle2.upAddRaidusTime = duration / 2;
                        mCircle2.slowAddRadius = (startRadius + moveRaidusSize - mCircle2.radius - duration * circle2radiusAdd / 2 / delayDraw) * delayDraw / (duration / 2 - defaultCircle.runTime);
                        listCircle.add(mCircle2);
                    }
                }

            }
            // Rings whose alpha reaches zero or below are removed; i-- keeps the next element from
            // being skipped after remove shifts the list.
            if(!listCircle.isEmpty()) {
                for (int i = 0; i < listCircle.size(); i++) {
                    if (listCircle.get(i).alpha <= 0) {
                        listCircle.remove(i);
                        i--;

                    }
                }
            }
            invalidate();
        }
    };


    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Centres the halo horizontally on the screen and vertically on the user photo. The base
     * radius is half the photo size dimension, and the stroke is the circle padding.
     */
    public void startCircleAnimation() {
        int[] screenSize = UtilDisplay.getScreenSize(getContext());
        int ICON_WIDTH = getResources().getDimensionPixelSize(R.dimen.glass_user_photo_h);
        int CIRCLE_PADING = getResources().getDimensionPixelSize(R.dimen.glass_circle_padding);
        int circleY = getResources().getDimensionPixelSize(R.dimen.glass_user_photo_y) +
                ICON_WIDTH / 2 + CIRCLE_PADING;
        startCircleAnimation(screenSize[0] / 2, circleY,
                ICON_WIDTH / 2, CIRCLE_PADING
        );
    }

    public void startCircleAnimation(int centerX, int centerY,int startRadius,int strokeWidth){
        defaultWidth = strokeWidth / 2;
        // duration and moveRaidusSize use radiusMax before the shift. duration is 30·2·50/3 = 1000
        // ms, and moveRaidusSize is 1000·(6+2)/2/50 = 80 px, which matches a start ring's growth
        // of 10 fast ticks of 6 plus 10 slow ticks of 2.
        this.duration = radiusMax * 2 * delayDraw / radiusAdd;
        this.moveRaidusSize = duration * (circle2radiusAdd + circle2radiusAdd / 3) / 2 / delayDraw;
        startAnimation = true;
        this.centerX = centerX;
        this.centerY = centerY;
        this.startRadius = startRadius;
        // radiusMax and radiusArray are increased in place; stopCircleAnimation shifts them back,
        // so calling this a second time without a stop shifts them again.
        this.radiusMax += startRadius;
        for(int i = 0; i < radiusArray.length; i++){
            radiusArray[i] += startRadius;
        }
        this.defaultCircle.radius = startRadius;
        this.defaultCircle.alpha = 1.0f;
        this.defaultCircle.strokeWidth = strokeWidth;
        this.listCircle.add(produceStartCircle());
        invalidate();
    }

    public void stopCircleAnimation(){
        mHandler.removeCallbacks(UpdateCircleThread);
        startAnimation = false;
        this.listCircle.clear();
        this.radiusMax -= startRadius;
        for(int i = 0; i < radiusArray.length; i++){
            radiusArray[i] -= startRadius;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(startAnimation) {
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#00e7ff"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(defaultCircle.strokeWidth);
            paint.setAlpha((int) (defaultCircle.alpha * 255));
            canvas.drawCircle(centerX, centerY, defaultCircle.radius, paint);
            for (Circle mCircle : listCircle) {
                paint.setStrokeWidth(mCircle.strokeWidth);
                paint.setAlpha((int)(mCircle.alpha * 255));
                canvas.drawCircle(centerX,centerY,mCircle.radius,paint);
            }
            // Removing before posting keeps a single pending step even when the view redraws for
            // other reasons.
            mHandler.removeCallbacks(UpdateCircleThread);
            mHandler.postDelayed(UpdateCircleThread, delayDraw);
        }
    }

    private Circle produceStartCircle() {
        Circle mCircle2 = new Circle();
        mCircle2.radius = startRadius + firstCircleRadius;
        // With duration 1000, a start ring begins at S+15 with alpha 0.5 and loses 0.5·50/1000 =
        // 0.025 per tick, so it fades out after about 20 ticks; slowAddRadius is 6/3 = 2 by
        // integer division.
        mCircle2.alphaAdd = -startCircleAlpha * delayDraw/ duration;
        mCircle2.alpha = startCircleAlpha;
        mCircle2.upAddRaidus = circle2radiusAdd;
        mCircle2.slowAddRadius = circle2radiusAdd / 3;
        mCircle2.upAddRaidusTime = duration / 2;
        return mCircle2;
    }
}
