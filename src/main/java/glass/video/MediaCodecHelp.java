/*
 * Stores a CodecCallBack, given at construction, whose onEncodeData takes encoded output as a
 * ByteBuffer, alongside the init and encodeData entry points.
 */
package glass.video;

import java.nio.ByteBuffer;

public class MediaCodecHelp {

    private CodecCallBack callBack;

    public MediaCodecHelp(CodecCallBack callBack){
        this.callBack = callBack;
    }

    public void init(){

    }

    public void encodeData(byte[] data){

    }


    /**
     * 获取编码好的数据的回调接口
     */
    interface CodecCallBack {
        void onEncodeData(ByteBuffer data);
    }
}
