/*
 * Builds grouped sections: each row shows a group title, a three-column grid of that group's
 * products through CommClassifyGroupProductAdapter, and a more link. The more link opens
 * CommClassifyTwoActivity with a bundle whose contents depend on the group's type, and for tag and
 * category groups it passes the parentClassifyId given to the constructor. The adapter holds the
 * list it was given and reads it at bind time.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ComCategoryListBean;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;

import java.util.List;

public class CommClassifyGroupAdapter extends BaseListAdapter {
    private Context context;
    private List<ComCategoryListBean> listBeans;
    /**
     * Shared by every row; it goes into the bundle of each more click.
     */
    private int parentClassifyId;

    public CommClassifyGroupAdapter(Context context, List<ComCategoryListBean> listBeans, int parentClassifyId) {
        this.context = context;
        this.listBeans = listBeans;
        this.parentClassifyId = parentClassifyId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comm_classify_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ComCategoryListBean categoryLitBean = listBeans.get(position);

        // The display name prefers name and falls back to categoryName. If both are empty, the
        // text is cleared.
        if (!TextUtils.isEmpty(categoryLitBean.getName())) {
            vh.tvGroupName.setText(categoryLitBean.getName());
        } else if (!TextUtils.isEmpty(categoryLitBean.getCategoryName())) {
            vh.tvGroupName.setText(categoryLitBean.getCategoryName());
        } else {
            vh.tvGroupName.setText("");
        }

        // A new three-span GridLayoutManager is set on every bind, including on recycled holders.
        vh.mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Recycled holders already carry the spacing decoration
        if (vh.mRecyclerView.getItemDecorationCount() == 0) {
            // Span count 3 here matches the layout manager; the other arguments set the gap
            // between cells and leave the outer edges out of it.
            vh.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        }
        CommClassifyGroupProductAdapter adapter = null;
        // productList wins over products; only a non-empty list creates an adapter, so a group
        // with neither gets no adapter set on this bind.
        if (categoryLitBean.getProductList() != null && categoryLitBean.getProductList().size() > 0) {
            adapter = new CommClassifyGroupProductAdapter(context, categoryLitBean.getProductList());
        } else if (categoryLitBean.getProducts() != null && categoryLitBean.getProducts().size() > 0) {
            adapter = new CommClassifyGroupProductAdapter(context, categoryLitBean.getProducts());
        }

        if (adapter != null) {
            vh.mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // Setting the listener on each bind replaces the one from the holder's previous row, so
        // the click always uses this row's bean.
        vh.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the types tag and category open a page; any other value, including null,
                // makes the click do nothing, since equals is called on the literal.
                String type = categoryLitBean.getType();
                Intent intent = new Intent(context, CommClassifyTwoActivity.class);
                Bundle bundle = new Bundle();
                if ("tag".equals(type)) {
                    // The int id widens to long, e.g. 12 becomes 12L, so the receiving side must
                    // read it as a long.
                    bundle.putLong("parentClassifyId", parentClassifyId);
                    // Tag groups pass their name as tagName and send no classifyId.
                    bundle.putString("tagName", categoryLitBean.getName());
                    if (context instanceof MainActivity) {
                        // jumpFrom is 1 when the adapter's context is MainActivity and 0 for any
                        // other context.
                        bundle.putInt("jumpFrom", 1);
                    } else {
                        bundle.putInt("jumpFrom", 0);
                    }
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    context.startActivity(intent);
                } else if ("category".equals(type)) {
                    // Category groups send their category id plus the name under classifyName.
                    bundle.putLong("classifyId", categoryLitBean.getCategoryId());
                    bundle.putLong("parentClassifyId", parentClassifyId);
                    bundle.putString("classifyName", categoryLitBean.getName());
                    if (context instanceof MainActivity) {
                        bundle.putInt("jumpFrom", 1);
                    } else {
                        bundle.putInt("jumpFrom", 0);
                    }
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_group_name)
        AppCompatTextView tvGroupName;
        @BindView(R.id.fl_halving_line)
        FrameLayout flHalvingLine;
        @BindView(R.id.mRecyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_more)
        AppCompatTextView tvMore;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
