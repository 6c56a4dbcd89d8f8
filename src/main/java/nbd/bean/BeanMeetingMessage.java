/*
 * Pairs an id with a meeting state code.
 */
package nbd.bean;

public class BeanMeetingMessage {
    /**
     * The CALLER_ and STATE_ codes use the distinct values 1 to 6, so one int field can hold any
     * of them.
     */
    public static final int CALLER_EXPERT_LEAVE = 6;//专家离开
    public static final int CALLER_ENTER = 5;//用户进入
    public static final int STATE_ENTER = 1;//进入会场
    public static final int STATE_INVITE = 2;//邀请离开
    public static final int STATE_LEAVE = 3;//主动
    public static final int STATE_OFFLINE = 4;//离线


    public int id;
    public int state;

    public BeanMeetingMessage(int id1, int state1) {
        id = id1;
        state = state1;
    }
}
