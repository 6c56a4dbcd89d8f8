// Stand-in for com.audio.recognize.utils.JsonParser of the speech-recognition engine library (not
// served here): only the two confidence thresholds (percent) the app sets for the help and capture
// words; the stand-in engine recognises nothing, so nothing reads them here.
package com.audio.recognize.utils;

public class JsonParser {
    public static int HelpPercent = 50;
    public static int CapturePercent = 50;
}
