/*
 * Loads the remote file library for one file kind with a POST to NetUrl.BASE_TITAN_URL, builds a
 * BeanFile per JSON entry, and posts a ServerFileRequestMessage on the EventBus. Unlike the
 * boolean requests, result is an int code. It is HttpMessage.resultTimeOut for an empty reply,
 * HttpMessage.Success or 0 from the server's success flag, and HttpMessage.resultParseError for
 * bad JSON.
 */
package nbd.network.http;

import android.text.TextUtils;

import java.util.ArrayList;

import nbd.bean.BeanFile;
import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.ServerFileRequestMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerFileRequest extends BaseNetWorkThread{
    /**
     * The server's codes for picture, video and PDF are 2, 4 and 5. The loop maps them to BeanFile
     * constants, and any other value leaves each item's type as BeanFile sets it.
     */
    public final static int TYPE_PIC = 2;
    public final static int TYPE_VIDEO = 4;
    public final static int TYPE_PDF = 5;
    /**
     * The initial 0 is always replaced by the constructor argument.
     */
    private int type = 0;
    public ServerFileRequest(int type){
        this.type = type;
    }

    @Override
    public void run() {
        super.run();
        ServerFileRequestMessage message =new ServerFileRequestMessage();
        // Set before the request, so failure messages also say which kind they answer.
        message.fileType = type;
        String result=postRequest(NetUrl.BASE_TITAN_URL,HttpRequestParams. getServerFileParams(type));
        if(TextUtils.isEmpty(result)){
            // An offline device also gets the timeout code; only msg tells the two cases apart.
            message.result=HttpMessage.resultTimeOut;
            message.msg=UtilNet.isConnectNetWork(AppData.context)?
                    HttpMessage.timeOutError(): HttpMessage.netError();
        }else{
            try {
                JSONObject mJSon=new JSONObject(result);
                // An unsuccessful server reply maps to 0.
                message.result=mJSon.getBoolean("success")?HttpMessage.Success:0;
                if(AppData.isEnvDev==1){
                    message.msg=AppData.getErrorMsg(mJSon.getString("errCode"));
                }else{
                    message.msg=mJSon.getString("msg");
                }
                // The list is built locally and assigned only after the whole loop finishes. A
                // parse error partway through therefore leaves listFile unset rather than partly
                // filled.
                if(message.result==HttpMessage.Success){
                    JSONArray array=mJSon.getJSONArray("objectList");
                    int length=array.length();
                    ArrayList<BeanFile> listFile=new ArrayList<>();
                    for(int i=0;i<length;i++){
                        BeanFile mFile=new BeanFile(BeanFile.REMOTE_LIBRARY);
                        JSONObject ob = array.getJSONObject(i);
                        mFile.url=ob.getString("url");
                        mFile.md5=ob.getString("md5");
                        mFile.name=ob.getString("name");
                        mFile.thumbUrl=ob.getString("thumbUrl");
                        // Size arrives as a JSON string and is parsed to a long, for example
                        // "2048" becomes 2048.
                        mFile.kbSize=Long.parseLong(ob.getString("size"));
                        //type 图片2、视频4、pdf5
                        if (type == TYPE_PIC){//图片
                            mFile.type = BeanFile.PIC_TYPE;
                        }else if (type == TYPE_VIDEO){//视频
                            mFile.type = BeanFile.VIDEO_TYPE;
                        }else if (type == TYPE_PDF){//pdf
                            mFile.type = BeanFile.PDF_TYPE;
                        }
                        listFile.add(mFile);
                    }
                    message.listFile=listFile;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Replaces whatever result code was already set, including Success.
                message.result=HttpMessage.resultParseError;
                message.msg= HttpMessage.parseError();
            }
        }

        EventBus.getDefault().post(message);
    }
}
