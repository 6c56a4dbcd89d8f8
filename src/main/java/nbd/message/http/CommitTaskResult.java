package nbd.message.http;

import nbd.bean.BaseBean;

/**
 * Reply to commit_task; only the result is read.
 */
public class CommitTaskResult extends BaseBean {
}
