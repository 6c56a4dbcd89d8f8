/*
 * Declares an empty class with no fields or methods.
 */
package nbd.network.retrofit;

public class RetrofitHelperTool {
}
