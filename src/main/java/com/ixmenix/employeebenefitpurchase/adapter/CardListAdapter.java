/*
 * Inflates adapter_card_list rows for CardMainModl items. The items are kept in the dataList field
 * that BaseListsAdapter declares, which the constructor starts as an empty list. Binding writes
 * nothing to the views, so every row shows its layout's own content.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CardMainModl;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class CardListAdapter extends BaseListsAdapter<CardListAdapter.CardViewHolder, CardMainModl> {

    /**
     * This private field hides the context field inherited from BaseListsAdapter, and
     * onCreateViewHolder reads this one. The constructor leaves the inherited field unassigned.
     */
    private Context context;

    public CardListAdapter( Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_card_list, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
    }


    class CardViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvOldprice;
        private AppCompatTextView tvBuy;

        /**
         * Finds the six views of a card row once, so later binds need no findViewById calls.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOldprice = itemView.findViewById(R.id.tv_oldprice);
            tvBuy = itemView.findViewById(R.id.tv_buy);
        }

    }
}
