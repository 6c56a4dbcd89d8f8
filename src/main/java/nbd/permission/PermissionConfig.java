/*
 * Declares an empty public class in the permission package, with no members.
 */
package nbd.permission;

public class PermissionConfig {
}
