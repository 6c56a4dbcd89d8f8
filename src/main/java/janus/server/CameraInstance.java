/*
 * Wraps one Android Camera1 device as a process-wide singleton that opens the camera, configures
 * it, and feeds each preview frame, rotated and converted to NV21, to a CameraPreviewCallback.
 * init must run before getCameraInstance returns anything. startCamera must succeed before
 * startCapture, which dereferences the open camera. In buffer mode every live frame passes through
 * onGetPreviewData, which keeps a copy in oldData; while frozen or paused, that copy is sent
 * instead of live data. pauseCamera releases the device, and a Handler loop replays the copy every
 * 60 ms until resetCamera reopens the camera with the saved arguments or stopCamera ends
 * everything.
 */
package janus.server;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.WindowManager;

import com.video.tool.YuvTool;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerationAndroid.CaptureFormat;
import org.webrtc.CameraEnumerationAndroid.CaptureFormat.FramerateRange;
import org.webrtc.CameraSession.CreateSessionCallback;
import org.webrtc.CameraSession.FailureType;
import org.webrtc.Histogram;
import org.webrtc.Logging;
import org.webrtc.Size;

public class CameraInstance {

    private static String TAG = "CameraInstance";

    /**
     * Set only by init; null until then, and each init call replaces it.
     */
    private static CameraInstance mCameraInstance = null;

    /**
     * Filled by startCamera; getFacing and getFrameOrientation return 0 while it is null.
     */
    private Camera.CameraInfo info = null;

    private Camera mCamera = null;

    /**
     * Preview size, fps range and image format picked in startCamera; the size and format getters
     * return 0 while it is null.
     */
    private CaptureFormat mCaptureFormat = null;

    private SurfaceTexture surfaceTexture;

    /**
     * How many frame-sized buffers startCamera queues, so the camera can fill one while others are
     * still being processed.
     */
    private static final int NUMBER_OF_CAPTURE_BUFFERS = 3;

    private CreateSessionCallback callback;

    private Camera.ErrorCallback errorCallBack;

    /**
     * True between pauseCamera and resetCamera or stopCamera; it drives both the replay branch of
     * onGetPreviewData and the Handler loop.
     */
    private boolean isPaused = false;

    /**
     * Holds the last of the buffers queued by startCamera; the pause loop passes it to
     * onGetPreviewData, whose paused branch reads oldData instead.
     */
    private byte[] cameraBuffer;

    /**
     * True when frames go to the SurfaceTexture only; then no buffers, preview format or frame
     * callback are set up, and pauseCamera does nothing.
     */
    private boolean captureToTexture;

    /**
     * Copy of the last live frame after rotation and NV21 conversion, with its width and height in
     * the two fields below; null before the first frame and after stopCamera.
     */
    private byte[] oldData = null;

    private int oldDataW = 0;
    private int oldDataH = 0;

    /**
     * Last value passed to updateCameraZoom, stored before clamping.
     */
    private int currentZoom = 0;

    /**
     * The id and the size and rate fields below keep startCamera's arguments so resetCamera can
     * reopen the same camera.
     */
    private int cameraId;

    private int width;
    private int height;
    private int framerate;
    private CameraPreviewCallback mPreviewCallback=null;

    private Context applicationContext;

    private boolean isFreezeCamera = false;//手动恢复的冻结

    /**
     * Created by startCapture on the calling thread's looper; message 1 drives the paused-frame
     * replay.
     */
    private Handler updateFrameHandler;

    private CameraInstance(Context context) {
        applicationContext = context;
    }

    /**
     * Must run before getCameraInstance, which otherwise returns null.
     */
    public static void init(Context context) {
        mCameraInstance = new CameraInstance(context);
    }

    public static CameraInstance getCameraInstance() {
        return mCameraInstance;
    }

    public Camera getCamera() {
        return mCamera;
    }

