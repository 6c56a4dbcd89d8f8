/*
 * Holds one process-wide Retrofit service for the business server. It uses an OkHttp client (15 s
 * connect, 30 s read and write), RxJava call adapting, and a converter that decodes JSON with
 * Gson. The converter rejects any decoded BaseBean whose result is not 1. getInstance builds the
 * holder lazily on first use, while initRetrofitHelper always replaces it. Because NetUrl.BASE_URL
 * is read only when the holder is built, a new base URL takes effect only through
 * initRetrofitHelper.
 */
package nbd.network.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import nbd.bean.BaseBean;
import nbd.network.NetUrl;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the business server, built on NetUrl.BASE_URL (which must end with "/"); rebuild
 * it with initRetrofitHelper after BASE_URL changes. A reply whose result is not 1 fails the call
 * with an ApiException carrying that result.
 */
public class RetrofitHelper {
    private static RetrofitHelper mRetrofitHelper = null;
    private final RetrofitService mServer;

    /**
     * NetUrl.BASE_URL is read once here, so a later change to it leaves this instance's service on
     * the old address.
     */
    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetUrl.BASE_URL)
                .client(client)
                .addConverterFactory(new ResultConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mServer = retrofit.create(RetrofitService.class);
    }

    /**
     * Replaces the instance unconditionally, but any service already taken from getServer() keeps
     * pointing at its own Retrofit.
     */
    public static synchronized void initRetrofitHelper() {
        mRetrofitHelper = new RetrofitHelper();
    }

    /**
     * Synchronized so that two first callers cannot each build an instance.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (mRetrofitHelper == null) {
            mRetrofitHelper = new RetrofitHelper();
        }
        return mRetrofitHelper;
    }

    public RetrofitService getServer() {
        return mServer;
    }

    /**
     * Gson both ways; a decoded BaseBean whose result is not 1 throws ApiException.
     */
    private static class ResultConverterFactory extends Converter.Factory {
        private final GsonConverterFactory gson = GsonConverterFactory.create();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final Converter<ResponseBody, ?> converter = gson.responseBodyConverter(type, annotations, retrofit);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    Object bean = converter.convert(value);
                    // Only BaseBean replies are checked, and any other decoded type passes through
                    // unchanged. For example, a reply decoding to result 0 throws ApiException(0),
                    // so the call fails instead of delivering the bean.
                    if (bean instanceof BaseBean && ((BaseBean) bean).getResult() != 1) {
                        throw new ApiException(((BaseBean) bean).getResult());
                    }
                    return bean;
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies go straight to Gson with no result check.
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
