/*
 * Try counters (0, maximum 30) and an abstract inner response callback type.
 */
package nbd.network.retrofit;

public class RetrofitRequest {

    private int tryTimes = 0;
    private int maxTryTimes = 30;

    public RetrofitRequest() {
    }

    public abstract class RequestCallback<T>{
        abstract void onResponse(T t);
    }
}
