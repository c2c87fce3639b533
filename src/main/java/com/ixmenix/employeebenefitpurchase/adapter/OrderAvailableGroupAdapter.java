/*
 * Shows a RecyclerView of order items grouped by merchant, one row per ItemsBean with its merchant
 * name, freight, subtotal and goods. A row with several cart items shows a horizontal icon strip
 * that opens a dialog listing all of its goods. A row with one item shows that item in full and,
 * when that item's physical-info flag is 1, a form whose name, ID card, phone, sex, gynaecology
 * choice and appointment time are written into infoMap as the user types or picks. infoMap is
 * keyed by cart item id, or by row position, persists across rebinding and is returned by
 * getInfos, while deCideRule checks subtotals and quantities. The appointment picker is rebuilt on
 * each tap from shared fields: the formatter, the earliest-date calendar, the current picker and
 * its header text.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean.ItemsBean;
import com.ixmenix.employeebenefitpurchase.bean.OrderItemProductListBean;
import com.ixmenix.employeebenefitpurchase.view.OrderGoodsPackageDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAvailableGroupAdapter extends BaseListAdapter<ItemsBean> {
    /**
     * Each row reads the ItemsBean at its position in this list, and getItemCount returns the
     * list's size.
     */
    private List<ItemsBean> listShop;
    private Context context;
    /**
     * Health-exam entries are keyed by cart item id, or by row position when that id is 0. An
     * entry is created on the first bind of a row that shows the form and is kept across rebinds,
     * so values already written stay in the map.
     */
    private Map<Integer, AffirmOrderTypeParam.HealthExamInfo> infoMap;
    /**
     * Minutes are the finest unit and the seconds field is the literal 00, so a pick of 9:05
     * prints its time part as 09:05:00. The picker header and the stored appointment time share
     * this formatter.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:00");
    /**
     * Set once in the constructor to the earliest selectable appointment time, then passed to the
     * picker as its start bound.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Holds the picker from the latest tap; the cancel and confirm handlers in its layout reach
     * the picker through this field.
     */
    private TimePickerView tp;
    /**
     * Header text inside the current picker, updated as the wheels move.
     */
    private AppCompatTextView tvTime;

    public OrderAvailableGroupAdapter(Context context, List<ItemsBean> listShop) {
        this.context = context;
        this.listShop = listShop;
        infoMap = new HashMap<>();
        // Adding 3 to DATE relies on Calendar's lenient rollover, so day 30 of a 31-day month
        // becomes day 2 of the next month. Hour and minute are then zeroed, which gives midnight
        // three days ahead.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 3);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
    }

    /**
     * Returns true when there is nothing to check, and false as soon as any group has a non-empty
     * subtotal that parses to zero or less, or any cart item has a quantity of zero or less. For
     * example, a subtotal of "0.00" fails, while an empty subtotal is skipped and only the
     * quantities are checked. A subtotal that is not a number makes Double.parseDouble throw
     * NumberFormatException, which propagates to the caller.
     */
    public boolean deCideRule(){
        if (listShop == null || listShop.isEmpty()){
            return true;
        }
        Double aDouble;
        for (ItemsBean itemsBean : listShop){
            if (!TextUtils.isEmpty(itemsBean.getSubtotal())){
                aDouble = Double.parseDouble(itemsBean.getSubtotal());
                if (aDouble<=0){
                    return false;
                }
            }
            if (itemsBean.getCartItems() != null && !itemsBean.getCartItems().isEmpty()){
                for (ItemsBean.CartItemsBean bean : itemsBean.getCartItems()){
                    if (bean.getQuantity()<=0){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself; the layout must hold
        // every id that the ViewHolder binds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_available_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ItemsBean itemsBean = listShop.get(position);
        // Setting empty text explicitly clears a name left over from an earlier bind of this
        // recycled holder.
        if (!TextUtils.isEmpty(itemsBean.getMerchantName())) {
            holder.tvGroupName.setText(itemsBean.getMerchantName());
        } else {
            holder.tvGroupName.setText("");
        }
        double freight = itemsBean.getFreight();
        // Freight of exactly 0 shows the fixed label. Any other value is appended after ¥ the way
        // Java prints a double, so 8.5 gives ¥8.5 and 10 gives ¥10.0.
        if (freight == 0){
            holder.tvPostFree.setText("基础配送费：免运费");
        } else {
            holder.tvPostFree.setText("基础配送费：¥"+ freight);
        }
        // The subtotal is the raw string from the bean and is shown exactly as received, so
        // "25.00" keeps its two decimals.
        holder.tvSubtotal.setText("小计（含运费）：¥"+itemsBean.getSubtotal());
        // falls back to the position when the cart item has no id
        int id = position;
        // With several cart items, the row shows a horizontal icon strip and hides the
        // single-goods block.
        if (itemsBean.getCartItems().size()>1){
            holder.rvIconList.setVisibility(View.VISIBLE);
            holder.flSignGoods.setVisibility(View.GONE);
            LinearLayoutManager manager1 = new LinearLayoutManager(context);
            manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvIconList.setLayoutManager(manager1);
            OrderAvailableShopAdapter shopAdapter = new OrderAvailableShopAdapter(context,itemsBean.getCartItems());
            holder.rvIconList.setAdapter(shopAdapter);
            shopAdapter.notifyDataSetChanged();
            // Whichever icon is tapped, the dialog lists every cart item of this group, not only
            // the tapped one.
            shopAdapter.setItemClickListener(new ItemClickListener<ItemsBean.CartItemsBean>() {
                @Override
                public void onItemClick(BaseListAdapter adapter, View itemView, int position, ItemsBean.CartItemsBean data) {
                    //弹窗展示订单内商品
                    List<OrderItemProductListBean> orderItemProductListBeans = cartItemsToOrderItemProduct(itemsBean.getCartItems());
                    showPackageDialog(orderItemProductListBeans);
                }
            });
        }else if (itemsBean.getCartItems().size()==1){
            // A single item is shown in full: its picture with rounded corners, name, price, count
            // and formatted attributes.
            ItemsBean.CartItemsBean bean = itemsBean.getCartItems().get(0);
            holder.rvIconList.setVisibility(View.GONE);
            holder.flSignGoods.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedCircleDefault(context,bean.getProductPic(),holder.ivGoods,5);
            holder.tvTitle.setText(bean.getProductName());
            holder.tvPrice.setText("¥"+bean.getPrice());
            // The count gets an x prefix, so a quantity of 2 reads x2.
            holder.tvNum.setText("x"+bean.getQuantity());
            OrderDetailGoodsListAdapter.formatSkuValue(bean.getProductAttr(), holder.tvSkuInfo);
            // An id of 0 is treated as missing, so the position stays as the key.
            if (bean.getId()!= 0){
                id = bean.getId();
            }

            // The form is shown only when this value is exactly 1; any other value hides it.
            if (bean.getIsNeedPhysicalInfo() == 1) {
                //处理录入信息
                holder.tvPostFree.setVisibility(View.GONE);
                holder.clHaodfContainer.setVisibility(View.VISIBLE);
                // Reusing an existing entry keeps the values entered before this rebind, and
                // setting the cart id on each bind keeps it matching its key.
                AffirmOrderTypeParam.HealthExamInfo info = infoMap.get(id);
                if (info == null){
                    info = new AffirmOrderTypeParam.HealthExamInfo();
                }
                info.setCartId(id);
                infoMap.put(id,info);
                // The listeners below look up the entry by this id when they fire, because they
                // outlive this call.
                final int finalId = id;
                holder.etOrderName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The whole current text is stored on every change, so the entry always
                        // holds the latest value, including empty text.
                        AffirmOrderTypeParam.HealthExamInfo info = infoMap.get(finalId);
                        info.setBuyer(String.valueOf(editable));
                    }
                });
                holder.etOrderCId.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        AffirmOrderTypeParam.HealthExamInfo info = infoMap.get(finalId);
                        info.setIdCard(String.valueOf(editable));
                    }
                });

                // Any change first unchecks the checkbox, which fires its listener and resets
                // gynaecology to 0 before sex is written.
                holder.rgChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        holder.cbFemaleCheck.setChecked(false);
                        // rb_female sets sex to 2 and enables the checkbox. Any other checked id,
                        // including -1 when the group is cleared, sets sex to 1 and disables it.
                        if(i == R.id.rb_female){
                            holder.tvFemaleCheck.setTextColor(Color.parseColor("#666666"));
                            holder.cbFemaleCheck.setEnabled(true);
                            AffirmOrderTypeParam.HealthExamInfo info = infoMap.get(finalId);
                            info.setSex(2);
                        }else{
                            holder.tvFemaleCheck.setTextColor(Color.parseColor("#999999"));
                            holder.cbFemaleCheck.setEnabled(false);
                            AffirmOrderTypeParam.HealthExamInfo info = infoMap.get(finalId);
                            info.setSex(1);
                        }

                    }
                });
                holder.cbFemaleCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        AffirmOrderTypeParam.HealthExamInfo info = infoMap.get(finalId);
                        // Checked maps to 1 and unchecked maps to 0.
                        info.setGynaecology(b?1:0);
                    }
                });
                holder.etOrderTell.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        AffirmOrderTypeParam.HealthExamInfo info = infoMap.get(finalId);
                        info.setPhone(String.valueOf(editable));
                    }
                });
                // Each tap builds a fresh picker and replaces tp, so the cancel and confirm
                // handlers act on the dialog that was just shown.
                holder.tvChooseTime .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selection can start no earlier than the constructor's calendar and has
                        // no end bound. The wheels cover year through minute but not seconds,
                        // which matches the formatter's fixed :00.
                        tp = new TimePickerBuilder(context, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The same formatted string goes to the screen and to the entry;
                                // for example, a pick of 14:30 gives a time part of 14:30:00.
                                holder.tvOrderTime.setText(format.format(date));
                                AffirmOrderTypeParam.HealthExamInfo info = infoMap.get(finalId);
                                info.setAppointmentTime(format.format(date));
                            }
                        })
                                .setLayoutRes(R.layout.layout_timepicker_dialog, new CustomListener() {
                                    @Override
                                    public void customLayout(View v) {
                                        // Until a wheel moves, the header shows the current time
                                        // formatted the same way as the result.
                                        tvTime = v.findViewById(R.id.tv_time);
                                        tvTime.setText(format.format(new Date()));
                                        AppCompatTextView tvCancel = v.findViewById(R.id.tv_cancel);
                                        tvCancel.setTag("cancel");
                                        tvCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tp.dismiss();
                                            }
                                        });
                                        AppCompatTextView tbConfirm = v.findViewById(R.id.tv_confirm);
                                        tvCancel.setTag("submit");
                                        tbConfirm.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // returnData makes the picker report its selected
                                                // date to onTimeSelect above, and the dismiss that
                                                // follows closes the dialog.
                                                tp.returnData();
                                                tp.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                                    @Override
                                    public void onTimeSelectChanged(Date date) {
                                        // Keeps the header in step with the wheels while the user
                                        // scrolls, before confirming.
                                        tvTime.setText(format.format(date));
                                    }
                                })
                                .setRangDate(calendar,null)
                                .setType(new boolean[]{true, true, true, true, true, false})
                                .isDialog(true)
                                .setItemVisibleCount(5)
                                .setBgColor(Color.parseColor("#ffffff"))
                                .setTextColorCenter(Color.parseColor("#333333"))
                                .setTextColorOut(Color.parseColor("#666666"))
                                .setSubCalSize(14)
                                .setLineSpacingMultiplier(3.5f)
                                .setLabel("年", "月", "日", "时", "分", "")
                                .setContentTextSize(17)
                                .isAlphaGradient(true)
                                .build();


                        tp.show();

                    }
                });
            }else {
                // Rows that need no extra data hide the form, so a recycled holder does not keep
                // showing it.
                holder.clHaodfContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies five fields of each cart item into a new product bean, in list order, with quantity
     * becoming productQuantity. An empty input gives an empty list.
     */
    private List<OrderItemProductListBean> cartItemsToOrderItemProduct(List<ItemsBean.CartItemsBean> cartItemsBeans) {
        List<OrderItemProductListBean> listBeans = new ArrayList<>();
        for (int i = 0; i<cartItemsBeans.size(); i++){
            ItemsBean.CartItemsBean itemsBean = cartItemsBeans.get(i);
            OrderItemProductListBean bean = new OrderItemProductListBean();
            bean.setProductId(itemsBean.getProductId());
            bean.setProductPic(itemsBean.getProductPic());
            bean.setProductName(itemsBean.getProductName());
            bean.setProductQuantity(itemsBean.getQuantity());
            bean.setProductAttr(itemsBean.getProductAttr());
            listBeans.add(bean);
        }
        return listBeans;
    }

    /**
     * A new dialog is built and shown on every tap.
     */
    private void showPackageDialog(List<OrderItemProductListBean> orderItemProductListBeans) {
        OrderGoodsPackageDialog dialog = new OrderGoodsPackageDialog(context,orderItemProductListBeans);
        dialog.show();
    }

    /**
     * Every field is filled by the generated binding during construction, and each field holds a
     * view of this one row only.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGroupName)
        AppCompatTextView tvGroupName;
        @BindView(R.id.tvPostFree)
        AppCompatTextView tvPostFree;
        @BindView(R.id.line1)
        FrameLayout line1;
        @BindView(R.id.rvIconList)
        RecyclerView rvIconList;
        @BindView(R.id.clShopList)
        ConstraintLayout clShopList;
        @BindView(R.id.line2)
        FrameLayout line2;
        @BindView(R.id.tv_subtotal)
        AppCompatTextView tvSubtotal;
        @BindView(R.id.fl_sign_goods)
        FrameLayout flSignGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_goods)
        AppCompatImageView ivGoods;
        @BindView(R.id.tv_sku_info)
        TextView tvSkuInfo;
        @BindView(R.id.cl_goods_package)
        ConstraintLayout clGoodsPackage;
        @BindView(R.id.cl_haodf_container)
        ConstraintLayout clHaodfContainer;
        @BindView(R.id.et_order_name)
        AppCompatEditText etOrderName;
        @BindView(R.id.et_order_cid)
        AppCompatEditText etOrderCId;
        @BindView(R.id.et_order_tell)
        AppCompatEditText etOrderTell;
        @BindView(R.id.tv_order_time)
        AppCompatTextView tvOrderTime;
        @BindView(R.id.tv_choose_time)
        AppCompatTextView tvChooseTime;
        @BindView(R.id.rg_order_choose)
        RadioGroup rgChoose;
        @BindView(R.id.ll_female_check)
        LinearLayoutCompat llFemaleCheck;
        @BindView(R.id.tv_female_check)
        AppCompatTextView tvFemaleCheck;
        @BindView(R.id.cb_order_female_check)
        AppCompatCheckBox cbFemaleCheck;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the generated binding, which throws if the row layout lacks any of the bound
            // ids.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Counts merchant groups, not cart items, so two groups of three items each give 2.
        return listShop.size();
    }

    /**
     * Returns the adapter's own map rather than a copy, so its entries keep changing with later
     * input. Only rows that needed the form and have been bound have an entry.
     */
    public Map<Integer, AffirmOrderTypeParam.HealthExamInfo> getInfos(){
        return infoMap;
    }
}
