/*
 * Type of a User entry: a single user or a group.
 */
package nbd.bean;

public enum UserType {
    User, Group
}
