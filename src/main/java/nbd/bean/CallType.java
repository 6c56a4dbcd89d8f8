/*
 * Kind of call: video, audio or invitation.
 */
package nbd.bean;

public enum CallType {
    VIDEO,AUDIO,INVITE
}
