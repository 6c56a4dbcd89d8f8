/*
 * Shows received, uploaded or captured files (pictures, videos and PDFs) in an overlay view and
 * plays a capture animation, all driven by EventBus events. The constructor registers with the
 * default EventBus, so exit() must be called to unregister. setReceiveFileView must run before any
 * event arrives, because the handlers use the views it stores. showFile routes each file. Pictures
 * load through BitmapPageManager, whose onLoad and onLoadFail callbacks size the image and start a
 * five-second auto-dismiss on mHandler. Videos play in a VideoView whose prepared, completion and
 * error callbacks clear or hide the overlay. PDFs open from disk or are downloaded. fileUrl
 * carries a capture's URL from the upload event to the end of the animation.
 */
package lenovo.message.handler;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import lenovo.adaptive.DeviceString;
import lenovo.animations.CaptureAnimation;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;
import lenovo.utils.UtilNewToast;

import nbd.bean.BeanFile;
import nbd.bean.BeanUser;
import nbd.bun.BitmapPageManager;
import nbd.bun.OnImageLoadLisener;
import nbd.data.AppData;
import nbd.manager.ThreadPoolManager;
import nbd.message.AcceptOrDenyFileMessage;
import nbd.message.CaptureFinishMessage;
import nbd.message.DismissReceiveFileMessage;
import nbd.message.FileResponseMessage;
import nbd.message.MeetingShowFileMessage;
import nbd.message.MessageResponseTakePhoto;
import nbd.message.SocketDisconnectMessage;
import nbd.message.UploadResultMessage;
import nbd.network.NetManager;
import nbd.network.http.FileDownload;
import nbd.network.http.UploadCaptureRequest;
import nbd.utils.UtilDisplay;
import nbd.utils.UtilFile;
import nbd.utils.UtilFoward;
import nbd.utils.UtilPath;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlassMeetingFileMessageHandler implements View.OnClickListener, OnImageLoadLisener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private View viewCapture;
    private BitmapPageManager manager;
    private View viewShowFile;
    private ImageView viewReceiveImg = null;
    private ImageView imgCapture;
    private BeanFile mFile = null;
    private TextView tvPromtText = null;
    private VideoView video = null;
    /**
     * Meeting id sent with capture uploads; updateMid replaces it.
     */
    private String mid;
    /**
     * Path or URL of the picture shown last.
     */
    private String imgPath;

    private TextView tvLoadPromt = null;
    private CaptureAnimation captureAnimation = null;
    private ObjectAnimator captureObjectAnimation = null;
    private Handler mHandler = new Handler();
    /**
     * Milliseconds a loaded picture stays visible before dismissImgThread hides it.
     */
    private int showTime = 5000;

    public GlassMeetingFileMessageHandler(String mid) {
        this.mid = mid;
        EventBus.getDefault().register(this);
    }

    public void updateMid(String mid) {
        this.mid = mid;
    }

    public void setReceiveFileView(BitmapPageManager manager, View viewShowFile, TextView tvPromtText, View viewCapture) {
        this.manager = manager;
        this.tvPromtText = tvPromtText;
        this.viewShowFile = viewShowFile;
        this.viewCapture = viewCapture;
        // The image, video and prompt views are looked up by id inside the two given containers.
        this.imgCapture = viewCapture.findViewById(R.id.img_capture);
        this.viewReceiveImg = viewShowFile.findViewById(R.id.img_receive);
        this.video = viewShowFile.findViewById(R.id.video);
        this.tvLoadPromt = viewShowFile.findViewById(R.id.tv_load_promt);
        TextView tvClosePromt = viewShowFile.findViewById(R.id.tv_close_promt);
        tvClosePromt.setText(DeviceString.getCloseFileString(AppData.context));
        video.setOnPreparedListener(this);
        video.setOnErrorListener(this);
        video.setOnCompletionListener(this);
        // Places the video surface in the media overlay layer so it draws above a SurfaceView
        // beneath it.
        video.setZOrderMediaOverlay(true);
        // Registers this handler so the manager reports load success or failure for viewReceiveImg
        // through onLoad and onLoadFail.
        manager.addLoadLisener(viewReceiveImg, this);
        int[] size = UtilDisplay.getLandScreenSize(viewCapture.getContext());
        captureAnimation = new CaptureAnimation(viewCapture, size[0], size[1]);
        // Drives CaptureAnimation's percent property from 0 to 1 over 1.5 seconds, once;
        // ObjectAnimator finds the setter by that property name.
        captureObjectAnimation = ObjectAnimator.ofFloat(captureAnimation, "percent", 0, 1.0f);
        captureObjectAnimation.setDuration(1500);
        captureObjectAnimation.setRepeatCount(0);
        captureObjectAnimation.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the uploading prompt, then posts a CaptureFinishMessage that carries
                // fileUrl when one is set.
                tvPromtText.setText("");
                CaptureFinishMessage msg = new CaptureFinishMessage();
                if (TextUtils.isEmpty(fileUrl)) {
                    EventBus.getDefault().post(msg);
                } else {
                    msg.url = fileUrl;
                    EventBus.getDefault().post(msg);
                    // Resetting fileUrl keeps a later capture from reporting this URL.
                    fileUrl = "";
                }
                EventBus.getDefault().post(new CaptureFinishMessage());
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * Set only on a successful type 2 upload and read when the capture animation ends.
     */
    private String fileUrl = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AcceptOrDenyFileMessage event) {
        if (event.accept == 1) {
            showFile(mFile, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageResponseTakePhoto event) {
        // Only URLs starting with "http", which also covers https, are shown. The picture loads
        // from the URL because no local path is given.
        if (!TextUtils.isEmpty(event.url) && event.url.startsWith("http")) {
            BeanFile fileInfo = new BeanFile(BeanFile.LOCAL_LIBRARY);
            fileInfo.localPath = null;
            fileInfo.url = event.url;
            fileInfo.type = BeanFile.PIC_TYPE;
            showFile(fileInfo, null);
        }
    }

    /**
     * file must not be null. bPath, when given, is a local copy preferred over file.url. Types
     * other than picture, video and PDF only post the MeetingShowFileMessage and show nothing.
     */
    private void showFile(BeanFile file, String bPath) {
        tvPromtText.setText("");
        EventBus.getDefault().post(new MeetingShowFileMessage(file.type));
        if (file.type == BeanFile.PIC_TYPE) {
            tvLoadPromt.setText(AppData.context.getString(R.string.loading_pic));
            // Stops any playing video so it does not run behind the picture.
            closeVideo();
            viewShowFile.setVisibility(View.VISIBLE);
            viewReceiveImg.setVisibility(View.VISIBLE);
            if (bPath != null) {
                imgPath = bPath;
                manager.setImageBitmap(viewReceiveImg, bPath);
            } else {
                imgPath = file.url;
                manager.setImageBitmap(viewReceiveImg, file.url);
            }
            // Cancels an older auto-dismiss so it cannot hide this picture. onLoad schedules the
            // new one once the picture has loaded.
            mHandler.removeCallbacks(dismissImgThread);
        } else if (file.type == BeanFile.VIDEO_TYPE) {
            // Videos have no timer; the overlay closes on completion, on error or on a dismiss
            // event.
            mHandler.removeCallbacks(dismissImgThread);
            tvLoadPromt.setText(AppData.context.getString(R.string.loading_video));
            viewReceiveImg.setVisibility(View.GONE);
            viewShowFile.setVisibility(View.VISIBLE);
            video.setVisibility(View.VISIBLE);
            if (bPath != null) {
                video.setVideoPath(bPath);
            } else {
                video.setVideoPath(file.url);
            }
            video.start();
        } else if (file.type == BeanFile.PDF_TYPE) {
            closeVideo();
            String savePath = UtilPath.getDownLoadPdfSavePath(file.url);
            // A saved PDF opens directly only if its URL is not still in NetManager's download
            // list, so a half-written file is not opened; otherwise it is downloaded on the thread
            // pool.
            if (!NetManager.isContainDownloadUrl(file.url) && UtilFile.isExitFile(savePath)) {
                UtilFoward.fowardPdfReader(NBDApplication.context.currentTopActivity, new File(savePath));
            } else {
                tvLoadPromt.setText(AppData.context.getString(R.string.loading_pdf));
                viewReceiveImg.setVisibility(View.GONE);
                viewShowFile.setVisibility(View.VISIBLE);
                ThreadPoolManager.addThread(new FileDownload(file.url, savePath));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final FileResponseMessage event) {
        BeanUser user = AppData.searchFriendUser(event.uid);
        if (user != null) {
            // accept value 2 shows the deny toast and any other value shows the accept toast.
            // Senders not found in the friend list get no toast.
            if (event.accept == 2) {
                UtilNewToast.showToast(user.getName() + AppData.context.getString(R.string.deny_receive_file));
            } else {
                UtilNewToast.showToast(user.getName() + AppData.context.getString(R.string.accept_receive_file));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketDisconnectMessage event) {
        // A dropped connection only clears the loading prompt; any open overlay stays.
        tvLoadPromt.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissReceiveFileMessage event) {
        dismissView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadResultMessage event) {
        // Types 1 and 3 clear the prompt whatever the result; type 2 sets it below and the
        // animation end clears it.
        if (event.type == 1 || event.type == 3) {
            tvPromtText.setText("");
        }
        // Result 1 is success. Type 3 builds a video entry and types 1 and 2 build a picture
        // entry.
        if (event.result == 1) {
            BeanFile fileInfo = new BeanFile(BeanFile.LOCAL_LIBRARY);
            if (event.type == 3) {
                fileInfo.type = BeanFile.VIDEO_TYPE;
            } else {
                fileInfo.type = BeanFile.PIC_TYPE;
            }
            fileInfo.kbSize = UtilFile.getFileKbSize(event.localPath);
            fileInfo.name = UtilFile.getFileName(event.localPath);
            fileInfo.url = event.url;
            if (event.type == 1) {
                // Type 1 shows the uploaded picture from its local path, so it does not have to be
                // fetched again.
                viewReceiveImg.setVisibility(View.VISIBLE);
                showFile(fileInfo, event.localPath);
                fileInfo.md5 = event.md5;
            } else if (event.type == 2) {
                // Type 2 stores the URL for the animation end, shows the capture thumbnail, starts
                // the animation and shows the picture from its URL. It then queues
                // UploadCaptureRequest with the URL, size and current mid.
                fileUrl = fileInfo.url;
                manager.setImageBitmap(imgCapture, event.localPath);
                captureObjectAnimation.start();
                tvPromtText.setText(R.string.uploading_capture_pic);
                showFile(fileInfo, null);
                ThreadPoolManager.addThread(new UploadCaptureRequest(fileInfo.url, fileInfo.kbSize, mid));
            } else if (event.type == 3) {
                showFile(fileInfo, event.localPath);
                fileInfo.md5 = event.md5;
            }
        } else {
            // Failure toasts exist only for types 1 and 2; a failed type 3 upload shows nothing.
            if (event.type == 1) {
                UtilNewToast.showToast(R.string.upload_error);
            } else if (event.type == 2) {
                UtilNewToast.showToast(R.string.upload_capture_error);
            }
        }
    }

    /**
     * Stops playback and unregisters from EventBus; the views keep their current visibility.
     */
    public void exit() {
        closeVideo();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void closeVideo() {
        // video is null until setReceiveFileView has run.
        if (video != null) {
            video.stopPlayback();
            video.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        UtilNewToast.showToast(R.string.play_complete);
        closeVideo();
        viewShowFile.setVisibility(View.GONE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        UtilNewToast.showToast(AppData.context.getString(R.string.player_error) + "what,"
                + extra);
        closeVideo();
        viewShowFile.setVisibility(View.GONE);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Clears the loading prompt once the video is ready to play.
        tvLoadPromt.setText("");
    }

    @Override
    public boolean onLoad(View mView, int w, int h) {
        if (w > 0 && h > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewReceiveImg.getLayoutParams();
            // Sets the width so the picture keeps its aspect ratio at full screen height: an
            // 800x600 picture on a screen 720 pixels high gets a width of 720*800/600 = 960.
            // Multiplying before dividing truncates only once.
            params.width = UtilDisplay.getScreenHeight(AppData.context) * w / h;
            viewReceiveImg.setLayoutParams(params);
            // The five-second auto-dismiss starts only while the overlay is visible, and each load
            // restarts it. A zero width or height skips the resize and the timer but still clears
            // the prompt.
            if (viewShowFile.isShown()) {
                mHandler.removeCallbacks(dismissImgThread);
                mHandler.postDelayed(dismissImgThread, showTime);
            }
        }
        tvLoadPromt.setText("");
        return true;
    }

    /**
     * Posted to mHandler as a Runnable and never started as a thread. It hides the overlay after
     * showTime.
     */
    Thread dismissImgThread = new Thread() {
        public void run() {
            dismissView();
        }
    };

    @Override
    public void onLoadFail(View mView) {
        // The failure toast and hide happen only when the picture view is on screen.
        if (viewReceiveImg.isShown()) {
            UtilNewToast.showToast(R.string.load_img_fail);
            viewShowFile.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels the auto-dismiss timer, stops any video and hides the overlay; dismiss events and
     * the timer both end here.
     */
    private void dismissView() {
        mHandler.removeCallbacks(dismissImgThread);
        closeVideo();
        viewShowFile.setVisibility(View.GONE);
    }

}
