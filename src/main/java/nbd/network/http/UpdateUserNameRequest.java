/*
 * Sends a new user name by POST to NetUrl.BASE_URL. On success it writes the name into the cached
 * AppData.mUser before posting an UpdateNameMessage, so subscribers see the new name.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.UpdateNameMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//更改用户名请求
public class UpdateUserNameRequest extends BaseNetWorkThread{
    private String name;

    public UpdateUserNameRequest(String name){
        this.name = name;
    }

    @Override
    public void run() {
        super.run();
        String result = postRequest(NetUrl.BASE_URL,HttpRequestParams.getUpdateName(name));
        UpdateNameMessage mMessage = new UpdateNameMessage();
        // An empty reply is a failure, with timeout text when connected and network error text
        // otherwise.
        if (TextUtils.isEmpty(result)){
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context)?HttpMessage.timeOutError():HttpMessage.netError();
        }else {
            try {
                JSONObject mJSon = new JSONObject(result);
                mMessage.result = mJSon.getBoolean("success");
                // Uses the errCode lookup when AppData.isEnvDev is 1, or the server's msg
                // otherwise. A missing key ends as a parse error.
                if(AppData.isEnvDev == 1) mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                else mMessage.msg = mJSon.getString("msg");
                // The cached name changes only when the server reports success. Failures leave the
                // old name in place.
                if(mMessage.result){
                    AppData.mUser.setName(name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Any JSON problem yields result false and the parse error text.
                mMessage.result = false;
                mMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mMessage);
    }
}
