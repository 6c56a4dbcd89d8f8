/*
 * Plays a queue of received files one at a time in a full-screen dialog. Audio and video play
 * through a VideoView with a countdown, and pictures load through the image loader. Callers add
 * files with addBeanFile or addShowFile, and onResume starts the showFile runnable, which takes
 * the newest queued file, updates the waiting count and plays it. A finished clip, the close
 * button or the close word posts showFile again, and on an empty queue it dismisses the dialog.
 * One Handler runs both runnables, and onDestroy clears it.
 */
package lenovo.dialogs;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.LinkedList;
import java.util.List;

import lenovo.electrical.R;

import nbd.bean.BeanFile;
import nbd.dialog.BaseDialog;
import nbd.log.UtilLog;

public class DialogReceivedFile extends BaseDialog implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    BeanFile file;
    ImageView viewImage, viewMp3;
    VideoView viewVideo;
    TextView tvTime, tvCount,close;
    /**
     * Files are appended at the end and taken from the end, so the one added last is shown next.
     */
    private LinkedList<BeanFile> fileQueue = new LinkedList<>();
    /**
     * True from the first playFile until showFile finds the queue empty; onResume starts showing
     * only while it is false.
     */
    private boolean isShowing = false;
    private Handler handler = new Handler();
    /**
     * Always stops the current clip first. With an empty queue it dismisses; otherwise it takes
     * the last file and refreshes the count before playing, so tvCount shows the files still
     * waiting after this one.
     */
    private Runnable showFile = new Runnable() {
        @Override
        public void run() {
            closeVideo();
            if (fileQueue.size() == 0) {
                isShowing = false;
                handler.removeCallbacks(showFile);
                dismissAllowingStateLoss();
            } else {
                synchronized (this) {
                    file = fileQueue.removeLast();
                    notifyData();
                }
                playFile(file);
            }
        }
    };
    private Runnable showRemainingTime = new Runnable() {
        @Override
        public void run() {
            // Works in whole seconds. A 125000 ms clip at 30000 ms leaves 125 - 30 = 95 seconds,
            // which is 1 minute 35 and shows as 01:35. Any value under 10 gets a leading zero.
            int currentPosition = viewVideo.getCurrentPosition() / 1000;
            int duration = viewVideo.getDuration() / 1000;
            duration-=currentPosition;
            int m=duration/60;
            int s=duration%60;
            String strM,strS;
            if(m<10) {
                strM="0"+m;
            }else {
                strM=m+"";
            }
            if(s<10){
                strS="0"+s;
            }else {
                strS=s+"";
            }
            tvTime.setText(strM+":"+strS);
            // Reposts itself every second; only onCompletion and onDestroy remove it.
            handler.postDelayed(showRemainingTime, 1000);
        }
    };

    public static DialogReceivedFile newInstance() {
        return new DialogReceivedFile();
    }

    /**
     * Adds every file and refreshes the count straight away, whether or not a file is showing.
     */
    public void addBeanFile(List<BeanFile> file) {
        synchronized (this) {
            fileQueue.addAll(file);
            notifyData();
        }
    }

    /**
     * Adds one file and refreshes the count only while a file is on screen.
     */
    public void addShowFile(BeanFile file) {
        synchronized (this) {
            fileQueue.add(file);
            if (isShowing)
                notifyData();
        }
    }

    //更新数值
    private void notifyData() {
        // Hides the counter at zero. Otherwise it shows the size.
        if (fileQueue.size() <= 0) {
            tvCount.setText("");
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setText(fileQueue.size() + "");
            tvCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isShowing)
            handler.post(showFile);
    }

    //播放文件
    private void playFile(BeanFile file) {
        isShowing = true;
        if (file.type == BeanFile.AUDIO_TYPE) {
            viewVideo.setVisibility(View.VISIBLE);
            viewMp3.setVisibility(View.VISIBLE);
            viewImage.setVisibility(View.GONE);
            viewVideo.setVideoPath(file.url);
            tvTime.setVisibility(View.VISIBLE);
            viewVideo.start();
            handler.post(showRemainingTime);
        } else if (file.type == BeanFile.VIDEO_TYPE) {
            viewVideo.setVisibility(View.VISIBLE);
            viewMp3.setVisibility(View.GONE);
            viewImage.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            viewVideo.setVideoPath(file.url);
            viewVideo.start();
            handler.post(showRemainingTime);
        } else if (file.type == BeanFile.PIC_TYPE) {
            viewVideo.setVisibility(View.GONE);
            viewMp3.setVisibility(View.GONE);
            viewImage.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            this.getBitmapPageManager()
                    .setImageBitmap(viewImage, file.url);
        }
    }

    //关闭播放器
    private void closeVideo() {
        // viewVideo is null until onCreateView sets it.
        if (viewVideo != null) {
            viewVideo.stopPlayback();
            viewVideo.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialog_received_file, container, false);
        viewImage = mView.findViewById(R.id.view_image);
        viewMp3 = mView.findViewById(R.id.view_mp3);
        tvTime = mView.findViewById(R.id.tv_time);
        tvCount = mView.findViewById(R.id.tv_count);
        viewVideo = mView.findViewById(R.id.view_video);
        close=mView.findViewById(R.id.close);
        close.setOnClickListener(this::onCloseClick);

        // The VideoView reports to this dialog's three player callbacks, and setZOrderMediaOverlay
        // keeps its surface above the window.
        viewVideo.setOnPreparedListener(this);
        viewVideo.setOnErrorListener(this);
        viewVideo.setOnCompletionListener(this);
        viewVideo.setZOrderMediaOverlay(true);
        return mView;
    }

    @Override
    public boolean onVoiceRecognised(String works) {
        // Only the close word moves on to the next file, or dismisses when none is left; any other
        // word goes to BaseDialog.
        if("关闭".equalsIgnoreCase(works)&&handler!=null&&showFile!=null){
            handler.post(showFile);
            return true;
        }else {
            return super.onVoiceRecognised(works);
        }
    }

    private void onCloseClick(View view) {
        handler.post(showFile);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void onDestroyView() {
        // Stops playback when the view goes, before onDestroy clears the handler.
        super.onDestroyView();
        closeVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Logs the what and extra codes joined with no separator and returns false, so the error
        // is not marked as handled here.
        UtilLog.e(TAG + getContext().getPackageName(), "MediaPlayer err:" + what + extra);
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops the countdown and shows the next queued file, or dismisses if none remain.
        handler.removeCallbacks(showRemainingTime);
        handler.post(showFile);

    }

}
