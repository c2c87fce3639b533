/*
 * Builds banner pages as full-size image views and sends taps to BannerJump. Four flags, set
 * through isActivities, isGift, isGiftInfo and isRedStore, are kept on the adapter. onCreateHolder
 * reads the first three to choose margins, and onBindView reads isGiftInfo for the corner radius
 * and passes isActivities on to the jump. Set the flags and the jump callback before the banner
 * creates its holders, because holders built earlier keep the margins chosen then.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.util.BannerJump;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Describe:水果banner
 */
public class FruitBannerAdapter extends BannerAdapter<BannerBean, FruitBannerAdapter.BannerViewHolder> {
    private Context context;
    /**
     * Stays null until setBannerJumpCallback is called, and is handed unchanged to BannerJump.jump
     * on each tap.
     */
    private BannerJump.Callback bannerJumpCallback;
    //兑换转发
    private boolean isGift;
    //是否是活动banner
    private boolean isActivities;
    //是兑换记录
    private boolean isGiftInfo;
    //是红酒商城
    private boolean isRedStore;


    public FruitBannerAdapter(Context context, List<BannerBean> list) {
        super(list);
        this.context = context;
    }

    public void isActivities(boolean isActivities){
        this.isActivities = isActivities;
    }

    public void isGiftInfo(boolean isGiftInfo){
        this.isGiftInfo = isGiftInfo;
    }

    public void isRedStore(boolean isRedStore){
        this.isRedStore = isRedStore;
    }

    public void isGift(boolean isGift){
        this.isGift = isGift;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        // The checks run in order, and each later match overwrites the margins. The default adds
        // 10-unit sides and a 15-unit bottom, isGift drops the bottom to 0, and isGiftInfo clears
        // all four. For example, isActivities false with isGift true ends with 10-unit sides and
        // no bottom margin; an activities banner with no other flag keeps zero margins.
        if (!isActivities){
            int margin = DensityUtil.dip2px(context,10);
            params.setMargins(margin, 0, margin, DensityUtil.dip2px(context,15));
        }
        if (isGift){
            int margin = DensityUtil.dip2px(context,10);
            params.setMargins(margin, 0, margin, 0);
        }
        if (isGiftInfo){
            params.setMargins(0, 0, 0, 0);
        }
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {

        // Gift-record banners get square corners (radius 0); all other banners use radius 10.
        if (isGiftInfo){
            ImageLoader.loadRoundedCircleDefault(context, data.getPicUrl(), ((AppCompatImageView) holder.itemView),0);
        }else {
            ImageLoader.loadRoundedCircleDefault(context, data.getPicUrl(), ((AppCompatImageView) holder.itemView),10);
        }
        holder.itemView.setOnClickListener(v->{
            // data is the banner bound to this page and is captured per bind, so each page jumps
            // with its own banner.
            BannerJump.jump(context,data,isActivities,bannerJumpCallback);
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setBannerJumpCallback(BannerJump.Callback callback){
        this.bannerJumpCallback = callback;
    }
}
