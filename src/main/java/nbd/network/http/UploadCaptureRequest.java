/*
 * Records a screen capture, given its url, size and mid, with a POST to NetUrl.BASE_URL_KEPLER. It
 * then posts an UploadCaptureMessage on the EventBus carrying an int result code and a text
 * message.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.UploadCaptureMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//上传截屏记录
public class UploadCaptureRequest extends BaseNetWorkThread{
    private String url;
    /**
     * Passed to getUploadCaptureParams as a long.
     */
    private long size;
    private String mid;

    public UploadCaptureRequest(String url,long size,String mid){
        this.url = url;
        this.size = size;
        this.mid = mid;
    }

    @Override
    public void run() {
        super.run();
        String result = postRequest(NetUrl.BASE_URL_KEPLER,HttpRequestParams.getUploadCaptureParams(url,size,mid));
        UploadCaptureMessage mUploadCaptureMessage = new UploadCaptureMessage();
        if (TextUtils.isEmpty(result)){
            // -1 marks an empty reply, keeping it apart from a server refusal or parse error,
            // which are both -2. Success is 1.
            mUploadCaptureMessage.result = -1;
            mUploadCaptureMessage.msg = UtilNet.isConnectNetWork(AppData.context)?
                    HttpMessage.timeOutError():HttpMessage.netError();
        }else {
            try {
                JSONObject mJSon = new JSONObject(result);
                // A success flag of true gives 1 and false gives -2.
                mUploadCaptureMessage.result = mJSon.getBoolean("success")?1:-2;
                if(AppData.isEnvDev == 1)mUploadCaptureMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                else mUploadCaptureMessage.msg = mJSon.getString("msg");
            } catch (JSONException e) {
                e.printStackTrace();
                // Bad JSON or a missing key also gives -2, with the parse error text instead of
                // the server's message.
                mUploadCaptureMessage.result = -2;
                mUploadCaptureMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mUploadCaptureMessage);
    }
}
