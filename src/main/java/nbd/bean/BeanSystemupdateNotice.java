/*
 * A system update notice whose status follows the download states of DownloadMessage.
 */
package nbd.bean;

/**
 * 系统升级应答信息
 */
public class BeanSystemupdateNotice extends BeanNotice {
    public String createDate;
    public String content;
    public int type;
    public int status = 5; //0：暂停下载任务，1,等待下载，2:下载中, 3:下载成功,4:下载失败,5:默认状态
}
