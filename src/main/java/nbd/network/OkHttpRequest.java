package nbd.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import nbd.utils.UtilFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking http calls for the request threads; run them off the main thread.
 */
public class OkHttpRequest {
    /**
     * One shared client reuses connections, and the timeouts bound each blocking call.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * @return the body, or null when the server does not answer 2xx
     */
    public String downloadStrByGet(String url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        // try-with-resources closes the response only after string() has read the whole body.
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        }
    }

    /**
     * @return the body, or null when the server does not answer 2xx
     */
    public String downloadStrByPost(String url, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(url).post(body).build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        }
    }

    /**
     * The body stream of a GET, or null when the server does not answer 2xx; the caller closes it.
     */
    public InputStream getInputStreamByGet(String url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        // Not closed on success: closing the returned stream releases the connection.
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            // Closed here, since the caller gets nothing it could release.
            response.close();
            return null;
        }
        return response.body().byteStream();
    }

    /**
     * Same as downloadFile(url, savePath, true).
     */
    public int downloadFile(String url, String savePath) {
        return downloadFile(url, savePath, true);
    }

    /**
     * Saves the body of a GET of url to savePath. Returns 1 on success, 2 when less than 5 MB is
     * free, 3 when the request fails or the server does not answer 2xx, 4 when the file cannot be
     * created, 5 when the transfer breaks off, 6 when the url is already being downloaded.
     *
     * @param isSendProgress post a DownloadProgressMessage for each chunk (when the length is known)
     */
    public int downloadFile(String url, String savePath, boolean isSendProgress) {
        // Claimed before the try, so the finally never removes a claim that another thread holds.
        if (!NetManager.addDownloadUrl(url)) {
            return 6;
        }
        Response response = null;
        try {
            Request request = new Request.Builder().url(url).get().build();
            response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                return 3;
            }
            ResponseBody body = response.body();
            if (isSendProgress) {
                long length = body.contentLength();
                // contentLength is -1 when the length is unknown, and 0 is passed then.
                return UtilFile.saveStreamToFile(url, body.byteStream(), savePath, length > 0 ? length : 0);
            }
            return UtilFile.saveStreamToFile(body.byteStream(), savePath);
        } catch (IOException e) {
            e.printStackTrace();
            return 3;
        } finally {
            if (response != null) {
                response.close();
            }
            // Released on every path, so a failed download can be tried again.
            NetManager.removeDownloadUrl(url);
        }
    }
}
