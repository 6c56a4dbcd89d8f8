/*
 * Progress, state flag and error text of one download task.
 */
package nbd.bean;

/**
 * 下载信息
 */
public class DownloadMessage {

    public int flag = 0; //0：暂停下载任务，1,等待下载，2:下载中, 3:下载成功,4:下载失败,5:默认状态


    public String errorMsg = "";
    public int progress = 0;

}
