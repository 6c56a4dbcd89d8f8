/*
 * Returns a new RealwearRecogniseUtils as the voice callback manager on every call and ignores the
 * context.
 */
package lenovo.adaptive;

import android.content.Context;

import lenovo.voice.RealwearRecogniseUtils;
import lenovo.voice.VoiceRecogniseCallBackManagerInterface;

public class VoiceHelper {

    public static VoiceRecogniseCallBackManagerInterface getVoiceHelper(Context mContext) {
        return new RealwearRecogniseUtils();
    }
}
