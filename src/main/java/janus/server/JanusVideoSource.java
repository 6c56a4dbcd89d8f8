/*
 * Declares an empty class with no fields or methods.
 */
package janus.server;

public class JanusVideoSource {
}
