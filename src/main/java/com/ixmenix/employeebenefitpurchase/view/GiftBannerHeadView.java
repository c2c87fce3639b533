/*
 * A LinearLayout that inflates a banner layout and fills its Banner from a list of BannerBean. It
 * uses a CommBannerAdapter with a rectangle indicator and a loop time, and can hide itself on
 * request.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class GiftBannerHeadView extends LinearLayout {

	private View bannerView;
	private Banner banner;
	/**
	 * Kept so setBannerList can build the adapter and indicator after construction.
	 */
	private Context mContext;
	private CommBannerAdapter commBannerAdapter;

	public GiftBannerHeadView(Context context) {
		this(context, null);
 	}

	public GiftBannerHeadView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GiftBannerHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		initView(mContext);
	}

	private void initView(Context context) {
		// Inflating into this with attachToRoot true returns this view, so bannerView is the head
		// view itself.
		bannerView = LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_view, this, true);
		banner = bannerView.findViewById(R.id.banner);
	}

	/**
	 * A null or empty list returns early and leaves any earlier banner content in place. Each
	 * non-empty call builds a new adapter.
	 */
	public void setBannerList(List<BannerBean> bannerList) {
		if (bannerList == null) {
			return;
		}
		if (bannerList.size() == 0) {
			return;
		}
		commBannerAdapter = new CommBannerAdapter(mContext, bannerList);
		commBannerAdapter.setRadius(10);
		commBannerAdapter.setMargin(0, 0, 7, 10);


		// The calls are chained because each Banner setter returns the banner. The loop time of
		// 5000 is passed as milliseconds.
		banner.setAdapter(commBannerAdapter)
				.setIndicator(new RectangleIndicator(mContext))
				.setLoopTime(5000);
	}


	/**
	 * Because bannerView is this view, this hides the whole head view, not only the banner.
	 */
	public void setGone() {
		bannerView.setVisibility(GONE);
	}
}
