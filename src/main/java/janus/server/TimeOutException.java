/*
 * Declares a checked exception with no extra fields or constructors.
 */
package janus.server;

public class TimeOutException extends Exception {
}
