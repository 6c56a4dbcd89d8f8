/*
 * Wraps an OkHttp response body so that reading it reports download progress. Content type and
 * length come straight from the wrapped body. source() lazily builds one buffered source over a
 * forwarding source, which counts bytes as the caller reads them and passes a percentage to the
 * listener.
 */
package nbd.network.retrofit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadResponseBody extends ResponseBody {
    private ResponseBody body;
    private DownloadListener listener;
    private BufferedSource source;

    public DownloadResponseBody(ResponseBody body, DownloadListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is built once and cached, so every caller shares the same counting stream and
        // the running total is never reset.
        if (source == null) {
            source = Okio.buffer(source(body.source()));
        }
        return source;
    }

    public Source source(BufferedSource source) {
        return new ForwardingSource(source) {
            // Running byte count for this stream, which accumulates across every read call.
            Long total = 0l;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                Long bytesRead = super.read(sink, byteCount);
                // End of stream returns -1, which must not be added, so the total stays at the
                // bytes actually delivered.
                total += bytesRead != -1 ? bytesRead : 0;
                if (listener != null && bytesRead != -1 && body.contentLength() > 0) {
                    // Percent = total * 100 / length, e.g. 512 of 2048 bytes gives 25. With a length
                    // of -1 (unknown) or 0 no progress is reported.
                    listener.onProgress((int) (total * 100 / body.contentLength()));
                }
                return bytesRead;
            }
        };
    }
}
