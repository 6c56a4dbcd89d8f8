/*
 * Result, message, file type and a file list that starts null, so check it before iterating.
 */
package nbd.message;

import java.util.ArrayList;

import nbd.bean.BeanFile;

public class ServerFileRequestMessage {
	public int result;
	public String msg;
	public int fileType;
	public ArrayList<BeanFile> listFile = null;

}
