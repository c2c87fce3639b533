/*
 * Feeds a banner carousel in which each page is a grid of up to ten labelled icons taken from one
 * MineItemBean. onCreateHolder inflates a full-size page. onBindView fills the first slots from
 * the page's item list and blanks the rest. A tap on a filled slot is passed on as the slot's text
 * to the listener set with setOnClickListener. The listener is read at tap time, so it can be set
 * before or after the pages are bound.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.MineItemBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MineBannerAdapter extends BannerAdapter<MineItemBean, MineBannerAdapter.ViewHolder> {

    private Context context ;
    private OnClickListener onClickListener ;

    public MineBannerAdapter(Context context, List<MineItemBean> datas) {
        super(datas);
        this.context = context ;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_mine_banner, parent, false) ;
        // Forcing MATCH_PARENT in both directions makes each page fill the banner instead of
        // wrapping its content.
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, MineItemBean data, int position, int size) {

        List<MineItemBean.ItemBean> itemBeans = data.getItemBeans() ;
        // Pages whose item list is null, empty or longer than ten are skipped entirely. Their
        // slots keep whatever an earlier bind left in them.
        if (itemBeans != null && !itemBeans.isEmpty() && itemBeans.size() <= 10){
            // The array order matches the slot order, so item i always lands in tvItem(i+1).
            AppCompatTextView tvs[] = { holder.tvItem1,holder.tvItem2,holder.tvItem3,holder.tvItem4,holder.tvItem5,
                    holder.tvItem6,holder.tvItem7,holder.tvItem8,holder.tvItem9,holder.tvItem10} ;
            for (int i = 0;i <itemBeans.size() ;i++){
                tvs[i].setText(itemBeans.get(i).getName());
                // getIcon is used as a drawable resource id. If the lookup fails, the error is
                // only logged, and the slot still gets its text and its click listener.
                try{
                    Drawable drawable = context.getResources().getDrawable(itemBeans.get(i).getIcon());
                    // setCompoundDrawables draws nothing without bounds, so the bounds are set to
                    // the drawable's minimum size. The drawable is placed above the text.
                    drawable.setBounds(0,0, drawable.getMinimumWidth(),drawable.getMinimumHeight()) ;
                    tvs[i].setCompoundDrawables(null,drawable,null,null);
                }catch (Exception e ){
                    e.printStackTrace();
                }

                tvs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener receives the tapped slot's displayed name rather than an
                        // index or the item itself.
                        if (v instanceof AppCompatTextView){
                            if (onClickListener != null){
                                onClickListener.onClick(((AppCompatTextView) v).getText().toString());
                            }
                        }
                    }
                });
            }
            // Slots past the item count are blanked and lose their icon and listener, because
            // holders are reused across pages. For example, with 7 items, slots 8 to 10 are
            // cleared.
            for (int i = itemBeans.size(); i < tvs.length; i++){
                tvs[i].setText("");
                tvs[i].setCompoundDrawables(null,null,null,null);
                tvs[i].setOnClickListener(null);
            }
        }
    }

    public void setOnClickListener(OnClickListener listener){
        this.onClickListener = listener ;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_item1)
        AppCompatTextView tvItem1;
        @BindView(R.id.tv_item2)
        AppCompatTextView tvItem2;
        @BindView(R.id.tv_item3)
        AppCompatTextView tvItem3;
        @BindView(R.id.tv_item4)
        AppCompatTextView tvItem4;
        @BindView(R.id.tv_item5)
        AppCompatTextView tvItem5;
        @BindView(R.id.tv_item6)
        AppCompatTextView tvItem6;
        @BindView(R.id.tv_item7)
        AppCompatTextView tvItem7;
        @BindView(R.id.tv_item8)
        AppCompatTextView tvItem8;
        @BindView(R.id.tv_item9)
        AppCompatTextView tvItem9;
        @BindView(R.id.tv_item10)
        AppCompatTextView tvItem10;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view) ;
        }
    }

    /**
     * Receives the name text of the tapped slot.
     */
    public interface OnClickListener{
        void onClick(String text) ;
    }
}
