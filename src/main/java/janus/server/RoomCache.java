/*
 * Keeps the rooms to join, at most one per roomid, behind the instance lock. Joined state lives on
 * each RoomData. onConnectClosed clears it for all rooms, and getNeedJoinOrCreateSize and
 * findNeedJoinOrCreate then find the rooms still to join, in insertion order.
 */
package janus.server;

import java.util.ArrayList;

/**
 * 房间缓存: 要加入的房间, 按 roomid 区分. 连接断开后 onConnectClosed 把房间标成未加入,
 * 重连建立会话后再逐个加入.
 */
public class RoomCache {
    private ArrayList<RoomData> listRoom = new ArrayList<>();

    /**
     * @return 0 正常 -1 会议室已存在
     */
    public synchronized int addRoomData(RoomData roomData) {
        // A second RoomData with a roomid already present is refused, and the first one is kept.
        if (searchRoomData(roomData.roomid) != null) {
            return -1;
        }
        listRoom.add(roomData);
        return 0;
    }

    /**
     * Linear scan that returns the first match, or null. The other synchronized methods call it
     * while holding the same lock, which Java's reentrant monitors allow.
     */
    public synchronized RoomData searchRoomData(long roomid) {
        for (RoomData roomData : listRoom) {
            if (roomData.roomid == roomid) {
                return roomData;
            }
        }
        return null;
    }

    public synchronized void removeRoom(long roomid) {
        RoomData roomData = searchRoomData(roomid);
        if (roomData != null) {
            listRoom.remove(roomData);
        }
    }

    public synchronized void clear() {
        listRoom.clear();
    }

    /**
     * 还需要加入的房间数
     */
    public synchronized int getNeedJoinOrCreateSize() {
        int count = 0;
        for (RoomData roomData : listRoom) {
            if (!roomData.isJoined) {
                count++;
            }
        }
        return count;
    }

    /**
     * 第一个还需要加入的房间, 没有时返回 null
     */
    public synchronized RoomData findNeedJoinOrCreate() {
        // Insertion order decides which unjoined room comes next.
        for (RoomData roomData : listRoom) {
            if (!roomData.isJoined) {
                return roomData;
            }
        }
        return null;
    }

    /**
     * 连接断开: 会话中的加入都失效了, 重连后需要重新加入
     */
    public synchronized void onConnectClosed() {
        for (RoomData roomData : listRoom) {
            roomData.isJoined = false;
        }
    }
}
