/*
 * Wraps one BeanFile reference given to the constructor.
 */
package nbd.message;

import nbd.bean.BeanFile;

public class UploadFileMessage {
	public BeanFile file;

	public UploadFileMessage(BeanFile file) {
		super();
		this.file = file;
	}
}
