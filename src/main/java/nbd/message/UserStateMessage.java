/*
 * Wraps a BeanUser; the constructor replaces the default User-typed instance with its argument.
 */
package nbd.message;

import nbd.bean.BeanUser;
import nbd.bean.UserType;

public class UserStateMessage {
    public BeanUser mBeanUser = new BeanUser(UserType.User);

    public UserStateMessage(BeanUser mBeanUser) {
        this.mBeanUser = mBeanUser;
    }
}
