/*
 * A drawing overlay that keeps freehand shapes in an offscreen bitmap and shows them on top of
 * other content. Shapes come from local touch strokes and from RectReceiveMessage input from other
 * users. Points are stored as fractions of the view size, so each side can replay a shape at its
 * own size. setDrawSize must run before any drawing, because it creates the bitmap and canvas.
 * After each shape, a per-uid ClearThread is posted to mHandler, which removes that user's shapes
 * after delayDismiss milliseconds and repaints what is left.
 */
package lenovo.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import nbd.data.AppData;
import nbd.data.MeetingData;
import nbd.message.DrawFinishMessage;
import nbd.message.RectReceiveMessage;
import nbd.utils.UtilDisplay;

import org.greenrobot.eventbus.EventBus;

public class PaintView extends View {

    /**
     * One Paint is shared by live drawing, replay and onDraw, so each path sets color and stroke
     * width just before it draws.
     */
    private Paint mPaint;
    //调用onDraw()来刷新View本身建议使用的Canvas
    private Canvas mCanvas;
    /**
     * Backing store for committed shapes; null until the first setDrawSize and again after detach.
     */
    private Bitmap mBitmap = null;
    private boolean isCanDraw = false;
    private float currentY;
    private float currentX;

    /**
     * A Handler created with no Looper is bound to the thread that constructs the view, so each
     * ClearThread runs on that thread.
     */
    private Handler mHandler = new Handler(); // New Handler
    /**
     * Milliseconds before a user's shapes are cleared; the constructor overwrites this value.
     */
    private int delayDismiss = 5000;
    private float strokeWidth = 5.0f;//画笔大小
    /**
     * Landscape screen width, the reference width for stroke scaling: with a 960-pixel bitmap on a
     * 1920 screen, a 5.0 stroke is drawn 2.5 wide.
     */
    private int screenW = 0;
    //绘制的封闭图形X Y轴数据
    private StringBuffer sbX = null;
    /**
     * Comma-separated fractions of viewWidth and viewHeight for the stroke in progress; rebuilt on
     * each ACTION_DOWN.
     */
    private StringBuffer sbY = null;
    private String drawColor = null;
    private int paintColor = 0;
    /**
     * Shapes currently shown, for all users; redraw replays this list.
     */
    private ArrayList<CircleInfo> listCircleInfo = new ArrayList<CircleInfo>();
    /**
     * At most one pending clear runnable per uid, so a new shape can cancel and replace that
     * user's pending clear.
     */
    private HashMap<Integer, ClearThread> mapClearThread = new HashMap<Integer, ClearThread>();

    /**
     * Paths keyed by color string; init adds only the entry for AppData.drawColor.
     */
    private HashMap<String, Path> mapPath = new HashMap<String, Path>();

    public PaintView(Context context, int delay) {
        super(context);
        drawColor = AppData.drawColor;
        paintColor = Color.parseColor(drawColor);
        delayDismiss = delay;
        init(context);
    }

    private void init(Context context) {
        screenW = UtilDisplay.getLandScreenWidth(context);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//设置抗锯齿
        mPaint.setStyle(Paint.Style.STROKE);//设置画笔风格
        mapPath.put(AppData.drawColor, new Path());
    }

    private int viewWidth;
    private int viewHeight;

    /**
     * 设置画布
     *
     * @param width
     * @param height
     */
    public void setDrawSize(int width, int height) {
        // A repeat call with the same size does nothing.
        if (viewWidth != width || viewHeight != height) {
            viewWidth = width;
            viewHeight = height;
            if (mBitmap != null) {
                mCanvas.save(Canvas.ALL_SAVE_FLAG);
                mCanvas.restore();
                // Later calls scale the drawn content to the new size instead of discarding it:
                // 800x600 to 1600x900 gives scale factors 2 and 1.5.
                Bitmap aBitmap = resizeImage(mBitmap, width, height);
                // The old bitmap is cleared while the canvas still points at it, before it is
                // recycled; the scaled copy is attached below.
                mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                mBitmap.recycle();
                mBitmap = null;
                mBitmap = aBitmap;
                mapPath.get(AppData.drawColor).reset();
                mCanvas.setBitmap(mBitmap);
                invalidate();
            } else {
                // On the first call, a blank transparent ARGB bitmap is created and the canvas is
                // bound to it.
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(mBitmap);
            }
        }
    }

