/*
 * Fills a chat row from a goods item carried as JSON in the message's "msgtype" string attribute.
 * Gson parses it into MsgTypeBean, and the nested track supplies the image, title, description and
 * price for the views. A tap on the root view posts a GoGoodsDetailEvent on the default EventBus,
 * with item_url read as a long. onInflatView picks the layout by message direction, and
 * onFindViewById needs that layout inflated first, since it looks up every view in it.
 */
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.R;
import com.hyphenate.helpdesk.easeui.bean.MsgTypeBean;
import com.hyphenate.helpdesk.easeui.event.GoGoodsDetailEvent;
import com.ixmenix.baselib.utils.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class ChatRowGoodsDetail extends ChatRow {

    public ChatRowGoodsDetail(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Received messages get the shared received-message layout; every other direction gets the
        // goods card layout.
        inflater.inflate(message.direct() == Message.Direct.RECEIVE ?
                R.layout.hd_row_received_message : R.layout.app_raw_goods_detail, this);
    }

    @Override
    protected void onFindViewById() {

        // Any exception while looking up views, parsing or binding is caught and printed, so a
        // malformed attribute leaves the row unfilled instead of failing the list.
        try {
            AppCompatImageView mDrImage = findViewById(R.id.image);
            AppCompatTextView mDrTvTitle = findViewById(R.id.tv_title);
            AppCompatTextView mDrTvTitleSub = findViewById(R.id.tv_title_sub);
            AppCompatTextView mDrTvPrice = findViewById(R.id.tv_price);
            AppCompatTextView tv_raw_price = findViewById(R.id.tv_raw_price);
            LinearLayout ll_root = findViewById(R.id.ll_root);

            // A missing or empty attribute skips all binding and attaches no click listener.
            String msgtype = message.getStringAttribute("msgtype");
            if (!TextUtils.isEmpty(msgtype)) {
                MsgTypeBean msgTypeBean = new Gson().fromJson(msgtype, MsgTypeBean.class);
                MsgTypeBean.TrackBean trackBean = msgTypeBean.getTrack();
                ImageLoader.load(context, msgTypeBean.getTrack().getImg_url(), mDrImage);
                mDrTvTitle.setText(trackBean.getTitle());
                mDrTvTitleSub.setText(trackBean.getDesc());
                mDrTvPrice.setText(trackBean.getPrice());
                // The listener captures trackBean, so a click reads the item_url parsed when the
                // row was bound.
                ll_root.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String item_url = trackBean.getItem_url();
                        if (!TextUtils.isEmpty(item_url)) {
                            try {
                                // Example: item_url "1024" posts an event carrying 1024L; a
                                // non-numeric value throws NumberFormatException, which is printed
                                // and nothing is posted.
                                EventBus.getDefault().post(new GoGoodsDetailEvent(Long.parseLong(item_url)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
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
