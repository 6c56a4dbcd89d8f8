package nbd.bean;

import nbd.network.retrofit.HttpStatus;

/**
 * Base of the iaid/kepler replies: HttpStatus reads "result" and "action".
 */
public class BaseBean extends HttpStatus {
}
