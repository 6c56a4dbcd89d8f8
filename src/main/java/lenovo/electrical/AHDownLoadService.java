/*
 * Downloads the file at the url given in the starting intent with OkGo/OkDownload, and reports its
 * progress as broadcasts on the action com.ahcloud.msg. onStartCommand reads the url and filename
 * extras and calls download. download registers a listener tagged with the url and starts every
 * queued task. The listener maps events to a flag extra: 0 with a percentage while running, -1
 * with an error message, 1 at completion, and 2 after the package installer is opened for the
 * finished file. Bound clients reach the service instance through MyBinder.
 */
package lenovo.electrical;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

public class AHDownLoadService extends Service {

    private String url;
    private String fileName;
    private MyBinder binder=new MyBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {

        // Returning false means onRebind is not called when clients bind again.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        url = intent.getStringExtra("url");
        fileName = intent.getStringExtra("filename");
        download(url, fileName);
        return Service.START_NOT_STICKY;//TODO START_NOT_STICKY 表示在执行完onStartCommand方法后，服务不会自动重启
    }

    public void download(String url, String fileName) {
        // The url doubles as the request tag and as the listener's tag.
        GetRequest request = OkGo.get(url).tag(url);

        OkDownload.request("download", request).register(new DownloadListener(url) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {
                // Skips the 100% report here because onFinish sends its own flag 1 broadcast; a
                // fraction of 0.42 is sent as progress 42.
                if (progress.fraction != 1.0f) {
                    sendMsg("", 0, (int) (progress.fraction * 100));
                }

            }

            @Override

            public void onError(Progress progress) {
                // Removes every task held by OkDownload, not only this one, before reporting flag
                // -1.
                OkDownload.getInstance().removeAll();
                sendMsg("下载更新错误，App即将退出", -1, 0);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                sendMsg("", 1, 100);
                installApk(Uri.fromFile(file));
            }

            @Override
            public void onRemove(Progress progress) {
            }
        });

        // startAll starts every task registered with OkDownload, including the one just requested.
        OkDownload.getInstance().startAll();

    }

    /**
     * Receivers tell the stages apart by the flag extra; msg is empty except on error.
     */
    private void sendMsg(String errMsg, int flag, int progress) {
        Intent intent = new Intent("com.ahcloud.msg");
        intent.putExtra("msg", errMsg);
        intent.putExtra("flag", flag);
        intent.putExtra("progress", progress);
        this.sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * 安装应用
     */
    private void installApk(Uri uri) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because the activity is started from a service context, which has no task of its
        // own.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
        sendMsg("", 2, 0);
    }

    public class MyBinder extends Binder{
        public AHDownLoadService getService(){
        return AHDownLoadService.this;
        }
    }
}
