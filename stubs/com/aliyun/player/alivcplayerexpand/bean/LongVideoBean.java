// Stand-in for the Aliyun player UI module's LongVideoBean: duration and watch progress of a video.
package com.aliyun.player.alivcplayerexpand.bean;

public class LongVideoBean {
    private String duration;
    private int watchPercent;
    private String watchDuration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getWatchPercent() {
        return watchPercent;
    }

    public void setWatchPercent(int watchPercent) {
        this.watchPercent = watchPercent;
    }

    public String getWatchDuration() {
        return watchDuration;
    }

    public void setWatchDuration(String watchDuration) {
        this.watchDuration = watchDuration;
    }
}
