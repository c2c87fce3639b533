package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.view.View;

import com.ixmenix.employeebenefitpurchase.R;

/**
 * Bottom sheet for picking a picture: take a photo, choose from the album, or cancel. The choice
 * goes to the {@link PhotoInterface}; every tap closes the sheet.
 */
public class MineHeadDialog extends BottomDialog<Object> implements View.OnClickListener {
    private PhotoInterface photoInterface;

    public MineHeadDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mine_head;
    }

    @Override
    protected void initView(View root) {
        root.findViewById(R.id.tv_camera).setOnClickListener(this);
        root.findViewById(R.id.tv_photo).setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (photoInterface == null) return;
        int id = v.getId();
        if (id == R.id.tv_camera) {
            photoInterface.camara();
        } else if (id == R.id.tv_photo) {
            photoInterface.photo();
        }
    }

    public void setPhotoInterface(PhotoInterface photoInterface) {
        this.photoInterface = photoInterface;
    }

    public interface PhotoInterface {
        /** Take a photo with the camera. */
        void camara();

        /** Choose a picture from the album. */
        void photo();
    }
}
