/*
 * Static helpers that copy folders, write input streams and strings to files, read text back, and
 * report a file's size and name. The three saveStreamToFile overloads follow one pattern: check
 * free space in the parent directory, prepare the target file, pump the stream through a
 * streamWrite helper, and map the outcome to a code. The codes are 1 for written or already
 * present, 2 for too little space, 4 when the file cannot be created or opened, and 5 for a null
 * stream or a failed copy. With a nonzero maxSize the copy posts DownloadProgressMessage events
 * through the default EventBus after each chunk. The input stream is not closed here, so the
 * caller keeps ownership of it.
 */
package nbd.utils;

import android.content.Intent;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import nbd.common.UtilMemory;
import nbd.data.AppData;
import nbd.message.DownloadProgressMessage;

import org.greenrobot.eventbus.EventBus;

public class UtilFile {
    /**
     * Copies a file byte for byte, or a directory recursively, copying each child of fromFolder to
     * a child of the same name in toFolder. mkdir creates only the last path level, so the parent
     * of toFolder must already exist. Existing target files are overwritten.
     */
    public static void copyFolder(File fromFolder, File toFolder) throws IOException {
        if (!fromFolder.isDirectory()) {
            try (InputStream input = new FileInputStream(fromFolder);
                 OutputStream output = new FileOutputStream(toFolder)) {
                byte[] buffer = new byte[1024];
                // A read of 0 or -1 both end the copy; the streams are closed on this path and on
                // any IOException.
                while (true) {
                    int read = input.read(buffer);
                    if (read > 0) {
                        output.write(buffer, 0, read);
                    } else {
                        input.close();
                        output.close();
                        return;
                    }
                }
            }
        } else {
            if (!toFolder.exists()) {
                toFolder.mkdir();
            }
            for (String str : fromFolder.list()) {
                copyFolder(new File(fromFolder, str), new File(toFolder, str));
            }
        }
    }

    /**
     * True if anything exists at path, whether a file or a directory.
     */
    public static boolean isExitFile(String path) {
        return new File(path).exists();
    }

    /**
     * Replaces any existing file at name with the full contents of inputStream. name must contain
     * a '/' because the parent directory is cut at the last slash for the free-space check, e.g.
     * "/sdcard/img/a.png" checks "/sdcard/img".
     */
    public static int saveStreamToFile(InputStream inputStream, String name) {
        if (inputStream != null) {
            String parentPath = name.substring(0, name.lastIndexOf("/"));
            // at least 5 MB must be free in the target directory
            if (UtilMemory.getFreeSize(parentPath) >= AppData.minCacheSize) {
                File file = new File(name);
                if (file.exists()) {
                    // Because the old file is deleted first, a failed copy leaves a partly written
                    // new file, not the old contents.
                    file.delete();
                }
                OutputStream output = null;
                try {
                    file.createNewFile();
                    output = new FileOutputStream(file);
                    try {
                        streamWrite(inputStream, output);
                        // Return 1 is reached only after the stream reaches end of file, and the
                        // finally block still closes output.
                        return 1;
                    } catch (IOException e) {
                        ThrowableExtension.printStackTrace(e);
                        return 5;
                    }
                } catch (Exception e2) {
                    ThrowableExtension.printStackTrace(e2);
                    return 4;
                } finally {
                    UtilIO.closeOutput(output);
                }
            }
            return 2;
        }
        return 5;
    }

    /**
     * Copies in 5 KB chunks until read returns -1. Unlike copyFolder, a read of 0 continues the
     * loop.
     */
    private static void streamWrite(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[5120];
        while (true) {
            int len = input.read(buffer);
            if (len == -1) {
                return;
            }
            output.write(buffer, 0, len);
        }
    }

    /**
     * Appends content followed by CRLF, so each call adds one line. The stream opens in append
     * mode, which keeps the earlier text.
     */
    public static void appendTextToFile(String path, String content) {
        File file = new File(path);
        // file is never null after the constructor, so this only creates the file when it is
        // missing. A creation failure is logged, and the write below is still tried.
        if (!(file == null || file.exists())) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            bufferedWriter.write(content + "\r\n");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
    }

