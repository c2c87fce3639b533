/*
 * Fills a chat row from an order carried as JSON in the message's "msgtype" string attribute. Gson
 * parses it into OrderTypeBean, and the nested order supplies the image, title, order title and
 * price for the views. onInflatView picks the layout by message direction, and onFindViewById
 * needs that layout inflated first; no click handling is set up.
 */
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.R;
import com.hyphenate.helpdesk.easeui.bean.OrderTypeBean;
import com.ixmenix.baselib.utils.ImageLoader;

public class ChatRowOrderDetail extends ChatRow {

    public ChatRowOrderDetail(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Received messages get the shared received-message layout; every other direction gets the
        // order card layout.
        inflater.inflate(message.direct() == Message.Direct.RECEIVE ?
                R.layout.hd_row_received_message : R.layout.app_raw_order_detail, this);
    }

    @Override
    protected void onFindViewById() {

        try {

            AppCompatImageView mDrImage = findViewById(R.id.image);
            AppCompatTextView mDrTvTitle = findViewById(R.id.tv_title);
            AppCompatTextView mDrTvPrice = findViewById(R.id.tv_price);
            // The view with id tv_order_no is the one that receives getOrder_title below.
            AppCompatTextView mDrTvTitleSub = findViewById(R.id.tv_order_no);

            String msgtype = message.getStringAttribute("msgtype");
            if (!TextUtils.isEmpty(msgtype)) {
                // An empty attribute skips binding; a parse failure or an absent order throws and
                // lands in the catch below, leaving the row unfilled.
                OrderTypeBean orderTypeBean = new Gson().fromJson(msgtype, OrderTypeBean.class);
                OrderTypeBean.OrderBean orderBean=orderTypeBean.getOrder();
                ImageLoader.load(context, orderBean.getImg_url(), mDrImage);
                mDrTvTitleSub.setText(orderBean.getOrder_title());
                mDrTvTitle.setText(orderBean.getTitle());
                mDrTvPrice.setText(orderBean.getPrice());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSetUpView() {

    }


    @Override
    protected void onUpdateView() {

    }

    @Override
    protected void onBubbleClick() {

    }


}
