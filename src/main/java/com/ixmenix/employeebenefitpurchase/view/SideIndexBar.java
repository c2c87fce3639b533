package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter index of the all-brands screen: the bank list's {@link BankSideIndexBar} filled with the
 * fixed entries "热" (hot brands), A to Z and "#". Touching an entry reports it through the
 * inherited OnIndexTouchedChangedListener.
 */
public class SideIndexBar extends BankSideIndexBar {
    public static final String HOT = "热";

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addDataList(defaultIndexes());
    }

    private static List<String> defaultIndexes() {
        List<String> list = new ArrayList<>();
        list.add(HOT);
        for (char c = 'A'; c <= 'Z'; c++) {
            list.add(String.valueOf(c));
        }
        list.add("#");
        return list;
    }
}
