/*
 * Has no fields, so an instance carries only its type.
 */
package nbd.message;

public class CallBeDoneMessage {
}
