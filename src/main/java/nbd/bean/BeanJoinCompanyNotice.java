/*
 * A join-company request notice that carries the applicant's name and the creation date.
 */
package nbd.bean;

/**
 * 申请加入公司通知
 */
public class BeanJoinCompanyNotice extends BeanNotice {
    public String id;
    public String userName;//申请加入公司的人名称
    public String createDate;
}
