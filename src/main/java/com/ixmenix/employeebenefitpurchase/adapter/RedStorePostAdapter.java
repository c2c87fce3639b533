/*
 * Binds post entries to cards that show a rounded cover image, title, city, view and like counts,
 * a like icon and an optional duration label. The entries live in the dataList inherited from
 * BaseListsAdapter, which starts empty here. onCreateViewHolder inflates a card and PostViewHolder
 * caches its child views, then onBindViewHolder fills them from the entry at each position. Taps
 * on the like icon and on the whole card go to the OnPostLikeLisenner and OnItemLisener callbacks
 * when those are set, and do nothing otherwise.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostListBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * 帖子列表数据适配器
 */

public class RedStorePostAdapter extends BaseListsAdapter<RedStorePostAdapter.PostViewHolder, RedStorePostListBean> {

    /**
     * The context is kept for inflating cards, loading images and resolving drawables, and the
     * list starts empty rather than null.
     */
    public RedStorePostAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_red_store_post, parent, false);
        return new PostViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {
        RedStorePostListBean redStoryPostBean = dataList.get(position);
        ImageLoader.loadRoundedCircleDefault(context, redStoryPostBean.getCoverUrl(), holder.ivPost, 3);
        holder.tvTitle.setText(redStoryPostBean.getTitle());
        holder.tvLocation.setText(redStoryPostBean.getCityName());
        holder.tvBrowse.setText(String.valueOf(redStoryPostBean.getViewNumber()));
        holder.tvPraise.setText(String.valueOf(redStoryPostBean.getLikeNumber()));

        // Both branches set an icon because holders are recycled, and a reused card would
        // otherwise keep the previous entry's icon.
        if (redStoryPostBean.isLike()) {
            holder.ivPraise.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_post_praise));
        } else {
            holder.ivPraise.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_post_praise_no));
        }
        // A duration of zero or less hides the label. Otherwise the duration is multiplied by 60
        // before DateUtil formats it as mm:ss, so a duration of 3 passes 180.
        if (redStoryPostBean.getDuration() > 0) {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(DateUtil.longToString(redStoryPostBean.getDuration() * 60, "mm:ss"));
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }

        // The entry is looked up through getLayoutPosition when the icon is tapped, and the
        // requested state is the inverse of its stored liked flag, so a liked post sends false.
        // The third argument is the position captured when the card was bound.
        holder.ivPraise.setOnClickListener(v -> {
            if (onPostLikeLisenner != null) {
                int layoutPosition = holder.getLayoutPosition();
                onPostLikeLisenner.like(!dataList.get(layoutPosition).isLike(), dataList.get(layoutPosition).getId(), position);
            }
        });

        // Only the post id is reported, read from the entry at the card's layout position at tap
        // time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemLisener != null) {
                onItemLisener.onItem(dataList.get(holder.getLayoutPosition()).getId());
            }
        });

    }

    class PostViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivPost;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvLocation;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvBrowse;
        private AppCompatImageView ivPraise;
        private AppCompatTextView tvPraise;

        public PostViewHolder(View itemView) {
            super(itemView);
            ivPost = itemView.findViewById(R.id.iv_post);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBrowse = itemView.findViewById(R.id.tv_browse);
            ivPraise = itemView.findViewById(R.id.iv_praise);
            tvPraise = itemView.findViewById(R.id.tv_praise);
        }
    }

    private OnPostLikeLisenner onPostLikeLisenner;

    public void setOnPostLikeLisenner(OnPostLikeLisenner onPostLikeLisenner) {
        this.onPostLikeLisenner = onPostLikeLisenner;
    }

    public interface OnPostLikeLisenner {
        void like(boolean isLike, long postId, int position);
    }

    public RedStorePostAdapter.OnItemLisener onItemLisener;

    public void setOnItemLisener(RedStorePostAdapter.OnItemLisener onItemLisener) {
        this.onItemLisener = onItemLisener;
    }

    public interface OnItemLisener {
        void onItem(long postId);
    }
}
