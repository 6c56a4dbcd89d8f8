/*
 * Declares an empty public class with no fields or methods.
 */
package lenovo.utils;

public class UtilUploadPicture {

}
