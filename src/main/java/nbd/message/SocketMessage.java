/*
 * Pairs an integer message type with a JSON payload, so one class can carry every socket message
 * kind. The constants list the known type codes. Values from 100 up mostly name pushed
 * notifications, small values from 2 to 33 cover responses and a few requests, and 1 and -1 mark
 * connect and disconnect.
 */
package nbd.message;

import java.io.Serializable;

import org.json.JSONObject;

public class SocketMessage implements Serializable {

    /**
     * type is the only field that tells message kinds apart, so every code here must stay unique;
     * the list is not in numeric order, so check all of it before adding one.
     */
    public static final int messageConnect = 1;
    public static final int messageDisConnect = -1;
    public static final int messageCallReceive = 100;
    public static final int messageCallAcceptResponse = 101;
    public static final int messageTextReceive = 102;
    public static final int messageImgReceive = 103;
    public static final int messageRectReceive = 104;
    public static final int messageReceiveArrow = 105;
    public static final int messageEnterMeeting = 106;//客户端进入会议
    public static final int messageExitRoom = 107;//客户端退出会议房间
    public static final int messageUserState = 108;//有人进出房间通知
    public static final int messageFreezeState = 109;//冻结通知
    public static final int messageunFreezeState = 110;//解冻通知
    public static final int messageOtherPlaceLogin = 111;//其他地方登录
    public static final int messageCallCancle = 112;//取消呼叫通知
    public static final int messageCancleInvite = 113;//取消邀请
    public static final int messageFileReceive = 114;//文件共享通知
    public static final int messageFileResponse = 115;//文件共享回复
    public static final int messageGpsStatus = 116;//GPS状态通知
    public static final int messageGpsData = 117;//GPS数据通知
    public static final int messageInviteVideo = 118;//邀请或打电话通知
    public static final int messageInviteVideoResponse = 119;//邀请或打电话通知结果
    public static final int messageRoomDismiss = 120;//会议解散
    public static final int messageMeetingState = 121;//会议状态变化
    public static final int messageUserUpdate = 122;//用户信息修改
    public static final int messageUserAdd = 123;//新增用户
    public static final int messageUserDelete = 124;//删除用户
    public static final int messageGroupUpdate = 125;//群组信息修改
    public static final int messageGroupAdd = 126;//新增群组
    public static final int messageGroupDelete = 127;//删除群组
    public static final int messageCallDo = 128;//主动通知会议终止
    public static final int historyMeetingDismiss = 129;//主动通知会议已经结束
    public static final int requestEnterRoom = 130;//请求进入会议或者历史会议
    public static final int requestEnterRoomResponse = 131;//请求进入会议或者历史会议回应
    public static final int cancleRequestEnterRoom = 133;//取消进入会议
    /**
     * This response code sits in the small-number range even though it is listed among the
     * 100-series notices.
     */
    public static final int dismissMeetingResponse = 18;//解散会议回应
    /**
     * 132 fills the slot between 131 and 133 above, and 134 to 137 continue the notice range.
     */
    public static final int messageDeviceCommand = 132;
    public static final int messageRequestePhoto = 134;
    public static final int messageResponsePhoto = 135;
    public static final int messagePcReauestGlassVideo = 136;
    public static final int messagePcReauestGlassVideoResponse = 137;
    /**
     * The small codes are not in numeric order; 13 to 15, 19, 22, 24, 27 and 29 to 32 are not
     * defined here, so check for clashes before reusing them.
     */
    public static final int messageCallResponse = 3;
    public static final int messageHeartBeatResponse = 2;
    public static final int messageTextResponse = 4;
    public static final int messgaeImageResponse = 5;
    public static final int messgaeRectResponse = 6;
    public static final int messageSendCallResponse = 7;
    public static final int messageFreezeResponse = 8;
    public static final int unFreezeResponse = 9;
    public static final int messageEnterRoomResponse = 10;
    public static final int exitMeetingTypeResponse = 11;
    public static final int messageSendFileResponse = 12;
    public static final int messageCreateMeetingResponse = 16;
    public static final int messageCallGroupResponse = 17;
    /**
     * 26, 25 and 23 name outgoing requests within this range, unlike the replies around them.
     */
    public static final int messageRequesteEnter = 26;//请求进入当前会议
    public static final int sendCommandResponse = 28;//发送指令回应
    public static final int msgResponsePcReauestVideo = 33;
    public static final int messageGetChannleInfo = 21;
    public static final int requestGpsResponse = 20;
    public static final int messageRequesteHistroryMeeting = 25;//请求进入历史会议
    public static final int messageRequesteVideo = 23;

    /**
     * This should match one of the constants above; the constructor does not check it.
     */
    public int type;
    /**
     * Raw JSON payload whose keys depend on type; it is stored as given, with no parsing here.
     */
    public JSONObject data;

    public SocketMessage(int type, JSONObject data) {
        super();
        this.type = type;
        this.data = data;
    }
}
