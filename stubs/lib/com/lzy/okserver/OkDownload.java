// Stand-in for com.lzy.okserver.OkDownload of the OkGo download server library (not served here):
// keeps download tasks by tag and runs them over OkHttp, three at a time. A download is saved
// where this app looks for it: AppData.APK_PATH, named UtilPath.getApkName(url).
package com.lzy.okserver;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nbd.data.AppData;
import nbd.utils.UtilPath;

public class OkDownload {
    private static OkDownload instance = null;

    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static synchronized OkDownload getInstance() {
        if (instance == null) {
            instance = new OkDownload();
        }
        return instance;
    }

    /**
     * Returns the task already kept under this tag, or a new one for the request.
     */
    public static DownloadTask request(String tag, GetRequest<?> request) {
        OkDownload okDownload = getInstance();
        synchronized (okDownload.taskMap) {
            DownloadTask task = okDownload.taskMap.get(tag);
            if (task == null) {
                File file = new File(AppData.APK_PATH, UtilPath.getApkName(request.getUrl()));
                task = new DownloadTask(request, file, okDownload.executor);
                okDownload.taskMap.put(tag, task);
            }
            return task;
        }
    }

    public void startAll() {
        for (DownloadTask task : tasks()) {
            task.start();
        }
    }

    public DownloadTask removeTask(String tag) {
        DownloadTask task;
        synchronized (taskMap) {
            task = taskMap.remove(tag);
        }
        if (task != null) {
            task.remove();
        }
        return task;
    }

    public void removeAll() {
        List<DownloadTask> list;
        synchronized (taskMap) {
            list = new ArrayList<>(taskMap.values());
            taskMap.clear();
        }
        for (DownloadTask task : list) {
            task.remove();
        }
    }

    private List<DownloadTask> tasks() {
        synchronized (taskMap) {
            return new ArrayList<>(taskMap.values());
        }
    }
}
