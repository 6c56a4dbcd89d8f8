/*
 * An empty class, so an instance holds no data.
 */
package nbd.message;

public class ShowPersonMessage {
}
