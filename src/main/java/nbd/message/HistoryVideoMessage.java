/*
 * Plain holder for one page of video history: groups, a map from string keys to video lists, and
 * paging counts. Both collections start null until assigned.
 */
package nbd.message;

import java.util.ArrayList;
import java.util.HashMap;

import nbd.bean.BeanVideo;
import nbd.bean.BeanVideoGroup;

public class HistoryVideoMessage {
    public ArrayList<BeanVideoGroup> listGroup;
    public int result;
    public String msg;
    public int total;
    public int currentPage;
    public int pageCount;
    public HashMap<String, ArrayList<BeanVideo>> mapVideo;
}
