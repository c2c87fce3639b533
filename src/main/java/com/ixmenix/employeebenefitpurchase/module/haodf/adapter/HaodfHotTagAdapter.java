/*
 * Renders a row of text tags. The tag at selectIndex is shown at 15sp with its indicator visible,
 * and every other tag at 14sp with the indicator hidden. Binding hands the holder and the tag
 * string to bindClickListener from BaseListAdapter. setSelectIndex only stores the index, so the
 * caller must notify the adapter afterwards for the highlight to move.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;

import java.util.List;

public class HaodfHotTagAdapter extends BaseListAdapter<String> {

    private Context context;
    private List<String> tags;
    /**
     * Starts at 0, so the first tag is highlighted until setSelectIndex is called; an index
     * outside the list highlights no tag.
     */
    private int selectIndex;

    public HaodfHotTagAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_haodf_hottag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        String bean = tags.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        bindClickListener(viewHolder, bean);

        viewHolder.tvTag.setText(bean);

        // Both branches set size, color and indicator visibility, so a recycled holder never keeps
        // the previous tag's highlight.
        if (selectIndex == position) {
            viewHolder.tvTag.setTextSize(15);
            viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_333333));
            viewHolder.viewIndicator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvTag.setTextSize(14);
            viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_333333));
            viewHolder.viewIndicator.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * ButterKnife.bind fills the title and indicator fields from the item view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tab_title)
        AppCompatTextView tvTag;
        @BindView(R.id.view_tab_indicator)
        View viewIndicator;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
