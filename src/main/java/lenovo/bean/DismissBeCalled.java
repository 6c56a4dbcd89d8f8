/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package lenovo.bean;

public class DismissBeCalled {
}
