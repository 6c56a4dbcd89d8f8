/*
 * Base thread for the request classes. Each instance owns its own OkHttpRequest, and subclasses
 * override run() to call postRequest or getRequest and then post the parsed result. Both helpers
 * try the call tryTimes times and return null if every attempt fails, which callers treat as a
 * network failure.
 */
package nbd.network.http;

import nbd.network.OkHttpRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseNetWorkThread extends Thread {
    private static final MediaType CONTENT_TYPE = MediaType
            .parse("application/x-www-form-urlencoded; charset=utf-8");
    /**
     * Number of attempts per request, counting the first one; it is package-visible, so a subclass
     * can change it before run().
     */
    int tryTimes = 2;
    private OkHttpRequest mOkHttpRequest = null;    //main http method

    public BaseNetWorkThread() {
        super();
        mOkHttpRequest = new OkHttpRequest();
    }


    @Override
    public void run() {
        super.run();
    }

    public OkHttpRequest getOkHttpRequest() {
        return mOkHttpRequest;
    }


    /**
     * 把参数和数据上传到指定路径，并返回结果
     *
     * @param url   请求数据的路勁
     * @param value 参数和数据
     * @return 返回结果，失败返回null
     */
    String postRequest(String url, String value) {
        // The body is sent as form-urlencoded UTF-8, so value is passed through as an already
        // encoded key=value string.
        RequestBody requestBody = RequestBody.create(CONTENT_TYPE, value);
        String result;
        // A null result and a thrown exception both move on to the next attempt; with tryTimes at
        // 2, two failures return null.
        for (int i = 0; i < tryTimes; i++) {
            try {
                result = mOkHttpRequest.downloadStrByPost(url, requestBody);
                if (result != null) {
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * @param url 请求数据的路勁
     * @return 返回结果，失败返回null
     */
    String getRequest(String url) {
        String result;
        for (int i = 0; i < tryTimes; i++) {
            try {
                result= mOkHttpRequest.downloadStrByGet(url);
                if (result != null) {
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
