/*
 * Shows a shopping cart as a sectioned list. Each ShopCarBean is one section, drawn as a merchant
 * header row followed by one row per product, and no section has a footer. The check boxes write
 * their state straight into the beans and keep a shop's flag in step with its products in both
 * directions. They then call the registered OnShopCarInterface. Quantity changes, taps on the
 * quantity number and long-press deletes are only reported to that listener, with the cart id and
 * the row's section, position and initPosition. The adapter itself never writes a new quantity
 * into a bean and never removes a row. Tapping a product image or title opens the goods detail
 * screen.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ShopCarBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.ixmenix.employeebenefitpurchase.view.CarAddNumView;
import com.ixmenix.employeebenefitpurchase.view.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 购物车
 */
public class ShoppingAdapter extends SectionedRecyclerViewAdapter<ShoppingAdapter.ShopViewHolder, ShoppingAdapter.GoodsViewHolder, RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, load images, resolve drawables and colours, and start the detail
     * activity.
     */
    private Context context;
    /**
     * Sections in display order. The index in this list is the section number that every bind and
     * callback receives.
     */
    private List<ShopCarBean> dataList;

    public ShoppingAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Adopts the given list by reference and redraws everything. If a different list is passed and
     * the current one has entries, the current list is emptied first, which empties it for
     * anything else holding it as well. Passing the same list skips the clear, so its contents
     * stay.
     */
    public void setDataList(List<ShopCarBean> dataList2) {
        if (dataList != dataList2 && !dataList.isEmpty()) {
            dataList.clear();
        }
        this.dataList = dataList2;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return dataList.size();
    }

    /**
     * Item rows for a section are its products, so each section's product list must be non-null.
     */
    @Override
    protected int getItemCountForSection(int section) {
        return dataList.get(section).getProductList().size();
    }

    /**
     * Returns false for every section, so no footer row is requested. The footer factory below
     * returns null and the footer binder does nothing.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    protected ShopViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shop_shop, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    protected GoodsViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shop_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    /**
     * A blank or null merchant name hides the header's grouped views and shows the empty
     * placeholder instead. Both branches set both visibilities because header holders are recycled
     * between sections.
     */
    @Override
    protected void onBindSectionHeaderViewHolder(ShopViewHolder holder, int section) {


        if (TextUtils.isEmpty(dataList.get(section).getMerchantName())) {
            holder.group.setVisibility(View.GONE);
            holder.viewEmpty.setVisibility(View.VISIBLE);
        } else {
            holder.group.setVisibility(View.VISIBLE);
            holder.viewEmpty.setVisibility(View.GONE);
            holder.tvName.setText(dataList.get(section).getMerchantName());
        }

        // The checked state is set before the listener is attached. The listener is a click
        // listener, not a checked-change listener, so this programmatic set triggers no callback.
        holder.rbSelect.setChecked(dataList.get(section).isSelect());

        // By the time this runs the box has already toggled, so isChecked is the new state. That
        // state is copied to the shop and to each of its products; for example, checking a shop
        // with 3 products marks all 3 selected. The adapter does not rebind the product rows
        // itself, so refreshing is left to the host through selectParent.
        holder.rbSelect.setOnClickListener(view -> {
            boolean rb1 = holder.rbSelect.isChecked();
            dataList.get(section).setSelect(rb1);
            for (ShopCarBean.ProductListBean bean : dataList.get(section).getProductList()) {
                bean.setSelect(rb1);
            }
            if (onShopCarInterface != null) {
                onShopCarInterface.selectParent();
            }
        });

    }

    /**
     * section and position index dataList and its product list. initPosition is only forwarded to
     * the listener unchanged.
     */
    @Override
    protected void onBindItemViewHolder(GoodsViewHolder holder, int section, int position, int initPosition) {
        ShopCarBean.ProductListBean bean = dataList.get(section).getProductList().get(position);

        holder.rbSelect.setChecked(bean.isSelect());

        ImageLoader.loadRoundedCircleDefault(context, bean.getProductPic(), holder.ivGoods,4);
        holder.tvTitle.setText(bean.getProductName());
        // The price gets a ¥ prefix and is formatted by BigDecimalUtils.twoDecimalStr, then styled
        // into tvPrice through TextSpanUtils.
        String yuan = "¥" + BigDecimalUtils.twoDecimalStr(bean.getPrice());
        TextSpanUtils.getBuilder()
                .append(yuan)
                .newBigdicemal(holder.tvPrice);

        // The discount label shows only when the description is non-empty. Both branches set
        // visibility because rows are recycled.
        if (TextUtils.isEmpty(bean.getDiscountDesc())) {
            holder.tvDisCount.setVisibility(View.GONE);
        } else {
            holder.tvDisCount.setText(bean.getDiscountDesc());
            holder.tvDisCount.setVisibility(View.VISIBLE);
        }

        // Tags are drawn into the flexbox only when the list is non-null and non-empty; otherwise
        // the flexbox is hidden.
        if (bean.getTags() != null && !bean.getTags().isEmpty()) {
            holder.lvLabel.setVisibility(View.VISIBLE);
            ViewUtils.setTags(context, holder.lvLabel, bean.getTags());
        } else {
            holder.lvLabel.setVisibility(View.GONE);
        }

        // The last product in a section gets the white background with rounded bottom corners, and
        // the others get plain white. For example, with 3 products only position 2 gets the
        // rounded drawable.
        if (position == dataList.get(section).getProductList().size() - 1) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bottom_radius_ffffff));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        }

        // The product takes the box's new state, then the shop flag is recomputed. It becomes true
        // only when every product is selected, and the loop stops at the first unselected one. For
        // example, with 2 of 3 selected the shop stays unchecked, and selecting the third checks
        // it. The header is not rebound here; selectChild leaves that to the host.
        holder.rbSelect.setOnClickListener(view -> {
            boolean rb1 = holder.rbSelect.isChecked();
            bean.setSelect(rb1);


            boolean allSel = true;
            for (ShopCarBean.ProductListBean fishBean : dataList.get(section).getProductList()) {
                if (!fishBean.isSelect()) {
                    allSel = false;
                    break;
                }
            }
            dataList.get(section).setSelect(allSel);
            if (onShopCarInterface != null) {
                onShopCarInterface.selectChild();
            }
        });


        // Shows the bean's stored quantity. Add and reduce forward the number the view reports,
        // and the bean's quantity is not changed here.
        holder.addNum.setCurrentNumber(bean.getQuantity());
        holder.addNum.setOnAddSubListener(new CarAddNumView.OnAddSubListener() {
            @Override
            public void onNumberAdd(int number) {
                if (onShopCarInterface != null) {

                    onShopCarInterface.updateNum(bean.getCartId(), number, section, position, initPosition);
                }
            }

            @Override
            public void onNumberReduce(int number) {

                if (onShopCarInterface != null) {

                    onShopCarInterface.updateNum(bean.getCartId(), number, section, position, initPosition);

                }

            }
        });

        // Tapping the number passes the view's current number and the product's stock, which
        // arrives in updatePopNum as maxNum.
        holder.addNum.getTvNum().setOnClickListener(v -> {
            if (onShopCarInterface != null) {

                onShopCarInterface.updatePopNum(bean.getCartId(), holder.addNum.getNumber(), bean.getStock(), section, position, initPosition);

            }
        });


        // Image and title taps build the same request: the product id goes under "id" in a Bundle,
        // which is attached as the "PARAMS_BUNDLE" extra, and ComGoodsDetailActivity is started
        // from the adapter's context.
        holder.ivGoods.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getProductId());
            Intent intent = new Intent(context, ComGoodsDetailActivity.class);
            intent.putExtra("PARAMS_BUNDLE", bundle);
            context.startActivity(intent);
        });

        holder.tvTitle.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getProductId());
            Intent intent = new Intent(context, ComGoodsDetailActivity.class);
            intent.putExtra("PARAMS_BUNDLE", bundle);
            context.startActivity(intent);
        });

        // Long-pressing the title, the image or the rest of the row each reports delete with this
        // row's cart id and indexes. Removing the row and redrawing are left to the listener.
        holder.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onShopCarInterface.delete(bean.getCartId(), section, position, initPosition);
                return true;
            }
        });

        holder.ivGoods.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onShopCarInterface.delete(bean.getCartId(), section, position, initPosition);
                return true;
            }
        });

        // Returns false, so this long press is not marked as consumed, unlike the title and image
        // handlers.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onShopCarInterface.delete(bean.getCartId(), section, position, initPosition);
                return false;
            }
        });

    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    public void setOnShopCarInterface(OnShopCarInterface onShopCarInterface) {
        this.onShopCarInterface = onShopCarInterface;
    }

    /**
     * Host callbacks, null until setOnShopCarInterface is called. The check box, quantity and
     * number-tap handlers skip their call while it is null.
     */
    private OnShopCarInterface onShopCarInterface;

    /**
     * Implemented by the host. The adapter only reports events and indexes and leaves data changes
     * and redraws to the host.
     */
    public interface OnShopCarInterface {
        void updateNum(long cartId, int num, int section, int position, int initPosition);

        void updatePopNum(long cartId, int num, int maxNum, int section, int position, int initPosition);

        void selectChild();

        void delete(long cartId, int section, int position, int initPosition);

        void selectParent();

    }

    /**
     * Header row views. group and viewEmpty are shown as alternatives depending on the
     * merchant-name check.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {

        private Group group;
        private AppCompatCheckBox rbSelect;
        private AppCompatTextView tvName;
        private View viewEmpty;

        public ShopViewHolder(View itemView) {
            super(itemView);
            rbSelect = (AppCompatCheckBox) itemView.findViewById(R.id.rb_select);
            tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            group = (Group) itemView.findViewById(R.id.group);
            viewEmpty = itemView.findViewById(R.id.view_empty);
        }
    }

    /**
     * Finds each product-row view once when the holder is created, so binding does no lookups.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        private AppCompatCheckBox rbSelect;
        private AppCompatImageView ivGoods;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvDisCount;
        private AppCompatTextView tvOldprice;
        private CarAddNumView addNum;
        private FlexboxLayout lvLabel;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            rbSelect = (AppCompatCheckBox) itemView.findViewById(R.id.rb_select);
            ivGoods = (AppCompatImageView) itemView.findViewById(R.id.iv_goods);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (AppCompatTextView) itemView.findViewById(R.id.tv_price);
            tvDisCount = (AppCompatTextView) itemView.findViewById(R.id.tv_discount);
            tvOldprice = (AppCompatTextView) itemView.findViewById(R.id.tv_oldprice);
            addNum = (CarAddNumView) itemView.findViewById(R.id.add_num);
            lvLabel = (FlexboxLayout) itemView.findViewById(R.id.lv_label);

        }
    }

}
