/*
 * Shows one circle post with its author, text, images, optional video, attached file, linked
 * product, likers and paged comments, and lets the user like it, comment, reply to and delete
 * comments. Requests go out through CirclePresenter, and results come back through the view
 * callbacks, which update the widgets and local counters such as likeNum, commitNum and
 * likeBuilder. Reply and delete targets are stored in fields before the request and read again in
 * the matching callback. After a like, comment or delete succeeds, an RxCircle event carrying
 * topicId and listPosition is posted on RxBus so other screens can mirror the change.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.detail;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.util.CommitNumUitl;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.VidSts;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CircleDetailConmmentAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CircleDetailImgAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentListBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.RxCircle;
import com.ixmenix.employeebenefitpurchase.module.circle.publish.CirclePublishActivity;
import com.ixmenix.employeebenefitpurchase.module.circle.review.FileReviewActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.SpannableFoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter results arrive through the overridden show* methods of CircleDetailContract.IView.
 * Failures arrive through onDataError and onCustomError.
 */
public class CircelDetailActivity extends BaseMvpActivity<CirclePresenter> implements CircleDetailContract.IView {

    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_class)
    AppCompatTextView tvClass;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.rv_circle)
    RecyclerView rvCircle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_comment_num)
    AppCompatTextView tvCommentNum;
    @BindView(R.id.iv_like)
    AppCompatImageView ivLike;
    @BindView(R.id.tv_like_num)
    AppCompatTextView tvLikeNum;
    @BindView(R.id.like)
    AppCompatImageView like;
    @BindView(R.id.comment)
    AppCompatImageView comment;
    @BindView(R.id.tv_like)
    SpannableFoldTextView tvLike;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.sm_circle)
    SmartRefreshLayout smCircle;
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.ns_circle)
    NestedScrollView nsCircle;
    @BindView(R.id.cl_goods)
    ConstraintLayout clGoods;
    @BindView(R.id.iv_comment_head)
    AppCompatImageView ivCommentHead;
    @BindView(R.id.et_comment)
    AppCompatEditText etComment;
    @BindView(R.id.tv_annex_title)
    AppCompatTextView tvAnnexTitle;
    @BindView(R.id.iv_annex)
    AppCompatImageView ivAnnex;
    @BindView(R.id.iv_comment)
    AppCompatImageView ivComment;
    @BindView(R.id.tv_goods)
    AppCompatTextView tvGoods;
    @BindView(R.id.iv_goods)
    AppCompatImageView ivGoods;
    @BindView(R.id.cl_comment)
    ConstraintLayout clComment;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_oldprice)
    AppCompatTextView tvOldprice;
    @BindView(R.id.cl_annex)
    ConstraintLayout clAnnex;
    @BindView(R.id.tv_annex_type)
    AppCompatTextView tvAnnexType;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ali_vedio)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.title)
    AppCompatTextView title;
    /**
     * Read from the bundle key "id" and sent with every presenter request and RxCircle event. It
     * stays 0 when no bundle was passed.
     */
    private long topicId;
    private CircleDetailConmmentAdapter circleCommentAdapter;
    private CircleDetailImgAdapter circleGridImageAdapter;
    /**
     * Whether the current user likes the post. It is loaded in showCircleDetail and flipped in
     * showLike. A tap on iv_like uses it to decide the del flag.
     */
    private boolean oldLike;
    /**
     * Local like counter, moved by one in showLike so the count updates without reloading the
     * detail.
     */
    private int likeNum;
    private long goodsId;
    /**
     * Fifty dp converted to pixels. The scroll listener uses it as the top offset when deciding
     * that the video has scrolled out of view.
     */
    private int topHeight;
    /**
     * Comma-joined names of the likers, exactly as shown in tvLike. It is rebuilt on every detail
     * load and edited in place in showLike.
     */
    private StringBuilder likeBuilder;
    private String realName;
    /**
     * Local comment counter. showComment increments it, showDeleteCommit decrements it, and it is
     * forwarded in the RxCircle events.
     */
    private int commitNum;
    /**
     * Reply target id taken from the adapter's replay callback. A value of 0 means a top-level
     * comment, and commit only sends it as commentId when it is greater than 0.
     */
    private long commentIds;
    /**
     * Adapter position of the comment being replied to. showComment uses it as the insertion point
     * for the reply.
     */
    private int commentPos;
    /**
     * Position of this post in the list that opened the screen, echoed back in RxCircle events. It
     * is -1 when the bundle lacks the key, and 0 when there is no bundle at all.
     */
    private int listPosition;
    private String annexUrl;
    /**
     * Next comment page to request. It advances only when a page actually returns items, so an
     * empty load-more is retried with the same number.
     */
    private int pageNum = 1;
    /**
     * Blocks repeated like taps while a request is pending. It is cleared when the request is sent
     * and restored in showLike or onDataError.
     */
    private boolean canLike = true;
    /**
     * Set when the player is prepared and updated by the play button state. onResume and onStop
     * only forward to the player while it is true.
     */
    private boolean canPlay;
    private boolean delNum;
    /**
     * Comment id and adapter position stored by onDelete. showDeleteCommit reads them once the
     * server confirms the delete.
     */
    private long delId;
    private int delPos;

    @Override
    protected int contentResId() {
        return R.layout.activity_circel_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ADJUST_PAN pans the window so the focused comment box stays above the keyboard instead
        // of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMargin(viewTop);
        // Without extras, topicId stays 0, so the requests in loadData go out with topic 0.
        if (mBundleExtra != null) {
            topicId = mBundleExtra.getLong("id");
            listPosition = mBundleExtra.getInt("listPosition", -1);
        }
        // Created here so showLike never sees a null builder, even if the detail has not loaded
        // yet.
        likeBuilder = new StringBuilder();
        realName = UserManager.getInstance().getName();
        circleCommentAdapter = new CircleDetailConmmentAdapter(this);
        // Nested scrolling is turned off on both lists so they scroll with the outer
        // NestedScrollView rather than on their own.
        rvCircle.setNestedScrollingEnabled(false);
        // For example, at density 3.0 this gives 150 px.
        topHeight = DensityUtil.dip2px(this, 50);
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvCircle.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(circleCommentAdapter);
        ImageLoader.loadCircle(this, UserManager.getInstance().getUserHead(), ivCommentHead);
        initVideoView();
    }

    @Override
    protected void initEvent() {
        // Load-more requests whatever pageNum currently holds. Refresh resets pageNum to 1 and
        // reloads both the detail and the first page of comments.
        smCircle.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCommentList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }
        });

        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Sending fires on the IME send action, or on an Enter key-down. The event can be
                // null for IME actions, hence the null check. Because && binds tighter than ||,
                // the key checks group together.
                if (actionId == EditorInfo.IME_ACTION_SEND || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                    // Empty input shows a toast and returns false, leaving the key to default
                    // handling.
                    if (TextUtils.isEmpty(textView.getText().toString())) {
                        ToastUtils.showToast("请输入评论内容");
                        return false;
                    }
                    // Whether this is a reply or a top-level comment is decided inside commit from
                    // commentIds.
                    commit(textView.getText().toString());
                    return true;
                }
                return false;
            }
        });

        nsCircle.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The player is paused once both the top and bottom of its on-screen rect are
                // above topHeight. For example, with topHeight 150 and a rect bottom of 120, 120 −
                // 150 < 0, so the player pauses.
                Rect rectAlivc = new Rect();
                mAliyunVodPlayerView.getGlobalVisibleRect(rectAlivc);
                if (rectAlivc.top - topHeight < 0 && rectAlivc.bottom - topHeight < 0) {
                    mAliyunVodPlayerView.pause();
                }
            }
        });

        circleCommentAdapter.setOnCommitListener(new CircleDetailConmmentAdapter.OnCommitListener() {

            // Only records the reply target and opens the keyboard. The comment itself is sent
            // later from the editor action.
            @Override
            public void replay(int position, long userId, String name) {
                commentIds = userId;
                commentPos = position;
                etComment.setHint("回复 " + name);
                showInput(etComment);
            }

            @Override
            public void onDelete(long commitId, int position, boolean delNum) {
                delId = commitId;
                delPos = position;
                CircelDetailActivity.this.delNum = delNum;
                mPresenter.deleteCommit(commitId);
            }
        });
        // Tapping the main area drops the reply target and restores the hint, but only when the
        // box is empty. If text has been typed, the reply target is kept. The keyboard is hidden
        // in both cases.
        clMain.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(etComment.getText().toString())) {
                        commentIds = 0;
                        commentPos = 0;
                        etComment.setText("");
                        etComment.setHint("添加评论......");
                    }
                    hideInput();
                }
        );
    }

    /**
     * commentId is added only when commentIds is greater than 0, so top-level comments omit the
     * key.
     */
    private void commit(String commitContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        params.put("content", commitContent);
        if (commentIds > 0) {
            params.put("commentId", commentIds);
        }
        mPresenter.comment(params);
    }


    @Override
    protected void loadData() {
        showDialog();
        mPresenter.getCircleDetail(topicId);
        getCommentList();
    }

    private void getCommentList() {
        // Pages are ten comments long.
        Map<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        mPresenter.getCommentList(params);
    }

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter();
    }

    @Override
    public void showCircleDetail(CircleDetailBean bean) {
        closeDialog();
        smCircle.finishRefresh();
        if (bean == null) {
            return;
        }
        ImageLoader.loadCircle(this, bean.getPublisherHeadImg(), ivHead);
        tvName.setText(bean.getPublisher());
        tvClass.setText(bean.getDepartment());
        tvContent.setText(bean.getContent());
        // A new image adapter is set on every load. If the list is empty, rvCircle's visibility is
        // left untouched.
        if (bean.getImgList() != null && !bean.getImgList().isEmpty()) {
            rvCircle.setVisibility(View.VISIBLE);
            circleGridImageAdapter = new CircleDetailImgAdapter(this, bean.getImgList());
            rvCircle.setAdapter(circleGridImageAdapter);
        }
        // A video id greater than 0 starts a second request, and its result arrives in showVideo.
        if (bean.getAliVideoId() > 0) {
            mAliyunVodPlayerView.setVisibility(View.VISIBLE);
            mPresenter.getAliVideo(bean.getAliVideoId());
        }

        if (!TextUtils.isEmpty(bean.getFileUrl())) {
            annexUrl = bean.getFileUrl();
            clAnnex.setVisibility(View.VISIBLE);
            // Any file type other than excel, pdf or word keeps whatever icon ivAnnex already
            // shows.
            if (!TextUtils.isEmpty(bean.getFileType()))
                switch (bean.getFileType()) {
                    case "excel":
                        ivAnnex.setImageResource(R.mipmap.ic_annex_xls);
                        break;
                    case "pdf":
                        ivAnnex.setImageResource(R.mipmap.ic_annex_pdf);
                        break;
                    case "word":
                        ivAnnex.setImageResource(R.mipmap.ic_annex_doc);
                        break;
                }
            tvAnnexTitle.setText(bean.getFileName());
        }
        tvTime.setText(DateUtil.formatTimeToDay(bean.getCreateTime()));
        tvCommentNum.setText(CommitNumUitl.getNumStr(bean.getCommentNum()));
        tvLikeNum.setText(CommitNumUitl.getNumStr(bean.getLikeNum()));
        oldLike = bean.isLike();
        likeNum = bean.getLikeNum();
        commitNum = bean.getCommentNum();
        if (oldLike) {
            ivLike.setImageResource(R.mipmap.ic_circle_liked);
        } else {
            ivLike.setImageResource(R.mipmap.ic_circle_like);
        }
        // Rebuilt from scratch so a refresh does not duplicate names. For example, likers A and B
        // give "A,B,", and deleting the trailing comma leaves "A,B".
        likeBuilder = new StringBuilder();
        if (bean.getLikeMemberList() != null && !bean.getLikeMemberList().isEmpty()) {
            like.setVisibility(View.VISIBLE);
            tvLike.setVisibility(View.VISIBLE);
            for (CircleDetailBean.LikeMemberList memberList : bean.getLikeMemberList()) {
                likeBuilder.append(memberList.getName());
                likeBuilder.append(",");
            }
            likeBuilder.deleteCharAt(likeBuilder.length() - 1);
            tvLike.setText(likeBuilder.toString());
        } else {
            like.setVisibility(View.GONE);
            tvLike.setVisibility(View.GONE);
        }
        if (bean.getProductId() > 0) {
            goodsId = bean.getProductId();
            clGoods.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedCircleDefault(this, bean.getProPic(), ivGoods, 4);
            tvGoods.setText(bean.getProName());
            // The price is shown with a ¥ prefix and two decimals through BigDecimalUtils.
            String point = "¥" + BigDecimalUtils.twoDecimalStr(bean.getPrice());
            TextSpanUtils.getBuilder()
                    .append(point)
                    .newBigdicemal(tvPrice);
            // The original price is shown only when the price is non-null and not equal to it.
            if (bean.getPrice() != null && !bean.getPrice().equals(bean.getOriginalPrice())) {
                tvOldprice.setVisibility(View.VISIBLE);
                tvOldprice.setText("¥" + bean.getOriginalPrice());
            } else {
                tvOldprice.setVisibility(View.GONE);
            }
        } else {
            clGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCommentList(CircleCommentListBean bean) {
        smCircle.finishLoadMore();
        if (pageNum == 1) {
            if (bean == null || bean.getList().isEmpty()) {
                comment.setVisibility(View.GONE);
                rvComment.setVisibility(View.GONE);
            } else {
                rvComment.setVisibility(View.VISIBLE);
                comment.setVisibility(View.VISIBLE);
                circleCommentAdapter.setDataList(bean.getList());
                pageNum++;
            }
        } else {
            if (bean != null && !bean.getList().isEmpty()) {
                circleCommentAdapter.addDataList(bean.getList());
                pageNum++;
            }
        }
    }

    @Override
    public void onDataError(boolean apiError) {
        super.onDataError(apiError);
        canLike = true;
    }

    @Override
    public void showLike() {
        canLike = true;
        oldLike = !oldLike;
        if (oldLike) {
            tvLikeNum.setText(CommitNumUitl.getNumStr(++likeNum));
            ivLike.setImageResource(R.mipmap.ic_circle_liked);
            like.setVisibility(View.VISIBLE);
            tvLike.setVisibility(View.VISIBLE);
            if (likeBuilder.length() > 0) {
                likeBuilder.append(",");
            }
            likeBuilder.append(realName);
            tvLike.setText(likeBuilder.toString());
        } else {
            tvLikeNum.setText(CommitNumUitl.getNumStr(--likeNum));
            ivLike.setImageResource(R.mipmap.ic_circle_like);
            // remove the current user's name as a whole entry of the comma separated list
            List<String> names = new ArrayList<>(Arrays.asList(likeBuilder.toString().split(",")));
            // List.remove(Object) drops only the first entry equal to realName, so other names
            // stay in order.
            names.remove(realName);
            String replace = TextUtils.join(",", names);
            likeBuilder = new StringBuilder();
            likeBuilder.append(replace);
            tvLike.setText(likeBuilder.toString());
            if (likeBuilder.length() == 0) {
                like.setVisibility(View.GONE);
                tvLike.setVisibility(View.GONE);
            }
        }
        // Type 1 events carry the new like state for listPosition and topicId.
        RxCircle rxCircle = new RxCircle();
        rxCircle.setType(1);
        rxCircle.setLikeNum(oldLike);
        rxCircle.setPosition(listPosition);
        rxCircle.setTopicId(topicId);
        RxBus.getDefault().post(rxCircle);
    }

    @Override
    public void showComment(CircleCommentBean commentBean) {
        etComment.setText("");
        etComment.setHint("添加评论......");
        tvCommentNum.setText(CommitNumUitl.getNumStr(++commitNum));
        if (commentBean != null) {
            rvComment.setVisibility(View.VISIBLE);
            comment.setVisibility(View.VISIBLE);
            // A reply is inserted at the stored comment position. A top-level comment goes through
            // addTopCommit.
            if (commentIds > 0) {
                circleCommentAdapter.addCommit(commentPos++, commentBean);
            } else {
                circleCommentAdapter.addTopCommit(commentBean);
            }
            RxCircle rxCircle = new RxCircle();
            rxCircle.setType(2);
            rxCircle.setCommitNum(commitNum);
            rxCircle.setPosition(listPosition);
            rxCircle.setTopicId(topicId);
            rxCircle.setContent(commentBean.getContent());
            rxCircle.setCommitId(commentBean.getId());
            // commentUserName is set on the event only when the returned comment has one. userName
            // always comes from publishName.
            if (TextUtils.isEmpty(commentBean.getCommentUserName())) {
                rxCircle.setUserName(commentBean.getPublishName());
            } else {
                rxCircle.setUserName(commentBean.getPublishName());
                rxCircle.setCommentUserName(commentBean.getCommentUserName());
            }
            RxBus.getDefault().post(rxCircle);
        }
        // The reply target is cleared after every send, so the next comment is top-level unless
        // replay is used again.
        commentPos = 0;
        commentIds = 0;
        hideInput();
    }

    @Override
    public void showVideo(AliVedioBean aliVedioBean) {
        // A missing bean or video metadata leaves the player visible but without a source.
        if (aliVedioBean == null || aliVedioBean.getVideoMeta() == null) {
            return;
        }
        mAliyunVodPlayerView.setVisibility(View.VISIBLE);
        requestSts(mAliyunVodPlayerView, aliVedioBean.getVideoMeta().getVideoId(), aliVedioBean.getPlayAuth());
    }

    @Override
    public void showDeleteCommit() {
        tvCommentNum.setText(CommitNumUitl.getNumStr(--commitNum));
        circleCommentAdapter.deleteCommit(delPos, delId);
        RxCircle rxCircle = new RxCircle();
        rxCircle.setType(5);
        rxCircle.setPosition(listPosition);
        rxCircle.setTopicId(topicId);
        rxCircle.setCommitId(delId);
        rxCircle.setCommitNum(commitNum);
        RxBus.getDefault().post(rxCircle);
        ToastUtils.showToast("已删除");
    }

    /**
     * Builds a VidSts source from the video id and playAuth and hands it to the player. Autoplay
     * is enabled in initVideoView.
     */
    private void requestSts(AliyunVodPlayerView mAliyunVodPlayerView, String vid, String playAuth) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setAccessKeyId("YOUR_ACCESS_KEY_ID");
        vidSts.setSecurityToken(playAuth);
        vidSts.setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
        mAliyunVodPlayerView.setVidSts(vidSts);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.iv_like, R.id.tv_add, R.id.cl_goods, R.id.cl_annex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_annex:
                Bundle bundle_data = new Bundle();
                bundle_data.putString("urlPath", annexUrl);
                startActivity(FileReviewActivity.class, bundle_data);
                break;
            case R.id.cl_goods:
                Bundle bundle = new Bundle();
                bundle.putLong("id", goodsId);
                startActivity(ComGoodsDetailActivity.class, bundle);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_like:
                if (canLike) {
                    canLike = false;
                    Map<String, Object> params = new HashMap<>();
                    params.put("topicId", topicId);
                    int del = oldLike ? 1 : 0;
                    params.put("del", del);
                    mPresenter.like(params);
                }
                break;
            case R.id.tv_add:
                startActivity(CirclePublishActivity.class, 101);
                break;
        }
    }

    private void initVideoView() {
        // Hardware decoding and aspect-fill scaling are set, and listeners are attached before the
        // cache and source are configured.
        mAliyunVodPlayerView.setKeepScreenOn(false);
        mAliyunVodPlayerView.setEnableHardwareDecoder(true);
        mAliyunVodPlayerView.setVideoScalingMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);

        initBannerVideoListener();
        // Cached files go under FileUtils.getCachePath, with up to 100 seconds per file and 200 MB
        // in total.
        CacheConfig cacheConfig = new CacheConfig();
        //开启缓存功能
        cacheConfig.mEnable = true;
        //能够缓存的单个文件最大时长
        cacheConfig.mMaxDurationS = 100;
        //缓存目录的位置
        cacheConfig.mDir = FileUtils.getCachePath(this);
        //缓存目录的最大大小
        cacheConfig.mMaxSizeMB = 200;
        //设置缓存配置给到player
        mAliyunVodPlayerView.setCacheConfig(cacheConfig);

        //自动播放
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setOperatorPlay(true);
        // 设置是否显示标题栏。
        mAliyunVodPlayerView.setTitleBarCanShow(false);
        // 设置是否显示控制栏。
        mAliyunVodPlayerView.setControlBarCanShow(false);
        mAliyunVodPlayerView.setHomeControlCanShow(true);
        mAliyunVodPlayerView.setCirclePlay(true);
    }

    private void initBannerVideoListener() {
        // Preparation marks the player as playable for the onResume and onStop forwarding.
        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                //准备成功
                canPlay = true;
            }
        });
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int playerState) {
                // State 3 clears canPlay, states 4 and 2 set it, and any other state leaves it as
                // it was.
                if (playerState == 3) {
                    canPlay = false;
                } else if (playerState == 4 || playerState == 2) {
                    canPlay = true;
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is resumed only once it has prepared, or after the play button last reported
        // state 4 or 2.
        if (mAliyunVodPlayerView != null && canPlay) {
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Player released before super.onDestroy unbinds the views; the null check covers views
        // that were never bound.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The stop mirrors onResume and is skipped while canPlay is false.
        if (mAliyunVodPlayerView != null && canPlay) {
            mAliyunVodPlayerView.onStop();
        }
    }

    public void showInput(final AppCompatEditText et) {
        // Focus is requested first because showSoftInput acts on the focused view.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no decor view exists yet, and in that case there is no
        // window token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onCustomError(String code) {
        // Code "1000" closes the screen after a 500 ms delay through a Handler on the calling
        // thread's looper. Other codes go to the base class.
        if ("1000".equals(code)) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        } else {
            super.onCustomError(code);
        }
    }
}
