/*
 * Builds a grid of card rows from adapter_card_main. The row count is fixed at twelve whatever
 * dataList holds, and binding writes nothing to the views, so each row shows its layout's own
 * content. The constructor starts dataList as an empty list.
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

public class CardMainAdapter extends BaseListsAdapter<CardMainAdapter.CardViewHolder, CardMainModl> {

    /**
     * Hides the context field inherited from BaseListsAdapter, and inflation uses this one.
     */
    private Context context;

    public CardMainAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_card_main, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count ignores dataList, so the empty list set in the constructor still yields twelve
        // rows.
        return 12;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

    }


    class CardViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvLabel;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvOldprice;

        /**
         * Finds the five views of a card once, when the holder is made.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOldprice = itemView.findViewById(R.id.tv_oldprice);
        }

    }
}
