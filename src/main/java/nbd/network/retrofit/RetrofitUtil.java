/*
 * Builds the request body for each server call and returns the matching RetrofitService
 * Observable. Each method puts an "action" name and its arguments into a fresh HashMap and logs
 * the map at verbose level. It then calls the service obtained from RetrofitHelper's shared
 * instance. Nothing is sent here: the returned Observable must be subscribed, for example with a
 * MySubscriber, before the request goes out.
 */
package nbd.network.retrofit;

import android.util.Log;

import java.util.HashMap;

import nbd.data.AppData;
import nbd.message.http.BeanGetAllCommand;
import nbd.message.http.BeanGetConfig;
import nbd.message.http.BeanGetContract;
import nbd.message.http.BeanGetVersion;
import nbd.message.http.BeanLoginMessage;
import nbd.message.http.BeanSendGpsResult;
import nbd.message.http.BeanTaskList;
import nbd.message.http.CommitTaskResult;

import rx.Observable;

public class RetrofitUtil {

    /**
     * Fills a check_version body from the given device details and always adds channel "web".
     */
    public static Observable<BeanGetVersion> checkVersion( int device,String package_name,int sdk,String version,String brand,String cpu) {
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("action", "check_version");
        bodyParam.put("device",device);
        bodyParam.put("package_name",package_name);
        bodyParam.put("sdk",sdk);
        bodyParam.put("version",version);
        bodyParam.put("brand",brand);
        bodyParam.put("cpu",cpu);
        bodyParam.put("channel","web");
        // The log uses the map's toString, so entry order follows HashMap hashing, not insertion
        // order.
        Log.v("nbd.network.retrofit:",bodyParam.toString());
        return RetrofitHelper.getInstance().getServer().checkVersion(bodyParam);
    }

    /**
     * Asks for the login command tied to a device serial number; the body carries no session_id.
     */
    public static Observable<BeanGetAllCommand> getLoginCommand( String serial_num) {
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("action", "query_login_command");
        bodyParam.put("serial_num",serial_num);
        Log.v("nbd.network.retrofit:",bodyParam.toString());
        return RetrofitHelper.getInstance().getServer().getLoginCommand(bodyParam);
    }

    /**
     * Builds the user_check body from the login command, serial, device, account and password.
     */
    public static Observable<BeanLoginMessage> voiceLoginRequest( String loginCommand ,String serial_num,int device,String account,String pwd) {
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("action", "user_check");
        bodyParam.put("login_command", loginCommand);
        bodyParam.put("serial_num",serial_num);
        bodyParam.put("account",account);
        bodyParam.put("pwd",pwd);
        bodyParam.put("device",device);
        // keep the password out of the log
        HashMap<String, Object> logParam = new HashMap<>(bodyParam);
        // The copy is made after all puts, so only the log shows the mask while the sent body
        // keeps the real password.
        logParam.put("pwd","***");
        Log.v("nbd.network.retrofit:",logParam.toString());
        return RetrofitHelper.getInstance().getServer().voiceLoginRequest(bodyParam);
    }

    /**
     * getConfig and getUserList differ only in action name and result type; both send just the
     * session id.
     */
    public static Observable<BeanGetConfig> getConfig(String session_id) {
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("action", "query_config");
        bodyParam.put("session_id",session_id);
        Log.v("nbd.network.retrofit:",bodyParam.toString());
        return RetrofitHelper.getInstance().getServer().getConfig(bodyParam);
    }

    public static Observable<BeanGetContract> getUserList(String session_id) {
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("action", "query_user_list");
        bodyParam.put("session_id",session_id);
        Log.v("nbd.network.retrofit:",bodyParam.toString());
        return RetrofitHelper.getInstance().getServer().getUserList(bodyParam);
    }

    public static Observable<BeanTaskList> getTaskList(String session_id) {
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("action", "query_task");
        bodyParam.put("session_id",session_id);
        // Paging and filter values are fixed: first page, up to 100 tasks, state 1.
        bodyParam.put("page_from",1);
        bodyParam.put("page_size",100);
        bodyParam.put("state",1);
        Log.v("nbd.network.retrofit:",bodyParam.toString());
        return RetrofitHelper.getInstance().getServer().getTaskList(bodyParam);
    }

    public static Observable<CommitTaskResult> commitTask(int taskId,String session_id,int step_id,int evaluation_level) {
        HashMap<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("action", "commit_task");
        bodyParam.put("session_id",session_id);
        bodyParam.put("task_id",taskId);
        bodyParam.put("step_id",step_id);
        // The evaluation level is sent under the key "type", not under its own name.
        bodyParam.put("type",evaluation_level);
        Log.v("nbd.network.retrofit:",bodyParam.toString());
        return RetrofitHelper.getInstance().getServer().commitTask(bodyParam);
    }

    /**
     * Returns null, not an empty Observable, when AppData.gpsInfo is unset, so callers must check
     * before subscribing.
     */
    public static Observable<BeanSendGpsResult> sendGps( String session_id) {
        Observable<BeanSendGpsResult> observable;
        if(AppData.gpsInfo != null){
            HashMap<String, Object> bodyParam = new HashMap<>();
            bodyParam.put("action", "upload_gps");
            bodyParam.put("session_id",session_id);
            // Longitude and latitude are read from the shared AppData.gpsInfo at call time, not
            // passed in.
            bodyParam.put("lng", AppData.gpsInfo.longitude);
            bodyParam.put("lat",AppData.gpsInfo.latitude);
            Log.v("nbd.network.retrofit:",bodyParam.toString());
            observable = RetrofitHelper.getInstance().getServer().sendGps(bodyParam);
        }else {
            observable =null;
        }
        return observable ;
    }

}
