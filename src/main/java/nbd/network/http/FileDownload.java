/*
 * Downloads a file from url to savePath on a separate thread. It then posts a
 * DownloadResultMessage that holds the raw result code, the url and a display text chosen for that
 * code.
 */
package nbd.network.http;

import nbd.data.AppData;
import nbd.framework.R;
import nbd.message.DownloadResultMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * download data from server
 */
public class FileDownload extends BaseNetWorkThread {
    private String url;
    private String savePath;
    /**
     * Indexed by the result code minus an offset in run(): code 2 uses index 1, and codes 4 to 6
     * use indices 2 to 4.
     */
    private Integer[] resultArray = {R.string.sucess, R.string.no_memory, R.string.file_not_exit,
            R.string
                    .net_download_error, R.string.file_Downing};


    /**
     * @param url     Download resource address
     * @param savePath Save path
     */
    public FileDownload(String url, String savePath) {
        super();
        this.url = url;
        this.savePath = savePath;
    }

    @Override
    public void run() {
        String data;
        int result = getOkHttpRequest().downloadFile(url, savePath);

        // Code 1 returns the save path as data. For example, code 5 reads resultArray[3], which is
        // net_download_error. Code 3 and any other value fall through to download_fail.
        switch (result) {
            case 1:                              //return filePath
                data = savePath;
                break;
            case 2:                              //return error msg
                data = AppData.context.getString(resultArray[result - 1]);
                break;
            case 4:
            case 5:
            case 6:
                data = AppData.context.getString(resultArray[result - 2]);
                break;
            default:
                data = AppData.context.getString(R.string.download_fail);
                break;
        }

        DownloadResultMessage message = new DownloadResultMessage();
        message.result = result;
        message.url = url;
        message.data = data;
        EventBus.getDefault().post(message);
    }
}
