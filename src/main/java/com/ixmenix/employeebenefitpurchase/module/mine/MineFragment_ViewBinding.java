package com.ixmenix.employeebenefitpurchase.module.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.youth.banner.Banner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

/**
 * Binds MineFragment's views and routes every tappable entry of the tab to onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View ivHeadView;

  private View tvCompanyView;

  private View tvNameView;

  private View ivScanView;

  private View ivSettingView;

  private View tvLoginView;

  private View viewBalanceView;

  private View tvNoticeView;

  private View tvServiceView;

  private View tvRedcardView;

  private View tvCardView;

  private View tvTravelView;

  private View tvAddressView;

  private View tvConsultaionView;

  private View tvMytestView;

  private View tvAskDoctorView;

  private View tvInsuranceView;

  private View tvCircleView;

  private View tvCollectionView;

  private View tvFootView;

  private View tvPayAllView;

  private View tvPayPaidView;

  private View tvPayPostView;

  private View tvPayScaleView;

  private View tvPaySignView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", AppCompatTextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", AppCompatImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_balance, "method 'onViewClicked'");
    viewBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", AppCompatTextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", AppCompatTextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redcard, "method 'onViewClicked'");
    tvRedcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", AppCompatTextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel, "field 'tvTravel' and method 'onViewClicked'");
    target.tvTravel = Utils.castView(view, R.id.tv_travel, "field 'tvTravel'", AppCompatTextView.class);
    tvTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consultaion, "method 'onViewClicked'");
    tvConsultaionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mytest, "method 'onViewClicked'");
    tvMytestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_doctor, "method 'onViewClicked'");
    tvAskDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance, "field 'tvInsurance' and method 'onViewClicked'");
    target.tvInsurance = Utils.castView(view, R.id.tv_insurance, "field 'tvInsurance'", AppCompatTextView.class);
    tvInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle, "method 'onViewClicked'");
    tvCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foot, "field 'tvFoot' and method 'onViewClicked'");
    target.tvFoot = Utils.castView(view, R.id.tv_foot, "field 'tvFoot'", AppCompatTextView.class);
    tvFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_all, "method 'onViewClicked'");
    tvPayAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_paid, "field 'tvPayPaid' and method 'onViewClicked'");
    target.tvPayPaid = Utils.castView(view, R.id.tv_pay_paid, "field 'tvPayPaid'", AppCompatTextView.class);
    tvPayPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_post, "field 'tvPayPost' and method 'onViewClicked'");
    target.tvPayPost = Utils.castView(view, R.id.tv_pay_post, "field 'tvPayPost'", AppCompatTextView.class);
    tvPayPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_scale, "field 'tvPayScale' and method 'onViewClicked'");
    target.tvPayScale = Utils.castView(view, R.id.tv_pay_scale, "field 'tvPayScale'", AppCompatTextView.class);
    tvPayScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_sign, "field 'tvPaySign' and method 'onViewClicked'");
    target.tvPaySign = Utils.castView(view, R.id.tv_pay_sign, "field 'tvPaySign'", AppCompatTextView.class);
    tvPaySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", AppCompatTextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", AppCompatTextView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_mine, "field 'banner'", Banner.class);
    target.nsMine = Utils.findRequiredViewAsType(source, R.id.ns_mine, "field 'nsMine'", NestedScrollView.class);
    target.goneTop = Utils.findRequiredViewAsType(source, R.id.gone_top, "field 'goneTop'", LinearLayoutCompat.class);
    target.tvPaidNum = Utils.findRequiredViewAsType(source, R.id.tv_paid_num, "field 'tvPaidNum'", AppCompatTextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", AppCompatTextView.class);
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", AppCompatTextView.class);
    target.tvScaleNum = Utils.findRequiredViewAsType(source, R.id.tv_scale_num, "field 'tvScaleNum'", AppCompatTextView.class);
    target.smMine = Utils.findRequiredViewAsType(source, R.id.sm_mine, "field 'smMine'", SmartRefreshLayout.class);
    target.bannerMine = Utils.findRequiredViewAsType(source, R.id.bannerMine, "field 'bannerMine'", Banner.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetting = null;
    target.tvLogin = null;
    target.ivHead = null;
    target.tvLabel = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvBalance = null;
    target.rvLike = null;
    target.banner = null;
    target.nsMine = null;
    target.goneTop = null;
    target.tvPayPaid = null;
    target.tvPaidNum = null;
    target.tvPayPost = null;
    target.tvPostNum = null;
    target.tvPaySign = null;
    target.tvSignNum = null;
    target.tvPayScale = null;
    target.tvScaleNum = null;
    target.smMine = null;
    target.bannerMine = null;
    target.tvCard = null;
    target.tvTravel = null;
    target.tvAddress = null;
    target.tvInsurance = null;
    target.tvFoot = null;
    target.tvNotice = null;
    target.tvService = null;
    target.tvMessage = null;

    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    viewBalanceView.setOnClickListener(null);
    viewBalanceView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvRedcardView.setOnClickListener(null);
    tvRedcardView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    tvTravelView.setOnClickListener(null);
    tvTravelView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvConsultaionView.setOnClickListener(null);
    tvConsultaionView = null;
    tvMytestView.setOnClickListener(null);
    tvMytestView = null;
    tvAskDoctorView.setOnClickListener(null);
    tvAskDoctorView = null;
    tvInsuranceView.setOnClickListener(null);
    tvInsuranceView = null;
    tvCircleView.setOnClickListener(null);
    tvCircleView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvFootView.setOnClickListener(null);
    tvFootView = null;
    tvPayAllView.setOnClickListener(null);
    tvPayAllView = null;
    tvPayPaidView.setOnClickListener(null);
    tvPayPaidView = null;
    tvPayPostView.setOnClickListener(null);
    tvPayPostView = null;
    tvPayScaleView.setOnClickListener(null);
    tvPayScaleView = null;
    tvPaySignView.setOnClickListener(null);
    tvPaySignView = null;
  }
}
