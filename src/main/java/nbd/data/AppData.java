/*
 * Holds process-wide static configuration, session flags, storage paths and the friend and group
 * lists. Friend data arrives in two steps: setListFriend records every known friend in userMap and
 * replaces listGroup, then setOnLineFriends rebuilds listFriendUser from the userMap objects whose
 * ids are reported online. A friend not yet in userMap therefore never shows as online. Lookups
 * and copies of these collections synchronize on lock, and getErrorMsg turns error codes into
 * string resources through the stored context.
 */
package nbd.data;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import nbd.bean.BeanGroup;
import nbd.bean.BeanUser;
import nbd.bean.User;
import nbd.bean.UserType;
import nbd.bun.BitmapPageManager;
import nbd.message.GetVersionMessage;
import nbd.message.GpsInfo;

public class AppData {
    public static final String publish_OssAccessId = "";
    public static final String publish_OssAccessSecret = "";//到阿里云oss中控制台申请的
    public static final String unameKey = "uname";
    public static final String pwdKey = "pwd";
    public static final String URL_KEY = "keyurl";
    public static final String autoLogin = "auto_login";
    public static final int REGISTER_TYPE_PHONE = 100;
    public static final int REGISTER_TYPE_MAIL = 101;
    public static boolean isInMedia = false;
    //apk下载信息
    public static GetVersionMessage event;
    public static ArrayList<String> command;


    public static final long minCacheSize = 5 * 1024 * 1024; //设置最小缓存大小


    public static final String glassFlag = "3";
    public static String saveConfigPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "glass_app_config.json";


    public static boolean isEnableTouchPad = false;
    public static boolean isInAudioAitiviy = false;
    public static int device = 0;
    //关联此音频客户端的终端序列号
    public static String serial_num = "";
    public static String session_id = "";
    public static String commandWords = "";
    public static String commandWordsUpdata = "";
    public static boolean isMeeting = false;

    public static int localNet = 1;//0 外网 1 内网

    public static int SERVER = 1;//0 exterior

    public static int TEST = 0;//0 exterior

    public static String envkey = "envkey";
    public static int keyCode = 4;
    public static int isEnvDev = 1;

    public static boolean isMusicOn = true;
    public static boolean isUnityShowContact = false;


    public static int soundSex = 1;

    public static String VOICE_KEY = "voice_key";
    public static String SOUND_KEY = "SOUND_KEY";
    public static String deviceFlag = "3";
    /**
     * Maps error code strings to string resource ids; getErrorMsg reads it.
     */
    public static HashMap<String, Integer> errorMap = new HashMap<>();

    public static boolean isApKDownload = false;

    public static boolean preRoomid = false;
    public static boolean isFowardByUnity = false;
    public static boolean isLaunch = true;

    /*************
     * Image
     *************/
    public static long maxPicSize = 5 * 1024;
    public static long maxVideoSize = 20 * 1024;

    public static BitmapPageManager defaultBitmapManager = null;
    public static String drawColor = "#00e7ff";
    public static int circleShowTime = 10 * 1000;
    public static GpsInfo gpsInfo = null;
    public static int distanceScanGps = 30 * 1000;
    public static int callTimeOut = 30 * 1000;
    public static int musicTimes = 0;


    public static String endpoint = "";
    public static String publish_bucketName = "";//到阿里云oss中控制台创建的bucket
    public static String publish_ucnterName = "";//上传文件的目录
    public static String upLoad_host = "";//文件服务地址

    public static String publish_objectKey = "resources/pushfile/";//上传文件的目录
    public static String capture_objectKey = "resources/screenshots/";//上传文件的目录
    public static Context context = null;
    public static int freezeScreenUid = -1;


    /**
     * Holds only online friends, guarded by lock; entries are the same objects stored in userMap,
     * so state written here is also visible through searchFriendUser.
     */
    private static ArrayList<BeanUser> listFriendUser = new ArrayList<>();//在线好友列表
    /**
     * Guarded by lockMeeting; getMeetingUsers resolves its ids back to online friend objects.
     */
    private static ArrayList<BeanUser> listMeetingUser = new ArrayList<>();//联系人



