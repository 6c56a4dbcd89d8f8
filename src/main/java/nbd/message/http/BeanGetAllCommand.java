package nbd.message.http;

import java.util.List;

import nbd.bean.BaseBean;
import nbd.bean.CommandsBean;

/**
 * Reply to query_login_command: the words that log this device in, in data.commands.
 */
public class BeanGetAllCommand extends BaseBean {
    /**
     * data or commands may be null when the reply lacks them; check before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CommandsBean> commands;

        public List<CommandsBean> getCommands() {
            return commands;
        }
    }
}
