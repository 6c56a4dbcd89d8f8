/*
 * Declares an empty utility class with no fields or methods.
 */
package lenovo.utils;

public class WindowUtils {

}
