/*
 * Lists top-level categories by name and highlights exactly one row, the one at selectIndex, with
 * white bold text on a selection background. The caller changes the highlight through
 * setSelectIndex, which rebinds every row. This clears the old highlight and draws the new one.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;

import java.util.List;

public class ClassHomeOneListAdapter extends BaseListAdapter<CategoryOneListBean> {

    private Context context;
    private List<CategoryOneListBean> listOneCategory;
    /**
     * Starts at 0, so the first row is highlighted before setSelectIndex is ever called.
     */
    private int selectIndex;

    public ClassHomeOneListAdapter(Context context, List<CategoryOneListBean> listOneCategory) {
        this.context = context;
        this.listOneCategory = listOneCategory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_home_one_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CategoryOneListBean bean = listOneCategory.get(position);
        bindClickListener(viewHolder, bean);
        viewHolder.tvName.setText(bean.getName());
        // Both branches set the color, background, size and bold flag, so a recycled row never
        // keeps the styling of its last position. Selected rows use 15 and plain rows 13.
        if (selectIndex == position) {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            viewHolder.tvName.setBackground(context.getResources().getDrawable(R.mipmap.bg_classify_select));
            viewHolder.tvName.setTextSize(15);
            viewHolder.tvName.getPaint().setFakeBoldText(true);
        } else {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_333333));
            viewHolder.tvName.setBackground(null);
            viewHolder.tvName.setTextSize(13);
            viewHolder.tvName.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public int getItemCount() {
        return listOneCategory.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * No bounds check is made, so an index outside the list highlights no row.
     * notifyDataSetChanged rebinds all rows rather than only the old and new ones.
     */
    public void setSelectIndex(int currentIndex) {
        selectIndex = currentIndex;
        notifyDataSetChanged();
    }
}