    /**
     * Overwrites the file at path with content, because FileOutputStream without append truncates
     * it first. Errors are logged, not thrown.
     */
    public static void saveStrToFile(String content, String path) {
        File file = new File(path);
        if (!(file == null || file.exists())) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            if (fos != null) {
                PrintWriter mPrintWriter = new PrintWriter(fos);
                mPrintWriter.write(content);
                // The flush is needed because only fos is closed below, and otherwise the
                // PrintWriter's buffered text would not reach the file.
                mPrintWriter.flush();
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
    }

    /**
     * Returns the first line without its terminator, or null when the file is missing, empty or
     * unreadable.
     */
    public static String readLineFromFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        BufferedReader br = null;
        String str = null;
        try {
            br = new BufferedReader(new FileReader(path));
            if (br != null) {
                str = br.readLine();
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
        return str;
    }

    /**
     * Joins all lines with their line breaks dropped, e.g. a file holding "ab\ncd" yields "abcd".
     * Returns null for a missing file, but after a read error returns the text read so far,
     * possibly "".
     */
    public static String readStrFromFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(path));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Same as the two-argument overload, but copies through the four-argument streamWrite, so a
     * nonzero maxSize makes it post progress tagged with id.
     */
    public static int saveStreamToFile(String id, InputStream inputStream, String name, long maxSize) {
        if (inputStream != null) {
            String parentPath = name.substring(0, name.lastIndexOf("/"));
            // at least 5 MB must be free in the target directory
            if (UtilMemory.getFreeSize(parentPath) >= AppData.minCacheSize) {
                File file = new File(name);
                if (file.exists()) {
                    file.delete();
                }
                OutputStream output = null;
                try {
                    file.createNewFile();
                    output = new FileOutputStream(file);
                    try {
                        streamWrite(id, inputStream, output, maxSize);
                        return 1;
                    } catch (IOException e) {
                        ThrowableExtension.printStackTrace(e);
                        return 5;
                    }
                } catch (Exception e2) {
                    ThrowableExtension.printStackTrace(e2);
                    return 4;
                } finally {
                    UtilIO.closeOutput(output);
                }
            }
            return 2;
        }
        return 5;
    }

    /**
     * Keeps an existing file instead of replacing it, and in that case returns 1 without touching
     * inputStream.
     */
    public static int saveStreamToFile(String data, InputStream inputStream, String name, long maxSize, boolean skip) {
        if (inputStream != null) {
            String parentPath = name.substring(0, name.lastIndexOf("/"));
            // at least 5 MB must be free in the target directory
            if (UtilMemory.getFreeSize(parentPath) >= AppData.minCacheSize) {
                File file = new File(name);
                // an existing file is treated as already downloaded
                if (file.exists()) {
                    return 1;
                }
                OutputStream output = null;
                try {
                    file.createNewFile();
                    output = new FileOutputStream(file);
                    try {
                        streamWrite(data, inputStream, output, maxSize);
                        return 1;
                    } catch (IOException e) {
                        ThrowableExtension.printStackTrace(e);
                        return 5;
                    }
                } catch (Exception e2) {
                    ThrowableExtension.printStackTrace(e2);
                    return 4;
                } finally {
                    UtilIO.closeOutput(output);
                }
            }
            return 2;
        }
        return 5;
    }

    /**
     * A maxSize of 0 means the total length is unknown, so the plain copy runs. Any other value
     * goes to the progress copy, which divides by maxSize and so is never reached with zero.
     */
    private static void streamWrite(String data, InputStream input, OutputStream output, long maxSize) throws IOException {
        if (maxSize == 0) {
            byte[] buffer = new byte[5120];
            while (true) {
                int len = input.read(buffer);
                if (len == -1) {
                    return;
                }
                output.write(buffer, 0, len);
            }
        } else {
            streamWriteSendProgress(data, input, output, maxSize);
        }
    }

    /**
     * Size in whole KB, rounded down: 1500 bytes gives 1, and a missing file gives 0.
     */
    public static long getFileKbSize(String savePath) {
        File file = new File(savePath);
        if (!file.exists()) {
            return 0;
        }
        long size = file.length();
        return size / 1024;
    }

    /**
     * Last path segment of savePath, or null when nothing exists there.
     */
    public static String getFileName(String savePath) {
        File file = new File(savePath);
        if (!file.exists()) {
            return null;
        }
        String name = file.getName();
        return name;
    }

    /**
     * Posts one DownloadProgressMessage object, tagged with data as its url, after every written
     * chunk. The same instance is reused and only its progress changes.
     */
    private static void streamWriteSendProgress(String data, InputStream input, OutputStream output, long maxSize) throws IOException {
        byte[] buffer = new byte[5120];
        long process = 0;
        DownloadProgressMessage mDownloadProgressMessage = new DownloadProgressMessage();
        mDownloadProgressMessage.url = data;
        while (true) {
            int len = input.read(buffer);
            if (len == -1) {
                return;
            }
            output.write(buffer, 0, len);
            process += len;
            new Intent("DonwloadProgress");
            // Percent of maxSize written so far, e.g. 2560 of 10240 bytes gives 25. Multiplying
            // before dividing keeps integer precision, and the value exceeds 100 if the stream is
            // longer than maxSize.
            mDownloadProgressMessage.progress = (int) ((process * 100) / maxSize);
            EventBus.getDefault().post(mDownloadProgressMessage);
        }
    }
}
