/*
 * Holds the spoken command phrases and builds the phrase lists each screen listens for: before a
 * call, when being called, in a meeting, in the general call view and on the whiteboard. Each list
 * method returns a new ArrayList, so callers may change it. getAuthority separately decides
 * whether a recognised phrase may act in a given room type. It returns 1 to allow and empty (-1)
 * to refuse, and for flashlight and capture it also checks whether the user's own picture is
 * shown.
 */
package lenovo.utils;

import java.util.ArrayList;

import lenovo.electrical.NBDApplication;

public class VoiceString {

    /**
     * getAuthority matches phrases by exact string equality, so a changed value must still equal
     * the text the recogniser reports. hangup and cancelCall hold the same text, so the two cannot
     * be told apart once recognised.
     */
    public final static String voice_call = "语音呼叫";
    public final static String video_call = "视频呼叫";
    //语音识别
    public final static String getShowRight = "抢画面";
    public final static String openFlashlight = "开启闪光灯";
    public final static String closeFlashlight = "关闭闪光灯";
    public final static String toBack = "返回";
    public final static String toLeft = "向左";
    public final static String toRight = "向右";
    public final static String toUp = "向上";
    public final static String toDown = "向下";
    public final static String toBig = "放大";
    public final static String toSmall = "缩小";
    public final static String toRevert = "撤销";
    public final static String toClear = "清空";
    public final static String back = "关闭菜单";
    public final static String hangup = "挂断";
    public final static String openMute = "开启静音";
    public final static String closeMute = "关闭静音";
    public final static String freezeScreen = "冻屏";
    public final static String unFreezeScreen = "解冻";
    public final static String capture = "截屏";
    public final static String invite = "邀请";
    public final static String volumn = "音量";
    public final static String toStartCanvers = "开启白板";
    public final static String toStopCanvers = "关闭白板";
    public final static String voiceAdd = "音量加";
    public final static String voiceMinus = "音量减";
    public final static String menuStr = "帮助";
    public final static String changeUser = "切换账号";
    public final static String acceptCall = "接听";
    public static final String cancelCall = "挂断";
    /**
     * Voice, Flash, Freeze and show are int codes. empty (-1) serves both as getAuthority's
     * refusal result and as its marker for an unlisted phrase.
     */
    public static final int Voice = 0;
    public static final int Flash = 1;
    public static final int Freeze = 2;
    public static final int show = 3;
    public static final int empty = -1;


    /**
     * 通话前识别字段
     */
    public static ArrayList<String> getPrepareActivityString() {
        ArrayList<String> listText = new ArrayList<>();
        listText.add(changeUser);
        return listText;
    }

    /**
     * 被呼叫时识别字段
     */

    public static ArrayList<String> getBeCalledString() {
        ArrayList<String> listText = new ArrayList<>();
        listText.add(acceptCall);
        listText.add(cancelCall);
        return listText;
    }

    /**
     * 会议中识别字段
     */
    public static ArrayList<String> getMeetingString() {
        ArrayList<String> listText = new ArrayList<>();
        listText.add(menuStr);
        listText.add(hangup);
        listText.add(openMute);
        listText.add(closeMute);
        listText.add(freezeScreen);
        listText.add(unFreezeScreen);
        listText.add(capture);
        listText.add(openFlashlight);
        listText.add(closeFlashlight);
        listText.add(back);
        listText.add(invite);
        listText.add(getShowRight);
        listText.add(voice_call);
        listText.add(video_call);
        return listText;
    }

    /**
     * 识别字段
     */
    public static ArrayList<String> getVoiceString(int roomType) {
        ArrayList<String> listText = new ArrayList<>();
        listText.add(hangup);
        // When NBDApplication.isStartRecognize is true, the list also leaves out openFlashlight,
        // so it shrinks from ten phrases to six.
        if(!NBDApplication.isStartRecognize) {
            //非识别模式下显示静音和视频呼叫和语音呼叫
            listText.add(openMute);
        }
        listText.add(freezeScreen);
        listText.add(getShowRight);
        listText.add(capture);
        if(!NBDApplication.isStartRecognize) {
            listText.add(openFlashlight);
        }
        listText.add(back);
        listText.add(invite);
        if(!NBDApplication.isStartRecognize) {
            listText.add(video_call);
            listText.add(voice_call);
        }
        return listText;
    }

    /**
     * 白板识别字段
     */
    public static ArrayList<String> getVoiceStringWhiteBoard() {
        ArrayList<String> listText = new ArrayList<>();

        listText.add(toBig);
        listText.add(toSmall);
        listText.add(toUp);
        listText.add(toDown);
        listText.add(toLeft);
        listText.add(toRight);
        listText.add(toRevert);
        listText.add(toClear);
        listText.add(toBack);
        return listText;
    }

    /**
     * Returns 1 when the phrase is allowed and empty (-1) when it is not. For room types other
     * than 1, 4 and 5, the phrase is first mapped to voiceCase and then checked against isShowSelf
     * or roomType. A null str throws NullPointerException from the string switch, but only on that
     * path.
     */
    public static int getAuthority(String str, int roomType, boolean isShowSelf) {
        // voiceCase starts at 4 and only getShowRight leaves it there, so case 4 below applies to
        // that phrase alone.
        int voiceCase = 4;
        int result = 1;
        // room type 1 allows every command, room types 4 and 5 allow none
        if (roomType != 1) {
            if (roomType != 5 && roomType != 4) {
                switch (str) {
                    case VoiceString.closeFlashlight:
                        voiceCase = 3;
                        break;
                    case VoiceString.freezeScreen:
                        voiceCase = 5;
                        break;
                    case VoiceString.capture:
                        voiceCase = 7;
                        break;
                    case VoiceString.unFreezeScreen:
                        voiceCase = 6;
                        break;
                    case VoiceString.getShowRight:
                        break;
                    case VoiceString.closeMute:
                        voiceCase = 1;
                        break;
                    case VoiceString.openMute:
                        voiceCase = 0;
                        break;
                    case VoiceString.openFlashlight:
                        voiceCase = 2;
                        break;
                    // Phrases not listed, such as hangup or invite, become empty and fall to the
                    // default branch, so they stay allowed.
                    default:
                        voiceCase = empty;
                        break;
                }
                // flashlight and capture need the own picture to be shown
                switch (voiceCase) {
                    case 2:
                        if (!isShowSelf) {
                            result = empty;
                        }
                        break;
                    case 3:
                        if (!isShowSelf) {
                            result = empty;
                        }
                        break;
                    // Example: roomType 3 with getShowRight keeps voiceCase 4 and returns -1,
                    // while roomType 2 with the same phrase returns 1. roomType 2 with capture and
                    // isShowSelf false reaches case 7 and returns -1.
                    case 4:
                        if (roomType == 3) {
                            result = empty;
                        }
                        break;
                    case 7:
                        if (!isShowSelf) {
                            result = empty;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                result = empty;
            }
        }
        return result;
    }


}
