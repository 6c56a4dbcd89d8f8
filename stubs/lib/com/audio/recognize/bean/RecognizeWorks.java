// Stand-in for com.audio.recognize.bean.RecognizeWorks of the speech-recognition engine library
// (not served here): the word the engine recognised, posted on EventBus. Posting one is also how a
// try "says" a word.
package com.audio.recognize.bean;

public class RecognizeWorks {
    public String works;

    public RecognizeWorks(String works) {
        this.works = works;
    }

    public String getWorks() {
        return works;
    }
}
