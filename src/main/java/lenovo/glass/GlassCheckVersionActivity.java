/*
 * Startup update-check screen: onCreate starts a spinning icon and voice recognition, then
 * checkVersion finds the server base URL and asks the server for the latest version.
 * parseCheckVersion then does one of three things: opens login, starts a forced download, or shows
 * an update/cancel choice. The choice can be answered by buttons or by matching voice words.
 * downLoadApk fetches the package through OkDownload and records its state in shared preferences
 * under downApkFlag and keyurl. installApk checks the package name and signature before passing
 * the file to the system installer or to an external installer activity. The static
 * isDownloadFinish and AppData.isApKDownload track the download state.
 */
package lenovo.glass;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.audio.recognize.utils.RecognizeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.util.Arrays;

import lenovo.electrical.BuildConfig;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.NbdActivity;
import lenovo.electrical.R;
import lenovo.utils.UtilActivity;

import nbd.data.AppData;
import nbd.message.http.BeanGetVersion;
import nbd.network.NetUrl;
import nbd.network.retrofit.MySubscriber;
import nbd.network.retrofit.RetrofitHelper;
import nbd.network.retrofit.RetrofitUtil;
import nbd.utils.UtilApp;
import nbd.utils.UtilPath;
import nbd.utils.UtilShare;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlassCheckVersionActivity extends NbdActivity implements View.OnClickListener  {


    /**
     * Shared-preference key recording whether the apk named under keyurl finished downloading.
     * downLoadApk reads it to skip downloading the same package again.
     */
    public static final String downApkFlag = "downApkFlag";
    private String apkUrl;
    /**
     * Static, so it outlives this activity instance; downLoadApk reloads it from preferences
     * before using it.
     */
    private static boolean isDownloadFinish = false;

    private Animation animation;


    @BindView(R.id.iv_checking) ImageView ivChecking;
    @BindView(R.id.tv_note_checking) TextView tvNoteChecking;
    @BindView(R.id.tv_update) TextView tvUpdate;
    @BindView(R.id.tv_exit) TextView tvExit;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.mProgress) ProgressBar mProgress;
    @BindView(R.id.tv_progress) TextView tvProgress;
    @BindView(R.id.tv_version) TextView tvVersion;
    @BindView(R.id.layout_progress) RelativeLayout layoutProgress;
    @BindView(R.id.layout_update_choice) RelativeLayout layoutUpdateChoice;
    @BindView(R.id.layout_checking) RelativeLayout layoutChecking;
    private String apkName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_check_version);
        ButterKnife.bind(this);

      animation=AnimationUtils.loadAnimation(this,R.anim.rotating);
        LinearInterpolator lin=new LinearInterpolator();
        animation.setInterpolator(lin);
        ivChecking.startAnimation(animation);

        tvCancel.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        tvVersion.setText("V" + BuildConfig.VERSION_NAME);

        checkVersion();

         //开启识别
        RecognizeUtils.getInstance().startAutoRecognize();

    }


