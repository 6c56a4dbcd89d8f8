package lenovo.voice;

import java.util.ArrayList;

public abstract class VoiceRecogniseCallBackManager implements VoiceRecogniseCallBackManagerInterface {
    private ArrayList <VoiceRecogniseCallBack> listCallBack = new ArrayList<>();
    /**
     * One lock guards every read and write of listCallBack.
     */
    private Object listLock = new Object();
    @Override
    public void addVoiceRecogniseCallBack(VoiceRecogniseCallBack mVoiceCallBack) {
        synchronized (listLock) {
            listCallBack.add(mVoiceCallBack);
        }
    }

    @Override
    public void removeVoiceRecogniseCallBack(VoiceRecogniseCallBack mVoiceCallBack) {
        synchronized (listLock) {
            listCallBack.remove(mVoiceCallBack);
        }
    }
    /**
     * Listeners are called while the lock is held, over a copy of the list, so a listener may add
     * or remove one from inside the callback.
     */
    protected void onRecognisedText(String text) {
        synchronized (listLock) {
            for (VoiceRecogniseCallBack callBack : new ArrayList<>(listCallBack)) {
                callBack.onVoiceRecognised(text);
            }
        }
    }
    protected void removeAllCallBack(){
        synchronized (listLock) {
            listCallBack.clear();
        }
    }
}
