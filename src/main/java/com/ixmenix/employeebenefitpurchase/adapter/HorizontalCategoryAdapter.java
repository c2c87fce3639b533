/*
 * Lists marketing tags as text items separated by dividers. The item at selectIndex is drawn
 * larger, bold and in a highlight colour, and the rest smaller and in grey. The tags list passed
 * in is kept by reference and drives both the item count and binding. selectIndex starts at 0, so
 * the first tag is highlighted until it is changed and the rows are rebound.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.MarketingTagListBean;

import java.util.List;

public class HorizontalCategoryAdapter extends BaseListAdapter<MarketingTagListBean> {
    private Context context;
    private List<MarketingTagListBean> tags;
    private int selectIndex;

    public HorizontalCategoryAdapter(Context context, List<MarketingTagListBean> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_hottag, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String itemTag = tags.get(position).getName();
        final ViewHolder itemHolder = (ViewHolder) holder;
        // Hands the holder and its tag bean to the base class's click handling before the row's
        // text and style are set.
        bindClickListener(itemHolder, tags.get(position));
        itemHolder.tvTag.setText(itemTag);
        // Size, typeface and colour are all set in both branches because a recycled holder still
        // carries the style of the row it last showed.
        if (selectIndex == position) {
            itemHolder.tvTag.setTextSize(13);
            itemHolder.tvTag.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            itemHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_FF390D));
        } else {
            itemHolder.tvTag.setTextSize(12);
            itemHolder.tvTag.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            itemHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_7D7D7D));
        }

        // The divider is hidden only after the last tag, so n tags show n - 1 dividers.
        if (position == (tags.size() - 1)) {
            itemHolder.tvDivision.setVisibility(View.GONE);
        } else {
            itemHolder.tvDivision.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Only stores the index; rows already on screen keep their old styling until they are bound
     * again, for example after the caller notifies a data change.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        AppCompatTextView tvTag;
        @BindView(R.id.tv_division)
        AppCompatTextView tvDivision;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
