// Stand-in for the Aliyun player SDK's MediaInfo: facts about the prepared media.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private final int duration;

    public MediaInfo(int duration) {
        this.duration = duration;
    }

    /** Length in ms; 0 when unknown. */
    public int getDuration() {
        return duration;
    }
}
