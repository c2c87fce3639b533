// Stand-in for the Hyphenate chat SDK's EMMessageBody: base of message contents.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
