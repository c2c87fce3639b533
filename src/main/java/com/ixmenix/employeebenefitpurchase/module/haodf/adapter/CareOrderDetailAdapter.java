/*
 * Binds order-detail health items into rows of a RecyclerView, one row per merchant entry. Each
 * row shows the shop name and, when service info is present, the product, its price, the buyer's
 * name, ID number and phone, a sex-dependent note, and the appointment date and validity range.
 * When a nearby store is present, the row also shows that store and its distance. Tapping the
 * store count opens the store list for the item's merchant. The private divide helper turns metre
 * distances into kilometres for display.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderDetailBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.StoreBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.store.StoreHomeListActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CareOrderDetailAdapter extends BaseListsAdapter<CareOrderDetailAdapter.CareViewHolder, OrderDetailBean.HealthInfoListBean> {

    /**
     * Uses the base adapter's context and dataList fields; the list is kept by reference, so later
     * changes to it show only after the adapter is notified.
     */
    public CareOrderDetailAdapter(Context context, List<OrderDetailBean.HealthInfoListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public CareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =LayoutInflater.from(context).inflate(R.layout.adapter_care_detail, parent, false);
        return new CareViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CareViewHolder holder, int position) {
        OrderDetailBean.HealthInfoListBean healthInfoListBean = dataList.get(position);
        holder.tvShop.setText(healthInfoListBean.getMerchantName());
        // Built for every item but set only in the service-info branch; a count of 3 gives
        // 共3家门店可用.
        String storeNum = "共" + healthInfoListBean.getNearbyStoreNumber() + "家门店可用";
        // An item without service info binds only the shop name. Every other view is cleared so a
        // recycled holder does not keep what it showed before.
        if (healthInfoListBean.getServiceInfo() != null) {
            PhysicalExaminationBean serviceInfo = healthInfoListBean.getServiceInfo();
            ImageLoader.loadRoundedCircleDefault(context, serviceInfo.getProductPic(), holder.ivHead, 5);
            holder.tvTitle.setText(serviceInfo.getProductName());
            // The amount is formatted to two decimals by BigDecimalUtils and prefixed with ¥.
            String price = "¥" + BigDecimalUtils.twoDecimalStr(serviceInfo.getRealAmount());
            holder.tvPrice.setText(price);
            holder.tvName.setText(serviceInfo.getProductTitle());
            holder.tvUser.setText(serviceInfo.getName());
            holder.tvIdcard.setText(serviceInfo.getIdCard());
            holder.tvPhone.setText(serviceInfo.getPhone());
            // A sex value of 1 shows the male label and an empty note. Any other value takes the
            // female label, and the note tells whether the gynaecology check is included.
            if (serviceInfo.getSex() ==1){
                holder.sex.setText("男性：");
                holder.tvSex.setText("");
            }else {
                holder.sex.setText("女性：");
                if (serviceInfo.isGynaecology()) {
                    holder.tvSex.setText("包含妇科检查");
                }else {
                    holder.tvSex.setText("不包含妇科检查");
                }
            }

            holder.tvTime.setText(DateUtil.longToString(serviceInfo.getAppointmentTime(), "yyyy-MM-dd"));
            // The validity range joins the start and end dates, each as yyyy-MM-dd, with 至 between
            // them.
            String termOfValidity = DateUtil.longToString(serviceInfo.getServiceStartTime(), "yyyy-MM-dd") + "至" +
                    DateUtil.longToString(serviceInfo.getServiceEndTime(), "yyyy-MM-dd");
            holder.tvTerm.setText(termOfValidity);
            holder.tvShopNum.setText(storeNum);
            if (healthInfoListBean.getNearbyStore() != null) {
                holder.group.setVisibility(View.VISIBLE);
                StoreBean nearbyStore = healthInfoListBean.getNearbyStore();
                holder.tvHospital.setText(nearbyStore.getName());
                String address = "";
                // The distance string must be numeric for parseDouble. Below 1000 it is shown as
                // given in metres, so 850 becomes 距您850m. From 1000 up it goes through divide, so
                // 2345 becomes 距您2.35km.
                if (!TextUtils.isEmpty(nearbyStore.getDistance())) {
                    if (Double.parseDouble(nearbyStore.getDistance()) < 1000) {
                        address = "距您" + nearbyStore.getDistance() + "m | ";
                    } else {
                        address = "距您" + divide(nearbyStore.getDistance(), "1000") + "km" + " | ";
                    }
                }
                // The address always follows the prefix; with an empty distance the row shows only
                // the address.
                address = address + nearbyStore.getAddress();
                holder.tvAddress.setText(address);
            }else {
                // Hiding the group keeps a recycled row from still showing a previous item's
                // store.
                holder.group.setVisibility(View.GONE);
            }
            // The lambda captures this item's bean, so a tap opens the store list with its
            // merchantId through the base adapter's startActivity.
            holder.tvShopNum.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putLong("merchantId",healthInfoListBean.getMerchantId());
                startActivity(StoreHomeListActivity.class,bundle);
            });
        } else {
            holder.ivHead.setImageDrawable(null);
            holder.tvTitle.setText("");
            holder.tvPrice.setText("");
            holder.tvName.setText("");
            holder.tvUser.setText("");
            holder.tvIdcard.setText("");
            holder.tvPhone.setText("");
            holder.sex.setText("");
            holder.tvSex.setText("");
            holder.tvTime.setText("");
            holder.tvTerm.setText("");
            holder.tvShopNum.setText("");
            holder.tvShopNum.setOnClickListener(null);
            holder.group.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each row's views once so binding does not search the layout again. sex holds the
     * label and tvSex holds the gynaecology note.
     */
    class CareViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvShop;
        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvName;
        private AppCompatTextView tvUser;
        private AppCompatTextView tvIdcard;
        private AppCompatTextView tvPhone;
        private AppCompatTextView tvSex;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvTerm;
        private AppCompatTextView tvShopNum;
        private AppCompatTextView tvHospital;
        private AppCompatTextView tvAddress;
        private Group group;
        private AppCompatTextView sex;

        public CareViewHolder(View itemView) {
            super(itemView);
            tvShop = (AppCompatTextView) itemView.findViewById(R.id.tv_shop);
            ivHead = (AppCompatImageView) itemView.findViewById(R.id.iv_head);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (AppCompatTextView) itemView.findViewById(R.id.tv_price);
            tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            tvUser = (AppCompatTextView) itemView.findViewById(R.id.tv_user);
            tvIdcard = (AppCompatTextView) itemView.findViewById(R.id.tv_idcard);
            tvPhone = (AppCompatTextView) itemView.findViewById(R.id.tv_phone);
            sex = (AppCompatTextView) itemView.findViewById(R.id.sex);
            tvSex = (AppCompatTextView) itemView.findViewById(R.id.tv_sex);
            tvTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
            tvTerm = (AppCompatTextView) itemView.findViewById(R.id.tv_term);
            tvShopNum = (AppCompatTextView) itemView.findViewById(R.id.tv_shop_num);
            tvHospital = (AppCompatTextView) itemView.findViewById(R.id.tv_hospital);
            tvAddress = (AppCompatTextView) itemView.findViewById(R.id.tv_address);
            group = (Group) itemView.findViewById(R.id.group);
        }
    }

    /**
     * An empty dividend or divisor counts as 0.00, and a zero divisor returns 0.00 instead of
     * dividing. Otherwise the result has two decimals, rounded half up, so 2345 divided by 1000
     * gives 2.35 and 1004 gives 1.00.
     */
    private String divide(String dividendStr, String divisorStr) {
        BigDecimal result;
        BigDecimal a = new BigDecimal(TextUtils.isEmpty(dividendStr) ? "0.00" : dividendStr);
        BigDecimal b = new BigDecimal(TextUtils.isEmpty(divisorStr) ? "0.00" : divisorStr);
        if (b.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00";
        }
        result = a.divide(b, 2, RoundingMode.HALF_UP);
        return result.toString();
    }
}
