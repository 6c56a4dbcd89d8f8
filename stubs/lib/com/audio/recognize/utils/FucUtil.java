// Stand-in for com.audio.recognize.utils.FucUtil of the speech-recognition engine library (not
// served here): reads an asset file into a string.
package com.audio.recognize.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FucUtil {

    /**
     * Returns the whole asset decoded with the given charset, or "" when it cannot be read.
     */
    public static String readFile(Context context, String file, String code) {
        String result = "";
        InputStream in = null;
        try {
            in = context.getAssets().open(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            result = new String(out.toByteArray(), code);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
