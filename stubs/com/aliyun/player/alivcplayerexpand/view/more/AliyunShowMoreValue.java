// Stand-in for the Aliyun player UI module's AliyunShowMoreValue: the values the "more" panel opens with.
package com.aliyun.player.alivcplayerexpand.view.more;

public class AliyunShowMoreValue {
    private SpeedValue speed = SpeedValue.One;
    private int volume;

    public SpeedValue getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
