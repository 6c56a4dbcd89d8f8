/*
 * Plain holder for call response fields. mid starts at 0 until assigned.
 */
package nbd.message;

import nbd.bean.CallType;

public class CallResponseMessage {
	public long mid = 0L;
	public String userId;
	public String accept;
	public CallType responseType;
}
