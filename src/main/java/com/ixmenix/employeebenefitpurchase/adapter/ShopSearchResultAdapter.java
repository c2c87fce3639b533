/*
 * Shows product search results as rows with an image, a name, an optional subtitle, the current
 * price, the original price when it differs, and a buy button. The list, a fromType flag and an
 * OnOptionClick callback come in through the constructor and are kept for the adapter's life, and
 * the row count is the list's size. onCreateViewHolder inflates a row and ButterKnife fills the
 * ViewHolder fields through its matching binding class. onBindViewHolder then fills those fields
 * for each position and sends button taps to goBuy.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

public class ShopSearchResultAdapter extends BaseListAdapter<SearchResultBean.ListBean> {

    private Context context;
    private List<SearchResultBean.ListBean> listSearchResult;
    private int fromType;
    private OnOptionClick onOptionClick;

    public ShopSearchResultAdapter(Context context, List<SearchResultBean.ListBean> listSearchResult, int fromType, OnOptionClick onOptionClick) {
        this.context = context;
        this.listSearchResult = listSearchResult;
        this.fromType = fromType;
        this.onOptionClick = onOptionClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopsearch_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final SearchResultBean.ListBean listBean = listSearchResult.get(position);
        // bindClickListener, inherited from BaseListAdapter, is called with the holder and its
        // entry before any view is filled.
        bindClickListener(viewHolder, listBean);

        //商品图标
        ImageLoader.loadRoundedCircleDefault(context, listBean.getPic(), viewHolder.ivIcon, 5);
        //商品标题
        viewHolder.tvTitle.setText(listBean.getName());
        //SubTitle
        if (!TextUtils.isEmpty(listBean.getSubTitle())) {
            viewHolder.tvValidity.setVisibility(View.VISIBLE);
            viewHolder.tvValidity.setText(listBean.getSubTitle());
        } else {
            viewHolder.tvValidity.setVisibility(View.GONE);
        }
        //商品现价
        String priceStr = "¥" + BigDecimalUtils.twoDecimalStr(listBean.getPrice());
        // The current price is formatted by BigDecimalUtils.twoDecimalStr and prefixed with ¥,
        // then TextSpanUtils styles it into tvPrice.
        TextSpanUtils.getBuilder()
                .append(priceStr).newBigdicemal(viewHolder.tvPrice);
        //商品原价
        if (!listBean.getPrice().equals(listBean.getOriginalPrice())) {
            // The original price shows only when it does not equal the current price. It is
            // printed as it is, without the two-decimal formatting used for the current price.
            viewHolder.tvPriceRaw.setVisibility(View.VISIBLE);
            viewHolder.tvPriceRaw.setText("¥" + listBean.getOriginalPrice());
        } else {
            viewHolder.tvPriceRaw.setVisibility(View.GONE);
        }

        //购买
        if (fromType == 1) {
            // A fromType of 1 relabels the buy button. Other values do not set the button text
            // here.
            viewHolder.btnBuy.setText("确定链接");
        }

        // Tapping the button passes this row's entry, captured at bind time, to goBuy. With a null
        // callback the tap does nothing.
        viewHolder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOptionClick != null) {
                    onOptionClick.goBuy(listBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listSearchResult.size();
    }

    public interface OnOptionClick {
        void goBuy(SearchResultBean.ListBean searchResultBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_validity)
        AppCompatTextView tvValidity;
        @BindView(R.id.tv_price)
        AppCompatTextView tvPrice;
        @BindView(R.id.tv_price_raw)
        AppCompatTextView tvPriceRaw;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.btn_buy)
        AppCompatButton btnBuy;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
