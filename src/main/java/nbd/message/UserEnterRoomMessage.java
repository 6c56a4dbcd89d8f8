/*
 * Pairs a mid string with a BeanUser, both given to the constructor.
 */
package nbd.message;

import nbd.bean.BeanUser;

public class UserEnterRoomMessage {
    public String mid;
    public BeanUser mBeanUser;

    public UserEnterRoomMessage(String mid, BeanUser mBeanUser) {
        this.mid = mid;
        this.mBeanUser = mBeanUser;
    }
}
