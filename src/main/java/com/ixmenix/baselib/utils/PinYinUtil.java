package com.ixmenix.baselib.utils;

import android.icu.text.Transliterator;

/**
 * Chinese to pinyin.
 */
public class PinYinUtil {

    /**
     * The text with Chinese characters written as lower-case pinyin without tones or spaces, e.g.
     * "张三abc" gives "zhangsanabc"; other characters stay as they are.
     */
    public static String getPingYin(String text) {
        if (text == null || text.isEmpty()) return "";
        boolean hasHan = false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.codePointAt(i)) == Character.UnicodeScript.HAN) {
                hasHan = true;
                break;
            }
        }
        if (!hasHan) return text;
        StringBuilder sb = new StringBuilder();
        try {
            Transliterator t = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            for (int i = 0; i < text.length(); ) {
                int cp = text.codePointAt(i);
                String ch = new String(Character.toChars(cp));
                if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                    sb.append(t.transliterate(ch).replace(" ", ""));
                } else {
                    sb.append(ch);
                }
                i += Character.charCount(cp);
            }
            return sb.toString();
        } catch (RuntimeException e) {
            return text;
        }
    }
}
