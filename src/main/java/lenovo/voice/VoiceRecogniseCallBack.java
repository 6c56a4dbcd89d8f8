package lenovo.voice;

/**
 * 识别结果回调接口
 */

public interface VoiceRecogniseCallBack {
    /**
     * 语音识别成功返回识别上来的文字
     *
     * @param str 识别结果
     */
    void onVoiceRecognised(String str);
}
