/*
 * Bottom-sheet picker for a courier company, using a list supplied at construction. initView binds
 * the list, close and confirm views, loads the list into the adapter and records the position of
 * the tapped row. Confirm passes the item at that position to the registered ExpressInterface and
 * closes. Until a row is tapped the position stays -1, and confirm then only shows a toast.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.slipnumber;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ExpressAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ExpressBean;
import com.ixmenix.employeebenefitpurchase.view.BottomDialog;

import java.util.List;

public class ExpressDialogFragment extends BottomDialog {
    private TextView tvSure;
    private RecyclerView rvList;
    private ImageView ivClose;
    /**
     * Starts empty; the constructor's list is loaded into it in initView.
     */
    private ExpressAdapter expressAdapter = new ExpressAdapter(null);
    /**
     * Index into the adapter's data, or -1 while no row has been picked.
     */
    private int mCurrentPosition = -1;
    private List<ExpressBean> dataList;
    private int status;

    public ExpressDialogFragment(Context context, List<ExpressBean> dataList) {
        super(context, true);
        this.dataList = dataList;
    }

    public interface ExpressInterface {
        void express(ExpressBean expressBean);
    }

    private ExpressInterface expressInterface;

    @Override
    protected void initView(View view) {
        tvSure = view.findViewById(R.id.tvSure);
        rvList = view.findViewById(R.id.rvList);
        ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(view1 -> dialog.dismiss());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(expressAdapter);
        // The dialog closes only when a callback is registered; without one, confirm does nothing
        // visible.
        tvSure.setOnClickListener(view1 -> {
            if (mCurrentPosition == -1) {
                ToastUtils.showToast("请选择物流");
                return;
            }
            ExpressBean expressBean = expressAdapter.getData().get(mCurrentPosition);
            if (expressInterface != null) {
                expressInterface.express(expressBean);
                dialog.dismiss();
            }
        });
        //设置原始数据
        expressAdapter.setNewData(dataList);
        //设置事件监听
        expressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentPosition = position;
                expressAdapter.setPosition(position);
            }
        });

    }

    public void setExpressInterface(ExpressInterface expressInterface) {
        this.expressInterface = expressInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_express;
    }
}
