/*
 * Courier picker with the same behaviour as ExpressDialogFragment, but built on XPopup's
 * BottomPopupView and fed through setDate rather than the constructor. onCreate binds the views
 * from pop_express and wires close and confirm. setDate loads the list and registers the
 * row-selection listener. Confirm hands the item at the chosen position to ExpressInterface and
 * dismisses, or shows a toast if no row has been picked yet.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.slipnumber;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ExpressAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ExpressBean;

import java.util.List;

public class ExpressPop extends BottomPopupView {
    private TextView tvSure;
    private RecyclerView rvList;
    private ImageView ivClose;
    /**
     * Created when the field is initialized, so setDate can fill it before or after onCreate binds
     * the RecyclerView.
     */
    private ExpressAdapter expressAdapter = new ExpressAdapter(null);
    /**
     * -1 means no row has been picked; confirm checks for this before reading the adapter data.
     */
    private int mCurrentPosition = -1;

    public ExpressPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSure = findViewById(R.id.tvSure);
        rvList = findViewById(R.id.rvList);
        ivClose = findViewById(R.id.ivClose);
        // dismiss() is the popup's own method, unlike the dialog variant, which closes a held
        // dialog field.
        ivClose.setOnClickListener(view -> dismiss());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(expressAdapter);
        tvSure.setOnClickListener(view -> {
            if (mCurrentPosition == -1) {
                ToastUtils.showToast("请选择物流");
                return;
            }
            ExpressBean expressBean = expressAdapter.getData().get(mCurrentPosition);
            if (expressInterface != null) {
                expressInterface.express(expressBean);
                dismiss();
            }
        });
    }

    /**
     * Each call replaces the adapter data and registers the selection listener again.
     */
    public void setDate(List<ExpressBean> list) {
        //设置原始数据
        expressAdapter.setNewData(list);
        //设置事件监听
        expressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentPosition = position;
                // Keeps the popup's index and the adapter's position in step, so confirm reads the
                // same row the adapter was told about.
                expressAdapter.setPosition(position);
            }
        });
    }

    public interface ExpressInterface {
        void express(ExpressBean expressBean);
    }

    private ExpressInterface expressInterface;

    /**
     * With no interface set, confirm neither reports the choice nor dismisses the popup.
     */
    public void setExpressInterface(ExpressInterface expressInterface) {
        this.expressInterface = expressInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_express;
    }
}
