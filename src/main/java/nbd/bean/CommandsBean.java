/*
 * Holds a single login command string behind a getter and a setter.
 */
package nbd.bean;

public class CommandsBean {

    private String login_command;

    public String getLogin_command() {
        return login_command;
    }

    public void setLogin_command(String login_command) {
        this.login_command = login_command;
    }
}
