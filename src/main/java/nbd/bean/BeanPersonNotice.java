/*
 * A personal notice with content, creation date and a refuse-or-agree status.
 */
package nbd.bean;

/**
 * 个人通知
 */
public class BeanPersonNotice extends BeanNotice {
    public String id;
    public String content;//通知内容
    public String createDate;
    public int status;//0:拒绝，1:同意；
}
