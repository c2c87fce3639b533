package com.ixmenix.employeebenefitpurchase.module.circle.list;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.RxbusObserver;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CircleListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxCircle;
import com.ixmenix.employeebenefitpurchase.module.circle.detail.CircelDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.circle.detail.CircleMessageActivity;
import com.ixmenix.employeebenefitpurchase.module.circle.publish.CirclePublishActivity;
import com.ixmenix.employeebenefitpurchase.module.circle.review.FileReviewActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.CenterAlertDialog;
import com.ixmenix.employeebenefitpurchase.view.CircleInfoDialog;
import com.ixmenix.employeebenefitpurchase.view.CircleVideoBigDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feed screen for circle topics. One class serves both the company feed and the user's own list,
 * chosen by the "isMy" argument.
 */
public class CircleFragment extends BaseMvpFragment<CircleListPresenter> implements CircleListContract.IView {

    private boolean isMy;
    /**
     * Next page to request. Page 1 replaces the list. It is bumped only after a non-empty page
     * arrives.
     */
    private int pageInt = 1;
    /**
     * These hold the target of the pending delete so the success callback knows which row to
     * update. A second delete started before the first returns overwrites them.
     */
    private long delTId,delCId;
    private int likePos,delTPos,delNum;
    /**
     * canLike lets only one like request run at a time. oldLike keeps the state before the tap so
     * success can flip it.
     */
    private boolean canLike = true,oldLike;
    private CircleListAdapter circleListAdapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;
    @BindView(R.id.tv_new)
    AppCompatTextView tvNew;
    @BindView(R.id.rv_circle)
    RecyclerView rvCircle;
    @BindView(R.id.sm_circle)
    SmartRefreshLayout smCircle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.ali_video)
    AliyunVodPlayerView aliVideo;
    @BindView(R.id.ll_video)
    ConstraintLayout llVideo;
    private CircleVideoBigDialog circleVideoBigDialog;
    @BindView(R.id.ns_circle)
    NestedScrollView nsCircle;

    /**
     * isMy goes into the arguments rather than a field so it is restored when the fragment is
     * recreated.
     */
    public static CircleFragment getInstance(boolean isMy) {
        CircleFragment fragment = new CircleFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMy", isMy);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CircleListPresenter createPresenter() {
        return new CircleListPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smCircle;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initData() {
        // The bus subscription starts before isMy is read. Handlers check isMy when each event
        // arrives, so they see the final value.
        obserable();
        if (getArguments() != null) {
            isMy = getArguments().getBoolean("isMy");
        }
        if (isMy) {
            ivBack.setVisibility(View.VISIBLE);
            tvAdd.setText("消息");
            tvAdd.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_circle_message, 0, 0, 0);
        }
        circleListAdapter = new CircleListAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvCircle.setLayoutManager(linearLayoutManager);
        rvCircle.setAdapter(circleListAdapter);
        // The list sits inside nsCircle, which does the scrolling. The reset to the top on a first
        // page targets nsCircle for the same reason.
        rvCircle.setNestedScrollingEnabled(false);
        //此处是显示修改名字
        if (!UserManager.getInstance().isUpdateName()) {
            UserManager.getInstance().editUpdateName(true);
            CircleInfoDialog dialog = new CircleInfoDialog(getContext());
            dialog.setOnCircleInfoInterface(new CircleInfoDialog.OnCircleInfoInterface() {
                @Override
                public void update(String name, String deparment) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("realName", name);
                    map.put("department", deparment);
                    mPresenter.updateName(map);
                }
            });
            new XPopup.Builder(getContext()).asCustom(dialog).show();
        }

    }

    @Override
    protected void initEvent() {

        ivBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        smCircle.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 so the response replaces the list. Load-more keeps
                // pageInt, which already points at the next page.
                pageInt = 1;
                loadData();
            }
        });

        tvAdd.setOnClickListener(view -> {
            if (isMy) {
                startActivity(CircleMessageActivity.class);
            } else {
                startActivity(CirclePublishActivity.class, 101);
            }
        });

        tvNew.setOnClickListener(view -> {
            startActivity(CircleMessageActivity.class);
            // The badge hides as soon as messages open. The count is fetched again only on a
            // first-page load of the feed.
            tvNew.setVisibility(View.GONE);
        });

        circleListAdapter.setOnCircleListener(new CircleListAdapter.OnCircleListener() {

            @Override
            public void videoPlay(int id) {
                showDialog();
                mPresenter.getAliVideo(id);
            }

            @Override
            public void like(long topicId, boolean like, int position) {
                // Taps while a like is pending are dropped. showLike or onDataError reopens the
                // gate.
                if (canLike) {
                    canLike = false;
                    likePos = position;
                    oldLike = like;
                    Map<String, Object> map = new HashMap<>();
                    map.put("topicId", topicId);
                    // "del" is 1 when the topic is already liked, so a second tap removes the
                    // like.
                    map.put("del", like ? 1 : 0);
                    mPresenter.likeCircle(map);
                }
            }

            @Override
            public void imgShow(List<CircleDetailBean.ImgListBean> imgList, int pos) {
            }

            @Override
            public void showGoods(long goodsId) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", goodsId);
                startActivity(ComGoodsDetailActivity.class, bundle);
            }

            @Override
            public void godetail(long topicId, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", topicId);
                bundle.putInt("listPosition", position);
                startActivity(CircelDetailActivity.class, bundle);
            }

            @Override
            public void anniex(String paths) {
                Bundle bundle = new Bundle();
                bundle.putString("urlPath", paths);
                startActivity(FileReviewActivity.class, bundle);
            }

            @Override
            public void deleteTopic(long topicId, int position) {
                CenterAlertDialog dialog = new CenterAlertDialog(getContext(), "您确定要删除这条圈子？");
                dialog.setOnDeleteInterface(new CenterAlertDialog.OnDeleteInterface() {
                    @Override
                    public void ondelete() {
                        // The target is stored only on confirm, so cancelling leaves the earlier
                        // values untouched.
                        delTId = topicId;
                        delTPos = position;
                        mPresenter.deleteTopic(topicId);
                    }
                });
                new XPopup.Builder(getContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();
            }

            @Override
            public void deleteCommit(long topicId, int position, long commitId, int commitNum) {
                // Comment deletion has no confirmation step, unlike topic deletion.
                delTId = topicId;
                delCId = commitId;
                delTPos = position;
                delNum = commitNum;
                mPresenter.deleteCommit(commitId);
            }
        });
    }

    @Override
    public void loadData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", UserManager.getInstance().getCompanyId());
        map.put("pageNum", pageInt);
        // Pages hold 10 topics. The own list asks for 0 comments per topic and the feed asks for
        // 10.
        map.put("pageSize", 10);
        if (isMy) {
            map.put("commentShowNum", 0);
        } else {
            map.put("commentShowNum", 10);
        }
        mPresenter.getCircleList(isMy, map);
        // The unread count is fetched only for the feed and only on page 1, that is, on the first
        // load and on refresh.
        if (pageInt == 1 && !isMy) {
            mPresenter.getMessageNum();
        }
    }

    private List<CircleDetailBean> dataList;

    @Override
    public void showCircleList(CircleListBean bean) {
        // Every response ends both refresh and load-more animations and clears no-more-data. That
        // flag is set again below only when a later page is empty.
        showContent();
        closeDialog();
        smCircle.finishRefresh();
        smCircle.finishLoadMore();
        smCircle.resetNoMoreData();
        if (pageInt == 1) {
            // An empty first page shows the empty state and leaves pageInt at 1, so the next load
            // asks for page 1 again.
            if (null == bean || null == bean.getResultList() || bean.getResultList().isEmpty()) {
                showEmptyData();
            } else {
                dataList = bean.getResultList();
                circleListAdapter.setDataList(bean.getResultList());
                // For example, after a full first page of 10, pageInt becomes 2 for the next
                // load-more.
                pageInt++;
                nsCircle.scrollTo(0,0);
            }
        } else {
            if (null == bean || null == bean.getResultList() || bean.getResultList().isEmpty()) {
                // An empty later page marks the end. pageInt stays put.
                smCircle.setNoMoreData(true);
            } else {
                dataList.addAll(bean.getResultList());
                circleListAdapter.addDataList(bean.getResultList());
                pageInt++;
            }
        }
    }

    @Override
    public void showLike() {
        canLike = true;
        if (likePos > -1) {
            // The success response carries no state, so the new like state is the inverse of the
            // one saved at tap time.
            circleListAdapter.updateLike(likePos, !oldLike);
        }
    }

    @Override
    public void onDataError(boolean isLoadMore) {
        super.onDataError(isLoadMore);
        // Any failure reopens the like gate so the button does not stay blocked.
        canLike = true;
    }

    @Override
    public void showUpdateName() {
        ToastUtils.showToast("填写成功");
    }

    @Override
    public void showVideo(AliVedioBean bean) {
        closeDialog();
        if (null != bean && null != bean.getVideoMeta()) {
            //可以播放
            circleVideoBigDialog = new CircleVideoBigDialog(getContext(), bean);
            circleVideoBigDialog.showDialog();
        }
    }

    @Override
    public void showMessageNum(int num) {
        if (num == 0) {
            tvNew.setVisibility(View.GONE);
        } else {
            tvNew.setVisibility(View.VISIBLE);
            tvNew.setText(num + "条新消息");
        }
    }

    @Override
    public void showDeleteTopic() {
        circleListAdapter.deleteTopic(delTId, delTPos);
    }

    @Override
    public void showDeleteCommit() {
        circleListAdapter.deleteCommit(delTId, delTPos, delCId, delNum);
        ToastUtils.showToast("已删除");
    }

    @Override
    public void onCustomError(String code) {
        // Code "1000" is swallowed here. Every other code goes to the base handler.
        if (!"1000".equals(code)) {
            super.onCustomError(code);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The large-video dialog is closed whenever the fragment stops.
        if (null != circleVideoBigDialog) {
            circleVideoBigDialog.onDismiss();
        }
    }

    private CompositeDisposable disposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing drops the bus subscription so later events do not touch views after destroy.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
        }
    }

    private void obserable() {
        // A fresh composite each time. The subscription is added to it in onRxSubscribe.
        disposable = new CompositeDisposable();
        RxBus.getDefault().toObserverable(RxCircle.class).subscribe(new RxbusObserver<RxCircle>() {
            @Override
            public void onRxSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onRxNext(RxCircle rxCircle) {
                // 0 reloads from page 1, 1 sets a like count, 2 adds a comment, 4 refreshes the
                // unread count, 5 removes a comment. Types 2, 4 and 5 are ignored in the own list.
                // Other values do nothing.
                switch (rxCircle.getType()) {
                    case 0:
                        pageInt = 1;
                        loadData();
                        break;
                    case 1:
                        //更新点赞数量
                        circleListAdapter.updateLike(rxCircle.getTopicId(), rxCircle.getPosition(), rxCircle.getLikeNum());
                        break;
                    case 2:
                        if (!isMy) {
                            circleListAdapter.updateCommit(rxCircle.getTopicId(), rxCircle.getPosition(), rxCircle.getCommitId(), rxCircle.getUserName(), rxCircle.getCommentUserName(), rxCircle.getContent());
                        }
                        //添加评论后刷新
                        break;
                    case 4:
                        if (!isMy) {
                            //刷新未读消息数量
                            mPresenter.getMessageNum();
                        }
                        break;
                    case 5:
                        //如果有删除评论
                        if (!isMy) {
                            circleListAdapter.deleteCommit(rxCircle.getTopicId(), rxCircle.getPosition(), rxCircle.getCommitId(), rxCircle.getCommitNum());
                        }
                        break;
                }
            }
        });
    }
}
