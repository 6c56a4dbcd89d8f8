// Stand-in for com.lzy.okserver.download.DownloadTask of the OkGo download server library (not
// served here): downloads one GetRequest over OkHttp into a file and reports start, progress (at
// most every 300 ms, and 1 at the end), finish, error and remove to its listeners on the main
// thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    private static final long REFRESH_TIME = 300;

    private final Progress progress = new Progress();
    private final GetRequest<?> request;
    private final File file;
    private final Executor executor;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean isRemoved = false;

    public DownloadTask(GetRequest<?> request, File file, Executor executor) {
        this.request = request;
        this.file = file;
        this.executor = executor;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    /**
     * Tasks live only in memory here; nothing is written to a database.
     */
    public DownloadTask save() {
        return this;
    }

    /**
     * A task that is waiting or loading is left alone; any other one downloads (again).
     */
    public synchronized DownloadTask start() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) {
            isRemoved = false;
            progress.status = Progress.WAITING;
            executor.execute(this);
        }
        return this;
    }

    /**
     * Stops a running download (the file is kept) and reports onRemove, after which the
     * listeners are dropped.
     */
    public void remove() {
        isRemoved = true;
        progress.status = Progress.NONE;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners) {
                    listener.onRemove(progress);
                }
                listeners.clear();
            }
        });
    }

    @Override
    public void run() {
        // Each run resets progress and rewrites the file from its first byte; OkGo's own task can
        // instead resume a partly downloaded file.
        progress.status = Progress.LOADING;
        progress.fraction = 0;
        progress.currentSize = 0;
        progress.totalSize = -1;
        postStart();
        Response response = null;
        try {
            response = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest()).execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + request.getUrl());
            }
            ResponseBody body = response.body();
            progress.totalSize = body.contentLength();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long lastRefresh = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    if (isRemoved) {
                        return;
                    }
                    out.write(buffer, 0, len);
                    progress.currentSize += len;
                    if (progress.totalSize > 0) {
                        progress.fraction = progress.currentSize * 1.0f / progress.totalSize;
                    }
                    long now = System.currentTimeMillis();
                    if (now - lastRefresh >= REFRESH_TIME) {
                        lastRefresh = now;
                        postProgress();
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (isRemoved) {
                return;
            }
            progress.fraction = 1.0f;
            progress.status = Progress.FINISH;
            postProgress();
            postFinish();
        } catch (Exception e) {
            if (isRemoved) {
                return;
            }
            progress.status = Progress.ERROR;
            postError();
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    private void postStart() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners) {
                    listener.onStart(progress);
                }
            }
        });
    }

    private void postProgress() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    private void postError() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners) {
                    listener.onError(progress);
                }
            }
        });
    }

    private void postFinish() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners) {
                    listener.onFinish(file, progress);
                }
            }
        });
    }
}
