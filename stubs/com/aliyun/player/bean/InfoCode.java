// Stand-in for the Aliyun player SDK's InfoCode: kinds of player info events.
package com.aliyun.player.bean;

public enum InfoCode {
    /** The extra value is the play position in ms. */
    CurrentPosition
}
