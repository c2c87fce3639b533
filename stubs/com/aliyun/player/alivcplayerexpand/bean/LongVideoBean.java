// Stand-in for the Aliyun player UI module's LongVideoBean: duration and watch progress of a video.
package com.aliyun.player.alivcplayerexpand.bean;

public class LongVideoBean {
    private String duration;
    private int watchPercent;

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

    public void setWatchDuration(String watchDuration) {
    }
}