    /**
     * 绘制图形
     *
     * @param info
     */
    private void drawCircle(CircleInfo info) {
        // The path is shared and never reset here, so each call appends the shape to whatever the
        // path already holds, and the whole path is drawn again.
        Path mPath = mapPath.get(info.color);
        mPaint.setColor(Color.parseColor(info.color));
        String[] cX = info.sbX.toString().split(",");
        String[] cY = info.sbY.toString().split(",");
        for (int i = 0; i < cX.length; i++) {
            // Stored fractions are scaled back to pixels: 0.25 with viewWidth 1000 gives 250.
            float x = Float.parseFloat(cX[i]) * viewWidth;
            float y = Float.parseFloat(cY[i]) * viewHeight;
            if (i == 0) {
                currentX = x;
                currentY = y;
                mPath.moveTo(currentX, currentY);
            } else {
                // The control point is the midpoint between the previous point and the new point,
                // the same rule touchMove uses.
                float cx = (currentX + x) / 2;
                float cy = (currentY + y) / 2;
                mPath.quadTo(cx, cy, x, y);
                currentX = x;
                currentY = y;
            }
        }
        mPaint.setStrokeWidth(strokeWidth * mBitmap.getWidth() / screenW);
        mCanvas.drawPath(mPath, mPaint);//画
    }

