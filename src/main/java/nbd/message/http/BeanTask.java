/*
 * Describes one task and its steps. Both the task and each step are Serializable, so the whole
 * object can go into an extra; for that to work, the step list must itself be a serializable List.
 * A step's end_date is its only writable field, and setting it is how a step is marked done
 * locally.
 */
package nbd.message.http;

import java.io.Serializable;
import java.util.List;

/**
 * One task of query_task; passed between screens as a Serializable extra. A step is done when its
 * end_date is not empty.
 */
public class BeanTask implements Serializable {
    private int id;
    private String name;
    private String address;
    private String start_date;
    /**
     * The task's own end date, kept apart from each step's end_date.
     */
    private String end_date;
    private List<TaskStepsBean> task_steps;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public List<TaskStepsBean> getTask_steps() {
        return task_steps;
    }

    public static class TaskStepsBean implements Serializable {
        private int id;
        private String content;
        private String end_date;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getEnd_date() {
            return end_date;
        }

        /**
         * A non-empty string marks the step done; null or "" marks it not done again.
         */
        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }
    }
}
