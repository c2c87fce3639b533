/*
 * Shows a bottom sheet for choosing a delivery location, either from the user's saved addresses or
 * by stepping down through province, city and district lists. The presenter is created and
 * attached in onCreate, and the view is built in onCreateDialog, which loads saved addresses
 * first. The other button switches to the region picker. Each tap on a region sets that level's id
 * and name, then asks the presenter for the children of that region. The final choice goes to
 * OnAreaInterface and the dialog closes, either when a district is tapped or when a region turns
 * out to have no children.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.LoadingUtils;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.AreaAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.GoodsAddressListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AreaBean;
import com.ixmenix.employeebenefitpurchase.util.CityPinyin;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class GoodsDetailAddressDialogFragment extends DialogFragment implements GoodsAddressContract.IView{
    private Dialog mDialog;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvProvince;
    private AppCompatTextView tvCity;
    private AppCompatTextView tvArea;
    private Group group;
    private GoodsAddressPresenter areaPresenter;
    private AreaAdapter areaAdapter;
    private GoodsAddressListAdapter goodsAddressListAdapter;
    private RecyclerView rvAddress;
    private RecyclerView rvMyAddress;
    private CompositeDisposable mCompositeDisposable;
    private ConstraintLayout clArea,clAddress;
    private AppCompatTextView btnOther,tvEmpty;
    /**
     * Passed to initData and stored on each region bean; no code in this class assigns it.
     */
    private int level;
    //选中的省市区ID
    private int provinceId;
    private String provinceStr;
    private int cityId;
    private String cityStr;
    private int areaId;
    private String areaStr;
    /**
     * The id of the currently selected saved address, matched against the loaded list to preselect
     * a row.
     */
    private int addressId;
    //回调
    private OnAreaInterface onAreaInterface;

    public GoodsDetailAddressDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments Bundle so that Android can restore them when it re-creates the
     * fragment; onCreate reads them back into the fields.
     */
    public static GoodsDetailAddressDialogFragment getInstance(int addressId,int provinceId, String provinceStr,
                                                               int cityId, String cityStr, int areaId,
                                                               String areaStr) {
        GoodsDetailAddressDialogFragment fragment = new GoodsDetailAddressDialogFragment();
        Bundle args = new Bundle();
        args.putInt("addressId", addressId);
        args.putInt("provinceId", provinceId);
        args.putInt("cityId", cityId);
        args.putInt("areaId", areaId);
        args.putString("provinceStr", provinceStr);
        args.putString("cityStr", cityStr);
        args.putString("areaStr", areaStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, the ids stay 0 and the names stay null, so the picker starts
        // at the province level.
        if (getArguments() != null) {
            addressId = getArguments().getInt("addressId");
            provinceId = getArguments().getInt("provinceId");
            provinceStr = getArguments().getString("provinceStr");
            cityId = getArguments().getInt("cityId");
            cityStr = getArguments().getString("cityStr");
            areaId = getArguments().getInt("areaId");
            areaStr = getArguments().getString("areaStr");
        }
        areaPresenter = new GoodsAddressPresenter();
        // The view is attached here, before onCreateDialog calls initView, because initView
        // already asks the presenter for the address list.
        areaPresenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // If the fragment has no context, the default empty dialog from the superclass is used
        // instead of the address layout.
        if (getContext() != null && isAdded()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.optiondialog);
            //可以设置显示的View
            View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_goods_address, null);
            //这一步很重要，设置背景为透明色，否则你的布局充其量也就一个正常布局的样子，谈不上弹窗
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            initView(view);
            builder.setView(view);

            return builder.create();
        }
        return super.onCreateDialog(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is not null here because DialogFragment builds the dialog before the view.
        // The window is pinned to the bottom at full width and 70% of the screen height; a 2000 px
        // screen gives 1400 px.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = (int) (ScreenUtils.getScreenHeight() * .7);
        window.setAttributes(wl);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView(View v) {
        clArea = v.findViewById(R.id.cl_area);
        clAddress = v.findViewById(R.id.cl_address);
        AppCompatImageView ivNewClose = v.findViewById(R.id.iv_new_close);
        rvMyAddress = v.findViewById(R.id.rv_my_address);
        tvEmpty = v.findViewById(R.id.tv_empty);
        btnOther = v.findViewById(R.id.btn_other);
        AppCompatImageView ivClose = v.findViewById(R.id.iv_close);
        tvProvince = v.findViewById(R.id.tv_province);
        tvCity = v.findViewById(R.id.tv_city);
        tvArea = v.findViewById(R.id.tv_area);
        group = v.findViewById(R.id.group);
        tvTitle = v.findViewById(R.id.tv_title);
        rvAddress = v.findViewById(R.id.rv_address);

        areaAdapter = new AreaAdapter(getContext());
        goodsAddressListAdapter = new GoodsAddressListAdapter(getContext());
        rvMyAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMyAddress.setAdapter(goodsAddressListAdapter);

        // Saved addresses are requested at once, so they are what the user sees first; the region
        // picker is only shown by btnOther through getArea.
        areaPresenter.getAddressList();

        ivClose.setOnClickListener(v12 -> {
            dismiss();
        });

        ivNewClose.setOnClickListener(v12 -> dismiss());

        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        areaAdapter.setAreaInterface(new AreaAdapter.AreaInterface() {
            @Override
            public void getArea(int id, String text, int level) {
                // The adapter reports the level of the tapped item. Levels 1 and 2 store the
                // choice and load its children. Level 3 completes the selection.
                switch (level) {
                    case 1:
                        provinceId = id;
                        provinceStr = text;
                        // Choosing a province clears the city, so an old city name is never paired
                        // with the new province.
                        cityId = 0;
                        cityStr = "";
                        areaPresenter.getAreaList(id);
                        tvProvince.setText(provinceStr);
                        tvCity.setText("-请选择城市");
                        tvProvince.setTextColor(ContextCompat.getColor(getContext(),R.color.color_101010));
                        tvCity.setTextColor(ContextCompat.getColor(getContext(),R.color.color_FF4329));
                        tvArea.setText("");
                        group.setVisibility(View.VISIBLE);

                        break;
                    case 2:
                        cityId = id;
                        cityStr = text;
                        areaPresenter.getAreaList(id);
                        tvCity.setText("-" + cityStr);
                        tvCity.setTextColor(ContextCompat.getColor(getContext(),R.color.color_101010));
                        tvArea.setTextColor(ContextCompat.getColor(getContext(),R.color.color_FF4329));
                        tvArea.setText("-请选择县/区");
                        break;
                    case 3:
                        areaId = id;
                        areaStr = text;
                        tvArea.setText(areaStr);
                        String areaName = provinceStr + cityStr + areaStr;
                        if (onAreaInterface != null) {
                            // addressId -1 marks a result picked from regions rather than a saved
                            // address. The dialog is dismissed only when a listener is set.
                            onAreaInterface.onArea(-1,provinceId, cityId, areaId, provinceStr, cityStr, areaStr, areaName);
                            dismiss();
                        }
                        break;

                }
            }
        });
        rvAddress.setAdapter(areaAdapter);

        tvProvince.setOnClickListener(v1 -> {
            //如果等于0 说明还没有进行选择，则不继续执行
            if (provinceId == 0) return;
            areaAdapter.setLevel(0);
            areaPresenter.getAreaList(0);
            tvProvince.setText(provinceStr);
            tvProvince.setTextColor(ContextCompat.getColor(getContext(),R.color.color_FF4329));
            tvCity.setText("");
            tvArea.setText("");

        });
        tvCity.setOnClickListener(v1 -> {
            // Returns to the city list of the current province; this only works once a city has
            // been chosen.
            if (cityId == 0) return;
            areaAdapter.setLevel(1);
            areaPresenter.getAreaList(provinceId);
            tvCity.setTextColor(ContextCompat.getColor(getContext(),R.color.color_FF4329));
            tvArea.setText("");
        });
        btnOther.setOnClickListener(v1 -> {
            getArea();
        });
    }

    //请求省市区
    private void getArea() {
        // Restores the earlier selection when switching to region mode. With a district chosen,
        // that city's districts are loaded at level 2. Otherwise the province's cities are loaded.
        // For example, provinceId 5 and areaId 0 give getAreaList(5) with the city label
        // highlighted.
        clAddress.setVisibility(View.GONE);
        clArea.setVisibility(View.VISIBLE);
        if (provinceId > 0) {
            group.setVisibility(View.VISIBLE);
            tvProvince.setText(provinceStr);
            if (cityId > 0) {
                tvCity.setText("-" + cityStr);
                areaAdapter.setLevel(1);
            }
            if (areaId > 0) {
                tvArea.setText("-" + areaStr);
                tvArea.setTextColor(ContextCompat.getColor(getContext(),R.color.color_FF4329));
                areaAdapter.setLevel(2);
                areaPresenter.getAreaList(cityId);

            } else {
                tvCity.setTextColor(ContextCompat.getColor(getContext(),R.color.color_FF4329));
                areaPresenter.getAreaList(provinceId);
            }
        } else {
            // No province yet, so the top level is loaded and the breadcrumb group stays hidden.
            areaPresenter.getAreaList(0);
            group.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAreaList(List<AreaBean> areaBeans) {
        // Every region response hides the loading dialog before the list is used.
        closeDialog();
        // An empty or null child list means the chosen region has no lower level, so the province
        // and city are reported as final with districtId -1 and "," as the district text.
        if (areaBeans == null || areaBeans.isEmpty()) {
            if (onAreaInterface != null) {
                String areaName = provinceStr + cityStr;
                onAreaInterface.onArea(-1,provinceId, cityId, -1, provinceStr, cityStr, ",", areaName);
                dismiss();
            }
        } else {
            areaAdapter.setDataList(initData(areaBeans, level));
        }
    }

    @Override
    public void showAddressList(List<AddressBean> addressBeans) {
        // With no saved addresses, the empty message replaces the list, and the return skips
        // setting up the adapter.
        if (addressBeans == null || addressBeans.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvMyAddress.setVisibility(View.GONE);
            return;
        }
        tvEmpty.setVisibility(View.GONE);
        rvMyAddress.setVisibility(View.VISIBLE);

        int pos = -1;
        // The first address whose id equals addressId is preselected; if none matches, pos stays
        // -1.
        for (int i = 0; i < addressBeans.size(); i++) {
            if (addressId == addressBeans.get(i).getId()) {
                pos = i;
                break;
            }
        }
        goodsAddressListAdapter.setSelectPos(pos);
        goodsAddressListAdapter.setDataList(addressBeans);
        goodsAddressListAdapter.setOnAddressInterface(new GoodsAddressListAdapter.OnAddressInterface() {
            @Override
            public void onItem(AddressBean addressBean) {
                String areaName = addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getRegionName();
                // Results from a saved address carry its id, with -1 for all three region ids;
                // only the names come from the bean.
                onAreaInterface.onArea(addressBean.getId(),-1, -1, -1, addressBean.getProvinceName(), addressBean.getCityName(),  addressBean.getRegionName(), areaName);
                dismiss();
            }
        });
    }

    /**
     * Groups the regions by the first letter that CityPinyin.getFirst returns for each name. The
     * TreeMap sorts the groups by letter, and order within a group follows the input. Only the
     * first bean of each group gets setLatter. For example, input B1, A1, B2 comes out as A1, B1,
     * B2, with letters on A1 and B1 only.
     */
    private List<AreaBean> initData(List<AreaBean> areaBeans, int level) {
        List<AreaBean> list = new ArrayList<>();
        Map<String, List<AreaBean>> mapList = new TreeMap<>();
        CityPinyin cityPinyin = new CityPinyin(getContext());
        for (AreaBean bean : areaBeans) {
            String first = cityPinyin.getFirst(bean.getAreaName());
            if (mapList.containsKey(first)) {
                List<AreaBean> stringList = mapList.get(first);
                if (stringList == null) {
                    stringList = new ArrayList<>();
                }
                bean.setLevel(level);
                stringList.add(bean);
                mapList.put(first, stringList);
            } else {
                List<AreaBean> stringList = new ArrayList<>();
                bean.setLatter(first);
                bean.setLevel(level);
                stringList.add(bean);
                mapList.put(first, stringList);
            }
        }
        Set<String> name = mapList.keySet();
        for (String key : name) {
            if (mapList.get(key) != null) {
                list.addAll(mapList.get(key));
            }
        }
        return list;
    }

    @Override
    public void showLoading() {
        // The loading dialog is created once and reused. showAreaList and the error callbacks hide
        // it through closeDialog.
        if (mDialog == null) {
            mDialog = LoadingUtils.createLoadingDialog(getContext(), false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void hideSoftInput() {

    }

    @Override
    public void addSubscribe(Disposable disposable) {
        // Created on first use, so that a new set is started after unSubscribe has set this field
        // to null.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(disposable);
    }

    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            // Disposes every subscription added so far. Setting the field to null makes a later
            // addSubscribe start a fresh set.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }

    }

    @Override
    public void restart() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmptyData() {

    }

    @Override
    public void showNetWorkError() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showSoftInput() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, the presenter is detached, pending subscriptions are disposed and any
        // loading dialog still showing is closed.
        if (areaPresenter != null)
            areaPresenter.detachView();
        unSubscribe();
        closeDialog();
    }

    protected void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDataError(boolean isCanceled) {
        closeDialog();
    }

    @Override
    public void onCustomError(String error) {
        closeDialog();
    }

    public void setOnAreaInterface(OnAreaInterface onAreaInterface) {
        this.onAreaInterface = onAreaInterface;
    }

    public interface OnAreaInterface {
        /**
         * addressId is -1 for a region choice; the three region ids are -1 for a saved address.
         * districtId is -1 when the city has no districts.
         */
        void onArea(int addressId,int provinceId, int cityId, int districtId, String provinceStr, String cityStr, String areaStr, String areaName);
    }
}
