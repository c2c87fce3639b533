/*
 * Lets the user pick a province, then a city, then a county from lists loaded through
 * AreaPresenter, and reports the picked ids and names through OnAreaInterface. Starting values
 * come from the getInstance arguments, so an existing choice reopens at its city or county list.
 * Each tap in the list advances one level and requests the next list, while the province and city
 * headers step back. When a county is picked, or a requested list comes back empty, the callback
 * fires and the dialog dismisses itself. The fragment also acts as the presenter's view, showing a
 * loading dialog and collecting subscriptions that onDestroy disposes.
 */
package com.ixmenix.employeebenefitpurchase.module.address;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.LoadingUtils;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.AreaAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AreaBean;
import com.ixmenix.employeebenefitpurchase.util.CityPinyin;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class AddressDialogFragment extends DialogFragment implements AreaContract.IView {

    private AppCompatTextView tvProvince;
    private AppCompatTextView tvCity;
    private AppCompatTextView tvArea;
    private AppCompatTextView tvTitle;
    private RecyclerView rvAddress;
    private Dialog mDialog;
    private AreaPresenter areaPresenter;
    private AreaAdapter areaAdapter;
    private Group group;

    /**
     * Ids of 0 or less count as not chosen; initView and the header taps test them that way.
     */
    private int provinceId;
    private int cityId;
    private int areaId;
    private String provinceStr;
    private String cityStr;
    private String areaStr;
    private int level;
    protected CompositeDisposable mCompositeDisposable;

    /**
     * The values go into the fragment's arguments Bundle, which onCreate reads back, so they
     * survive the fragment being recreated.
     */
    public static AddressDialogFragment getInstance(int provinceId, String provinceStr, int cityId, String cityStr, int areaId, String areaStr) {
        AddressDialogFragment fragment = new AddressDialogFragment();
        Bundle args = new Bundle();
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            provinceId = getArguments().getInt("provinceId");
            provinceStr = getArguments().getString("provinceStr");
            cityId = getArguments().getInt("cityId");
            cityStr = getArguments().getString("cityStr");
            areaId = getArguments().getInt("areaId");
            areaStr = getArguments().getString("areaStr");
        }
        // The presenter is attached here, before onCreateDialog calls initView, which issues the
        // first list request.
        areaPresenter = new AreaPresenter();
        areaPresenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The picker view is built only while a context is attached; otherwise the default dialog
        // is returned without it.
        if (getContext() != null && isAdded()) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.optiondialog);
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_address, null);
            mView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            initView(mView);
            mBuilder.setView(mView);
            return mBuilder.create();
        } else {
            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() already exists here because onCreateDialog runs first. The window is pinned
        // to the bottom at full width and 70% of screen height, e.g. 1400 px on a 2000 px screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        window.setAttributes(layoutParams);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: detach the presenter, dispose pending requests, then hide the loading
        // dialog.
        if (areaPresenter != null) {
            areaPresenter.detachView();
        }
        unSubscribe();
        closeDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView(View view) {
        AppCompatImageView ivClose = view.findViewById(R.id.iv_close);
        tvProvince = view.findViewById(R.id.tv_province);
        tvCity = view.findViewById(R.id.tv_city);
        tvArea = view.findViewById(R.id.tv_area);
        group = view.findViewById(R.id.group);
        tvTitle = view.findViewById(R.id.tv_title);
        rvAddress = view.findViewById(R.id.rv_address);
        areaAdapter = new AreaAdapter(getContext());
        // On reopening with a county already chosen, the list under cityId is loaded with adapter
        // level 2. Otherwise the list under provinceId is loaded and the city header is
        // highlighted.
        if (provinceId > 0) {
            group.setVisibility(View.VISIBLE);
            tvProvince.setText(provinceStr);
            if (cityId > 0) {
                String city = "-" + cityStr;
                tvCity.setText(city);
                areaAdapter.setLevel(1);
            }
            if (areaId > 0) {
                String area = "-" + areaStr;
                tvArea.setText(area);
                tvArea.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
                areaAdapter.setLevel(2);
                areaPresenter.getAreaList(cityId);
            } else {
                tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
                areaPresenter.getAreaList(provinceId);
            }
        } else {
            // With nothing chosen, id 0 requests the top-level list and the header row stays
            // hidden.
            areaPresenter.getAreaList(0);
            group.setVisibility(View.GONE);
        }
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reports the tapped item's level. Level 1 stores a province and loads its
        // cities, level 2 stores a city and loads its counties, and level 3 stores the county and
        // completes the pick.
        areaAdapter.setAreaInterface(new AreaAdapter.AreaInterface() {
            @Override
            public void getArea(int id, String name, int level) {
                switch (level) {
                    case 1:
                        provinceId = id;
                        provinceStr = name;
                        // Clearing cityId makes the city header ignore taps until a city of the
                        // new province is picked.
                        cityId = 0;
                        cityStr = "";
                        areaPresenter.getAreaList(id);
                        tvProvince.setText(provinceStr);
                        tvCity.setText("-请选择城市");
                        tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.color_101010));
                        tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
                        tvArea.setText("");
                        group.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        cityId = id;
                        cityStr = name;
                        areaPresenter.getAreaList(id);
                        tvCity.setText("-" + cityStr);
                        tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_101010));
                        tvArea.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
                        tvArea.setText("-请选择县/区");
                        break;
                    case 3:
                        areaId = id;
                        areaStr = name;
                        tvArea.setText(areaStr);
                        // The callback and the dismiss both happen only when a listener is set;
                        // without one the dialog stays open after a county is picked.
                        if (onAreaInterface != null) {
                            String address = provinceStr + "-" + cityStr + "-" + areaStr;
                            onAreaInterface.onArea(provinceId, cityId, areaId, provinceStr, cityStr, areaStr, address);
                            dismiss();
                        }
                        break;
                }
            }
        });

        rvAddress.setAdapter(areaAdapter);
        tvProvince.setOnClickListener(v -> {
            // Before any province is picked there is nothing to step back to. Otherwise the
            // province list is reloaded and the city and county labels are cleared.
            if (provinceId == 0) return;
            areaAdapter.setLevel(0);
            areaPresenter.getAreaList(0);
            tvProvince.setText(provinceStr);
            tvProvince.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
            tvCity.setText("");
            tvArea.setText("");
        });
        tvCity.setOnClickListener(v -> {
            // Steps back to the city list of the current province; ignored until a city has been
            // picked.
            if (cityId == 0) return;
            areaAdapter.setLevel(1);
            areaPresenter.getAreaList(provinceId);
            tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4329));
            tvArea.setText("");
        });
    }

    // Groups the areas by the first pinyin letter of their names, in alphabetical order.
    private List<AreaBean> initData(List<AreaBean> list, int level) {
        List<AreaBean> exampleBeanList = new ArrayList<>();

        // TreeMap keeps its keys sorted, so walking keySet yields the groups alphabetically, e.g.
        // items keyed B, A, B come out as A, B, B.
        TreeMap<String, List<AreaBean>> treeMap = new TreeMap<>();
        CityPinyin cityPinyin = new CityPinyin(getContext());
        for (AreaBean city : list) {
            String first = cityPinyin.getFirst(city.getAreaName());
            // Later items of an existing group get only the level. The letter is set through
            // setLatter on the first item of each group, in the else branch.
            if (treeMap.containsKey(first)) {
                List<AreaBean> areaBeans = treeMap.get(first);
                if (areaBeans == null) {
                    areaBeans = new ArrayList<>();
                }
                city.setLevel(level);
                areaBeans.add(city);
                treeMap.put(first, areaBeans);
            } else {
                List<AreaBean> areaBeans = new ArrayList<>();
                city.setLatter(first);
                city.setLevel(level);
                areaBeans.add(city);
                treeMap.put(first, areaBeans);
            }
        }
        Set<String> set = treeMap.keySet();
        for (String key : set) {
            if (treeMap.get(key) != null) {
                exampleBeanList.addAll(treeMap.get(key));
            }
        }
        return exampleBeanList;
    }

    @Override
    public void showAreaList(List<AreaBean> list) {
        // Any answer hides the loading dialog first.
        closeDialog();
        // A null or empty list ends the pick at the current level. The callback gets area id -1
        // and the address "province-city", e.g. "A-B".
        if (list == null || list.isEmpty()) {
            if (onAreaInterface != null) {
                String address = provinceStr + "-" + cityStr;
                onAreaInterface.onArea(provinceId, cityId, -1, provinceStr, cityStr, ",", address);
                dismiss();
            }
        } else {
            areaAdapter.setDataList(initData(list, level));
        }
    }

    @Override
    public void showLoading() {
        // The loading dialog is created once and reused, and showing it is skipped while it is
        // already visible.
        if (mDialog == null) {
            mDialog = LoadingUtils.createLoadingDialog(getContext(), false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    protected void closeDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    @Override
    public void hideSoftInput() {

    }

    @Override
    public void showSoftInput() {

    }

    @Override
    public void restart() {

    }

    @Override
    public void showError() {
        // Each error callback only hides the loading dialog, and the list keeps its previous
        // content.
        closeDialog();
    }

    @Override
    public void showNetWorkError() {
        closeDialog();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void addSubscribe(Disposable subscription) {
        // Created lazily so a new one is built after unSubscribe has set the field to null.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    public void unSubscribe() {
        // A disposed CompositeDisposable disposes anything added to it afterwards. Setting the
        // field to null lets the next addSubscribe start a fresh one.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    @Override
    public void onDataError(boolean status) {
        closeDialog();
    }

    @Override
    public void onCustomError(String msg) {
        closeDialog();
    }


    @Override
    public void showEmptyData() {
    }

    @Override
    public void showContent() {
    }

    /**
     * Receives the final selection. areaId is -1 when the selected level had no further list, and
     * address joins the names with "-".
     */
    public interface OnAreaInterface {
        void onArea(int provinceId, int cityId, int areaId, String provinceStr, String cityStr, String areaStr, String address);
    }

    private OnAreaInterface onAreaInterface;

    public void setOnAreaInterface(OnAreaInterface onAreaInterface) {
        this.onAreaInterface = onAreaInterface;
    }
}
