/*
 * Holds two private int settings: a 10,000 ms timeout and a try count of 20.
 */
package nbd.network.xutil;

public class XutilService {

    //超时时长(毫秒)
    private int timeout = 10 * 1000;

    //尝试访问次数
    private int tryTimes = 20;

}
