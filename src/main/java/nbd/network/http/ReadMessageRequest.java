/*
 * Reports the given message ids as read with a GET request. It then posts a ReadMessage on the
 * EventBus carrying the outcome, the request type and, for type 0, the single id involved.
 */
package nbd.network.http;

import android.text.TextUtils;

import java.util.ArrayList;

import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.ReadMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadMessageRequest extends BaseNetWorkThread{
    private ArrayList<String> id;
    /**
     * Not sent to the server; it only travels back in the reply message.
     */
    private int type;

    public ReadMessageRequest(ArrayList<String> id,int type){
        this.id = id;
        this.type = type;
    }

    @Override
    public void run() {
        super.run();
        String result = getRequest(NetUrl.BASE_URL + "?"+HttpRequestParams.readMessageRequest(id));
        ReadMessage mMessage = new ReadMessage();
        // An empty reply is a failure, with timeout text when connected and network error text
        // otherwise. In this case type and id are left unset.
        if (TextUtils.isEmpty(result)){
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context)?HttpMessage.timeOutError():HttpMessage.netError();
        }else {
            try {
                JSONObject mJSon = new JSONObject(result);
                mMessage.result = mJSon.getBoolean("success");
                if(AppData.isEnvDev == 1)mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                else mMessage.msg = mJSon.getString("msg");
                // Set only after success and msg have parsed, so a parse failure also leaves type
                // unset.
                mMessage.type = type;
                // For type 0 only the first id is echoed back, so callers pass a list whose first
                // element is the id they want reported.
                if (type == 0){
                    mMessage.id = id.get(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mMessage.result = false;
                mMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mMessage);
    }
}
