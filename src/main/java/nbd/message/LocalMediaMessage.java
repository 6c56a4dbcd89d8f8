/*
 * Wraps a list of files; the constructor keeps the caller's list reference.
 */
package nbd.message;

import java.util.ArrayList;

import nbd.bean.BeanFile;

public class LocalMediaMessage {
	public ArrayList<BeanFile> listFile;

	public LocalMediaMessage(ArrayList<BeanFile> listFile) {
		super();
		this.listFile = listFile;
	}
}
