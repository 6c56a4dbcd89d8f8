/*
 * The tasks sit one level down, reached by getData().getTask_list(). data and the list stay null
 * unless filled, so check both.
 */
package nbd.message.http;

import java.util.List;

import nbd.bean.BaseBean;

/**
 * Reply to query_task: the tasks in data.task_list.
 */
public class BeanTaskList extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BeanTask> task_list;

        public List<BeanTask> getTask_list() {
            return task_list;
        }
    }
}
