/*
 * Has no fields, so an instance carries nothing but its type.
 */
package nbd.message;

public class DismissMeetingInfo {
}
