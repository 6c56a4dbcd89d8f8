/*
 * Retrofit interface that describes the server calls as RxJava Observables. Every method posts a
 * map body to the same iaid/kepler path with JSON Content-Type and Accept headers. The server
 * therefore tells the calls apart only by what the map carries, and RetrofitUtil puts an "action"
 * key in each map to name the operation. The declared return type selects which bean the response
 * is converted into.
 */
package nbd.network.retrofit;

import java.util.HashMap;

import nbd.message.http.BeanGetAllCommand;
import nbd.message.http.BeanGetConfig;
import nbd.message.http.BeanGetContract;
import nbd.message.http.BeanGetVersion;
import nbd.message.http.BeanLoginMessage;
import nbd.message.http.BeanSendGpsResult;
import nbd.message.http.BeanTaskList;
import nbd.message.http.CommitTaskResult;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface RetrofitService {

    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * creates this service.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("iaid/kepler")
    Observable<BeanGetVersion> checkVersion(@Body HashMap<String, Object> map);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("iaid/kepler")
    Observable<BeanGetAllCommand> getLoginCommand(@Body HashMap<String, Object> map);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("iaid/kepler")
    Observable<BeanLoginMessage> voiceLoginRequest(@Body HashMap<String, Object> map);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("iaid/kepler")
    Observable<BeanGetConfig> getConfig(@Body HashMap<String, Object> map);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("iaid/kepler")
    Observable<BeanGetContract> getUserList(@Body HashMap<String, Object> map);


    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("iaid/kepler")
    Observable<BeanTaskList> getTaskList(@Body HashMap<String, Object> map);


    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("iaid/kepler")
    Observable<CommitTaskResult> commitTask(@Body HashMap<String, Object> map);


    /**
     * Returns the GPS upload result; the map built in RetrofitUtil carries lng and lat.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("iaid/kepler")
    Observable<BeanSendGpsResult> sendGps(@Body HashMap<String, Object> map);


}
