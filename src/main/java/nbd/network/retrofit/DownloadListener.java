/*
 * Callback contract for download start, percent progress, completion and failure text.
 */
package nbd.network.retrofit;

public interface DownloadListener {
    void onProgress(int progress);

    void onFinishDownload();

    void onFail(String errorInfo);

    void onStartDownload();
}
