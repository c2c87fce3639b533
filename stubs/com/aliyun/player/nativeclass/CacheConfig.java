// Stand-in for the Aliyun player SDK's CacheConfig: local cache settings (kept, not used; nothing is
// downloaded here).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
