/*
 * Wraps one ArrowBean, which the constructor stores by reference.
 */
package nbd.message;

import nbd.bean.ArrowBean;

public class ReceiveArrowMessage {
	public ArrowBean arrowBean;

	public ReceiveArrowMessage(ArrowBean arrowBean) {
		super();
		this.arrowBean = arrowBean;
	}
}
