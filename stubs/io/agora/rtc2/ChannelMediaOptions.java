// Stand-in for the Agora RTC SDK (io.agora.rtc2.ChannelMediaOptions): the options of joinChannel.
// A null field keeps the engine's default.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
}
