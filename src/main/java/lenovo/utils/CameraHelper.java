/*
 * Opens a camera through the android.hardware.Camera API, picks a preview size near 640x480 and
 * binds the preview to a SurfaceHolder. openCamera releases any camera held, then opens and
 * configures a new one. startPreview needs a successful openCamera first and throws IOException
 * otherwise. getOptimalSize sorts the supported sizes by width using CameraSizeComparator and
 * returns an exact match if there is one. Otherwise it returns the size with the same aspect ratio
 * whose width is closest. release stops the preview and frees the device so it can be opened
 * again.
 */
package lenovo.utils;

import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CameraHelper {
    private Camera camera = null;//相机控件
    private Size previewSize = null;//预览尺寸

    private int previewW = 640;//预览宽度
    private int previewH = 480;//预览高度
    private int cameraID = 0;//摄像头ID

    private CameraSizeComparator sizeComparator = new CameraSizeComparator();

    public boolean openCamera() {
        boolean isSuccess = false;
        //释放所用的摄像头
        release();
        // Any exception, such as the camera being unavailable or a parameter being rejected, is
        // swallowed and the method returns false.
        try {
            //打开指定的摄像头
            camera = Camera.open(cameraID);
            //获取摄像头的参数
            Parameters parameters = camera.getParameters();
            //获得支持的预览尺寸，包括宽高
            List<Size> list = parameters.getSupportedPreviewSizes();
            //利用getOptimalSize方法获取最佳尺寸
            Size supportPreviewSize = getOptimalSize(list, previewW, previewH);
            // Without a matching size, the camera's current preview size is kept and recorded, so
            // getPreviewSize still reports the size in use.
            if (supportPreviewSize != null) {
                previewSize = supportPreviewSize;
                parameters.setPreviewSize(supportPreviewSize.width, supportPreviewSize.height);
            } else
                previewSize = parameters.getPreviewSize();

            //开启摄像头不打开闪关灯
            parameters.setFlashMode("off");
            parameters.setWhiteBalance(Parameters.WHITE_BALANCE_AUTO);//白平横为自动
            parameters.setSceneMode(Parameters.SCENE_MODE_AUTO);//场景模式为自动
            // The checks run in order, so when both modes are supported, continuous-picture focus
            // replaces auto focus.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO))//若支持自动聚焦模式
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);//将聚焦模式设置为自动
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))//若支持连续聚焦模式
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);//将聚焦模式设置为连续聚焦
            //将设置好的参数告诉系统
            camera.setParameters(parameters);
            //取消自动聚焦
            camera.cancelAutoFocus();
            isSuccess = true;
        } catch (Exception e) {
        }

        return isSuccess;
    }

    /**
     * 开启预览
     *
     * @param holder 绑定surfaceHolder对象
     * @throws IOException 摄像头未打开或绑定预览失败
     */
    public void startPreview(SurfaceHolder holder) throws IOException {
        // Precondition: openCamera succeeded. If it did not, this throws an IOException with no
        // message.
        if (camera == null)
            throw new IOException();
        try {
            camera.setPreviewDisplay(holder);//绑定surfaceHolder
            camera.startPreview();
        } catch (IOException e) {
            throw e;
        }
    }


    /**
     * 预览尺寸
     *
     * @return 该相机打开的尺寸
     */
    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    /**
     * 返回摄像头
     *
     * @return 摄像头对象可能为空
     */
    public Camera getCamera() {
        return camera;
    }

    /**
     * 释放摄像头
     */
    public synchronized void release() {

        // Clearing the preview callback before stopping keeps frames from being delivered during
        // teardown. Setting camera to null makes later release calls do nothing and makes
        // startPreview throw.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 从支持的尺寸中选出最匹配的尺寸
     *
     * @param list 传进来的list列表
     * @param w    期待宽
     * @param h    期待高
     * @return 返回匹配后的尺寸
     */
    private Size getOptimalSize(List<Size> list, int w, int h) {
        // For the default 640x480 the target ratio is 1.333.
        float rate = (float) w / (float) h;
        // Sorts the caller's list in place by ascending width.
        Collections.sort(list, sizeComparator);//从小到大排序

        ArrayList<Size> listContain = new ArrayList<Size>();//符合宽高比的尺寸列表
        //将符合当前宽高比的尺寸加入list中
        Size size = null;
        for (Iterator<Size> iterator = list.iterator(); iterator.hasNext(); ) {
            size = iterator.next();
            // An exact width and height match is returned at once, before any ratio filtering.
            if (size.width == w && size.height == h)
                return size;
            if (equalRate(size, rate))
                listContain.add(size);
        }

        //在符合比例的尺寸里，再次筛选尺寸
        int containSize = listContain.size();
        if (containSize == 0)
            return null;
        // Because minus starts at w, a candidate must be closer than w to be chosen; otherwise
        // index 0, the narrowest, wins. E.g. for w 640 with 1280x960 and 1600x1200, the
        // differences are 640 and 960, so 1280x960 is returned. With strict <, ties go to the
        // narrower size.
        int minus = w;
        int index = 0;
        for (int j = 0; j < containSize; j++) {
            int mm = Math.abs(w - listContain.get(j).width);
            if (mm < minus) {
                minus = mm;
                index = j;
            }
        }
        return listContain.get(index);

    }

    private boolean equalRate(Size s, float rate) {
        float r = (float) s.width / (float) s.height;
        // With a tolerance of 0.03 against 1.333: 1280x960 (1.333) passes, 352x288 (1.222) and
        // 1280x720 (1.778) fail.
        return Math.abs(r - rate) <= 0.03;
    }

}
