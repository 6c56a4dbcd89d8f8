/*
 * A company invitation notice that carries the inviting company, its manager and the creation
 * date.
 */
package nbd.bean;

public class BeanCompanyInviteNotice extends BeanNotice {
    public String id;
    public String companyName;//公司名
    public String managerName;//管理员名称
    public String createDate;
}
