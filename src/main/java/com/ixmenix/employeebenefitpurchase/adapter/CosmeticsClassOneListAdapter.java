/*
 * Shows first-level categories as a list in which one row, at selectIndex, is marked: its flag is
 * visible and its name is larger and tinted with an accent color. setClassId picks that accent
 * from the class id, and setSelectIndex moves the mark and rebinds every row. selectIndex starts
 * at 0, so the first row is marked until told otherwise.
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

public class CosmeticsClassOneListAdapter extends BaseListAdapter<CategoryOneListBean> {
    private Context context;
    private List<CategoryOneListBean> listOneCategory;
    /**
     * Defaults to 0; a value outside the list marks no row.
     */
    private int selectIndex;
    /**
     * Accent used for the flag background and the marked row's text; starts as color_D0B58D from
     * the constructor.
     */
    private int colorInt;
    private int classId;
    private boolean isVegetable;


    public CosmeticsClassOneListAdapter(Context context, List<CategoryOneListBean> listOneCategory) {
        this.context = context;
        this.listOneCategory = listOneCategory;
        colorInt = context.getResources().getColor(R.color.color_D0B58D);
    }

    public void isVegetable(boolean isVegetable){
        this.isVegetable = isVegetable;
    }

    /**
     * Class ids 6, 7 and 329 to 333 each map to their own color and any other id falls back to
     * color_FF4329; e.g. 331 gives color_389ED7. No notify is sent, so rows already bound keep the
     * old color until they are bound again.
     */
    public void setClassId(int classId) {
        this.classId = classId;
        switch (classId) {
            case 6:
                colorInt = context.getResources().getColor(R.color.color_D0B58D);
                break;
            case 7:
                colorInt = context.getResources().getColor(R.color.color_EB3030);
                break;
            case 329:
                colorInt = context.getResources().getColor(R.color.color_FF6B01);
                break;
            case 330:
                colorInt = context.getResources().getColor(R.color.color_BF9026);
                break;
            case 331:
                colorInt = context.getResources().getColor(R.color.color_389ED7);
                break;
            case 332:
                colorInt = context.getResources().getColor(R.color.color_C64D6A);
                break;
            case 333:
                colorInt = context.getResources().getColor(R.color.color_84448F);
                break;
            default:
                colorInt = context.getResources().getColor(R.color.color_FF4329);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cosmetics_class_one_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        CategoryOneListBean bean = listOneCategory.get(position);
        bindClickListener(vh, bean);

        vh.tvName.setText(bean.getName());
        // Every row gets the accent background, but only the marked row shows the flag.
        vh.tvSelectFlag.setBackgroundColor(colorInt);
        // Both branches set size, color and visibility, so a recycled holder never keeps the
        // marked look from an earlier row.
        if (selectIndex == position) {
            vh.tvSelectFlag.setVisibility(View.VISIBLE);
            vh.tvName.setTextSize(15);
            vh.tvName.setTextColor(colorInt);
        } else {
            vh.tvName.setTextSize(13);
            vh.tvSelectFlag.setVisibility(View.GONE);
            vh.tvName.setTextColor(context.getResources().getColor(R.color.color_101010));
        }
    }

    @Override
    public int getItemCount() {
        return listOneCategory.size();
    }

    /**
     * With index 2, rows 0 and 1 are bound plain and row 2 marked after the full rebind.
     */
    public void setSelectIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_select_flag)
        AppCompatTextView tvSelectFlag;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
