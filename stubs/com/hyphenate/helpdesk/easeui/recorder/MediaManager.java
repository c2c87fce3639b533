// Stand-in for the helpdesk EaseUI module's MediaManager (voice-message player): voice messages are never
// played here, so there is nothing to release.
package com.hyphenate.helpdesk.easeui.recorder;

public class MediaManager {

    /** Stops and releases the player. */
    public static void release() {
    }

    /** Releases the player if it is playing the file at localUrl. */
    public static void release(String localUrl) {
    }
}
