/*
 * Sends the accept-or-deny decision for an invite to the server on a separate thread and reports
 * the outcome through EventBus. run() builds a GET query from the status and id and lets
 * BaseNetWorkThread retry it. It then turns the JSON reply, or its absence, into an
 * AcceptInviteMessage and posts that message on the default EventBus at the end.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.AcceptInviteMessage;
import nbd.message.HttpMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * accept or deny invite
 *
 */
public class AcceptInviteRequest extends BaseNetWorkThread {

    private String id;         //inviteId
    private int status;    //accept or deny status
    /**
     * Not sent to the server; only echoed back in the message so the receiver can find the list
     * row it belongs to.
     */
    private int position;  //item position

    /**
     * @param id       //inviteId
     * @param status   //accept or deny status
     * @param position //item position
     */
    public AcceptInviteRequest(String id, int status, int position) {
        super();
        this.id = id;
        this.status = status;
        this.position = position;
    }

    @Override
    public void run() {
        super.run();
        String data = getRequest(NetUrl.BASE_URL + "?" + HttpRequestParams
                .getAcceptInviteParams(status, id));

        AcceptInviteMessage mMessage = new AcceptInviteMessage();

        // A null or empty reply means both attempts failed; the text then tells a timeout apart
        // from no connection by checking whether the device is online.
        if (TextUtils.isEmpty(data)) {
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context) ? HttpMessage.timeOutError
                    () : HttpMessage.netError();
        } else {
            try {
                JSONObject mJSon = new JSONObject(data);
                mMessage.result = mJSon.getBoolean("success");
                if (AppData.isEnvDev == 1) {
                    mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                } else {
                    mMessage.msg = mJSon.getString("msg");
                }
                // Status and position are copied only after success and msg were read, so a parse
                // failure leaves them at the message's defaults; the id is sent but never copied
                // into the message.
                mMessage.status = status;
                mMessage.position = position;
            } catch (JSONException e) {
                e.printStackTrace();
                mMessage.result = false;
                mMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mMessage);
    }

}
