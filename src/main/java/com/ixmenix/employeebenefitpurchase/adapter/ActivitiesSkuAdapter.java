/*
 * Lists ticket SKUs as selectable rows with their name and remaining count. A tap on an unselected
 * SKU that has stock marks it selected, clears the others and redraws the list. It then reports
 * the choice through OnSkuInterface when one is set.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesSkuBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

public class ActivitiesSkuAdapter extends BaseListsAdapter<ActivitiesSkuAdapter.SkuViewHolder, ActivitiesSkuBean> {
    private OnSkuInterface onSkuInterface;

    public ActivitiesSkuAdapter(Context context, List<ActivitiesSkuBean> list) {
        this.context = context;
        // The caller's list is used by reference, and selection flags are written into its beans,
        // so the caller sees the same flags.
        this.dataList = list;
    }

    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_activities_sku, parent, false);
        return new SkuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        ActivitiesSkuBean skuBean = dataList.get(position);
        holder.clSku.setSelected(skuBean.isSelect());
        holder.tvContent.setText(skuBean.getTicketName());
        String s = "剩余" + skuBean.getAvailableNumber();
        holder.tvNum.setText(s);
        holder.clSku.setOnClickListener(view -> {
            // The bean is looked up at click time by layout position. A tap on the SKU that is
            // already selected, or on one with zero or fewer remaining, does nothing.
            ActivitiesSkuBean sku = dataList.get(holder.getLayoutPosition());
            if (sku.isSelect() || sku.getAvailableNumber() <= 0) {
                return;
            }
            dataList.get(holder.getLayoutPosition()).setSelect(true);
            // Every other SKU is cleared by comparing ids. Example: ids 1, 2 and 3 with 2
            // selected; tapping 3 with 5 left selects 3, clears 1 and 2, and reports id 3 with 5
            // available.
            for (ActivitiesSkuBean bean: dataList) {
                if (bean.getId() != sku.getId()){
                    bean.setSelect(false);
                }
            }
            // The whole list is refreshed because two rows change, the old selection and the new
            // one.
            notifyDataSetChanged();
            if (onSkuInterface != null) {
                onSkuInterface.onItemSelect(skuBean.getId(), skuBean.getAvailableNumber(), skuBean.getTicketName(),skuBean.getTicketPrice());
            }
        });
    }

    public void setOnSkuInterface(OnSkuInterface onSkuInterface) {
        this.onSkuInterface = onSkuInterface;
    }

    /**
     * Receives the chosen SKU's id, remaining count, ticket name and ticket price.
     */
    public interface OnSkuInterface {
        void onItemSelect(int ticketId, int availableNumber, String name ,double ticketPrice);
    }

    class SkuViewHolder extends RecyclerView.ViewHolder {
        private LinearLayoutCompat clSku;
        private AppCompatTextView tvNum;
        private AppCompatTextView tvContent;

        public SkuViewHolder(@NonNull View itemView) {
            super(itemView);
            clSku = itemView.findViewById(R.id.cl_sku);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
