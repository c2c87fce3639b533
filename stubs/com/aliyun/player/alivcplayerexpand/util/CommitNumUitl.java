// Stand-in for the Aliyun player UI module's CommitNumUitl: short display text for a count.
package com.aliyun.player.alivcplayerexpand.util;

import java.util.Locale;

public class CommitNumUitl {
    /** Counts below 10000 as they are; larger ones in units of 10000, e.g. 12345 gives "1.2w". */
    public static String getNumStr(int num) {
        if (num < 10000) {
            return String.valueOf(Math.max(num, 0));
        }
        String s = String.format(Locale.ROOT, "%.1f", num / 10000.0);
        if (s.endsWith(".0")) {
            s = s.substring(0, s.length() - 2);
        }
        return s + "w";
    }
}
