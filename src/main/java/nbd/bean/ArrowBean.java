/*
 * Serializable holder for a pointer position, together with its role and user id.
 */
package nbd.bean;

import java.io.Serializable;

public class ArrowBean implements Serializable{

    public  float x;
    public  float y;

    public  int role;//1为我 2为别人3为办公白板
    public  int uid;
}
