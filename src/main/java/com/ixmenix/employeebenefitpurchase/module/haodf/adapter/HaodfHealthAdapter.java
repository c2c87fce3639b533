/*
 * Lays out region products as cards whose width is the screen width divided by countOfPage, each
 * with a square icon, name, first tag, purchase count and subtitle text. setDatas must run before
 * items are created: it copies the given list, sets countOfPage and refreshes the adapter.
 * onCreateViewHolder then sets the shared itemWidth, which onBindViewHolder reuses for the icon
 * size and the text width. Clicks on a card go to the OnClickListener set through
 * setOnClickListener, if one is set.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HaodfHomeBean;
import com.ixmenix.employeebenefitpurchase.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HaodfHealthAdapter extends RecyclerView.Adapter<HaodfHealthAdapter.ViewHolder>{

    /**
     * The adapter's own copy of the caller's list; it stays null, and the item count stays 0,
     * until setDatas runs.
     */
    private List<HaodfHomeBean.RegionProductsBean> datas;

    // 一页显示个数
    private float countOfPage;
    /**
     * Shared by all holders: it is recomputed each time a holder is created and read at bind, so
     * it reflects the countOfPage in effect when the latest holder was created.
     */
    private float itemWidth;

    public void setDatas(List<HaodfHomeBean.RegionProductsBean> datas, float countOfPage) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        // Clearing and refilling keeps the same list instance; a null argument makes addAll throw.
        this.datas.clear();
        this.datas.addAll(datas);

        this.countOfPage = countOfPage;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_haodf_health, parent, false);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)view.getLayoutParams();
        // Inflating with the parent and attachToRoot false normally supplies layout params; this
        // fallback only covers a null result.
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT);
        }


        // For example, a 1080px screen with countOfPage 2.5 gives itemWidth 432, so each card is
        // 432px wide.
        itemWidth = ScreenUtils.getScreenWidth() / countOfPage;
        lp.width = (int)itemWidth;
        view.setLayoutParams(lp);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HaodfHomeBean.RegionProductsBean data = datas.get(position);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ivIcon.getLayoutParams();
        // The icon is made square at the full card width.
        layoutParams.height = (int)itemWidth;
        layoutParams.width = (int)itemWidth;
        holder.ivIcon.setLayoutParams(layoutParams);


        ImageLoader.loadRoundedCircleDefault(holder.ivIcon.getContext(), data.getPic(), holder.ivIcon, 4);
        holder.tvName.setText(data.getName());

        if (data.getTagList() != null && !data.getTagList().isEmpty()) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(data.getTagList().get(0));
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so cards with and without tags
            // keep the same layout.
            holder.tvTag.setVisibility(View.INVISIBLE);
        }


        // sale is joined with a label meaning "people have bought".
        holder.tvBuy.setText(data.getSale() + "人已购买");

        // The string TextTools.ellipsis returns for the subtitle becomes the content text. It
        // receives both text views and a width of itemWidth minus 20dp, e.g. 432 - 60 = 372px when
        // 1dp is 3px.
        String showDetail = TextTools.ellipsis(holder.tvContent, holder.tvDetail, data.getSubTitle(), itemWidth - AppUtils.dp2px(holder.tvContent.getContext(), 20));

        holder.tvContent.setText(showDetail);

        holder.clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and clicks are dropped while none is set; data is
                // captured for this bind, so a recycled card reports its current product.
                if (onClickListener != null) {
                    onClickListener.onClick(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_health_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_health_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_health_tag)
        AppCompatTextView tvTag;
        @BindView(R.id.tv_health_buy)
        AppCompatTextView tvBuy;
        @BindView(R.id.tv_health_content)
        AppCompatTextView tvContent;
        @BindView(R.id.tv_health_detail)
        AppCompatTextView tvDetail;

        @BindView(R.id.cl_container)
        ConstraintLayout clContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Read at click time, so a listener set after binding still receives clicks.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(HaodfHomeBean.RegionProductsBean productsBean);
    }
}
