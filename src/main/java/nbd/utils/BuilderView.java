/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package nbd.utils;

public class BuilderView {

}
