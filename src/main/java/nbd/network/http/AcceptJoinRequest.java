/*
 * Sends the accept-or-deny decision on a join request as a GET query built from status and id, on
 * a separate thread. The reply is handled the same way as in the other request threads here: an
 * empty reply gives a network or timeout text, parsed JSON supplies success and msg, and a
 * JSONException becomes a parse error. The resulting AcceptJoinMessage is then posted on the
 * default EventBus.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.AcceptJoinMessage;
import nbd.message.HttpMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AcceptJoinRequest extends BaseNetWorkThread {

    private String id;         //joinId
    private int status;    //accept or deny status
    private int position;  //item position

    /**
     * @param id       //joinId
     * @param status   //accept or deny status
     * @param position //item position
     */
    public AcceptJoinRequest(String id, int status, int position) {
        super();
        this.id = id;
        this.status = status;
        this.position = position;
    }

    @Override
    public void run() {
        super.run();
        String data = getRequest(NetUrl.BASE_URL + "?" + HttpRequestParams
                .getAcceptJoinParams(status, id));

        AcceptJoinMessage mMessage = new AcceptJoinMessage();

        if (TextUtils.isEmpty(data)) {
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context) ? HttpMessage.timeOutError
                    () : HttpMessage.netError();
        } else {
            try {
                JSONObject mJSon = new JSONObject(data);
                mMessage.result = mJSon.getBoolean("success");
                // When isEnvDev equals 1, the text shown comes from a local lookup of the server's
                // errCode instead of the server's own msg.
                if (AppData.isEnvDev == 1) {
                    mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                } else {
                    mMessage.msg = mJSon.getString("msg");
                }
                // Echoed back only when the reply parses cleanly, so the receiver can update the
                // matching row.
                mMessage.position = position;
                mMessage.status = status;
            } catch (JSONException e) {
                e.printStackTrace();
                mMessage.result = false;
                mMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mMessage);
    }
}
