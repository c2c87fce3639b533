// Stand-in for the SKU selector's OnSkuListener: choices made in a SkuSelectScrollView.
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

public interface OnSkuListener {
    /** A chosen value was tapped again and is no longer chosen. */
    void onUnselected(SkuAttribute unselectedAttribute);

    /** A value was chosen and some attribute is still open. */
    void onSelect(SkuAttribute selectAttribute);

    /** Every attribute has a value: the SKU they identify. */
    void onSkuSelected(Sku sku);
}
