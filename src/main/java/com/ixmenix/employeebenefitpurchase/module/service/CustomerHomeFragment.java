/*
 * Customizes the helpdesk chat screen. The getInstance factories pack the service number, the
 * title and optional order-tracking data into the fragment arguments. Once set up, the fragment
 * acts as its own chat listener. A long press on a bubble opens ContextMenuActivity, and
 * onActivityResult turns the returned code into copying or deleting the message. Other request
 * codes handle a picked location, a shortcut text or a list refresh. DemoCustomChatRowProvider
 * tells the message list which custom row type each location message or extended text message
 * uses.
 */
package com.ixmenix.employeebenefitpurchase.module.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.bean.TrackOrderBean;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.recorder.MediaManager;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.hyphenate.helpdesk.easeui.ui.ContextMenuActivity;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRowLocation;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.helper.HXHelper;

public class CustomerHomeFragment extends ChatFragment implements
        ChatFragment.EaseChatFragmentListener {

    private static final int ITEM_MAP = 11;
    private static final int ITEM_LEAVE_MSG = 12;
    private static final int ITEM_VIDEO = 13;
    private static final int ITEM_EVALUATION = 14;
    /**
     * Custom row types come in sent/received pairs, and in every pair the received value is the
     * even one.
     */
    public static final int MESSAGE_TYPE_SENT_MAP = 1;
    public static final int MESSAGE_TYPE_RECV_MAP = 2;
    public static final int MESSAGE_TYPE_SENT_ORDER = 3;
    public static final int MESSAGE_TYPE_RECV_ORDER = 4;
    public static final int MESSAGE_TYPE_SENT_EVAL = 5;
    public static final int MESSAGE_TYPE_RECV_EVAL = 6;
    public static final int MESSAGE_TYPE_SENT_TRACK = 7;
    public static final int MESSAGE_TYPE_RECV_TRACK = 8;
    public static final int MESSAGE_TYPE_SENT_FORM = 9;
    public static final int MESSAGE_TYPE_RECV_FORM = 10;
    public static final int MESSAGE_TYPE_COUNT = 13;
    private static final int REQUEST_CODE_GAODE_MAP = 102;
    public static final int REQUEST_CODE_CONTEXT_MENU = 13;
    private static final int REQUEST_CODE_SELECT_MAP = 11;
    private static final int REQUEST_CODE_SHORTCUT = 12;

    /**
     * Plain chat with only a title; every overload stores the service number under
     * extra_service_im_number.
     */
    public static Fragment getInstance(String titleName) {
        CustomerHomeFragment fragment = new CustomerHomeFragment();
        Bundle args = new Bundle();
        args.putString("extra_service_im_number", "YOUR_KEFU_IM_NUMBER");
        args.putString("extra_title_name", titleName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries loose order fields instead of a bean, with track_order kept as a boolean flag
     * alongside them.
     */
    public static Fragment getInstance(String titleName, String trackName, String trackPrice, String trackDesc, boolean trackOrder) {
        CustomerHomeFragment fragment = new CustomerHomeFragment();
        Bundle args = new Bundle();
        args.putString("extra_service_im_number", "YOUR_KEFU_IM_NUMBER");
        args.putString("extra_title_name", titleName);
        args.putString("track_name", trackName);
        args.putBoolean("track_order", trackOrder);
        args.putString("track_price", trackPrice);
        args.putString("track_desc", trackDesc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the tracking data as a single Parcelable under track_bean.
     */
    public static Fragment getInstance(String titleName, TrackOrderBean trackBean) {
        CustomerHomeFragment fragment = new CustomerHomeFragment();
        Bundle args = new Bundle();
        args.putString("extra_service_im_number", "YOUR_KEFU_IM_NUMBER");
        args.putString("extra_title_name", titleName);
        args.putParcelable("track_bean", trackBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HXHelper.isLoggedInBefore(activity);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setUpView() {
        // Registered before super.setUpView runs, so the listener is already present during the
        // base setup.
        setChatFragmentListener(this);
        super.setUpView();
    }

    public void showAlertDialog() {
        // The title is empty; the boolean argument and the confirm listener are handed to
        // DialogUtil.
        DialogUtil.showAll(activity, "",
                getString(R.string.Whether_to_empty_all_chats), true, new DialogUtil.OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Clears the stored conversation first, then refreshes so the list shows
                        // it empty, then releases the media player.
                        ChatClient.getInstance().chatManager().clearConversation(toChatUsername);
                        messageList.refresh();
                        MediaManager.release();
                    }
                });
    }

    @Override
    public boolean onMessageBubbleClick(Message message) {
        // Returns true for location bubbles and false for all others.
        return message.getType() == Message.Type.LOCATION;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onMessageBubbleLongClick(Message message) {
        // The chosen action comes back as the result code for REQUEST_CODE_CONTEXT_MENU and is
        // handled in onActivityResult.
        startActivityForResult(new Intent(activity, ContextMenuActivity.class)
                .putExtra("message", message), REQUEST_CODE_CONTEXT_MENU);
    }

    @Override
    public CustomChatRowProvider onSetCustomChatRowProvider() {
        return new DemoCustomChatRowProvider();
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check does not look at RESULT_OK, because codes 1 and 2 are the menu's own results.
        // For example, resultCode 2 deletes the message here, and because 2 is not RESULT_OK (-1)
        // the block below is skipped.
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                case 1: // 复制消息
                    // Assumes the long-pressed message has a text body, since the body is cast to
                    // EMTextMessageBody.
                    String body = ((EMTextMessageBody) contextMenuMessage.body()).getMessage();
                    clipboard.setText(body);
                    break;
                case 2: // 删除消息
                    // For a voice message, the player is released for its local file before the
                    // message is removed.
                    if (contextMenuMessage.getType() == Message.Type.VOICE) {
                        MediaManager.release(((EMVoiceMessageBody) contextMenuMessage.body()).getLocalUrl());
                    }
                    conversation.removeMessage(contextMenuMessage.messageId());
                    messageList.refresh();
                    break;
                default:
                    break;
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GAODE_MAP) {
                // Coordinates default to 0 when missing. A message is sent only when an address
                // string is present and non-empty; otherwise a toast says the position could not
                // be obtained.
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                String locationAddress = data.getStringExtra("address");
                if (locationAddress != null && !locationAddress.equals("")) {
                    sendLocationMessage(latitude, longitude, locationAddress, toChatUsername);
                } else {
                    ToastUtils.showToast("不能获取您的位置");
                }
            } else if (requestCode == REQUEST_CODE_SHORTCUT) {
                // Empty or missing shortcut text leaves the input box unchanged.
                String key = data.getStringExtra("content");
                if (!TextUtils.isEmpty(key)) {
                    inputMenu.setInputMessage(key);
                }

            } else if (requestCode == 5) {
                messageList.refresh();
            }


        }

    }

    @Override
    public void onMessageSent() {
        // Refreshes and moves the list to the last row so the sent message is visible.
        messageList.refreshSelectLast();
    }

    @Override
    public void onAvatarClick(String username) {
    }

    private final class DemoCustomChatRowProvider implements CustomChatRowProvider {
        @Override
        public int getCustomChatRowType(Message message) {
            // Location messages, and text messages whose extension type is evaluation, order,
            // track or form, each get the received or sent value of their pair, chosen by
            // direction. For example, a received order message gives MESSAGE_TYPE_RECV_ORDER (4)
            // and a sent one gives 3. Any other message gives -1.
            if (message.getType() == Message.Type.LOCATION) {
                return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_MAP : MESSAGE_TYPE_SENT_MAP;
            } else if (message.getType() == Message.Type.TXT) {
                // 评价
                if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.EvaluationMsg) {
                    return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EVAL : MESSAGE_TYPE_SENT_EVAL;
                } else if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.OrderMsg) {
                    return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_ORDER : MESSAGE_TYPE_SENT_ORDER;
                } else if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.TrackMsg) {
                    return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TRACK : MESSAGE_TYPE_SENT_TRACK;
                } else if (MessageHelper.getMessageExtType(message) == MessageHelper.ExtMsgType.FormMsg) {
                    return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_FORM : MESSAGE_TYPE_SENT_FORM;
                }
            }
            return -1;
        }

        @Override
        public ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter) {
            if (message.getType() == Message.Type.LOCATION) {
                // Only location messages get a row object here; every other type, including those
                // given a type number above, gets null.
                return new ChatRowLocation(getActivity(), message, position, adapter);
            }
            return null;
        }

        @Override
        public int getCustomChatRowTypeCount() {
            // The type numbers returned above run from 1 to 10, all below this count.
            return MESSAGE_TYPE_COUNT;
        }
    }
}
