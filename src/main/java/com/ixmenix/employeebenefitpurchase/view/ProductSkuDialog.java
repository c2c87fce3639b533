/*
 * Shows a bottom-sheet dialog where the user picks a product SKU and a quantity, then hands the
 * choice to a caller-supplied Callback as add-to-cart (type 0) or buy (type 1). The constructor
 * builds and wires every view at once, but nothing is populated until setData stores the product,
 * loads the format strings and runs updateSkuData. The selectedSku field is the shared state: the
 * SKU list listener sets or clears it, and the quantity buttons, the text watcher and
 * addShopByType read it to bound the quantity by that SKU's stock. After each change,
 * updateQuantityOperator recomputes whether the minus, plus and input controls are enabled.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SkuProductBean;
import com.ixmenix.employeebenefitpurchase.databinding.DialogProductSkuBinding;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;

import java.util.List;

/**
 * @describe 商品sku价格与图片
 */
public class ProductSkuDialog extends Dialog {
    private Context context;
    private DialogProductSkuBinding binding;
    private List<Sku> skuList;
    private String priceFormat;
    /**
     * Loaded by setData and passed to String.format with a stock count, so it must be set before
     * updateSkuData or the SKU listener formats a stock label.
     */
    private String stockQuantityFormat;
    /**
     * Set only by setData; addShopByType calls it without a null check, so setData must run before
     * the add-to-cart or buy buttons are pressed.
     */
    private Callback callback;
    /**
     * Null until a complete SKU is chosen or preselected; while null, updateQuantityOperator
     * disables the quantity controls and addShopByType refuses to proceed.
     */
    private Sku selectedSku;
    private SkuProductBean product;

    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    /**
     * initView runs here, so all listeners are attached before any data exists; the listeners that
     * read product or stockQuantityFormat rely on setData having been called first.
     */
    public ProductSkuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_product_sku, null, false);
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(true);

        // The cast requires the dialog to be created with an Activity context; any other Context
        // type throws ClassCastException here.
        ImmersionBar.with((Activity) context, this)
                .fitsSystemWindows(false)
                .navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init();

        binding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 计算数量 减号按钮
        binding.btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputStr = binding.etSkuQuantityInput.getText().toString();

                // An empty field is left alone rather than parsed, since Integer.parseInt throws
                // on an empty string.
                if (TextUtils.isEmpty(inputStr)) {
                    return;
                }

                int inputCount = Integer.parseInt(inputStr);
                // The count never drops below 1: from "3" the field becomes "2", and
                // updateQuantityOperator(2) enables both buttons when stock exceeds 2; from "1"
                // nothing happens.
                if (inputCount > 1) {
                    inputCount--;
                    String inputString = String.valueOf(inputCount);
                    binding.etSkuQuantityInput.setText(inputString);
                    binding.etSkuQuantityInput.setSelection(inputString.length());
                    updateQuantityOperator(inputCount);
                }
            }
        });

        // 计算数量 加号按钮
        binding.btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputStr = binding.etSkuQuantityInput.getText().toString();

                // Unlike the minus button, this needs a selected SKU, because the upper bound is
                // that SKU's stock.
                if (TextUtils.isEmpty(inputStr) || selectedSku == null) {
                    return;
                }

                int inputCount = Integer.parseInt(inputStr);
                // Example: with stock 5, the field goes from "4" to "5", and
                // updateQuantityOperator(5) then disables plus because 5 >= 5.
                if (inputCount < selectedSku.getStockQuantity()) {
                    inputCount++;
                    String inputString = String.valueOf(inputCount);
                    binding.etSkuQuantityInput.setText(inputString);
                    binding.etSkuQuantityInput.setSelection(inputString.length());
                    updateQuantityOperator(inputCount);
                }
            }
        });
        binding.etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action with a selected SKU is handled; every path returns false,
                // so the IME action is not consumed and its default behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                    String inputStr = binding.etSkuQuantityInput.getText().toString();

                    if (TextUtils.isEmpty(inputStr)) {
                        return false;
                    }

                    // Clamps the typed value into 1..stock: with stock 5, "0" becomes "1", "8"
                    // becomes "5", and "3" stays as typed, with only the cursor moved to the end.
                    int inputCount = Integer.parseInt(inputStr);
                    if (inputCount <= 1) {
                        binding.etSkuQuantityInput.setText("1");
                        binding.etSkuQuantityInput.setSelection(1);
                        updateQuantityOperator(1);
                    } else if (inputCount >= selectedSku.getStockQuantity()) {
                        String inputString = String.valueOf(selectedSku.getStockQuantity());
                        binding.etSkuQuantityInput.setText(inputString);
                        binding.etSkuQuantityInput.setSelection(inputString.length());
                        updateQuantityOperator(selectedSku.getStockQuantity());
                    } else {
                        binding.etSkuQuantityInput.setSelection(inputStr.length());
                        updateQuantityOperator(inputCount);
                    }
                }
                return false;
            }
        });

        // The SKU list view reports attribute changes here; apart from updateSkuData and
        // setSelectedSku, these callbacks are the only places that change selectedSku.
        binding.scrollSkuList.setListener(new OnSkuListener() {
            // 取消选中规格值的回调
            @Override
            public void onUnselected(SkuAttribute skuAttribute) {
                // Deselecting any attribute drops the full SKU, so the image and stock label fall
                // back to product-level values and add-to-cart is disabled; because selectedSku is
                // now null, updateQuantityOperator then disables the quantity controls whatever
                // count is passed.
                selectedSku = null;
                ImageLoader.load(context, product.getMainImage(), binding.ivSkuLogo);
                binding.tvStockNum.setText(String.format(stockQuantityFormat, product.getStockQuantity()));
                binding.scrollSkuList.getFirstUnelectedAttributeName();
                binding.tvSkuInfo.setText(product.getProductNo());
                binding.btnAddCar.setEnabled(false);
                String inputStr = binding.etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(inputStr)) {
                    int count = Integer.valueOf(inputStr);
                    updateQuantityOperator(count);
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSelect(SkuAttribute skuAttribute) {
                binding.scrollSkuList.getFirstUnelectedAttributeName();
                binding.tvSkuInfo.setText(product.getProductNo());
            }

            // 选中所有规格值，获取选中的完整sku
            @Override
            public void onSkuSelected(Sku skuSelected) {
                // A complete selection replaces the image, price, stock and product number with
                // the SKU's own, enables add-to-cart and restarts the quantity at 1.
                selectedSku = skuSelected;
                ImageLoader.load(context, selectedSku.getMainImage(), binding.ivSkuLogo);
                List<SkuAttribute> attrList = selectedSku.getAttributes();
                StringBuilder desc = new StringBuilder();
                for (int i = 0; i < attrList.size(); i++) {
                    if (i != 0) {
                        desc.append("　");
                    }
                    desc.append("\"" + attrList.get(i).getValue() + "\"");
                }
                binding.tvSkuInfo.setText(skuSelected.getProductNo());
                // A SKU without its own selling price shows the product's price instead.
                TextSpanUtils.getBuilder().append(selectedSku.getSellingPrice() == null ? product.getSellingPrice() : selectedSku.getSellingPrice()).bigdicemal(binding.tvSkuSellingPrice);
                binding.tvStockNum.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
                binding.btnAddCar.setEnabled(true);
                binding.etSkuQuantityInput.getText().toString();
                // Setting the text fires the TextWatcher below, which checks "1" against the new
                // SKU's stock.
                binding.etSkuQuantityInput.setText("1");
                // 计算按钮是否可点
                updateQuantityOperator(1);

            }
        });
        // Add-to-cart passes type 0 and buy passes type 1; both go through the same validation in
        // addShopByType.
        binding.btnAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShopByType(0);
            }
        });
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShopByType(1);
            }
        });
        binding.etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String inputStr = editable.toString();
                    // An emptied field is refilled with "1" instead of being left blank.
                    if (TextUtils.isEmpty(inputStr)) {
                        ToastUtils.showToast("数量超出范围");
                        binding.etSkuQuantityInput.setText("1");
                        binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().toString().length());
                        return;
                    }
                    int buyNumber = Integer.parseInt(inputStr);
                    if (buyNumber > selectedSku.getStockQuantity()) {
                        ToastUtils.showToast("数量超出范围");
                        binding.etSkuQuantityInput.setText("" + selectedSku.getStockQuantity());
                        binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().toString().length());
                        return;
                    }
                    if (buyNumber > 999) {
                        ToastUtils.showToast("数量超出范围");
                        binding.etSkuQuantityInput.setText("999");
                        binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().toString().length());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks in order that a SKU is selected, that the count is non-empty and at least 1, and that
     * it does not exceed the SKU's stock; only then is the callback invoked and the dialog
     * dismissed. Example: with stock 3 and a count of 4, a stock toast is shown and the dialog
     * stays open.
     */
    private void addShopByType(int type) {
        if (selectedSku == null) {
            ToastUtils.showToast("请选择商品属性");
            return;
        }
        String buyNumStr = binding.etSkuQuantityInput.getText().toString();
        if (TextUtils.isEmpty(buyNumStr)) {
            ToastUtils.showToast("商品数量不能为空！");
            return;
        }
        int buyNum = Integer.parseInt(buyNumStr);
        if (buyNum <= 0) {
            ToastUtils.showToast("商品数量不能小于1");
            return;
        }
        if (buyNum > selectedSku.getStockQuantity()) {
            ToastUtils.showToast("库存不足");
        } else {
            callback.onAdded(type, selectedSku, buyNum);
            dismiss();
        }
    }

    /**
     * The format strings are loaded before updateSkuData because it formats the stock label with
     * stockQuantityFormat; the trailing updateQuantityOperator(1) sets the control states for
     * either a preselected SKU or none.
     */
    public void setData(SkuProductBean product, Callback callback) {
        this.product = product;
        this.skuList = product.getSkus();
        this.callback = callback;
        this.priceFormat = context.getString(R.string.comm_price_format);
        this.stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);
        updateSkuData();
        updateQuantityOperator(1);
    }


    private void updateSkuData() {
        // Without any SKUs the selector is hidden and the header shows the product-level number,
        // image, price, unit and stock; selectedSku keeps its existing value, so the price still
        // prefers a SKU set earlier through setSelectedSku.
        if (this.product == null || this.product.getSkus() == null || this.product.getSkus().size() <= 0) {
            binding.scrollSkuList.setVisibility(View.GONE);
            binding.tvSkuInfo.setText(this.product.getProductNo());
            ImageLoader.load(context, this.product.getMainImage(), binding.ivSkuLogo);
            TextSpanUtils.getBuilder().append(selectedSku == null || selectedSku.getSellingPrice() == null ? product.getSellingPrice() : selectedSku.getSellingPrice()).bigdicemal(binding.tvSkuSellingPrice);
            binding.tvSkuSellingPriceUnit.setText(this.product.getMeasurementUnit());
            binding.tvStockNum.setText(String.format(stockQuantityFormat, this.product.getStockQuantity()));
            return;
        }
        binding.scrollSkuList.setSkuList(this.product.getSkus());
        // Only the first SKU is examined: if it has stock it becomes the preselected SKU and is
        // pushed into the list view; otherwise nothing is preselected and the product-level values
        // are shown.
        Sku sku = this.product.getSkus().get(0);
        //有库存的获取第一个 否则就选择空
        if (sku.getStockQuantity() > 0) {
            binding.scrollSkuList.setVisibility(View.VISIBLE);
            selectedSku = sku;
            binding.scrollSkuList.setSelectedSku(selectedSku);
            ImageLoader.load(context, selectedSku.getMainImage(), binding.ivSkuLogo);
            TextSpanUtils.getBuilder().append(selectedSku.getSellingPrice() == null ? product.getSellingPrice() : selectedSku.getSellingPrice()).bigdicemal(binding.tvSkuSellingPrice);
            binding.tvSkuSellingPriceUnit.setText(this.product.getMeasurementUnit());
            binding.tvStockNum.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
            binding.btnAddCar.setEnabled(selectedSku.getStockQuantity() > 0);
            List<SkuAttribute> attrList = selectedSku.getAttributes();
            StringBuilder desc = new StringBuilder();
            for (int i = 0; i < attrList.size(); i++) {
                if (i != 0) {
                    desc.append("　");
                }
                desc.append("\"" + attrList.get(i).getValue() + "\"");
            }
            binding.tvSkuInfo.setText(sku.getProductNo());
        } else {
            // selectedSku is not assigned here, and add-to-cart stays disabled until onSkuSelected
            // reports a complete selection.
            ImageLoader.load(context, this.product.getMainImage(), binding.ivSkuLogo);
            TextSpanUtils.getBuilder().append(this.product.getSellingPrice()).bigdicemal(binding.tvSkuSellingPrice);
            binding.tvSkuSellingPriceUnit.setText(this.product.getMeasurementUnit());
            binding.tvStockNum.setText(String.format(stockQuantityFormat, this.product.getStockQuantity()));
            binding.btnAddCar.setEnabled(false);
            binding.tvSkuInfo.setText(this.product.getProductNo());
        }
    }

    /**
     * 根据数量
     * 计算按钮的有效性
     */
    private void updateQuantityOperator(int calculateCount) {
        if (selectedSku == null) {
            binding.btnSkuQuantityMinus.setEnabled(false);
            binding.btnSkuQuantityPlus.setEnabled(false);
            binding.etSkuQuantityInput.setEnabled(false);
        } else {
            // Bounds the buttons by 1 and the SKU's stock: with stock 5, a count of 1 disables
            // minus, 5 disables plus, and 3 enables both. The first test wins, so with stock 1 and
            // count 1 plus stays enabled, and only the plus listener's own stock check stops the
            // count from growing.
            if (calculateCount <= 1) {
                binding.btnSkuQuantityMinus.setEnabled(false);
                binding.btnSkuQuantityPlus.setEnabled(true);
            } else if (calculateCount >= selectedSku.getStockQuantity()) {
                binding.btnSkuQuantityMinus.setEnabled(true);
                binding.btnSkuQuantityPlus.setEnabled(false);
            } else {
                binding.btnSkuQuantityMinus.setEnabled(true);
                binding.btnSkuQuantityPlus.setEnabled(true);
            }
            binding.etSkuQuantityInput.setEnabled(true);
        }
    }

    /**
     * type is 0 from the add-to-cart button and 1 from the buy button; number is the validated
     * quantity, between 1 and the SKU's stock.
     */
    public interface Callback {
        void onAdded(int type, Sku selectedSku, int number);
    }

    private String formatNumber(double price) {
        return String.format("%.2f", price);
    }

    /**
     * Only stores the SKU and refreshes nothing on screen or in the quantity controls; set before
     * setData, its price is used by updateSkuData when the product has no SKUs.
     */
    public void setSelectedSku(Sku selectedSku) {
        this.selectedSku = selectedSku;
    }
}
