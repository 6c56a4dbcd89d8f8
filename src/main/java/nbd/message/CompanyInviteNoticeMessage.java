/*
 * Holds a list of company invite notices plus a result flag and message. The constructor always
 * creates an empty list, so readers never see a null list unless it is reassigned.
 */
package nbd.message;

import java.util.ArrayList;

import nbd.bean.BeanCompanyInviteNotice;

public class CompanyInviteNoticeMessage {

    public ArrayList<BeanCompanyInviteNotice> companyInviteList;
    public boolean result;
    public String msg;

    public CompanyInviteNoticeMessage() {
        companyInviteList = new ArrayList<BeanCompanyInviteNotice>();
    }
}
