/*
 * Declares CameraEvent, a public class with no fields or methods.
 */
package janus.server;

public class CameraEvent {
}
