// Stand-in for the Aliyun player SDK's TrackInfo: a stream (quality) of the media.
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