    public static ArrayList<BeanGroup> listGroup = new ArrayList<>();

    public static String IMG_PATH = Environment.getExternalStorageDirectory() + "/example_nbd_img";
    public static String PDF_PATH = Environment.getExternalStorageDirectory() + "/example_nbd_pdf";
    public static String APK_PATH = Environment.getExternalStorageDirectory() + "/example_nbd_apk";
    public static boolean isSaveCrashLocal = true;
    public static String crashLocalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/example_nbd_exception";


    private static String token = null;
    public static BeanUser mUser = null;
    /**
     * Guards listFriendUser, userMap and the contents of listGroup in the methods below; intrinsic
     * locks are reentrant, which lets getConsultationUsers call findOnlineFriendUser while holding
     * it.
     */
    private static final Object lock = new Object();//on line users
    private static final Object lockMeeting = new Object();

    /***************
     * debug test
     ***************/
    public static String phone = "13800000000";


    /**
     * Keyed by user id; setListFriend overwrites entries by id but never removes any, so friends
     * from earlier calls stay.
     */
    public static HashMap<Integer, BeanUser> userMap = new HashMap<>();//好友列表

    /**
     * Copies under lock, so the caller can iterate the snapshot while setOnLineFriends clears and
     * refills the live list.
     */
    public static ArrayList<BeanUser> copyListUser() {
        ArrayList<BeanUser> listUser = new ArrayList<>();
        synchronized (lock) {
            listUser.addAll(listFriendUser);
        }
        return listUser;
    }

    /**
     * Friends come first, then groups, both taken in one locked step so the two parts match each
     * other.
     */
    public static ArrayList<User> getContract() {
        ArrayList<User> users = new ArrayList<>();
        synchronized (lock) {
            users.addAll(listFriendUser);
            users.addAll(listGroup);
        }
        return users;
    }


    /**
     * A duplicate id in listUser keeps its last occurrence, e.g. ids 5, 7, 5 leave the second 5 in
     * userMap. Groups are replaced wholesale.
     */
    public static void setListFriend(List<BeanUser> listUser, List<BeanGroup> listGroup) {
        synchronized (lock) {
            for (int i = 0; i < listUser.size(); i++) {
                userMap.put(listUser.get(i).getId(), listUser.get(i));
            }
            AppData.listGroup.clear();
            AppData.listGroup.addAll(listGroup);
        }
    }

    /**
     * Clears and rebuilds the online list: each reported id found in userMap, other than the
     * current user, has its state, device and type copied onto the stored object, which is then
     * added. Reported ids missing from userMap are dropped, and AppData.mUser must be set whenever
     * any reported id is found.
     */
    public static void setOnLineFriends(List<BeanUser> listUser) {
        synchronized (lock) {
            BeanUser user;
            listFriendUser.clear();
            for (int i = 0; i < listUser.size(); i++) {
                user = userMap.get(listUser.get(i).getId());
                if (user != null && listUser.get(i).getId() != AppData.mUser.getId()) {
                    user.state = listUser.get(i).getState();
                    user.setDevice(listUser.get(i).getDevice());
                    user.usertype = UserType.User;
                    listFriendUser.add(user);
                }
            }
        }
    }

    /**
     * Returns the live list rather than a copy; the lock covers only the return, so copyListUser
     * gives a stable snapshot.
     */
    public static ArrayList<BeanUser> getOnLineFriends() {
        synchronized (lock) {
            return listFriendUser;
        }
    }

