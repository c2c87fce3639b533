// Generated code from Butter Knife. Do not modify!
package com.ixmenix.employeebenefitpurchase.module.mine;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects MineFragment's layout to its fields and clicks through Butter Knife. The constructor
 * looks up each required view in source, stores 29 of them on the fragment, and gives 25 of them a
 * debounced listener that forwards to the fragment's onViewClicked; unbind undoes both. Nine of
 * the clickable views have no fragment field, so the binding keeps its own reference to every
 * clicked view and uses those references, not the fragment's fields, to detach the listeners. The
 * constructor must run on the main thread after the views exist, and unbind may run only once.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, and unbind uses that null
   * to detect a second call.
   */
  private MineFragment target;

  /**
   * Each of the 25 view fields holds one view that received a click listener, so unbind can remove
   * that listener. They are separate from the fragment's fields because nine clickable views have
   * no field on the fragment, and because unbind has already nulled the fragment's fields by the
   * time it detaches listeners.
   */
  private View view7f0a061e;

  private View view7f0a061c;

  private View view7f0a01e4;

  private View view7f0a027d;

  private View view7f0a04af;

  private View view7f0a0621;

  private View view7f0a0623;

  private View view7f0a0625;

  private View view7f0a0627;

  private View view7f0a02c6;

  private View view7f0a062c;

  private View view7f0a01b3;

  private View view7f0a0631;

  private View view7f0a0632;

  private View view7f0a0633;

  private View view7f0a0635;

  private View view7f0a061d;

  private View view7f0a061f;

  private View view7f0a062b;

  private View view7f0a062e;

  private View view7f0a062f;

  private View view7f0a0630;

  private View view7f0a03ca;

  private View view7f0a062d;

  private View view7f0a0620;

  /**
   * Takes the fragment and the root of its inflated layout. Every lookup below is required, so a
   * layout missing any of these ids stops the constructor with an IllegalStateException, and the
   * fragment ends up partly bound.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view. Only the view7f0a... field assigned
    // right after each lookup keeps that view for unbind.
    View view;
    // findRequiredView throws IllegalStateException if the id is not under source. The quoted text
    // names the field and method so that error message can say what the binding needed.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an AppCompatImageView, so a
    // layout that changes the widget type fails here rather than at first use.
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", AppCompatImageView.class);
    view7f0a061e = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been handled and re-enabled, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 25 listeners call this same method with the tapped view. The fragment has to tell
        // the views apart by id, so a new clickable id here needs a matching branch there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
    view7f0a061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    view7f0a01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLabel is only a field and gets no listener. findRequiredViewAsType does the lookup and the
    // type check in one call.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    view7f0a027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", AppCompatTextView.class);
    view7f0a04af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are looked up for the fragment's own use and are not clickable through this
    // binding.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", AppCompatTextView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_mine, "field 'banner'", Banner.class);
    target.nsMine = Utils.findRequiredViewAsType(source, R.id.ns_mine, "field 'nsMine'", NestedScrollView.class);
    target.goneTop = Utils.findRequiredViewAsType(source, R.id.gone_top, "field 'goneTop'", LinearLayoutCompat.class);
    // Each clickable tvPay... view is paired with a count view bound just after it. Only the
    // tvPay... view gets a listener, so a tap that lands on a count view is not routed to
    // onViewClicked by this binding.
    view = Utils.findRequiredView(source, R.id.tv_pay_paid, "field 'tvPayPaid' and method 'onViewClicked'");
    target.tvPayPaid = Utils.castView(view, R.id.tv_pay_paid, "field 'tvPayPaid'", AppCompatTextView.class);
    view7f0a0621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaidNum = Utils.findRequiredViewAsType(source, R.id.tv_paid_num, "field 'tvPaidNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_post, "field 'tvPayPost' and method 'onViewClicked'");
    target.tvPayPost = Utils.castView(view, R.id.tv_pay_post, "field 'tvPayPost'", AppCompatTextView.class);
    view7f0a0623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_sign, "field 'tvPaySign' and method 'onViewClicked'");
    target.tvPaySign = Utils.castView(view, R.id.tv_pay_sign, "field 'tvPaySign'", AppCompatTextView.class);
    view7f0a0625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_scale, "field 'tvPayScale' and method 'onViewClicked'");
    target.tvPayScale = Utils.castView(view, R.id.tv_pay_scale, "field 'tvPayScale'", AppCompatTextView.class);
    view7f0a0627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScaleNum = Utils.findRequiredViewAsType(source, R.id.tv_scale_num, "field 'tvScaleNum'", AppCompatTextView.class);
    // smMine is the refresh container. Any pull-to-refresh handling on it is set up by the
    // fragment, not here.
    target.smMine = Utils.findRequiredViewAsType(source, R.id.sm_mine, "field 'smMine'", SmartRefreshLayout.class);
    // bannerMine and banner are bound to different ids, so the fragment holds two separate Banner
    // views.
    target.bannerMine = Utils.findRequiredViewAsType(source, R.id.bannerMine, "field 'bannerMine'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", AppCompatTextView.class);
    view7f0a02c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel, "field 'tvTravel' and method 'onViewClicked'");
    target.tvTravel = Utils.castView(view, R.id.tv_travel, "field 'tvTravel'", AppCompatTextView.class);
    view7f0a062c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    view7f0a01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance, "field 'tvInsurance' and method 'onViewClicked'");
    target.tvInsurance = Utils.castView(view, R.id.tv_insurance, "field 'tvInsurance'", AppCompatTextView.class);
    view7f0a0631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foot, "field 'tvFoot' and method 'onViewClicked'");
    target.tvFoot = Utils.castView(view, R.id.tv_foot, "field 'tvFoot'", AppCompatTextView.class);
    view7f0a0632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", AppCompatTextView.class);
    view7f0a0633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", AppCompatTextView.class);
    view7f0a0635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMessage is only a field. Its click, if any, is not wired here.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", AppCompatTextView.class);
    // From here on the views are bound for the click only. The fragment gets no field for them, so
    // the view7f0a... field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    view7f0a061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_balance, "method 'onViewClicked'");
    view7f0a061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redcard, "method 'onViewClicked'");
    view7f0a062b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consultaion, "method 'onViewClicked'");
    view7f0a062e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mytest, "method 'onViewClicked'");
    view7f0a062f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_doctor, "method 'onViewClicked'");
    view7f0a0630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle, "method 'onViewClicked'");
    view7f0a03ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    view7f0a062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. It, too, reaches the shared onViewClicked, so the fragment must also
    // check for tv_pay_all.
    view = Utils.findRequiredView(source, R.id.tv_pay_all, "method 'onViewClicked'");
    view7f0a0620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's views. A caller such as the fragment's view teardown must call it once
   * and must not touch the bound fields afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, rather than calling setOnClickListener
    // on views whose references were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the cleanup so that, even if a later step throws, another call still reports
    // the bindings as cleared.
    this.target = null;

    // Nulling all 29 fields lets the old view tree be collected while the fragment lives on, and
    // makes any later use of a field fail with a NullPointerException instead of touching a
    // detached view.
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

    // Each listener holds target, so a view still referenced elsewhere would otherwise keep the
    // fragment reachable and could still call onViewClicked after unbind. Removing the listener
    // first and then dropping the reference breaks both links.
    view7f0a061e.setOnClickListener(null);
    view7f0a061e = null;
    view7f0a061c.setOnClickListener(null);
    view7f0a061c = null;
    view7f0a01e4.setOnClickListener(null);
    view7f0a01e4 = null;
    view7f0a027d.setOnClickListener(null);
    view7f0a027d = null;
    view7f0a04af.setOnClickListener(null);
    view7f0a04af = null;
    view7f0a0621.setOnClickListener(null);
    view7f0a0621 = null;
    view7f0a0623.setOnClickListener(null);
    view7f0a0623 = null;
    view7f0a0625.setOnClickListener(null);
    view7f0a0625 = null;
    view7f0a0627.setOnClickListener(null);
    view7f0a0627 = null;
    view7f0a02c6.setOnClickListener(null);
    view7f0a02c6 = null;
    view7f0a062c.setOnClickListener(null);
    view7f0a062c = null;
    view7f0a01b3.setOnClickListener(null);
    view7f0a01b3 = null;
    view7f0a0631.setOnClickListener(null);
    view7f0a0631 = null;
    view7f0a0632.setOnClickListener(null);
    view7f0a0632 = null;
    view7f0a0633.setOnClickListener(null);
    view7f0a0633 = null;
    view7f0a0635.setOnClickListener(null);
    view7f0a0635 = null;
    // These nine views have no fragment field, so these references are the only way to remove
    // their listeners.
    view7f0a061d.setOnClickListener(null);
    view7f0a061d = null;
    view7f0a061f.setOnClickListener(null);
    view7f0a061f = null;
    view7f0a062b.setOnClickListener(null);
    view7f0a062b = null;
    view7f0a062e.setOnClickListener(null);
    view7f0a062e = null;
    view7f0a062f.setOnClickListener(null);
    view7f0a062f = null;
    view7f0a0630.setOnClickListener(null);
    view7f0a0630 = null;
    view7f0a03ca.setOnClickListener(null);
    view7f0a03ca = null;
    view7f0a062d.setOnClickListener(null);
    view7f0a062d = null;
    view7f0a0620.setOnClickListener(null);
    view7f0a0620 = null;
  }
}
