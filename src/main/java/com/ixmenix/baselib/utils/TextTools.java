package com.ixmenix.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Text helpers: empty checks, masking, HTML wrapping, soft keyboard and cursor handling.
 */
public class TextTools {

    /** True for null, "" or blank text. */
    public static boolean checkIsEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * Wraps an HTML fragment in a page for a WebView: a mobile viewport and images scaled to the
     * screen width.
     */
    public static String initHtml(String content) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;} body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }

    /**
     * Masks the middle of a card or ID number, keeping the first and last four characters, e.g.
     * "6222021234567890" gives "6222********7890". Eight characters or fewer keep only the last
     * four.
     */
    public static String encryptBankAcct(String account) {
        if (checkIsEmpty(account)) return "";
        String s = account.trim();
        int n = s.length();
        if (n <= 4) return s;
        if (n <= 8) return repeat('*', n - 4) + s.substring(n - 4);
        return s.substring(0, 4) + repeat('*', n - 8) + s.substring(n - 4);
    }

    /** Masks a name except its last character, e.g. "张三丰" gives "**丰". */
    public static String encryptNameAcct(String name) {
        if (checkIsEmpty(name)) return "";
        String s = name.trim();
        if (s.length() == 1) return s;
        return repeat('*', s.length() - 1) + s.substring(s.length() - 1);
    }

    private static String repeat(char c, int count) {
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) sb.append(c);
        return sb.toString();
    }

    /**
     * The text cut so that it, followed by the detail view's text, fits one line of the given
     * width in the content view's font; a cut text ends with "...".
     */
    public static String ellipsis(TextView content, TextView detail, String text, float width) {
        if (text == null) return "";
        TextPaint paint = content.getPaint();
        float detailWidth = detail == null ? 0 : detail.getPaint().measureText(String.valueOf(detail.getText()));
        float avail = width - detailWidth;
        if (avail <= 0 || paint.measureText(text) <= avail) return text;
        return TextUtils.ellipsize(text, paint, avail, TextUtils.TruncateAt.END).toString();
    }

    /** Puts the cursor at the end of the text. */
    public static void setSelection(EditText editText) {
        if (editText != null && editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    /** Focuses the field and shows the soft keyboard for it. */
    public static void editTextRequestFocus(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows the soft keyboard for the activity's focused view. */
    public static void showInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
