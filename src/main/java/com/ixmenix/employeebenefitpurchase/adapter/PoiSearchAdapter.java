/*
 * Shows location search results, one row per location, with the detail address in plain text and
 * each occurrence of the current search keyword coloured in the address name. setKeyWord stores
 * the keyword and redraws all rows. convert builds the coloured text through matcherSearchTitle,
 * which escapes the keyword's regex metacharacters with escapeExprSpecialWord before compiling it
 * as a pattern.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PoiSearchAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {
    /**
     * Starts empty, so nothing is highlighted until setKeyWord is called.
     */
    private String searchKey = "";

    public PoiSearchAdapter(List<LocationBean> mList) {
        super(R.layout.item_poi_search_layout, mList);
    }

    public void setKeyWord(String searchKey){
        this.searchKey = searchKey;
        // The keyword is used only when rows are converted, so every row is redrawn to apply the
        // new highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tvAddressDetail, item.getDetailAddress());
        helper.setText(R.id.tvAddressName, matcherSearchTitle(Color.parseColor("#FF4329"), item.getAddress(), searchKey));
    }

    /**
     * 匹配搜索关键词
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        String v_keyword = escapeExprSpecialWord(keyword);
        String v_text = escapeExprSpecialWord(text);
        // An empty keyword never highlights. The containment test compares the escaped forms of
        // both strings.
        if (v_text.contains(v_keyword) && !TextUtils.isEmpty(keyword)) {
            // Any exception while compiling or matching is swallowed, and the text is returned
            // with whatever spans were set before it.
            try {
                Pattern p = Pattern.compile(v_keyword);
                Matcher m = p.matcher(s);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    // Each match gets its own span, so keyword a in banana colours positions 1–2,
                    // 3–4 and 5–6. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
                    // the colour.
                    s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
            }
        }
        return s;
    }


    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // Each listed character gets a backslash before it, so a.b becomes a\.b. The backslash
            // itself is escaped first, so backslashes added for later characters are not doubled.
            // An empty or null keyword is returned unchanged.
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }
}
