/*
 * Reply data for one group: its id, name, member count, member list and living count.
 */
package nbd.bean;

import java.util.ArrayList;

/**
 * 询问组内的人响应情况的应答信息
 */
public class BeanNewGroup {
    public String groupID;
    public String groupName;
    public int groupCount;
    public ArrayList<BeanUser> mlist = new ArrayList<BeanUser>();
    public int livingSize;
}
