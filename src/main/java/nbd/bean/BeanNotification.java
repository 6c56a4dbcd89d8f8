/*
 * Empty notification type with no fields or behaviour.
 */
package nbd.bean;

public class BeanNotification {}
