package nbd.utils;

import java.io.IOException;
import java.io.OutputStream;

public class UtilIO {

    /**
     * Closes the stream if there is one; a failure to close is only printed.
     */
    public static void closeOutput(OutputStream output) {
        // A null stream does nothing, so a finally block can pass whatever it managed to open.
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
