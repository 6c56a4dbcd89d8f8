/*
 * Reply data for a production expiration notice: the product, content, date and a month count.
 */
package nbd.bean;

/**
 * 生产超期应答信息
 */
public class BeanProductedExpirationNotice {
    public String productId;
    public String id;
    public String content;
    public String createDate;
    public int month = 0;
}
