package nbd.message;

//拍照消息
public class DoCapturePhotoMessage {}
