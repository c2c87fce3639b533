/*
 * Shows one store's header (image, name, per-person price, tags, star rating, address) and its
 * list of posts, all fetched in one store-detail request by store id. initView reads the id from
 * the launch bundle and sets up the list, initEvent hooks pull-to-refresh, like taps and item
 * taps, loadData sends the request, and showStoreDetail fills the screen. A like tap records the
 * requested state and row in isLike and likePos. showPostLike then applies them to dataList when
 * the presenter reports the like call done.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.post;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.RedStorePostAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreDetailModel;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostListBean;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RedStorePostActivity extends BaseMvpActivity<RedStorePostPresenter> implements RedStorePostContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.tv_label)
    AppCompatTextView tvLabel;
    @BindView(R.id.rb_store)
    RatingBar rbStore;
    @BindView(R.id.tv_location)
    AppCompatTextView tvLocation;
    @BindView(R.id.rv_post)
    RecyclerView rvPost;
    @BindView(R.id.sm_post)
    SmartRefreshLayout smPost;

    /**
     * Stays 0 when the activity is started without an extras bundle.
     */
    private long storeId;
    private RedStoreDetailModel bean;
    private List<RedStorePostListBean> dataList;
    private RedStorePostAdapter redStorePostAdapter;
    private boolean isLike;
    /**
     * isLike and likePos hold only the latest tap, so a second tap before the first reply
     * overwrites them.
     */
    private int likePos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (null != mBundleExtra) {
            storeId = mBundleExtra.getLong("storeId");
        }
        redStorePostAdapter = new RedStorePostAdapter(this);
        rvPost.setLayoutManager(new LinearLayoutManager(this));
        rvPost.setAdapter(redStorePostAdapter);
        // Only pull-to-refresh is active; the whole post list arrives with the store detail and
        // there is no load-more path.
        smPost.setEnableLoadMore(false);
    }

    @Override
    protected void initEvent() {
        smPost.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        redStorePostAdapter.setOnPostLikeLisenner(new RedStorePostAdapter.OnPostLikeLisenner() {
            @Override
            public void like(boolean is, long id, int position) {
                // Guests are sent to the login screen and nothing is requested or recorded.
                if (UserManager.getInstance().getLogin()) {
                    mPresenter.likePost(id, is);
                    isLike = is;
                    likePos = position;
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        redStorePostAdapter.setOnItemLisener(new RedStorePostAdapter.OnItemLisener() {
            @Override
            public void onItem(long id) {
                Bundle bundle = new Bundle();
                bundle.putLong("detailId", id);
                // A post tap opens the detail screen with the post id under the "detailId" key.
                startActivity(RedStorePostDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load and every refresh re-request the full store detail, which also replaces
        // the post list.
        mPresenter.getStoreDetail(storeId);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_red_store_post;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected RedStorePostPresenter createPresenter() {
        return new RedStorePostPresenter();
    }

    @Override
    public void showStoreDetail(RedStoreDetailBean result) {
        // The refresh indicator is stopped first, so it ends even when the result or its parts are
        // null.
        smPost.finishRefresh();
        if (null != result) {
            if (null != result.getMerchant()) {
                bean = result.getMerchant();
                ImageLoader.loadRoundedCircleDefault(this, bean.getImgUrl(), ivHead, 5);
                tvTitle.setText(bean.getName());
                // Example: a per-capita value of 50 shows as "¥50/人".
                String price = "¥" + bean.getPerCapitaConsumption() + "/人";
                tvMoney.setText(price);
                if (null != bean.getTagList() && !bean.getTagList().isEmpty()) {
                    tvLabel.setVisibility(View.VISIBLE);
                    // Tag names are joined with two spaces after each one, trailing pair included:
                    // tags A and B become "A  B  ".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (RedStoreDetailModel.TagListBean tag :
                            bean.getTagList()) {
                        stringBuilder.append(tag.getName());
                        stringBuilder.append("  ");
                    }
                    tvLabel.setText(stringBuilder.toString());
                } else tvLabel.setVisibility(View.GONE);
                rbStore.setRating(bean.getStar());
                tvLocation.setText(bean.getFullAddress());
            }

            // A null tweet list keeps the previous dataList and adapter contents.
            if (null != result.getTweetList()) {
                dataList = result.getTweetList();
                redStorePostAdapter.setDataList(dataList);
            }
        }
    }

    @Override
    public void showPostDetail(RedStorePostDetailBean bean) {

    }

    @Override
    public void showPostLike() {
        // If the post already has the requested state, the count is left alone, so a repeated
        // reply can't count twice.
        if (dataList.get(likePos).isLike() == isLike) {
            return;
        }
        dataList.get(likePos).setLike(isLike);
        // Example: a post at 7 likes goes to 8 on like or to 6 on unlike, and only that row is
        // redrawn.
        int num = dataList.get(likePos).getLikeNumber();
        if (isLike) {
            num = num + 1;
        } else {
            num = num - 1;
        }
        dataList.get(likePos).setLikeNumber(num);
        redStorePostAdapter.notifyItemChanged(likePos);
    }

    @Override
    public void showVideo(AliVedioBean bean) {

    }
}
