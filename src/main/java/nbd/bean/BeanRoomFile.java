/*
 * Groups the file items of one room under that room's id.
 */
package nbd.bean;

import java.util.ArrayList;

public class BeanRoomFile implements Comparable<BeanRoomFile> {
    public String roomId;
    public ArrayList<BeanItem> mlist = new ArrayList<BeanItem>();

    @Override
    public int compareTo(BeanRoomFile another) {
        double id1 = Double.parseDouble(roomId);
        double id2 = Double.parseDouble(another.roomId);
        // Sorts rooms by numeric id in descending order: "10" against "3" gives 3 - 10 = -7, so
        // "10" comes first.
        return (int) (id2 - id1);
    }
}
