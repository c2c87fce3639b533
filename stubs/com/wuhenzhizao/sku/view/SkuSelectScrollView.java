// Stand-in for the SKU selector's SkuSelectScrollView: one titled row of value chips per attribute
// key of the given SKUs, from which the user picks one value per key.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys and values appear in the order the SKUs first name them. A value is enabled only when some
 * SKU with stock has it together with the values chosen in the other rows. Tapping an enabled value
 * chooses it and reports onSkuSelected when every key has a value, onSelect otherwise; tapping the
 * chosen value again clears it (onUnselected).
 * setSelectedSku chooses a SKU's values without reporting.
 */
public class SkuSelectScrollView extends ScrollView {
    private final LinearLayout container;
    private List<Sku> skuList = new ArrayList<>();
    private final List<String> keys = new ArrayList<>();
    private final List<List<String>> values = new ArrayList<>();
    private final List<List<TextView>> valueViews = new ArrayList<>();
    private String[] selected = new String[0];
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList == null ? new ArrayList<Sku>() : skuList;
        keys.clear();
        values.clear();
        for (Sku sku : this.skuList) {
            if (sku.getAttributes() == null) continue;
            for (SkuAttribute attribute : sku.getAttributes()) {
                int index = keys.indexOf(attribute.getKey());
                if (index < 0) {
                    keys.add(attribute.getKey());
                    values.add(new ArrayList<String>());
                    index = keys.size() - 1;
                }
                if (!values.get(index).contains(attribute.getValue())) values.get(index).add(attribute.getValue());
            }
        }
        selected = new String[keys.size()];
        buildRows();
        refreshStates();
    }

    /** Chooses sku's values (null clears every choice); no listener is told. */
    public void setSelectedSku(Sku sku) {
        selected = new String[keys.size()];
        if (sku != null && sku.getAttributes() != null) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                int index = keys.indexOf(attribute.getKey());
                if (index >= 0) selected[index] = attribute.getValue();
            }
        }
        refreshStates();
    }

    /** The first key without a chosen value, or "" when all have one. */
    public String getFirstUnelectedAttributeName() {
        for (int i = 0; i < keys.size(); i++) {
            if (selected[i] == null) return keys.get(i);
        }
        return "";
    }

    private void buildRows() {
        Context context = getContext();
        int pad = (int) ScreenUtils.dp2Px(context, 15);
        container.removeAllViews();
        valueViews.clear();
        for (int i = 0; i < keys.size(); i++) {
            TextView title = new TextView(context);
            title.setText(keys.get(i));
            title.setTextSize(14);
            title.setTextColor(Color.parseColor("#333333"));
            title.setPadding(pad, pad, pad, 0);
            container.addView(title);
            FlexboxLayout row = new FlexboxLayout(context);
            row.setFlexWrap(FlexWrap.WRAP);
            row.setPadding(pad, 0, pad, 0);
            List<TextView> views = new ArrayList<>();
            for (final String value : values.get(i)) {
                final int keyIndex = i;
                TextView chip = new TextView(context);
                chip.setText(value);
                chip.setTextSize(13);
                chip.setPadding(pad, pad / 3, pad, pad / 3);
                chip.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.isEnabled()) onValueClicked(keyIndex, value);
                    }
                });
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(0, pad / 2, pad / 2, 0);
                row.addView(chip, params);
                views.add(chip);
            }
            container.addView(row);
            valueViews.add(views);
        }
    }

    private void onValueClicked(int keyIndex, String value) {
        SkuAttribute attribute = new SkuAttribute(keys.get(keyIndex), value);
        if (selected[keyIndex] != null && TextUtils.equals(value, selected[keyIndex])) {
            selected[keyIndex] = null;
            refreshStates();
            if (listener != null) listener.onUnselected(attribute);
            return;
        }
        selected[keyIndex] = value;
        refreshStates();
        if (listener == null) return;
        Sku sku = getSelectedSku();
        if (sku != null) listener.onSkuSelected(sku);
        else listener.onSelect(attribute);
    }

    /** The SKU whose values are all chosen, or null. */
    private Sku getSelectedSku() {
        for (String value : selected) {
            if (value == null) return null;
        }
        for (Sku sku : skuList) {
            if (matches(sku, -1)) return sku;
        }
        return null;
    }

    /** Some SKU with stock has value for key keyIndex and the chosen values of the other keys. */
    private boolean isAvailable(int keyIndex, String value) {
        for (Sku sku : skuList) {
            if (sku.getStockQuantity() > 0 && TextUtils.equals(value, valueOf(sku, keys.get(keyIndex))) && matches(sku, keyIndex)) return true;
        }
        return false;
    }

    /** sku has every chosen value, the one of key skipIndex aside. */
    private boolean matches(Sku sku, int skipIndex) {
        for (int i = 0; i < keys.size(); i++) {
            if (i != skipIndex && selected[i] != null && !TextUtils.equals(selected[i], valueOf(sku, keys.get(i)))) return false;
        }
        return true;
    }

    private static String valueOf(Sku sku, String key) {
        if (sku.getAttributes() == null) return null;
        for (SkuAttribute attribute : sku.getAttributes()) {
            if (TextUtils.equals(key, attribute.getKey())) return attribute.getValue();
        }
        return null;
    }

    private void refreshStates() {
        float radius = ScreenUtils.dp2Px(getContext(), 4);
        for (int i = 0; i < valueViews.size(); i++) {
            for (int j = 0; j < valueViews.get(i).size(); j++) {
                TextView chip = valueViews.get(i).get(j);
                String value = values.get(i).get(j);
                boolean isSelected = selected[i] != null && TextUtils.equals(value, selected[i]);
                boolean enabled = isSelected || isAvailable(i, value);
                chip.setSelected(isSelected);
                chip.setEnabled(enabled);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(radius);
                background.setColor(isSelected ? Color.parseColor("#FFF0EE") : Color.parseColor("#F5F5F5"));
                if (isSelected) background.setStroke(1, Color.parseColor("#FF4329"));
                chip.setBackground(background);
                chip.setTextColor(Color.parseColor(isSelected ? "#FF4329" : enabled ? "#333333" : "#CCCCCC"));
            }
        }
    }
}
