// Stand-in for com.audio.recognize.utils.RecognizeUtils of the speech-recognition engine library
// (not served here; no served package can recognise speech). It keeps the lexicon it is given and
// whether recognition runs; it hears nothing. A recognised word reaches the app as
// EventBus.getDefault().post(new RecognizeWorks(word)), which is what the engine does.
package com.audio.recognize.utils;

import android.content.Context;

public class RecognizeUtils {
    private static RecognizeUtils instance = null;

    private String lexicon = "";
    private boolean isRecognizing = false;

    public static synchronized RecognizeUtils getInstance() {
        if (instance == null) {
            instance = new RecognizeUtils();
        }
        return instance;
    }

    public void initRecognize(Context context, String appId) {
        L.e("RecognizeUtils", "initRecognize appId=" + appId);
    }

    /**
     * The words the engine listens for, one a line.
     */
    public void updataLexicon(String lexicon) {
        this.lexicon = lexicon;
    }

    public String getLexicon() {
        return lexicon;
    }

    public void startAutoRecognize() {
        isRecognizing = true;
    }

    public void stopAutoRecognize() {
        isRecognizing = false;
    }

    public boolean isRecognizing() {
        return isRecognizing;
    }
}
