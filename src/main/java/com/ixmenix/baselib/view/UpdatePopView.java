/*
 * Fills an XPopup centre popup from the base_pop_update layout. The constructor only stores the
 * version, notes and force flag; onCreate writes them into the views and wires the two buttons.
 * The callback field is read at tap time, not when the views are built, so setUpdateInterface
 * works before or after the popup is shown. With no callback set, taps only affect the popup
 * itself.
 */
package com.ixmenix.baselib.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixmenix.baselib.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The "new version" popup: version, release notes, 立即更新 and (unless forced) 以后再说.
 * 立即更新 calls update() (and closes the popup unless the update is forced); 以后再说 closes it
 * and calls dismiss().
 */
public class UpdatePopView extends CenterPopupView {
    private final String updateInfo;
    private final String versionStr;
    private final boolean isForce;
    private UpdateInterface updateInterface;

    public interface UpdateInterface {
        void update();

        void dismiss();
    }

    public UpdatePopView(Context context, String updateInfo, String versionStr, boolean isForce) {
        super(context);
        this.updateInfo = updateInfo;
        this.versionStr = versionStr;
        this.isForce = isForce;
    }

    public void setUpdateInterface(UpdateInterface updateInterface) {
        this.updateInterface = updateInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_pop_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.base_tv_update_title);
        TextView info = findViewById(R.id.base_tv_update_info);
        TextView cancel = findViewById(R.id.base_tv_update_cancel);
        TextView ok = findViewById(R.id.base_tv_update_ok);
        // A null or empty version shows the bare heading; otherwise the version follows it after
        // one space.
        title.setText(TextUtils.isEmpty(versionStr) ? "发现新版本" : "发现新版本 " + versionStr);
        info.setText(updateInfo == null ? "" : updateInfo);
        cancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (updateInterface != null) updateInterface.dismiss();
            }
        });
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced update leaves the popup open, so update() can be tapped again and
                // neither button closes it.
                if (!isForce) dismiss();
                if (updateInterface != null) updateInterface.update();
            }
        });
    }
}
