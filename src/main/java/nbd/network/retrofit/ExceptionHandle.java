/*
 * Maps a failed request to a ResponseThrowable that wraps the failure and carries a message picked
 * by the failure's type. An HTTP failure's message also includes its status code.
 */
package nbd.network.retrofit;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a ResponseThrowable with a message to show.
 */
public class ExceptionHandle {
    /**
     * The checks run in order and the first match wins, so a subclass of a listed type gets that
     * type's message. A null input matches nothing and gets the last message.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex = new ResponseThrowable(e);
        if (e instanceof HttpException) {
            ex.message = "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex.message = "证书验证失败";
        } else {
            ex.message = "未知错误";
        }
        return ex;
    }

    public static class ResponseThrowable extends Exception {
        /**
         * This field is public and set after construction, so it is separate from getMessage(),
         * which comes from the wrapped cause.
         */
        public String message;

        public ResponseThrowable(Throwable throwable) {
            super(throwable);
        }
    }
}
