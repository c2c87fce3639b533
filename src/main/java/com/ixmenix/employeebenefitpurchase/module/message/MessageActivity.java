/*
 * Shows the message centre: a paged message list, the latest company notice on a header card, and
 * an unread count in the title. loadData requests page pageInt with size 10, plus the notice and
 * the count. Pull-to-refresh resets pageInt to 1 and reloads all three, while load-more requests
 * only the current page. Tapping an unread message marks it read locally and on the server, and
 * showRead then lowers the count.
 */
package com.ixmenix.employeebenefitpurchase.module.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.MessageAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.MessageBean;
import com.ixmenix.employeebenefitpurchase.bean.MessageListBean;
import com.ixmenix.employeebenefitpurchase.bean.NoticeBean;
import com.ixmenix.employeebenefitpurchase.module.giftalert.detail.GiftAlertDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.notice.CompanyNoticeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.view_red)
    View viewRed;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.cl_notice)
    ConstraintLayout clNotice;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.sm_message)
    SmartRefreshLayout smMessage;
    private MessageAdapter messageAdapter;
    /**
     * Next page to request, starting at 1. It advances only when a page comes back non-empty, so a
     * failed load-more asks for the same page again.
     */
    private int pageInt = 1;

    /**
     * Unread count from showNum, cached so showRead can decrement it without another request.
     */
    private int num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        messageAdapter = new MessageAdapter(this);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(messageAdapter);
        // Turns off nested scrolling for the list so it does not start nested scrolls with its
        // parent layouts.
        rvMessage.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initEvent() {
        smMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Map<String, Object> map = new HashMap<>();
                map.put("pageNum", pageInt);
                map.put("pageSize", 10);
                mPresenter.getMessageList(map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInt = 1;
                loadData();
            }
        });
        messageAdapter.setOnMessageInterface(new MessageAdapter.OnMessageInterface() {
            @Override
            public void onRead(MessageBean bean) {
                // Only unread messages send a read request. The flag is flipped before the reply,
                // so a second tap sends nothing. Gift-reminder messages open their detail page
                // whether or not they were read.
                if (bean.getIsRead() == 0) {
                    bean.setIsRead(1);
                    mPresenter.read(bean.getId());
                }
                if (!TextUtils.isEmpty(bean.getGiftRemindId())) {
                    Bundle bundle = new Bundle();
                    // The reminder id is stored as a string and parsed to a long here, so a
                    // non-numeric value throws NumberFormatException.
                    bundle.putLong("id", Long.parseLong(bean.getGiftRemindId()));
                    startActivity(GiftAlertDetailActivity.class, bundle);
                }
            }
        });

    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageInt);
        map.put("pageSize", 10);
        mPresenter.getMessageList(map);
        mPresenter.getNotice();
        mPresenter.getNum();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void showNum(CommBean data) {
        if (data != null) {
            num = data.getUnreadNumber();
            // The title is rebuilt from the server count each time, e.g. 3 unread puts 3 in
            // parentheses after the label.
            String title = "消息（" + num + "）";
            topView.setCenterText(title);
        }
    }

    @Override
    public void showMessageList(MessageListBean data) {
        // Both finish calls run on every reply because one callback serves both refresh and
        // load-more.
        smMessage.finishLoadMore();
        smMessage.finishRefresh();
        // Page 1 replaces the list. An empty first page shows an empty list and stops load-more.
        // Later pages append, e.g. after two full pages pageInt is 3, and an empty page 3 only
        // sets no-more-data.
        if (pageInt == 1) {
            if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                messageAdapter.setDataList(data.getList());
                pageInt++;
                // Re-enables load-more after a refresh that follows an earlier end of list.
                smMessage.resetNoMoreData();
            } else {
                messageAdapter.setDataList(new ArrayList<>());
                smMessage.setNoMoreData(true);
            }
        } else {
            if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                pageInt++;
                messageAdapter.addDataList(data.getList());
            } else {
                smMessage.setNoMoreData(true);
            }
        }
    }

    @Override
    public void showRead() {
        // Decrements the cached count instead of refetching it. The count stays correct because
        // read is sent only for messages still marked unread.
        num = num - 1;
        String title = "消息（" + num + "）";
        topView.setCenterText(title);
    }

    @OnClick(R.id.cl_notice)
    public void onViewClicked() {
        startActivity(CompanyNoticeActivity.class);
    }

    @Override
    public void showNotice(NoticeBean data) {
        // A null notice leaves the card showing its previous or layout text.
        if (data != null) {
            tvTime.setText(DateUtil.formatTimeToDay(data.getCreatedAt()));
            tvContent.setText(data.getTitle());
        }
    }
}