/**
 * 检测版本更新
 */
    private void checkVersion() {
        // The base URL is first read from a config file under AppData.saveConfigPath. A URL found
        // there is copied to preferences, and that saved copy is the fallback when the file gives
        // nothing. With neither source, the activity hands off to UtilActivity.fowardActiveApp and
        // no version request is made.
        String appUrl = NetUrl.getAppUrlFromFile(UtilApp.getAppName(this), AppData.saveConfigPath);
        if (TextUtils.isEmpty(appUrl)) {
            appUrl = UtilShare.getInfo(this, "base_url");
            if (TextUtils.isEmpty(appUrl)) {
                UtilActivity.fowardActiveApp(this);
                return;
            }
        } else {
            UtilShare.setInfo(this, "base_url", appUrl);
        }
        NetUrl.BASE_URL = appUrl;

        RetrofitHelper.initRetrofitHelper();
        // The request runs on the IO scheduler and delivers its result on the main thread, which
        // parseCheckVersion needs because it changes views.
        RetrofitUtil.checkVersion(AppData.device, getPackageName(), Build.VERSION.SDK_INT, BuildConfig.VERSION_NAME, "lenovo", Build.CPU_ABI)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BeanGetVersion>() {
                    @Override
                    public void onDoNext(BeanGetVersion beanGetVersion) {
                        parseCheckVersion(beanGetVersion);
                    }
                });
    }

    /**
     * 解析版本更新的返回
     *
     * @param beanGetVersion
     */
    private void parseCheckVersion(BeanGetVersion beanGetVersion) {

        //获取版本信息
        if (compareVersion(beanGetVersion.getData().getApp_info().getVersion(), BuildConfig.VERSION_NAME) > 0) {
            //版本需要更新
            if (beanGetVersion.getData().getApp_info().getFlag() == 1) {//强制升级
                //直接下载; a forced update offers no cancel should its download fail
                tvCancel.setVisibility(View.GONE);
                layoutProgress.setVisibility(View.VISIBLE);
                layoutChecking.setVisibility(View.GONE);
                // A forced update starts downloading at once. apkUrl is set inside downLoadApk, so
                // the update choice shown after a failure retries the same URL.
                downLoadApk(beanGetVersion.getData().getApp_info().getUrl());
            } else {
                //显示选择
                apkUrl = beanGetVersion.getData().getApp_info().getUrl();
                // For an optional update the URL is kept in apkUrl; the update button or voice
                // word later passes it to downLoadApk.
                layoutChecking.setVisibility(View.GONE);
                layoutUpdateChoice.setVisibility(View.VISIBLE);
            }

        } else {
            //检测版本是最新的，进入登录页面
            UtilActivity.intentGlassLogin(this);
        }
    }

    /**
     * Compares dotted versions part by part as numbers, a missing part counting as 0, so 2.10.0
     * is newer than 2.2.2.
     */
    private static int compareVersion(String a, String b) {
        // split takes a regex, hence the escaped dot. For 2.10.0 against 2.2.2 the parts are
        // [2,10,0] and [2,2,2]. The first unequal pair, 10 against 2, decides the result, so 1 is
        // returned.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A part that is not a plain integer, such as '0-beta', makes parseInt throw
            // NumberFormatException.
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }


    /**
     * 实现app自动更新
     *
     * @param url
     */
    private void downLoadApk(String url) {
        // The finished flag is reloaded from preferences, because the static field may still hold
        // a value from an earlier download.
        isDownloadFinish = UtilShare.getBoolean(this, downApkFlag);
        apkUrl = url;
         apkName = UtilPath.getApkName(url);
        // keyurl holds the apk file name of the last download that was started, derived from its
        // URL by UtilPath.getApkName.
        String prename = UtilShare.getInfo(this, "keyurl");
        //  如果是新的版本    首先就要删除目录下面的所有文件夹
        if (apkName.equals(prename)) {
            // Same name, download finished and file still present: the file is installed without
            // downloading again. Same name but unfinished falls through and downloads again into
            // the kept directory.
            if (isDownloadFinish) {
                File file = new File(AppData.APK_PATH + File.separator + apkName);
                if (file.exists()) {
                    installApk(file);
                    return;
                }
            }
        } else {
            // A different name empties AppData.APK_PATH and recreates it, so packages from older
            // versions do not pile up.
            UtilPath.deleteDirectory(AppData.APK_PATH);
            File file = new File(AppData.APK_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // The flag is cleared and the new name recorded before the download starts, so an
        // interrupted download is never taken as finished later.
        UtilShare.setInfo(this, downApkFlag, false);
        UtilShare.setInfo(this, "keyurl", apkName);
        // The request is tagged with the URL, and the task is created under the same URL; onError
        // and onFinish remove it by that key.
        GetRequest<File> request = OkGo.<File>get(url).tag(url);
        OkDownload.getInstance();
        OkDownload.request(url, request).register(new DownloadListener(url) {
            @Override
            public void onStart(Progress progress) {
            }

            @Override
            public void onProgress(Progress progress) {
                AppData.isApKDownload = true;
                isDownloadFinish = false;
                // fraction runs from 0 to 1. For example, 0.457 becomes 45 after truncation, for
                // both the label and the bar.
                tvProgress.setText("正在下载更新   " + ((int) ((progress.fraction * 100))) + "%");
                mProgress.setProgress((int) ((progress.fraction * 100)));
            }

            @Override
            public void onError(Progress progress) {
                System.out.println("downloadError");    //如果下载发生错误
                // The failed task is dropped so that "update" downloads afresh; the choice offers
                // that retry, or going on to login unless the update is forced.
                OkDownload.getInstance().removeTask(url);
                layoutProgress.setVisibility(View.GONE);
                layoutUpdateChoice.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                AppData.isApKDownload = false;
                isDownloadFinish = true;
                tvProgress.setText("正在下载更新   " + 100 + "%");
                mProgress.setProgress(100);
                // Saving true here lets a later run with the same apk name install this file
                // straight away.
                UtilShare.setInfo(GlassCheckVersionActivity.this, downApkFlag, true);
                OkDownload.getInstance().removeTask(url);
                installApk(file);
            }

            @Override
            public void onRemove(Progress progress) {
            }
        }).save();
        OkDownload.getInstance().startAll();
    }

    @Override
    public void finish() {
        super.finish();

    }

    private void installApk(File mFile) {

             // A package that fails the check has its flag cleared and is deleted, so it is
             // downloaded afresh next time; the choice is shown again, as after a failed download.
             if (!hasSameSignature(mFile)) {
                 System.out.println("downloadError");
                 UtilShare.setInfo(this, downApkFlag, false);
                 mFile.delete();
                 layoutProgress.setVisibility(View.GONE);
                 layoutUpdateChoice.setVisibility(View.VISIBLE);
                 return;
             }
             // When recognition was started, installation goes through installC220Apk instead of
             // the system installer.
             if(NBDApplication.isStartRecognize){
                   installC220Apk(mFile);
             }else{    //其他设备安装APK
                 // The system installer is opened with a file Uri and the package-archive MIME
                 // type. FLAG_ACTIVITY_NEW_TASK starts it in a task of its own.
                 Uri uri = Uri.fromFile(mFile);
                 tvVersion.setVisibility(View.GONE);
                 tvNoteChecking.setText("正在安装更新···");
                 layoutChecking.setVisibility(View.VISIBLE);
                 layoutProgress.setVisibility(View.GONE);
                 Intent install = new Intent(Intent.ACTION_VIEW);
                 install.setDataAndType(uri, "application/vnd.android.package-archive");
                 install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 startActivity(install);
             }

    }


    /**
     * 检查安装包的包名和签名是否与当前应用一致
     */
    private boolean hasSameSignature(File file) {
        try {
            PackageManager pm = getPackageManager();
            // Both packages are read with their signatures; an archive that cannot be parsed
            // yields null and fails the check.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            // The check passes only when the archive declares this app's package name and its
            // signature array equals the installed one element by element, in the same order.
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown if the installed package cannot be found under its own name; this counts as a
            // failed check.
            return false;
        }
    }

    /**
     * 安装C220的Apk
     */
    private void installC220Apk(File file){
        // Switches the screen to the installing state, as the other install branch does, then
        // launches the activity named by a fixed component.
        tvVersion.setVisibility(View.GONE);
        tvNoteChecking.setText("正在安装更新···");
        layoutChecking.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.GONE);
        Intent intent = new Intent();
        ComponentName cn = new ComponentName(
                "com.lenovo.glassserver", "com.lenovo.glassserver.MainActivity");
        intent.setComponent(cn);
        intent.putExtra("path", file.getAbsolutePath());                   //向C220传入 apk路径
        intent.putExtra("package", "com.lenovo.glassserver");            //向C220传入 apk包名
        intent.putExtra("type", "1");                                    //必须传  type类型
        startActivity(intent);
    }



    @Override
    public boolean onVoiceRecognised(String works) {//语音命令
        // Voice commands mirror the buttons. "update" and "cancel" act only while the choice
        // layout is visible, and "cancel" only while its button shows. Returning false marks the word as unhandled.
        if (works.equals(getString(R.string.back))) {//退出
            UtilApp.exit();
        } else if (works.equals(getString(R.string.cancle))) {//取消
            if (  layoutUpdateChoice.getVisibility() == View.VISIBLE && tvCancel.getVisibility() == View.VISIBLE) {
                //进入登录页面
                UtilActivity.intentGlassLogin(this);
            }
        } else if (works.equals(getString(R.string.update))) {//升级
            if(layoutUpdateChoice.getVisibility()==View.VISIBLE) {
                //直接下载
                layoutProgress.setVisibility(View.VISIBLE);
                layoutUpdateChoice.setVisibility(View.GONE);
                downLoadApk(apkUrl);
            }
        }else {
            return false;
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                UtilApp.exit();
              break;
            case R.id.tv_update:

                // Update only acts while the choice layout is showing.
                if(layoutUpdateChoice.getVisibility()==View.VISIBLE) {
                    //直接下载
                    layoutProgress.setVisibility(View.VISIBLE);
                    layoutUpdateChoice.setVisibility(View.GONE);
                    downLoadApk(apkUrl);
                }
                break;

            case R.id.tv_cancel:
                 // Unlike the voice path, this needs no check on tvCancel: a GONE view receives no
                 // clicks, so the hidden cancel of a forced update never reaches this case.
                 if(layoutUpdateChoice.getVisibility()==View.VISIBLE) {
                       //进入登录页面
                        UtilActivity.intentGlassLogin(this);
                 }
                break;
              default:
                  break;
        }

    }


}
