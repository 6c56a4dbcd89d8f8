package janus.server;

/**
 * Audio lifecycle callbacks: open with sample rate and channels, prepare, recorded data, and
 * close.
 */
public interface IWebrtcAudioCallback {
        /**
         * 打开audioCallback音频播放接口
         * @param sampleRate 采样率
         * @param channels   通道数
         */
        void onAudioOpended(int sampleRate, int channels);

        /**
         * 录制音频数据
         * @param data
         */
        void onRecordAudio(byte[] data);

        /**
         * 准备音频
         */
        void onPrepareAudio();

        /**
         * 关闭音频
         */
        void onAudioClose();
}
