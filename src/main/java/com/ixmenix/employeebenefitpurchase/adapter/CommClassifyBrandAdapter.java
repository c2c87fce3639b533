/*
 * Shows brands in a grid or list with a logo and a name, reading BrandBean items by position. The
 * base class's bindClickListener is given each holder and its bean on every bind. Views come from
 * the annotated ViewHolder fields.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;

import java.util.List;

public class CommClassifyBrandAdapter extends BaseListAdapter<BrandBean> {

    private Context context;
    /**
     * Held by reference; getItemCount and the binder both read it, so edits need a matching
     * notification.
     */
    private List<BrandBean> categoryList;

    public CommClassifyBrandAdapter(Context context, List<BrandBean> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comm_classify_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final BrandBean bean = categoryList.get(position);
        // The click binding is refreshed on every bind, so a reused holder is paired with the bean
        // it currently shows.
        bindClickListener(viewHolder, bean);
        viewHolder.tvName.setText(bean.getName());
        // The logo is loaded on each bind, so a reused row shows the new brand's logo.
        ImageLoader.load(context, bean.getLogo(), viewHolder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * The field names here must match those that the ViewHolder binding class assigns.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
