package com.ixmenix.employeebenefitpurchase.util;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * First pinyin letter of a place name, for grouping the region picker A-Z.
 * <p>
 * The 3755 common characters (GB2312 level 1) are stored in pinyin order, so the letter follows
 * from the character's GB2312 code. Rarer characters that start place names (亳州, 泸州, 衢州 ...)
 * and place names read differently from the character's usual reading (重庆, 番禺, 单县 ...) are
 * listed in {@link #SPECIAL}.
 */
public class CityPinyin {

    /** Key of names that start with no letter and no known character. */
    public static final String OTHER = "#";

    /** GB2312 area-position codes where each letter of {@link #LETTERS} starts; the last ends level 1. */
    private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final Map<Character, String> SPECIAL = new HashMap<>();

    static {
        String[] pairs = {"重C", "番P", "单S", "浚X", "亳B", "濮P", "漯L", "儋D", "泸L", "衢Q", "邕Y", "兖Y", "婺W",
                "嵊S", "鄞Y", "歙S", "邳P", "睢S", "盱X", "沭S", "莒J", "郯T", "鄄J", "郏J", "郾Y", "渑M", "涿Z",
                "岢K", "隰X", "陉X", "嵩S", "偃Y", "淇Q", "莘S", "筠J", "泾J", "旌J", "鄱P", "潼T", "栾L", "谯Q",
                "黟Y", "郫P", "邛Q", "岷M", "璧B", "濉S", "邗H", "邺Y", "涞L", "崂L"};
        for (String p : pairs) SPECIAL.put(p.charAt(0), p.substring(1));
    }

    private final Charset gbk;

    public CityPinyin(Context context) {
        Charset c;
        try {
            c = Charset.forName("GBK");
        } catch (RuntimeException e) {
            c = null;
        }
        gbk = c;
    }

    /**
     * The upper-case first letter of name, e.g. "北京" gives "B" and "重庆" gives "C"; a name
     * starting with a Latin letter gives that letter. Empty names and other characters give
     * {@link #OTHER}.
     */
    public String getFirst(String name) {
        if (name == null || name.trim().isEmpty()) return OTHER;
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) return String.valueOf(c).toUpperCase(Locale.ROOT);
        String special = SPECIAL.get(c);
        if (special != null) return special;
        if (gbk == null) return OTHER;
        byte[] b = String.valueOf(c).getBytes(gbk);
        if (b.length != 2) return OTHER;
        int code = ((b[0] & 0xff) - 160) * 100 + ((b[1] & 0xff) - 160);
        if (code < STARTS[0] || code >= STARTS[STARTS.length - 1]) return OTHER;
        for (int i = LETTERS.length() - 1; i >= 0; i--) {
            if (code >= STARTS[i]) return String.valueOf(LETTERS.charAt(i));
        }
        return OTHER;
    }
}
