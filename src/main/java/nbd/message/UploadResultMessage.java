/*
 * An upload outcome with a result, md5, url, local path and type code.
 */
package nbd.message;

public class UploadResultMessage {
	public int type;//1:肖像 2：附件 3:签名
	public int result;
	public String md5;
	public String url;
	public String localPath;

	public UploadResultMessage() {
		super();
	}

	/**
	 * The parameters run result, md5, localPath, url, type, unlike the field order; swapping the
	 * two strings still compiles.
	 */
	public UploadResultMessage(int result, String md5, String localPath, String url, int type) {
		super();
		this.result = result;
		this.md5 = md5;
		this.url = url;
		this.localPath = localPath;
		this.type = type;
	}
}
