/*
 * A bottom popup lists oil price entries in a four-column grid and reports the picked one. The
 * list comes from the constructor, and the selected index may be set before or after the popup is
 * built: before, it is kept in position and applied in onCreate(); after, it goes straight to the
 * adapter. A click reports the entry's oil name and index to the listener, marks it selected, and
 * closes the popup.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OilPriceEntity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.detail.adapter.OilNumAdapter;

import java.util.List;

public class OilPop extends BottomPopupView {
    private RecyclerView recyclerViewOil;
    private OilNumAdapter numAdapter = new OilNumAdapter(null);
    private List<OilPriceEntity> mList;
    private int position;

    private oilNumInterface oilNumInterface;


    public OilPop(Context context, List<OilPriceEntity> list) {
        super(context);
        mList = list;
    }

    public void setPhotoInterface(OilPop.oilNumInterface oilNumInterface) {
        this.oilNumInterface = oilNumInterface;
    }

    public interface oilNumInterface {
        void oilNum(String oilName, int pos);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_oil_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerViewOil = findViewById(R.id.recyclerViewOil);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerViewOil.setLayoutManager(layoutManager);
        recyclerViewOil.setAdapter(numAdapter);
        numAdapter.setNewData(mList);
        numAdapter.setPosition(position);
        numAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                if (oilNumInterface != null) {
                    oilNumInterface.oilNum(numAdapter.getData().get(pos).getOilName(), pos);
                    // The adapter's selection moves only when a listener is set, while dismiss()
                    // below runs on every click.
                    numAdapter.setPosition(pos);
                }
                dismiss();
            }
        });
    }

    public void setPosition(int position) {
        // An index past the end of the list, or any index while the list is null, is ignored and
        // the previous selection stays.
        if (mList != null && mList.size() > position) {
            this.position = position;
            // recyclerViewOil is set only in onCreate(), so the adapter is updated directly only
            // once the popup has been built.
            if (recyclerViewOil != null && numAdapter != null) {
                numAdapter.setPosition(position);
            }
        }
    }
}
