/*
 * Lets objects subscribe to or unsubscribe from recognised text, and stops recognition; subclasses
 * supply stopVoiceRecognise.
 */
package lenovo.voice;

/**
 * 该类用来管理每一个类添加对语音识别结果关注
 */

public interface VoiceRecogniseCallBackManagerInterface {
    void addVoiceRecogniseCallBack(VoiceRecogniseCallBack mVoiceCallBack);

    void removeVoiceRecogniseCallBack(VoiceRecogniseCallBack mVoiceCallBack);

    void stopVoiceRecognise();
}
