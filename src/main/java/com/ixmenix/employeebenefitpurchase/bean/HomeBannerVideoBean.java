package com.ixmenix.employeebenefitpurchase.bean;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

/**
 * A video page of a banner: its player view and the VOD video id and play auth. Built on the
 * device, never parsed from JSON.
 */
public class HomeBannerVideoBean {

    private AliyunVodPlayerView playerView;
    private String playAuth;
    private String videoId;

    public AliyunVodPlayerView getPlayerView() {
        return playerView;
    }

    public void setPlayerView(AliyunVodPlayerView playerView) {
        this.playerView = playerView;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
