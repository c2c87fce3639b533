/*
 * Shows articles as grid cells. onCreateViewHolder inflates adapter_find. onBindViewHolder
 * registers the click through bindClickListener, sizes the cover as a square from the screen
 * width, then loads the cover, title, author name and round avatar. The list is kept by reference,
 * with null turned into an empty list, and getItemCount follows its size.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's articles in a two-column grid, drawn like the article list (square cover,
 * title, author and avatar). A tap goes to the item click listener.
 */
public class HomeFindAdapter extends BaseListAdapter<HomeBean.ArticleListBean> {
    private final Context context;
    private final List<HomeBean.ArticleListBean> list;

    public HomeFindAdapter(Context context, List<HomeBean.ArticleListBean> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FindViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_find, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HomeBean.ArticleListBean bean = list.get(position);
        FindViewHolder holder = (FindViewHolder) viewHolder;
        // Registered before the views are filled, with the bean of this position, so a tap reports
        // the article shown in the cell.
        bindClickListener(holder, bean);
        // Square cover: half the screen width less the 28dp of margins.
        int side = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 28)) / 2;
        // Example: with a 1080 px wide screen and 28dp equal to 84 px at density 3, side is (1080
        // - 84) / 2 = 498 px. The integer division drops any odd pixel.
        ViewGroup.LayoutParams params = holder.ivFind.getLayoutParams();
        // Only the height is changed, and only when the cover's params are ConstraintLayout
        // params. Otherwise the layout's own height stays. The width is always left to the layout.
        if (params instanceof ConstraintLayout.LayoutParams) {
            params.height = side;
            holder.ivFind.setLayoutParams(params);
        }
        ImageLoader.loadRoundedCircleDefault(context, bean.getCoverUrl(), holder.ivFind, 4);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvName.setText(bean.getAuthor());
        ImageLoader.loadCircle(context, bean.getAuthorPortraitUrl(), holder.ivHead);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class FindViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivFind;
        AppCompatTextView tvTitle;
        AppCompatTextView tvName;
        AppCompatImageView ivHead;

        FindViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFind = itemView.findViewById(R.id.iv_find);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
            ivHead = itemView.findViewById(R.id.iv_head);
        }
    }
}
