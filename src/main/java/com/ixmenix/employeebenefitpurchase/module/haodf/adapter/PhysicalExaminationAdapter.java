/*
 * Lists physical examination orders, filling each card with the order number, validity range,
 * product image and name, quantity, paid amount, appointment date, store name, store count and a
 * status label. The caller's list is held as given and drives getItemCount. Three taps on a card
 * are handled: the phone button dials the appointment number, the store count goes to the base
 * adapter's long-click listener and the apply button goes to its item-click listener, each with
 * the current adapter position and the order bean.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

/**
 * Relies on BaseListAdapter for the itemClickListener and itemLongClickListener fields that the
 * click handlers below call.
 */
public class PhysicalExaminationAdapter extends BaseListAdapter {

    private Activity context;
    private LayoutInflater layoutInflater;
    private List<PhysicalExaminationBean> listBeans;

    /**
     * The list is kept by reference rather than copied, so it must not be null, and changes to it
     * show after a notify call.
     */
    public PhysicalExaminationAdapter(Activity context, List<PhysicalExaminationBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_physical_examination_layout, parent, false);
        return new PhysicalExaminationAdapter.PyhViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only creates PyhViewHolder.
        PyhViewHolder pyhViewHolder = (PyhViewHolder) holder;
        PhysicalExaminationBean bean = listBeans.get(pos);
        pyhViewHolder.tvOrderNum.setText("订单编号：" + bean.getOrderSn());
        // Start and end times are long values formatted as yyyy-MM-dd dates and joined into one
        // validity range.
        pyhViewHolder.tvOrderTime.setText("有效时间：" + DateUtil.longToString(bean.getServiceStartTime(), "yyyy-MM-dd") + "至" + DateUtil.longToString(bean.getServiceEndTime(), "yyyy-MM-dd"));
        ImageLoader.loadRoundedCircleDefault(context, bean.getProductPic(), pyhViewHolder.imgProduct, 5);
        pyhViewHolder.tvProductName.setText(bean.getProductName());
        pyhViewHolder.tvCategory.setText(bean.getProductTitle());
        // The same quantity feeds both the x-count beside the product and the total count shown
        // before the paid amount.
        pyhViewHolder.tvProductCount.setText("x" + bean.getProductQuantity());
        pyhViewHolder.tvCount.setText("共" + bean.getProductQuantity() + "件 实付：");
        // The paid amount is shown with two decimals behind a currency sign, styled through
        // TextSpanUtils.
        TextSpanUtils.getBuilder().append("¥" + BigDecimalUtils.twoDecimalStr(bean.getRealAmount())).newBigdicemal(pyhViewHolder.tvPrice);
        // A confirmed appointment time wins over the requested one, and only a value above zero
        // counts. Example: a success time of 0 and an appointment time of 500 fall back to 500.
        long time = bean.getAppointmentSuccessTime() > 0 ? bean.getAppointmentSuccessTime() : bean.getAppointmentTime();
        pyhViewHolder.tvTime.setText("预约时间:" + DateUtil.longToString(time, "yyyy-MM-dd"));
        // Without a store object the store name is cleared.
        if (bean.getRunoStoreDtoBean() != null)
            pyhViewHolder.tvStoreName.setText(bean.getRunoStoreDtoBean().getName());
        else
            pyhViewHolder.tvStoreName.setText("");

        pyhViewHolder.tvShopNum.setText("共" + bean.getStoreNum() + "家门店可用");
        // The state string is first turned into an index from 0 to 7; any other string leaves -1,
        // no label case matches and tvStatus keeps its previous text. A null state throws, as a
        // switch on a null String does.
        int state = -1;
        switch (bean.getState()) {
            case "draft":
                state = 0;
                break;
            case "paid":
                state = 1;
                break;
            case "booked":
                state = 2;
                break;
            case "serving":
                state = 3;
                break;
            case "done":
                state = 4;
                break;
            case "refunding":
                state = 5;
                break;
            case "refunded":
                state = 6;
                break;
            case "expired":
                state = 7;
                break;
        }
        // Indexes 0 to 7 select the labels for draft, paid, booked, serving, done, refunding,
        // refunded and expired, in that order.
        switch (state){
            case 0:
                pyhViewHolder.tvStatus.setText("待支付");
                break;
            case 1:
                pyhViewHolder.tvStatus.setText("待使用");
                break;
            case 2:
                pyhViewHolder.tvStatus.setText("已预约");
                break;
            case 3:
                pyhViewHolder.tvStatus.setText("服务中");
                break;
            case 4:
                pyhViewHolder.tvStatus.setText("已完成");
                break;
            case 5:
                pyhViewHolder.tvStatus.setText("退款中");
                break;
            case 6:
                pyhViewHolder.tvStatus.setText("已退款");
                break;
            case 7:
                pyhViewHolder.tvStatus.setText("已失效");
                break;
        }
        // Opens the dialer with the appointment phone filled in; with no phone set, the tap does
        // nothing. ACTION_DIAL does not place the call itself.
        pyhViewHolder.ServerCall.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(bean.getAppointmentPhone())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + bean.getAppointmentPhone()));
                context.startActivity(intent);
            }
        });
        // The store count tap is passed on through the long-click listener, with the position read
        // at tap time so it stays correct after items move.
        pyhViewHolder.tvShopNum.setOnClickListener(view -> {
            if (itemLongClickListener != null)
                itemLongClickListener.onItemLongClick(this, view, pyhViewHolder.getAdapterPosition(), bean);
        });
        // The apply button goes through the item-click listener, using the same lookup of the
        // current position.
        pyhViewHolder.applyServer.setOnClickListener(view -> {
            if (itemClickListener != null)
                itemClickListener.onItemClick(this, view, pyhViewHolder.getAdapterPosition(), bean);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly, so a null list fails here.
        return listBeans.size();
    }


    /**
     * Looks up each child view once by id, so binding does not search the layout again for every
     * item.
     */
    class PyhViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imgProduct;
        private AppCompatTextView tvOrderNum;
        private AppCompatTextView tvOrderTime;
        private AppCompatTextView tvStoreName;

        private AppCompatTextView tvStatus;
        private AppCompatTextView tvProductName;
        private AppCompatTextView tvCategory;
        private AppCompatTextView tvProductCount;
        private AppCompatTextView tvCount;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvTime;

        private AppCompatTextView tvShopNum;
        private AppCompatTextView ServerCall;
        private AppCompatTextView applyServer;
        private ConstraintLayout llView;

        public PyhViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderNum = itemView.findViewById(R.id.tvOrderNum);
            tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            tvProductCount = itemView.findViewById(R.id.tvProductCount);
            tvCount = itemView.findViewById(R.id.tvCount);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvTime = itemView.findViewById(R.id.tvTime);
            llView = itemView.findViewById(R.id.llView);
            tvShopNum = itemView.findViewById(R.id.tv_shop_num);
            applyServer = itemView.findViewById(R.id.applyServer);
            ServerCall = itemView.findViewById(R.id.ServerCall);

        }
    }
}
