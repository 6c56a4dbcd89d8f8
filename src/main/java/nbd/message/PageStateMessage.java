package nbd.message;

public class PageStateMessage {
	public int page;
	/**
	 * 0 failed, 1 succeeded, 2 returned no data.
	 */
	public int state;// 0 失败、1 成功、2 无数据
}
