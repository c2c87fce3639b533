/*
 * Renders a list of string tags, one row per tag, and styles one row as selected by its index. The
 * adapter keeps the list it was built with and reads it on every bind and count. The selection is
 * changed through setSelectIndex and shows as rows are next bound. Clicks are routed through the
 * base class's bindClickListener with the tag string.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

public class HomeHotTagAdapter extends BaseListAdapter<String> {

    private Context context;
    private List<String> tags;
    /**
     * Position of the highlighted tag. An int field starts at 0, so the first tag is styled as
     * selected until setSelectIndex is called. A value outside 0..size-1 leaves every row
     * unselected.
     */
    private int selectIndex;

    public HomeHotTagAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_hottag, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String tag = tags.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        bindClickListener(viewHolder, tag);
        viewHolder.tvTag.setText(tag);

        // Both branches set size, typeface and color because a recycled holder keeps the styling
        // of the row it last showed. For example, with selectIndex 2, row 2 gets 13sp bold text
        // and every other row gets 12sp normal text.
        if (selectIndex == position) {
            viewHolder.tvTag.setTextSize(13);
            viewHolder.tvTag.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_FF390D));
        } else {
            viewHolder.tvTag.setTextSize(12);
            viewHolder.tvTag.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            viewHolder.tvTag.setTextColor(context.getResources().getColor(R.color.color_7D7D7D));
        }

        // The divider follows every tag but the last. With 4 tags, rows 0 to 2 show it and row 3
        // hides it.
        if (position == tags.size() - 1) {
            viewHolder.tvDivision.setVisibility(View.GONE);
        } else {
            viewHolder.tvDivision.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Only stores the index and redraws nothing, so rows change style only when the caller
     * refreshes the adapter.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        AppCompatTextView tvTag;
        @BindView(R.id.tv_division)
        AppCompatTextView tvDivision;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
