/*
 * Holds one HTTP outcome as a type code, an integer result and a message, and loads localized
 * error texts from the shared app context.
 */
package nbd.message;

import java.io.Serializable;

import nbd.data.AppData;
import nbd.framework.R;

public class HttpMessage implements Serializable {
	public static final int Success = 1;
	public static final boolean RESULT_ERROR = false;
	public final static int resultTimeOut = -1;
	public final static int resultParseError = -2;
	public int messageType;
	public int result;
	public String message;

	/**
	 * These three helpers read string resources through AppData.context, which must already be set
	 * when any of them is called.
	 */
	public static String timeOutError() {
		return AppData.context.getString(R.string.time_out_error);
	}

	public static String netError() {
		return AppData.context.getString(R.string.net_error);
	}

	public static String parseError() {
		return AppData.context.getString(R.string.parse_error);
	}

	public HttpMessage(int messageType, int result, String message) {
		super();
		this.messageType = messageType;
		this.result = result;
		this.message = message;
	}

}
