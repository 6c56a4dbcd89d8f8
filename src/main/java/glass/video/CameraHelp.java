/*
 * Stores a CameraDataCallBack, the nested interface for receiving raw camera frame bytes, given at
 * construction.
 */
package glass.video;

public class CameraHelp {

    private CameraDataCallBack callBack;

    public CameraHelp(CameraDataCallBack callBack){
        this.callBack = callBack;
    }
    /**
     * 获取camera 数据的回调接口
     */
    interface CameraDataCallBack {
        void onGetFrame(byte[] data);
    }
}
