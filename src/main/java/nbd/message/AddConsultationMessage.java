/*
 * Wraps a single BeanUser reference that the constructor passes in.
 */
package nbd.message;

import nbd.bean.BeanUser;

public class AddConsultationMessage {
	public BeanUser user;
	
	public AddConsultationMessage(BeanUser user){
		this.user = user;
	}
}
