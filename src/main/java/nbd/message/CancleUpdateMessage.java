/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package nbd.message;

public class CancleUpdateMessage {
}
