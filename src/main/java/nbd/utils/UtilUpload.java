/*
 * Builds an upload URL by joining AppData.upLoad_host, "/" and kurl.
 */
package nbd.utils;

import nbd.data.AppData;

public class UtilUpload {

	/**
	 * 获取上传地址
	 * @return 上传服务器地址拼接传入名称
	 */
	public static String getPublishUploadUrl(String kurl){ 
		return AppData.upLoad_host+"/"+kurl;
	}
	
}
