package nbd.common;

import java.io.File;

public class UtilMemory {

    /**
     * Bytes free for this app on the volume holding path; 0 when path does not exist.
     */
    public static long getFreeSize(String path) {
        // Counts only the space this app may use, which can be less than the volume's free space.
        return new File(path).getUsableSpace();
    }
}
