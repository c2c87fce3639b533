// Stand-in for the helpdesk EaseUI module's ContextMenuActivity: the long-press menu of a message
// (extra "message"). Result code 1 means copy, 2 delete.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class ContextMenuActivity extends Activity {
    public static final int RESULT_CODE_COPY = 1;
    public static final int RESULT_CODE_DELETE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Message message = getIntent().getParcelableExtra("message");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (message != null && message.getType() == Message.Type.TXT) {
            root.addView(item("复制", RESULT_CODE_COPY));
        }
        root.addView(item("删除", RESULT_CODE_DELETE));
        setContentView(root);
    }

    private TextView item(String text, final int resultCode) {
        TextView view = new TextView(this);
        view.setText(text);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(resultCode);
                finish();
            }
        });
        return view;
    }
}
