package nbd.message.socketresponse;

import java.util.ArrayList;

import nbd.bean.BeanUser;

/**
 * Reply to query_user_state: the users that are online now; the list is never null.
 */
public class ResponseQueryUserList {
    /**
     * Starts as an empty list, so a reply with no list reads as no one online.
     */
    private ArrayList<BeanUser> list = new ArrayList<>();

    public ArrayList<BeanUser> getList() {
        return list;
    }
}
