package nbd.message;

/**
 * 动画结束
 */
public class AnimEndMessage {
}
