/*
 * Sends a new avatar url by POST to NetUrl.BASE_URL. On success it stores the url in the cached
 * AppData.mUser before posting an UpdateImageMessage, so subscribers already see the new avatar.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.UpdateImageMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//更新头像
public class UpdateImageRequest extends BaseNetWorkThread{
    private String url;
    public UpdateImageRequest(String url){
        this.url = url;
    }

    @Override
    public void run() {
        super.run();
        String result = postRequest(NetUrl.BASE_URL,HttpRequestParams.getUpdateImageParams(url));
        UpdateImageMessage mMessage = new UpdateImageMessage();
        // An empty reply is a failure. The text is timeout if a connection exists, otherwise
        // network error.
        if (TextUtils.isEmpty(result)){
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context)? HttpMessage.timeOutError():HttpMessage.netError();
        }else {
            try {
                JSONObject mJSon = new JSONObject(result);
                mMessage.result = mJSon.getBoolean("success");
                // The message text comes from errCode via AppData.getErrorMsg when
                // AppData.isEnvDev is 1, or from the server's msg otherwise.
                if(AppData.isEnvDev == 1) mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                else mMessage.msg = mJSon.getString("msg");
                // The cached user changes only on a confirmed success. On refusal or a parse error
                // the old avatar stays.
                if(mMessage.result){
                    AppData.mUser.setAvatar(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Bad or incomplete JSON yields result false with the parse error text.
                mMessage.result = false;
                mMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mMessage);
    }
}
