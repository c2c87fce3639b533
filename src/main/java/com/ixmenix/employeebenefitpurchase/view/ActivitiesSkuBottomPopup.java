/*
 * Shows a bottom sheet for an activity in which the user picks a ticket category, sets a quantity
 * and confirms. initView fills the header from the bound bean and lays out an ActivitiesSkuAdapter
 * in a wrapping flexbox grid. It keeps the chosen category's id, unit price and stock in fields
 * that the quantity stepper and the buy button read later. Picking a category resets the quantity
 * to 1 and caps the stepper at that category's stock, and each step redraws the total as unit
 * price times quantity. Buying dismisses the sheet and reports the id and quantity through
 * OnSkuSelectInterface.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ActivitiesSkuAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesDetailBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.math.BigDecimal;

public class ActivitiesSkuBottomPopup extends BottomDialog<ActivitiesDetailBean> {
    private AppCompatImageView ivIcon;
    private AppCompatTextView tvWeightNo, tvPriceFirst, tvPriceLast, tvPriceUnit, tvRawPrice, tvStockNum;
    private RecyclerView rvSku;
    private AddNumView addNumView;
    private AppCompatButton btnBuy;
    /**
     * -1 means no category has been picked yet; the add step and the buy button both test id<0 and
     * show a toast instead of acting.
     */
    private int id=-1;
    private int num=1;
    private OnSkuSelectInterface onSkuSelectInterface;
    private int stock=1;
    /**
     * Unit price of the picked category, written by the SKU callback; it stays 0 until then.
     */
    private double onePrice;
    public ActivitiesSkuBottomPopup(Context context, ActivitiesDetailBean bean) {
        super(context, bean);

    }

    @Override
    protected void initView(View view) {
        ivIcon =  view.findViewById(R.id.iv_icon);
        tvWeightNo = view.findViewById(R.id.tv_weight_no);
        tvPriceFirst = view.findViewById(R.id.tv_price_first);
        tvPriceLast = view.findViewById(R.id.tv_price_last);
        tvPriceUnit = view.findViewById(R.id.tv_price_unit);
        tvRawPrice = view.findViewById(R.id.tv_raw_price);
        rvSku = view.findViewById(R.id.rv_sku);
        tvStockNum = view.findViewById(R.id.tv_stock_num);
        addNumView = view.findViewById(R.id.addNumView);
        btnBuy = view.findViewById(R.id.btn_buy);
        // With null data the views are still found but no listeners are attached, so neither the
        // stepper nor the buy button does anything.
        if (data!=null){
            addNumView.setCurrentNumber(1);
            // Only the first entry of the comma-separated album string is shown, e.g.
            // "a.jpg,b.jpg" loads "a.jpg".
            String img = data.getProductAlbumPics().split(",")[0];
            ImageLoader.load(context, img, ivIcon);
            // Until a category is picked, the price area shows the sign-up fee rather than a
            // ticket total.
            String st = BigDecimalUtils.twoDecimalStr(data.getSignUpFee());
            TextSpanUtils.getBuilder().append(st).bigdicemal(tvPriceFirst);
            // The stepper and buy listeners are only wired when the ticket list exists, so a null
            // list leaves both inert.
            if (data.getTicketCategoryList()!=null){
                ActivitiesSkuAdapter skuAdapter = new ActivitiesSkuAdapter(context, data.getTicketCategoryList());
                FlexboxLayoutManager manager=new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP);
                rvSku.setLayoutManager(manager);
                rvSku.setAdapter(skuAdapter);
                // The callback delivers the category id, its stock, its name and its unit price,
                // in that order.
                skuAdapter.setOnSkuInterface((id, skuStock,name,p) -> {
                    // The quantity goes back to 1 on every switch so a count chosen for one
                    // category is not carried over to another with less stock.
                    num=1;
                    this.id=id;
                    onePrice=p;
                    stock=skuStock;
                    // Total for the fresh quantity of 1, e.g. p=12.5 gives 12.5 before two-decimal
                    // formatting.
                    String total= BigDecimalUtils.twoDecimalStr(new BigDecimal(p).multiply(new BigDecimal(num)));
                    TextSpanUtils.getBuilder().append(total).bigdicemal(tvPriceFirst);
                    String informAboutSku="已选："+name+"、¥"+ BigDecimalUtils.twoDecimalStr(p);
                    tvWeightNo.setText(informAboutSku);
                    // The new stock is stored before setCurrentNumber so that its clamp to min(buy
                    // limit, inventory) uses this category's stock.
                    addNumView.setInventory(stock);
                    addNumView.setCurrentNumber(num);
                });
                // With stock still 1 before any pick, AddNumView's own limit refuses the add
                // before onNumberAdd is ever called.
                addNumView.setInventory(stock);
                addNumView.setOnAddSubListener(new AddNumView.OnAddSubListener() {
                    @Override
                    public void onNumberAdd(int number) {
                        if (id<0){
                            ToastUtils.showToast("请选择票种");
                        }else {
                            // AddNumView never updates its own text, and it reads the current
                            // count back from that text on the next click, so this write is what
                            // makes the step stick.
                            addNumView.getTvNum().setText(String.valueOf(number));
                            num=number;
                            // Total is unit price times quantity, e.g. 12.5 × 3 = 37.5 before
                            // formatting.
                            String total= BigDecimalUtils.twoDecimalStr(new BigDecimal(onePrice).multiply(new BigDecimal(num)));
                            TextSpanUtils.getBuilder().append(total).bigdicemal(tvPriceFirst);
                        }

                    }

                    @Override
                    public void onNumberReduce(int number) {
                        // AddNumView only calls this while its count is above 1, so number here is
                        // at least 1.
                        num=number;
                        addNumView.getTvNum().setText(String.valueOf(number));
                        String total= BigDecimalUtils.twoDecimalStr(new BigDecimal(onePrice).multiply(new BigDecimal(num)));
                        TextSpanUtils.getBuilder().append(total).bigdicemal(tvPriceFirst);
                    }
                });
                btnBuy.setOnClickListener(v -> {
                    if (id<0){
                        ToastUtils.showToast("请选择票种");
                    }else {
                        // Without a registered listener the tap does nothing and the sheet stays
                        // open.
                        if (onSkuSelectInterface!=null){
                            // The sheet is dismissed before the selection is handed on.
                            dialog.dismiss();
                            onSkuSelectInterface.onSelect(id,num);
                        }
                    }

                });
            }
        }

    }
    /**
     * Must be set for the buy button to have any effect.
     */
    public void setOnSkuSelectInterface(OnSkuSelectInterface onSkuSelectInterface) {
        this.onSkuSelectInterface = onSkuSelectInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_activitiessku_bottom;
    }

    /**
     * Receives the chosen category id and the quantity.
     */
    public interface OnSkuSelectInterface{
        void onSelect(int id,int num);
    }
}
