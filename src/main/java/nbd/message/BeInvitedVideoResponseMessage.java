/*
 * Holds a single int access value given to the constructor.
 */
package nbd.message;

public class BeInvitedVideoResponseMessage {
	//对方回应的结果
		public int access;
		
		public BeInvitedVideoResponseMessage(int access){
			this.access = access;
		}		
}
