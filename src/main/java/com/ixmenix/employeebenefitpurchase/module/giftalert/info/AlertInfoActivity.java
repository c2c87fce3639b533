/*
 * Screen for creating or editing a gift reminder: a nonzero "id" extra puts it in edit mode and
 * loads the saved record into the form. loadData fetches the recipient and reason lists, the
 * record when editing, and a paged grid of recommended goods. The recipient and reason rows open a
 * picker dialog built from those lists, the time row opens a date picker, and the three checkboxes
 * choose a reminder lead in days. The save button in the top bar checks the form, builds a map and
 * sends it to the presenter. On success it posts an event, opens the detail screen with the
 * returned id and closes itself.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.info;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.baselib.view.EmptyView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BenefitsProductAdapter;
import com.ixmenix.employeebenefitpurchase.bean.GiftBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.event.GiftEvent;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.giftalert.detail.GiftAlertDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.view.DrinkDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建礼护提醒
 */
public class AlertInfoActivity extends BaseMvpActivity<AlertInfoPresenter> implements AlertInfoContract.IView, DrinkDialog.OnDringInterface {


    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.tvOne)
    AppCompatTextView tvOne;
    @BindView(R.id.tvCountValue)
    AppCompatTextView tvCountValue;
    @BindView(R.id.tvReasonValue)
    AppCompatTextView tvReasonValue;
    @BindView(R.id.tvGiftTime)
    AppCompatTextView tvGiftTime;
    @BindView(R.id.ll_top)
    LinearLayoutCompat llTop;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.relat_remark)
    RelativeLayout relatRemark;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.radioSeven)
    CheckBox radioSeven;
    @BindView(R.id.radioFive)
    CheckBox radioFive;
    @BindView(R.id.radioOne)
    CheckBox radioOne;
    @BindView(R.id.llTime)
    LinearLayoutCompat llTime;
    @BindView(R.id.imgView)
    ImageView imgView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Smart)
    SmartRefreshLayout Smart;
    @BindView(R.id.realt_Count)
    RelativeLayout realtCount;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.relat_reason)
    RelativeLayout relatReason;
    /**
     * Zero means a new reminder. A nonzero value makes loadData fetch the saved record and is sent
     * back as "id" when saving.
     */
    private long id;
    TimePickerView pvCustomTime;
    private List<String> targetList = new ArrayList<>();
    private List<String> reasonList = new ArrayList<>();
    @BindView(R.id.edRemark)
    EditText edRemark;
    @BindView(R.id.relat_time)
    RelativeLayout relatTime;
    /**
     * Tells onDrink which field the shared dialog callback fills: 1 is the recipient, 2 is the
     * reason.
     */
    private int bottomType;
    /**
     * A value of -1 means no lead day is chosen, and the key is then left out of the save map.
     */
    private int remindOfDay = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // AlertInfoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Starts with no data. showLikeList either replaces or appends its contents.
     */
    BenefitsProductAdapter benefitsProductAdapter = new BenefitsProductAdapter(null);
    /**
     * The next page to request. It moves forward only when a non-empty page arrives, so an empty
     * reply asks for the same page again on the next load.
     */
    private int pageInt = 1;

    @Override
    protected int contentResId() {
        return R.layout.activity_alert_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // With no extras, id stays 0 and the screen creates a new reminder.
        if (mBundleExtra != null) {
            id = mBundleExtra.getLong("id", 0);
        }
        AppCompatTextView end = baseTopView.tvEnd;
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_save_alert);
        // setCompoundDrawables draws using the drawable's own bounds, so without this call the
        // icon would have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        end.setCompoundDrawables(drawable, null, null, null);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // Checks run in order recipient, reason, time. The first empty one shows its toast
                // and stops the save.
                if (TextUtils.isEmpty(tvCountValue.getText().toString())) {
                    ToastUtils.showToast("请选择送礼对象");
                    return;
                }
                if (TextUtils.isEmpty(tvReasonValue.getText().toString())) {
                    ToastUtils.showToast("请选择送礼原因");
                    return;
                }
                if (TextUtils.isEmpty(tvGiftTime.getText().toString())) {
                    ToastUtils.showToast("请选择送礼时间");
                    return;
                }
                // The date is sent exactly as shown, in yyyy-MM-dd form, as set by the picker or
                // by the loaded record.
                map.put("giveTime", tvGiftTime.getText().toString());
                map.put("giveTimeType", 1);
                map.put("reason", tvReasonValue.getText().toString());
                map.put("receiver", tvCountValue.getText().toString());
                if (id != 0)
                    map.put("id", id);
                if (!TextUtils.isEmpty(edRemark.getText().toString()))
                    map.put("note", edRemark.getText().toString());

                // Reset on every save so that unchecking all the boxes after an earlier save sends
                // no lead. The checks run 1, then 5, then 7, so the last checked one wins. For
                // example, if one and seven were both checked the value would be 7, but
                // onViewClicked leaves at most one checked.
                remindOfDay = -1;
                if (radioOne.isChecked()) {
                    remindOfDay = 1;
                }
                if (radioFive.isChecked()) {
                    remindOfDay = 5;
                }
                if (radioSeven.isChecked()) {
                    remindOfDay = 7;
                }
                if (remindOfDay != -1)
                    map.put("remindOfDay", remindOfDay);
                mPresenter.createGiftRecommend(map);
            }
        });

        initTimePicker();
    }

    @Override
    protected void initEvent() {
        // Load-more stays off when the list is too short to fill the screen.
        Smart.setEnableLoadMoreWhenContentNotFull(false);
        // Recommended goods show in a two-column staggered grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        recyclerView.setAdapter(benefitsProductAdapter);

        benefitsProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes straight into the adapter's current data list.
                SearchResultBean.ListBean goodsBean = benefitsProductAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("id", goodsBean.getId());
                startActivity(ComGoodsDetailActivity.class, bundle);
            }
        });
        Smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when data arrives. The page goes back
                // to 1 so the next showLikeList replaces the grid instead of appending.
                refreshLayout.finishRefresh();
                pageInt = 1;
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // Every load, refresh included, fetches all the lists again. The dialogs cannot open until
        // the target and reason replies have filled their lists.
        mPresenter.getTargetList();
        mPresenter.getReasonList();
        if (id != 0) {
            mPresenter.getRecommendDetail(id);
        }
        mPresenter.getRecommendGoodsList(pageInt, CategoryJump.GIFT_ALERT);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected AlertInfoPresenter createPresenter() {
        return new AlertInfoPresenter();
    }

    @Override
    public void showLikeList(SearchResultBean likeBean) {
        // Page 1 replaces the grid; an empty first page turns off load-more and shows the empty
        // view. Later pages append, and an empty one marks that there is no more data. Example:
        // pageInt 1 with 10 items sets the data, enables load-more and makes pageInt 2; an empty
        // page 3 then calls setNoMoreData.
        Smart.finishLoadMore();
        closeDialog();
        if (pageInt == 1) {
            if (likeBean == null || likeBean.getList() == null || likeBean.getList().isEmpty()) {
                Smart.setEnableLoadMore(false);
                benefitsProductAdapter.setEmptyView(new EmptyView(this, R.mipmap.ic_no_data, "这里还什么也没有呢"));
            } else {
                Smart.resetNoMoreData();
                showContent();
                pageInt++;
                Smart.setEnableLoadMore(true);
                benefitsProductAdapter.setNewData(likeBean.getList());
            }
        } else {
            if (likeBean == null || likeBean.getList() == null || likeBean.getList().isEmpty()) {
                Smart.setNoMoreData(true);
            } else {
                pageInt++;
                benefitsProductAdapter.addData(likeBean.getList());
            }
        }

    }

    @Override
    public void getTargetListSuccess(List<String> target) {

        // The reply replaces the list outright and may be null. onViewClicked checks for null or
        // empty before opening the dialog.
        targetList = target;
    }

    @Override
    public void getReasonListSuccess(List<String> reason) {
        reasonList = reason;
    }

    @Override
    public void getRecommendDetailSuccess(GiftBean bean) {
        tvReasonValue.setText(bean.getReason());
        tvCountValue.setText(bean.getReceiver());
        // The stored time is a millisecond value, shown in the same yyyy-MM-dd form the picker
        // writes.
        tvGiftTime.setText(DateUtil.longToString(bean.getGiveTime(), "yyyy-MM-dd"));

        if (!TextUtils.isEmpty(bean.getNote())) {
            edRemark.setText(bean.getNote());
        }
        // An empty value checks no box. "5" and "7" check their boxes, and any other value checks
        // the one-day box.
        if (!TextUtils.isEmpty(bean.getRemindOfDay())) {

            switch (bean.getRemindOfDay()) {
                case "5":
                    radioFive.setChecked(true);
                    break;
                case "7":
                    radioSeven.setChecked(true);
                    break;
                default:
                    radioOne.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void createGiftRecommendSuccess(GiftBean bean) {
        // The event is posted before navigating. finish removes this form so Back from the detail
        // screen does not return to it.
        EventBus.getDefault().post(new GiftEvent());
        long recommendId = bean.getId();
        Bundle bundle = new Bundle();
        bundle.putLong("id", recommendId);
        startActivity(GiftAlertDetailActivity.class, bundle);
        finish();
    }

    @OnClick({R.id.radioSeven, R.id.radioOne, R.id.radioFive, R.id.realt_Count, R.id.relat_reason, R.id.relat_time})
    public void onViewClicked(View view) {
        // Each checkbox clears the other two, so at most one stays checked. Tapping a checked box
        // toggles it off and leaves none checked.
        switch (view.getId()) {
            case R.id.radioFive:
                radioSeven.setChecked(false);
                radioOne.setChecked(false);
                break;
            case R.id.radioOne:
                radioSeven.setChecked(false);
                radioFive.setChecked(false);
                break;
            case R.id.radioSeven:
                radioFive.setChecked(false);
                radioOne.setChecked(false);
                break;
            case R.id.realt_Count:
                // bottomType is set before the list check, so a dialog is shown only when the list
                // has items.
                bottomType = 1;
                if (targetList == null || targetList.size() == 0)
                    return;
                DrinkDialog dialog1 = new DrinkDialog(this, "选择送礼对象", targetList.toArray(new String[targetList.size()]));
                dialog1.setOnDrinkInterface(this);
                new XPopup.Builder(this).asCustom(dialog1).show();
                break;
            case R.id.relat_reason:
                bottomType = 2;
                if (reasonList == null || reasonList.size() == 0)
                    return;
                DrinkDialog dialog2 = new DrinkDialog(this, "选择送礼原因", reasonList.toArray(new String[reasonList.size()]));
                dialog2.setOnDrinkInterface(this);
                new XPopup.Builder(this).asCustom(dialog2).show();
                break;
            case R.id.relat_time:
                // pvCustomTime is built by initTimePicker during initView, before any click can
                // arrive.
                pvCustomTime.show();
                break;
        }
    }

    /**
     * Formats in the device's default time zone and logs the picked millisecond value.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds a date-only picker (year, month, day) with its own confirm and cancel buttons.
     * Confirm pushes the picked date to onTimeSelect, which writes it into tvGiftTime.
     */
    private void initTimePicker() {
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvGiftTime.setText(getTime(date));
            }
        })
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tvSure);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tvCancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the current wheel values, and
                                // the picker is then dismissed.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime. dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(5)
                .setTextColorCenter(Color.parseColor("#ff4329"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setSubCalSize(14)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("", "月", "日", "", "", "")
                .setContentTextSize(16)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Routes the dialog's choice by bottomType. Any other value is ignored.
     */
    @Override
    public void onDrink(String drink) {
        if (bottomType == 1) {
            tvCountValue.setText(drink);
        } else if (bottomType == 2) {
            tvReasonValue.setText(drink);
        }
    }
}