    /**
     * Takes lockMeeting, then lock inside findOnlineFriendUser for each entry; meeting users who
     * are not online are left out, and the results are the online-list objects.
     */
    public static ArrayList<BeanUser> getMeetingUsers() {
        ArrayList<BeanUser> listUser = new ArrayList<>();
        synchronized (lockMeeting) {
            BeanUser beanUser;
            for (BeanUser mBeanUser : listMeetingUser) {
                beanUser = findOnlineFriendUser(mBeanUser.getId());
                if (beanUser != null) {
                    listUser.add(beanUser);
                }
            }
        }
        return listUser;
    }

    /**
     * Holds lock while iterating listFriendUser, so setOnLineFriends waits for the loop. Returns
     * online friends in group id, excluding the current user.
     */
    public static ArrayList<BeanUser> getConsultationUsers(int id) {
        ArrayList<BeanUser> listUser = new ArrayList<>();
        synchronized (lock) {
            BeanUser beanUser;
            for (BeanUser mBeanUser : listFriendUser) {
                if (mBeanUser.getGroup_id() == id) {
                    if (mBeanUser.getId() != AppData.mUser.id) {
                        // mBeanUser already comes from listFriendUser, so this reentrant lookup
                        // yields that same entry through a second linear scan.
                        beanUser = findOnlineFriendUser(mBeanUser.getId());
                        if (beanUser != null) {
                            listUser.add(beanUser);
                        }
                    }
                }
            }
        }
        return listUser;
    }


    /**
     * Linear scan that returns the first entry with that id, or null when none matches.
     */
    public static BeanUser findOnlineFriendUser(int id) {
        synchronized (lock) {
            for (int i = 0; i < listFriendUser.size(); i++) {
                if (id == listFriendUser.get(i).getId()) {
                    return listFriendUser.get(i);
                }
            }
            return null;
        }
    }

    /**
     * Searches all known friends, online or not; as a side effect it sets the shared object's
     * usertype to User.
     */
    public static BeanUser searchFriendUser(int id) {
        synchronized (lock) {
            BeanUser user = null;
            if (userMap.containsKey(id)) {
                user = userMap.get(id);
                user.setUsertype(UserType.User);
            }
            return user;
        }
    }

    /**
     * Users are sought only among online friends and groups only in listGroup; any other usertype,
     * or an id not found, gives null. The result is whatever setUsertype returns.
     */
    public static User findCallUser(UserType usertype, int id) {
        User user = null;
        BeanUser mBeanUser;
        BeanGroup beanGroup;
        if (usertype == UserType.User) {
            mBeanUser = findOnlineFriendUser(id);
            if (mBeanUser != null) {
                user = mBeanUser.setUsertype(UserType.User);
            }
        } else if (usertype == UserType.Group) {
            beanGroup = findGroup(id);
            if (beanGroup != null) {
                user = beanGroup.setUsertype(UserType.Group);
            }

        }
        return user;
    }

    /**
     * Online friends take precedence: if a friend and a group share an id, the friend is returned;
     * null only when neither matches.
     */
    public static User findCallUser(int id) {
        BeanUser beanUser = findOnlineFriendUser(id);
        if (beanUser == null) {
            return findGroup(id);
        }
        return beanUser;
    }

    public static BeanGroup findGroup(int gid) {
        synchronized (lock) {
            BeanGroup bean;
            Iterator<BeanGroup> iterator = listGroup.iterator();
            // The do-while returns null at once for an empty list, otherwise it stops at the first
            // group whose id equals gid.
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                bean = iterator.next();
            } while (bean.getId() != gid);

            return bean;
        }
    }


    /**
     * Null or empty becomes an empty string; a code found in errorMap becomes its string resource,
     * which needs context to be set; any other code is returned unchanged, e.g. "E42" missing from
     * the map yields "E42".
     */
    public static String getErrorMsg(String errorCode) {
        if (TextUtils.isEmpty(errorCode)) {
            errorCode = "";
        } else if (errorMap.containsKey(errorCode)) {
            int id = errorMap.get(errorCode);
            errorCode = context.getResources().getString(id);
        }
        return errorCode;
    }
}