    /**
     * 绘制图形（别人）
     *
     * @param info
     */
    public void drawRect(RectReceiveMessage info) {
        CircleInfo mCircleInfo = new CircleInfo(AppData.drawColor);
        String[] cXY = info.position.split(",");
        // The position string alternates x and y; even indexes go to sbX and odd ones to sbY, with
        // a comma after each value except the last. "0.1,0.2,0.3,0.4" gives sbX "0.1,0.3" and sbY
        // "0.2,0.4".
        for (int i = 0; i < cXY.length; i++) {
            if (i % 2 == 0 && i != cXY.length - 2)
                mCircleInfo.sbX.append(cXY[i] + ",");
            else if (i % 2 == 0 && i == cXY.length - 2)
                mCircleInfo.sbX.append(cXY[i]);
            else if (i % 2 == 1 && i != cXY.length - 1)
                mCircleInfo.sbY.append(cXY[i] + ",");
            else if (i % 2 == 1 && i == cXY.length - 1)
                mCircleInfo.sbY.append(cXY[i]);
        }
        mCircleInfo.uid = info.uid;
        listCircleInfo.add(mCircleInfo);
        drawCircle(mCircleInfo);
        invalidate();
        // A new shape from the same uid restarts that user's dismissal timer.
        if (mapClearThread.containsKey(info.uid))
            mHandler.removeCallbacks(mapClearThread.get(info.uid));

        ClearThread mClearThread = new ClearThread(info.uid);
        mapClearThread.put(info.uid, mClearThread);
        mHandler.postDelayed(mClearThread, delayDismiss);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null)
            super.onDraw(canvas);
        else {
            // The live path is painted over the committed bitmap, so a stroke in progress shows
            // before ACTION_UP draws it into the bitmap.
            canvas.drawBitmap(mBitmap, 0, 0, null);
            mPaint.setStrokeWidth(strokeWidth * mBitmap.getWidth() / screenW);
            mPaint.setColor(Color.parseColor(AppData.drawColor));
            canvas.drawPath(mapPath.get(AppData.drawColor), mPaint);//画 
        }
    }

    public void setDrawCircleState(boolean state) {
        isCanDraw = state;
    }

    public boolean isCanDraw() {
        return isCanDraw;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (isCanDraw) {
            // Touch is handled only while drawing is enabled; returning false on ACTION_DOWN means
            // this view gets no later events of that gesture.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    touchDown(event);
                    // The user's pending clear is cancelled while they draw, so their earlier
                    // shapes stay visible during the new stroke.
                    if (mapClearThread.containsKey(AppData.mUser.getId()))
                        mHandler.removeCallbacks(mapClearThread.get(AppData.mUser.getId()));
                    break;

                }

                case MotionEvent.ACTION_MOVE:
                    touchMove(event);
                    break;
                case MotionEvent.ACTION_UP:
                    mPaint.setStrokeWidth(strokeWidth * mBitmap.getWidth() / screenW);
                    mPaint.setColor(paintColor);
                    // The finished stroke is drawn into the bitmap, then its normalized
                    // coordinates are posted on the EventBus.
                    mCanvas.drawPath(mapPath.get(drawColor), mPaint);//画 
                    DrawFinishMessage mDrawFinishMessage = new DrawFinishMessage(MeetingData.callerUid, sbX.toString(), sbY.toString());
                    EventBus.getDefault().post(mDrawFinishMessage);
                    // Drawing turns off after one stroke, so setDrawCircleState(true) is needed
                    // before the next one.
                    isCanDraw = false;
                    CircleInfo mCircleInfo = new CircleInfo(drawColor);
                    mCircleInfo.sbX.append(sbX.toString());
                    mCircleInfo.sbY.append(sbY.toString());
                    mCircleInfo.uid = AppData.mUser.getId();
                    listCircleInfo.add(mCircleInfo);

                    ClearThread mClearThread;
                    // The existing runnable is reused when one is registered for this uid; either
                    // way the timer restarts from delayDismiss.
                    if (mapClearThread.containsKey(AppData.mUser.getId())) {
                        mClearThread = mapClearThread.get(AppData.mUser.getId());
                        mHandler.removeCallbacks(mapClearThread.get(AppData.mUser.getId()));
                    } else {
                        mClearThread = new ClearThread(AppData.mUser.getId());
                        mapClearThread.put(AppData.mUser.getId(), mClearThread);
                    }
                    mHandler.postDelayed(mClearThread, delayDismiss);
                    break;
            }
            invalidate();// 刷新
            result = true;
        }
        return result;
    }

    /**
     * A single shape's normalized coordinate strings, its color key and the uid that owns it.
     */
    class CircleInfo {
        StringBuffer sbX = new StringBuffer();
        StringBuffer sbY = new StringBuffer();
        String color;
        int role;
        int uid;

        public CircleInfo(String color) {
            this.color = color;
        }
    }

    /**
     * 延时清除指定用户绘制的图形
     */
    class ClearThread implements Runnable {
        private int uid;

        public ClearThread(int uid) {
            this.uid = uid;
        }

        @Override
        public void run() {
            //清空绘制内容
            int size = listCircleInfo.size();
            // After a removal, i and size are both decremented, so the element that moved into
            // slot i is still checked.
            for (int i = 0; i < size; i++) {
                CircleInfo mCircleInfo = listCircleInfo.get(i);
                if (mCircleInfo.uid == uid) {
                    listCircleInfo.remove(i);
                    size--;
                    i--;
                }
            }

            // If shapes remain, they are replayed on a cleared canvas; otherwise the canvas and
            // path are simply cleared.
            if (size > 0)
                redraw();
            else
                reset();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Every pending clear is dropped before the bitmap is recycled.
        mHandler.removeCallbacksAndMessages(null);
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    private void touchDown(MotionEvent event) {
        mPaint.setColor(paintColor);
        float x = event.getX();
        float y = event.getY();
        sbX = new StringBuffer();
        sbY = new StringBuffer();
        currentX = x;
        currentY = y;
        // Points are saved as fractions of the view size so other devices can scale them to their
        // own view.
        sbX.append(x / viewWidth);
        sbY.append(y / viewHeight);
        mapPath.get(drawColor).moveTo(currentX, currentY);//改变画笔位置，实现绘图的起点
    }

    private void touchMove(MotionEvent event) {
        mPaint.setColor(paintColor);
        float x = event.getX();
        float y = event.getY();
        float previousX = currentX;
        float previousY = currentY;
        float dx = Math.abs(x - previousX);
        float dy = Math.abs(y - previousY);
        //两点之间的距离大于等于3时，生成贝塞尔绘制曲线
        if (dx >= 3 || dy >= 3) {
            //设置贝塞尔曲线的操作点为起点和终点的一半
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;
            //二次贝塞尔，实现平滑曲线
            mapPath.get(drawColor).quadTo(cX, cY, x, y);
            currentX = x;
            currentY = y;
            sbX.append("," + (x / viewWidth));
            sbY.append("," + (y / viewHeight));
        }
    }

    private Bitmap resizeImage(Bitmap bitmap, int width, int height) {
        // 获得图片的宽、高
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) width) / originWidth;
        float scaleHeight = ((float) height) / originHeight;
        // 创建操作图片用的矩阵对象
        Matrix matrix = new Matrix();
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, originWidth,
                originHeight, matrix, true);

        return resizedBitmap;
    }

    private void reset() {
        if (mCanvas != null) {
            // The shared path is emptied too; otherwise onDraw would still paint shapes that were
            // cleared from the bitmap.
            mapPath.get(AppData.drawColor).reset();
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            invalidate();
        }
    }

    /**
     * 重绘
     */
    private void redraw() {
        if (mCanvas != null) {
            // The path is reset before the replay, because drawCircle appends to it.
            mapPath.get(AppData.drawColor).reset();
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            //遍历绘制图形
            for (CircleInfo mCircleInfo : listCircleInfo)
                drawCircle(mCircleInfo);
            invalidate();
        }
    }

}
