/*
 * Lists diagnosis records, one row per DiagnoseListBean.ListBean, filling product name, state
 * text, message and formatted creation time into the holder's views. The list is handed in through
 * the constructor and grown later by setDatas, which appends the new items and redraws the whole
 * list. getItemCount and onBindViewHolder both read the same datas list, so its size and order
 * define the rows.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.DiagnoseListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DiagnoseListAdapter extends BaseListAdapter<DiagnoseListBean.ListBean> {

    private List<DiagnoseListBean.ListBean> datas = new ArrayList<>();
    /**
     * One formatter is shared by every bind; it renders creation times as year-month-day
     * hours:minutes:seconds in the default time zone.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public DiagnoseListAdapter(List<DiagnoseListBean.ListBean> datas) {
        this.datas = datas;
    }

    /**
     * Appends rather than replaces: calling it with two items on a list of three leaves five rows;
     * a null current list is first swapped for an empty one.
     */
    public void setDatas(List<DiagnoseListBean.ListBean> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_diagnose_list, parent, false);
        return new DiagnoseListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiagnoseListBean.ListBean bean = datas.get(position);
        // The bean is fetched before the type check, and holders of any other class are left
        // untouched.
        if (holder instanceof DiagnoseListAdapter.ViewHolder) {
            bindClickListener(holder, bean);
            DiagnoseListAdapter.ViewHolder viewHolder = (DiagnoseListAdapter.ViewHolder) holder;
            viewHolder.tvDiagnoseType.setText(bean.getProductName());
            viewHolder.tvDiagnoseStatus.setText(bean.getStateExplain());
            viewHolder.tvDiagnoseContent.setText(bean.getHaodfInquiryMessage());
            // The createdAt value is passed to Date as milliseconds since the epoch.
            viewHolder.tvDiagnoseTime.setText(format.format(new Date(bean.getCreatedAt())));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_container)
        ConstraintLayout clContainer;
        @BindView(R.id.tv_diagnose_type)
        AppCompatTextView tvDiagnoseType;
        @BindView(R.id.tv_diagnose_status)
        AppCompatTextView tvDiagnoseStatus;
        @BindView(R.id.tv_diagnose_content)
        AppCompatTextView tvDiagnoseContent;
        @BindView(R.id.tv_diagnose_time)
        AppCompatTextView tvDiagnoseTime;
        @BindView(R.id.tv_diagnose_see)
        AppCompatTextView tvDiagnoseSee;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
