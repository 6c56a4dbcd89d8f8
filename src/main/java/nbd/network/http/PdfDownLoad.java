/*
 * Downloads a PDF to a local path derived from its URL. It then posts a DownloadResultMessage on
 * the EventBus carrying the raw result code and either the saved path or a localized status text.
 */
package nbd.network.http;

import nbd.data.AppData;
import nbd.framework.R;
import nbd.message.DownloadResultMessage;
import nbd.utils.UtilPath;

import org.greenrobot.eventbus.EventBus;

/***
 * 下载PDF的类
 */
public class PdfDownLoad extends BaseNetWorkThread {
    private String url; // 需要下载的Url
    private Integer [] resultArray = new Integer[] { R.string.sucess, R.string.no_memory, R.string.file_not_exit,
            R.string.net_download_error, R.string.file_Downing };

    public PdfDownLoad(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        String data = null;

        String path = UtilPath.getDownLoadPdfSavePath(url);

        int  result = getOkHttpRequest().downloadFile(url,path,false);
        // Code 1 yields the saved path, and 2 maps to resultArray[1]. Codes 4, 5 and 6 shift down
        // by two to resultArray[2] through [4], so 5 gives R.string.net_download_error. Any other
        // code, 3 included, gives download_fail.
        switch (result) {
            case 1:
                data = path;
                break;
            case 2:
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
        message.result=result;
        message.data=data;
        EventBus.getDefault().post(message);
    }
}
