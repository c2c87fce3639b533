// Stand-in for the Hyphenate chat SDK's EMVoiceMessageBody: a voice message's local file.
package com.hyphenate.chat;

public class EMVoiceMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMVoiceMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
