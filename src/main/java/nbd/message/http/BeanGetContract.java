/*
 * Both lists sit one level down, so a reader calls getData() and then getUser_list() or
 * getGroup_list(). data and each list stay null unless filled, so check them before iterating.
 */
package nbd.message.http;

import java.util.List;

import nbd.bean.BaseBean;
import nbd.bean.BeanGroup;
import nbd.bean.BeanUser;

/**
 * Reply to query_user_list: the contacts and the groups of the account.
 */
public class BeanGetContract extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BeanUser> user_list;
        private List<BeanGroup> group_list;

        public List<BeanUser> getUser_list() {
            return user_list;
        }

        public List<BeanGroup> getGroup_list() {
            return group_list;
        }
    }
}
