/*
 * Shows the user's shipping addresses in a pull-to-refresh list and either just displays them or
 * hands a tapped address back to the caller, depending on the "type" bundle value. initView reads
 * the mode and sets up the adapter, initEvent makes a pull trigger loadData, and loadData asks the
 * presenter, which replies through showAddressList. Each non-empty reply also records the default
 * address, or its absence, in UserManager. A RESULT_OK from a launched screen reloads the list.
 */
package com.ixmenix.employeebenefitpurchase.module.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.AddressListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AddressListActivity extends BaseMvpActivity<AddressPresenter>
    implements
    AddressContract.IView {
  @BindView(R.id.top_view)
  BaseTopView topView;
  @BindView(R.id.rv_address)
  RecyclerView rvAddress;
  @BindView(R.id.tv_add)
  AppCompatTextView tvAdd;
  @BindView(R.id.sm_address)
  SmartRefreshLayout smAddress;
  @BindView(R.id.iv_empty)
  AppCompatImageView ivEmpty;
  @BindView(R.id.tv_empty)
  AppCompatTextView tvEmpty;
  private AddressListAdapter addressListAdapter;
  /**
   * Any value other than 0 makes an item tap return that address and close this screen.
   */
  private int type = 0;//0 正常逻辑  1返回数据

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void initView(Bundle savedInstanceState) {
    // With no bundle extra the screen stays in display-only mode 0.
    if (mBundleExtra != null) {
      type = mBundleExtra.getInt("type");
    }
    rvAddress.setLayoutManager(new LinearLayoutManager(this));
    addressListAdapter = new AddressListAdapter(this);
    rvAddress.setAdapter(addressListAdapter);
  }

  @Override protected void initEvent() {
    // Only pull-down refresh is used because the whole list arrives in one request.
    smAddress.setEnableLoadMore(false);
    smAddress.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        //刷新
        loadData();
      }
    });
  }

  @Override protected void loadData() {
    mPresenter.getAddressList();
  }

  @Override protected AddressPresenter createPresenter() {
    return new AddressPresenter();
  }

  @Override protected int contentResId() {
    return R.layout.activity_address_list;
  }

  @Override protected View loadingStatusView() {
    return null;
  }

  /**
   * Starts AddressActivity with request code 101; onActivityResult reloads the list when that
   * screen returns RESULT_OK.
   */
  @OnClick(R.id.tv_add) public void onViewClicked() {
    startActivity(AddressActivity.class, 101);
  }

  @Override public void showAddressList(List<AddressBean> addressBeanList) {
    // The refresh indicator is stopped first so it ends on the null, empty and filled paths alike.
    smAddress.finishRefresh();
    // A null list gets the same empty-state views as an empty one, and neither case changes the
    // address stored in UserManager.
    if (addressBeanList == null) {
      tvEmpty.setVisibility(View.VISIBLE);
      ivEmpty.setVisibility(View.VISIBLE);
      rvAddress.setVisibility(View.GONE);
      return;
    }
    if (addressBeanList.isEmpty()) {
      tvEmpty.setVisibility(View.VISIBLE);
      ivEmpty.setVisibility(View.VISIBLE);
      rvAddress.setVisibility(View.GONE);
    } else {
      tvEmpty.setVisibility(View.GONE);
      ivEmpty.setVisibility(View.GONE);
      rvAddress.setVisibility(View.VISIBLE);
      addressListAdapter.setDataList(addressBeanList);
      // The listener is set again on each load, and it reads the current value of type when an
      // item is tapped.
      addressListAdapter.setOnAddressInterface(new AddressListAdapter.OnAddressInterface() {
        @Override public void onItem(AddressBean addressBean) {
          if (type == 0) return;
          Intent intent = new Intent();
          intent.putExtra("bean", addressBean);
          setResult(RESULT_OK, intent);
          finish();
        }
      });
      //有无默认
      for (int i = 0; i < addressBeanList.size(); i++) {
        AddressBean addressBean = addressBeanList.get(i);
        if (addressBean == null) continue;
        if (addressBean.getDefaultStatus() == 1) {
          UserManager.getInstance().editShipAddressId(addressBean.getId());
          // Joins the province, city and region with commas and uses "" for a missing part; for
          // example "A", null and "C" become "A,,C".
          String address = (TextUtils.isEmpty(addressBean.getProvinceName()) ? ""
              : addressBean.getProvinceName())
              + ","
              + (TextUtils.isEmpty(addressBean.getCityName()) ? "" : addressBean.getCityName())
              + ","
              + (TextUtils.isEmpty(addressBean.getRegionName()) ? "" : addressBean.getRegionName());
          UserManager.getInstance().editShipAddress(address);
          UserManager.getInstance().editReqShipFinished(true);
          return;
        }
      }
      // With no default in the list, the id is set to -1 and the address to null, and the request
      // is still marked finished.
      UserManager.getInstance().editShipAddressId(-1);
      UserManager.getInstance().editShipAddress(null);
      UserManager.getInstance().editReqShipFinished(true);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any RESULT_OK reloads the list, whatever the request code was.
    switch (resultCode) {
      case RESULT_OK:
        mPresenter.getAddressList();
        break;
    }
  }

  /**
   * This screen only lists addresses, so it does nothing with the detail, edit, add and delete
   * callbacks.
   */
  @Override public void showAddressDetail(AddressBean addressBean) {

  }

  @Override public void showEdit() {

  }

  @Override public void showAdd() {

  }

  @Override public void showDelete() {

  }
}
