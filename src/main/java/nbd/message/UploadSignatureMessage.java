/*
 * Result, message, and the access id, host, policy, signature, path and expiry strings.
 */
package nbd.message;

public class UploadSignatureMessage {
	public boolean result;
	public String msg;
	public String accessid;
	public String host;
	public String policy;
	public String signature;
	public String filePath;
	public String expire;

}