    /**
     * Opens and configures the camera and returns 1, or calls callback.onFailure and returns -1
     * after releasing any camera it opened. A request for a size or rate the device lacks gets the
     * closest supported preview size and fps range, while the requested W, H and frameRate are
     * kept for resetCamera.
     */
    public int startCamera(int cameraId, SurfaceTexture surfaceTexture, CreateSessionCallback callback, boolean captureToTexture, int W, int H, int frameRate) {
        try {
            mCamera = Camera.open(cameraId);
            this.cameraId = cameraId;
        } catch (RuntimeException e) {
            callback.onFailure(FailureType.ERROR, e.getMessage());
            return -1;
        }
        try {
            mCamera.setPreviewTexture(surfaceTexture);
            this.surfaceTexture = surfaceTexture;
        } catch (IOException e) {
            mCamera.release();
            mCamera = null;
            callback.onFailure(FailureType.ERROR, e.getMessage());
            return -1;
        }
        this.captureToTexture = captureToTexture;
        // Orientation and facing are read before any frame arrives, because onGetPreviewData
        // rotates every frame by getFrameOrientation.
        info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            mCaptureFormat = findClosestCaptureFormat(parameters, W, H, frameRate);
            Size pictureSize = findClosestPictureSize(parameters, W, H);
            updateCameraParameters(mCamera, parameters, mCaptureFormat, pictureSize, captureToTexture);
            // In buffer mode each queued buffer is sized by frameSize for the chosen preview
            // format, since the camera fills these buffers with whole frames.
            if (!captureToTexture) {
                int frameSize = mCaptureFormat.frameSize();
                for (int i = 0; i < NUMBER_OF_CAPTURE_BUFFERS; ++i) {
                    ByteBuffer buffer = ByteBuffer.allocateDirect(frameSize);
                    cameraBuffer = buffer.array();
                    mCamera.addCallbackBuffer(cameraBuffer);
                }
            }
            // Display orientation stays 0; rotation is applied to the frame bytes in
            // onGetPreviewData instead.
            mCamera.setDisplayOrientation(0);
            this.callback = callback;
            this.width = W;
            this.height = H;
            this.framerate = frameRate;
        }catch (RuntimeException e){
            e.printStackTrace();
            // Released like a failed texture attach, so the camera is not left held.
            mCamera.release();
            mCamera = null;
            callback.onFailure(FailureType.ERROR, e.getMessage());
            return -1;
        }
        return 1;
    }

    /**
     * Clears freeze and pause, registers the frame callback in buffer mode, starts the preview and
     * rebuilds the replay Handler.
     */
    public void startCapture(final CameraPreviewCallback mPreviewCallback, Camera.ErrorCallback errorCallBack){
        this.isFreezeCamera = false;
        this.isPaused = false;
        mCamera.setErrorCallback(errorCallBack);
        this.mPreviewCallback = mPreviewCallback;
        this.errorCallBack = errorCallBack;
        if(!captureToTexture){
            mCamera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    onGetPreviewData(data);
                }
            });
        }
        mCamera.setErrorCallback(errorCallBack);
        mCamera.startPreview();

        // While isPaused is true, message 1 re-sends the cached frame and reposts itself 60 ms
        // later, about 16 frames a second; it stops once the flag is cleared.
        updateFrameHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        //暂停期间定时重复推送缓存的画面
                        if(isPaused){
                            onGetPreviewData(cameraBuffer);
                            updateFrameHandler.sendEmptyMessageDelayed(1, 60);
                        }
                    }break;
                    default: {}
                    break;
                }
            }
        };
    }


    /**
     * Turns one raw frame into an upright NV21 frame and delivers it. A live frame is processed
     * when the camera is neither frozen nor paused, or when no snapshot exists yet; otherwise the
     * saved oldData and its size are sent. For example, a 640x480 format with orientation 90
     * produces 480x640 output.
     */
    private void onGetPreviewData(byte[] data) {
        byte[] newData;
        int newDataW;
        int newDataH;
        byte[] oData;
        int odataW;
        int odataH;

        if((!isFreezeCamera && !isPaused) || oldData == null){
            oData = data;
            // A fresh array on each live frame, so the snapshot never shares a buffer the camera
            // will refill.
            oldData = new byte[data.length];
            int orientation = getFrameOrientation();
            odataW = getCameraInstance().getCaptureFomatWidth();
            odataH = getCameraInstance().getCaptureFomatHeight();
            if(orientation == 90 || orientation == 270){
                odataW = odataH;
                odataH = getCameraInstance().getCaptureFomatWidth();
            }
            // YV12 input is converted and rotated into a new array, then copied back over the
            // camera buffer so that oData holds NV21. NV21 input goes through NV21Rotate on oData
            // itself, only when orientation is non-zero, and oData is then used as the result.
            if(getCameraInstance().getImageFormat() == ImageFormat.YV12){
                newData = YuvTool.YV12ToNv21(oData, getCameraInstance().getCaptureFomatWidth(), getCameraInstance().getCaptureFomatHeight(),
                        odataW, odataH, orientation);
                System.arraycopy(newData, 0, oData, 0, newData.length);

            }else{
                if(orientation != 0){
                    YuvTool.NV21Rotate(oData, getCameraInstance().getCaptureFomatWidth(), getCameraInstance().getCaptureFomatHeight(), odataW, odataH, orientation);
                    newData = oData;
                }else{
                    newData = oData;
                }
            }
            // The snapshot is taken after conversion, so replays during freeze or pause are
            // already upright NV21.
            System.arraycopy(newData, 0, oldData, 0, newData.length);
            newDataW = odataW;
            newDataH = odataH;
            oldDataW = odataW;
            oldDataH = odataH;
        }else{
            // Frozen or paused with a snapshot: the live data is ignored and the cached frame and
            // size are sent.
            newDataW = oldDataW;
            newDataH = oldDataH;
            oData = oldData;
            odataW = newDataW;
            odataH = newDataH;
            newData = oldData;
        }
        /**
         *  控制截图
         */
        if(VideoConfig.isCaptureLocalVideo){
            // Consumes the one-shot request set by captureVideo: a single frame goes to a
            // ThreadYuvToJpg thread, and the flag is cleared so later frames are not captured.
            new ThreadYuvToJpg(newData, newDataW, newDataH).start();
            VideoConfig.isCaptureLocalVideo = false;
        }

        // On live frames oData is the camera's own buffer, so the consumer sees it before the
        // buffer is handed back below.
        if(mPreviewCallback != null){
            mPreviewCallback.onPreviewFrame(oData, odataW,  odataH);
        }

        // The buffer goes back to the camera's queue last, after both uses, so the camera cannot
        // overwrite it during delivery; this is skipped while the camera is released during pause.
        if(mCamera != null){
            mCamera.addCallbackBuffer(data);
        }
    }

    /**
     * Ignored when no camera is open. While true, live frames are replaced by the snapshot, but
     * their buffers are still requeued.
     */
    public void freezeCamera(boolean isFreezeCamera){
        if(mCamera != null){
            this.isFreezeCamera = isFreezeCamera;
        }
    }

    /**
     * Buffer mode only. It releases the device and starts the replay loop only once a snapshot
     * exists; with no frame yet, only the flag is set, and resetCamera then finds the camera still
     * open and just clears the flag.
     */
    public void pauseCamera() {
        if (!captureToTexture){
            isPaused = true;
            if(oldData != null){
                if (mCamera != null){
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;
                }
                // Sends the first loop message; the Handler reposts from then on.
                updateFrameHandler.sendEmptyMessageDelayed(1, 60);
            }
        }
    }

    /**
     * Undoes pauseCamera by reopening the camera with the saved arguments and, if that returns 1,
     * restarting capture with the saved preview and error callbacks.
     */
    public void resetCamera(){
        if(isPaused){
            isPaused = false;
            if(mCamera == null){
                int ret = startCamera(this.cameraId, this.surfaceTexture, this.callback, this.captureToTexture,
                        this.width, this.height, this.framerate);
                if(ret == 1){
                    startCapture(this.mPreviewCallback, this.errorCallBack);
                }
            }
        }
    }

    /**
     * Sets the one-shot flag read by the next onGetPreviewData, only while a camera is open.
     */
    public void captureVideo() {
        if(mCamera != null){
            if(!VideoConfig.isCaptureLocalVideo){
                VideoConfig.isCaptureLocalVideo = true;
            }
        }
    }

    public void stopCamera(){
        // A paused camera was released by pauseCamera already; clearing the flag ends its
        // paused-frame loop.
        this.isPaused = false;
        // Clears queued replay messages before releasing the camera, then drops the snapshot and
        // callbacks so a later startCapture begins from live frames.
        if(mCamera != null){
          	updateFrameHandler.removeCallbacksAndMessages(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            oldData = null;
            mPreviewCallback = null;
            errorCallBack = null;
            this.isPaused = false;
            this.isFreezeCamera = false;
        }
    }

    public int getCaptureFomatWidth() {
        return mCaptureFormat == null ? 0 : mCaptureFormat.width;
    }

    public int getCaptureFomatHeight() {
        return mCaptureFormat == null ? 0 : mCaptureFormat.height;
    }

    public int getImageFormat() {
        return mCaptureFormat == null ? 0 : mCaptureFormat.imageFormat;
    }

    public int getFacing() {
        return info == null ? 0 : info.facing;
    }

    /**
     * Adds the display rotation to the sensor orientation, using 360 minus the rotation for the
     * back camera. For example, a back camera with sensor 90 and display 90 gives 360-90=270, then
     * (90+270)%360 = 0; the same sensor with display 0 gives (90+360)%360 = 90.
     */
    public int getFrameOrientation() {
        if (info == null) {
            return 0;
        }
        int rotation = getDeviceOrientation(applicationContext);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            rotation = 360 - rotation;
        }
        return (info.orientation + rotation) % 360;
    }

    /**
     * Maps Surface rotation constants to degrees; unknown values count as 0.
     */
    private int getDeviceOrientation(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    public int getCurrentZoom() {
        return mCamera == null ? 0 : this.currentZoom;
    }

    /**
     * Returns -1 when no camera is open or it supports neither kind of zoom; otherwise it clamps
     * the value to 0..getMaxZoom, applies it and returns 1. With max 30, a request of 45 applies
     * 30 and a request of -5 applies 0, while currentZoom keeps 45 or -5.
     */
    public int updateCameraZoom(int InZoom) {
        int code = -1;
        if (!(isSupportZoom() || isSmoothZoomSupported()) || mCamera == null)
            return code;
        this.currentZoom = InZoom;
        if (InZoom > getCameraInstance().getMaxZoom())
            InZoom = getCameraInstance().getMaxZoom();
        else if (InZoom < 0)
            InZoom = 0;
        Camera.Parameters params = mCamera.getParameters();
        params.setZoom(InZoom);
        mCamera.setParameters(params);
        code = 1;
        return code;
    }

    /**
     * Sets torch or off mode and returns true; returns false without an open camera or when no
     * flash mode list is reported.
     */
    public boolean toggleLight(boolean enable) {
        boolean isOk = false;
        if (mCamera == null || !isSupportFlashLight())
            return isOk;

        Camera.Parameters params = mCamera.getParameters();
        if (enable) {
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        } else {
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
        mCamera.setParameters(params);
        isOk = true;
        return isOk;
    }

    /**
     * The preview format is set only in buffer mode, and stabilization and continuous-picture
     * focus only when supported. A rejected setParameters throws RuntimeException, which
     * startCamera catches to release the camera.
     */
    private static void updateCameraParameters(Camera camera, Camera.Parameters parameters, CaptureFormat captureFormat, Size pictureSize, boolean captureToTexture) throws RuntimeException {
        final List<String> focusModes = parameters.getSupportedFocusModes();
        parameters.setPreviewFpsRange(captureFormat.framerate.min, captureFormat.framerate.max);
        parameters.setPreviewSize(captureFormat.width, captureFormat.height);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        if (!captureToTexture) {
            parameters.setPreviewFormat(captureFormat.imageFormat);
        }
        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
        }
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        try{
            camera.setParameters(parameters);
        }catch(RuntimeException e){
            throw e;
        }
    }

    /**
     * Closest supported picture size to width x height, using WebRTC's size matcher.
     */
    private static Size findClosestPictureSize(Camera.Parameters parameters, int width, int height) {
        return CameraEnumerationAndroid.getClosestSupportedSize(Camera1Enumerator.convertSizes(parameters.getSupportedPictureSizes()), width, height);
    }

    /**
     * True when getSupportedFlashModes returns a non-null list.
     */
    public boolean isSupportFlashLight() {
        return mCamera == null ? false : mCamera.getParameters().getSupportedFlashModes() == null ? false : true;
    }

    public boolean isSupportZoom() {
        return mCamera == null ? false : mCamera.getParameters().isZoomSupported();
    }

    public boolean isSmoothZoomSupported() {
        return mCamera == null ? false : mCamera.getParameters().isSmoothZoomSupported();
    }

    public int getMaxZoom() {
        return mCamera == null ? 0 : mCamera.getParameters().getMaxZoom();
    }

    public int getCameraId() {
        return cameraId;
    }

    /**
     * Wraps the current snapshot with width and height swapped for 90 or 270 orientation, as
     * onGetPreviewData does; the buffer is null before the first frame or after stopCamera.
     */
    public CameraBuffer getCameraBuffer(){
        CameraBuffer mCameraBuffer = new CameraBuffer();
        mCameraBuffer.setBuffer(oldData);
        int rotation = getFrameOrientation();
        int odataW = getCameraInstance().getCaptureFomatWidth();
        int odataH = getCameraInstance().getCaptureFomatHeight();
        if(rotation == 90 || rotation == 270){
            odataW = odataH;
            odataH = getCameraInstance().getCaptureFomatWidth();
        }
        mCameraBuffer.setWidth(odataW);
        mCameraBuffer.setHeight(odataH);
        return mCameraBuffer;
    }

    /**
     * Enumeration histogram with one bucket per common WebRTC resolution, fed by
     * reportCameraResolution.
     */
    private final static Histogram camera1ResolutionHistogram =
            Histogram.createEnumeration("WebRTC.Android.Camera1.Resolution", CameraEnumerationAndroid.COMMON_RESOLUTIONS.size());

    /**
     * Picks the image type via CameraEnumerationAndroid.getSupportFormat over the supported
     * preview formats, the fps range closest to framerate, and the supported preview size closest
     * to width x height, which is also reported to the histogram.
     */
    public static CaptureFormat findClosestCaptureFormat(Camera.Parameters parameters, int width, int height, int framerate) {
        final List<FramerateRange> supportedFramerates = Camera1Enumerator.convertFramerates(parameters.getSupportedPreviewFpsRange());
        Logging.d(TAG, "Available fps ranges: " + supportedFramerates);

        final List<Integer> supportedPreviewFormats = parameters.getSupportedPreviewFormats();
        Logging.d(TAG, "Available Supported Preview Formats: " + supportedPreviewFormats);
        Integer imgType = CameraEnumerationAndroid.getSupportFormat(supportedPreviewFormats);

        final CaptureFormat.FramerateRange fpsRange = CameraEnumerationAndroid.getClosestSupportedFramerateRange(supportedFramerates, framerate);

        final Size previewSize =
                CameraEnumerationAndroid.getClosestSupportedSize(Camera1Enumerator.convertSizes(parameters.getSupportedPreviewSizes()), width, height);
        CameraEnumerationAndroid.reportCameraResolution(camera1ResolutionHistogram, previewSize);

        CaptureFormat mCaptureFormat = new CaptureFormat(previewSize.width, previewSize.height, fpsRange);
        mCaptureFormat.setImageFormat(imgType);
        return mCaptureFormat;
    }

    /**
     * data is the camera's buffer or the snapshot array, both reused after the call, so an
     * implementation that keeps frames must copy them.
     */
    public interface CameraPreviewCallback {
        /**
         * Called for every preview frame after it has been rotated.
         *
         * @param data   The image data in NV21 format.
         * @param width  the width of the rotated image.
         * @param height the height of the rotated image.
         *               来自camera的每一帧预览数据都在此处理
         */
        void onPreviewFrame(byte[] data, int width, int height);
    }
}
