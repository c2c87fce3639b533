// Stand-in for the Hyphenate chat SDK's EMConnectionListener: connection events (never sent here).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
