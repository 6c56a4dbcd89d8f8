package nbd.permission;

/**
 * One runtime permission to ask for, with the request code it is asked under.
 */
public class PermissionModel {
    public String permission;
    public int requestCode;

    /**
     * Results are matched back by requestCode, so the codes in one list must differ.
     */
    public PermissionModel(String permission, int requestCode) {
        this.permission = permission;
        this.requestCode = requestCode;
    }
}
