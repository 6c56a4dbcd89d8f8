package nbd.message;

public class MeetingMessage {
	/**
	 * "state":  //会议状态
	 * "mid":  //会议编号
	 * "userCount":  //当前会议连接人数
	 * "duration":  //会议时长
	 * "createTime":  //会议开始时间
	 * 
	 * **/
	public String state;
	/**
	 * Every field is a String, including userCount and duration, so callers must parse them before
	 * any arithmetic.
	 */
	public String mid;
	public String userCount;
	public String duration;
	public String createTime;
}
