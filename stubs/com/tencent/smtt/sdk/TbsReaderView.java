// Stand-in for the X5 SDK's TbsReaderView document reader: it cannot render documents, so an opened
// file is shown as its name.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TbsReaderView extends FrameLayout {
    private static final Set<String> TYPES = new HashSet<>(Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub"));

    private final ReaderCallback callback;
    private TextView nameView;

    /** Reader events (never sent by this stand-in). */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** @return whether files of this extension (e.g. "pdf") can be opened */
    public boolean preOpen(String fileType, boolean download) {
        return fileType != null && TYPES.contains(fileType.toLowerCase(Locale.ROOT));
    }

    /** Opens the file under "filePath" by showing its name. */
    public void openFile(Bundle bundle) {
        String path = bundle == null ? null : bundle.getString("filePath");
        if (nameView == null) {
            nameView = new TextView(getContext());
            nameView.setGravity(Gravity.CENTER);
            addView(nameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        nameView.setText(path == null ? "" : new File(path).getName());
    }

    /** Closes the open file. */
    public void onStop() {
        removeAllViews();
        nameView = null;
    }
}
