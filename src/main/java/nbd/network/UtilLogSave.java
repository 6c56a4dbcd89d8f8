package nbd.network;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nbd.utils.UtilFile;

/**
 * Keeps a log of the connection on external storage, one file a run.
 */
public class UtilLogSave {
    private static final String LOG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "example_nbd_log";
    private static String logFile = null;

    /**
     * Starts this run's log file, named after the current time.
     */
    public static synchronized void createVideoLogFile() {
        File dir = new File(LOG_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name changes only each second, so two runs started in the same second share one
        // file.
        logFile = LOG_PATH + File.separator + "log_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".txt";
    }

    /**
     * Appends one line to path, or to this run's log file when path is null (nothing is written
     * before createVideoLogFile).
     */
    public static synchronized void saveStrToFile(String content, String path) {
        // Synchronized with createVideoLogFile, so lines from several threads do not interleave
        // and always use the current file.
        if (path == null) {
            path = logFile;
        }
        if (path != null) {
            UtilFile.appendTextToFile(path, content);
        }
    }

    public static String getCurrentTime() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
