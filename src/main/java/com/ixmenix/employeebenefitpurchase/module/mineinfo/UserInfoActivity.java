/*
 * Shows and edits the signed-in user's profile. loadData asks the presenter for the user info, and
 * showUserInfo fills in the avatar, gender, names, company, department and birthday. Avatar
 * changes go through a camera or gallery pick under request 202. Nickname, real name and
 * department go through EditNameActivity under requests 101, 102 and 103. Gender and birthday are
 * chosen in place through a dialog and a date picker. Each edit goes through the presenter, and
 * its success callback either reloads the profile or posts an RxMine event on RxBus.
 */
package com.ixmenix.employeebenefitpurchase.module.mineinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.RxMine;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;
import com.ixmenix.employeebenefitpurchase.util.PicSelectUtils;
import com.ixmenix.employeebenefitpurchase.view.MineHeadDialog;
import com.ixmenix.employeebenefitpurchase.view.MineSexDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tvhead)
    AppCompatTextView tvhead;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.nickname)
    AppCompatTextView nickname;
    @BindView(R.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(R.id.tv_sex)
    AppCompatTextView tvSex;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_company)
    AppCompatTextView tvCompany;
    @BindView(R.id.tv_department)
    AppCompatTextView tvDepartment;
    @BindView(R.id.tv_birthday)
    AppCompatTextView tvBirthday;

    /**
     * Built on the first birthday tap and reused afterwards, so its starting date comes from the
     * birthday label only at that first build.
     */
    private TimePickerView pvCustomTime;
    /**
     * Set in initView and read when a picked image returns, to choose between the Android Q path
     * and the compressed or original path.
     */
    private boolean isAndroidQ;
    /**
     * Holds the last picked avatar path, which is sent to the presenter right after it is set.
     */
    private String headUrlPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
    }

    @Override
    protected void loadData() {
        // Also called after avatar, gender and birthday updates succeed, so the screen shows the
        // server's values again.
        mPresenter.getUserInfo();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are chosen by request code alone. Leaving an editor without saving returns a
        // null intent, which every branch treats as nothing to do.
        if (requestCode == 202) {
            if (data == null) {
                return;
            }
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                LocalMedia media = selectList.get(0);
                // Only the first picked item is used, and only if it is an image; a non-image pick
                // shows no dialog and sends nothing.
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    if (isAndroidQ) {
                        headUrlPath = media.getAndroidQToPath();
                    } else {
                        if (media.isCompressed()) {
                            // 压缩图
                            headUrlPath = media.getCompressPath();
                        } else {
                            // 原图
                            headUrlPath = media.getPath();
                        }
                    }
                    // The progress dialog opened here is closed by showAvater on success or by
                    // onDataError on failure.
                    showDialog();
                    mPresenter.eidtAvater(headUrlPath);
                }

            }
        } else if (requestCode == 101 && data != null) {
            // The label is updated before the request finishes, which is why showNickName does not
            // reload the profile.
            String nickName = data.getStringExtra("nickname");
            tvNickname.setText(nickName);
            mPresenter.editNickName(nickName);
        } else if (requestCode == 102 && data != null) {
            // EditNameActivity returns every value under "nickname", so the real name and the
            // department are read from that key too.
            String name = data.getStringExtra("nickname");
            tvName.setText(name);
            // Real name and department share updateName, each sending a one-entry map such as
            // {"realName": name} or {"department": department}.
            Map<String, Object> map = new HashMap<>();
            map.put("realName", name);
            mPresenter.updateName(map);
        } else if (requestCode == 103 && data != null) {
            String department = data.getStringExtra("nickname");
            tvDepartment.setText(department);
            Map<String, Object> map = new HashMap<>();
            map.put("department", department);
            mPresenter.updateName(map);
        }

    }

    /**
     * Three ids open the avatar dialog. tv_company is not listed, so the company cannot be edited
     * from this screen.
     */
    @OnClick({R.id.head, R.id.tv_nickname, R.id.tv_sex, R.id.tv_name, R.id.tv_department, R.id.tv_birthday, R.id.tvhead, R.id.iv_head})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tvhead:
            case R.id.iv_head:
            case R.id.head:
                // 头像
                MineHeadDialog dialog = new MineHeadDialog(this);
                dialog.setPhotoInterface(new MineHeadDialog.PhotoInterface() {
                    @Override
                    public void camara() {
                        // Camera and gallery both use request 202, so their results share one
                        // branch in onActivityResult.
                        PicSelectUtils.openCamera(UserInfoActivity.this, 202);
                    }

                    @Override
                    public void photo() {
                        PicSelectUtils.selectPic(UserInfoActivity.this, 202);
                    }
                });
                dialog.showBottomDialog();
                break;
            case R.id.tv_nickname:
                // 昵称
                bundle = new Bundle();
                bundle.putString("name", tvNickname.getText().toString());
                startActivity(EditNameActivity.class, bundle, 101);
                break;
            case R.id.tv_sex:
                // 性别
                MineSexDialog sexDialog = new MineSexDialog(this);
                sexDialog.setOnSexInterface(new MineSexDialog.OnSexInterface() {
                    @Override
                    public void onSextype(int type) {
                        // The gender goes straight to the presenter, and the label changes only
                        // when showGender reloads the profile.
                        mPresenter.editGender(type);
                    }
                });
                sexDialog.showBottomDialog();
                break;
            case R.id.tv_name:
                // 真实名称
                bundle = new Bundle();
                bundle.putString("name", tvName.getText().toString());
                bundle.putInt("type", 1);
                startActivity(EditNameActivity.class, bundle, 102);
                break;
            case R.id.tv_department:
                // 部门
                bundle = new Bundle();
                bundle.putString("name", tvDepartment.getText().toString());
                bundle.putInt("type", 2);
                startActivity(EditNameActivity.class, bundle, 103);
                break;
            case R.id.tv_birthday:
                // 生日
                initTimePicker();
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        if (bean != null) {
            ImageLoader.loadCircle(this, bean.getIcon(), ivHead);
            // Gender 0 shows 保密 and 1 shows 男; any other value shows 女.
            if (bean.getGender() == 0) {
                tvSex.setText("保密");
            } else if (bean.getGender() == 1) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            tvNickname.setText(bean.getNickname());
            tvName.setText(bean.getRealName());
            tvCompany.setText(bean.getCompanyName());
            tvDepartment.setText(bean.getDepartment());
            // A birthday of 0 or less leaves the label's existing text in place.
            if (bean.getBirthday() > 0) {
                tvBirthday.setText(DateUtil.longToString(bean.getBirthday(), "yyyy-MM-dd"));
            }
        }

    }

    @Override
    public void showNickName() {
        // Nickname success only posts RxMine; the label was already set in onActivityResult.
        RxBus.getDefault().post(new RxMine());
    }

    @Override
    public void showAvater(String avater) {
        // Closes the dialog opened before the upload, then reloads the profile so the new avatar
        // is drawn, and posts RxMine.
        closeDialog();
        mPresenter.getUserInfo();
        RxBus.getDefault().post(new RxMine());
    }

    @Override
    public void onDataError(boolean isDataEmpty) {
        super.onDataError(isDataEmpty);
        // Failures also close the progress dialog that an avatar upload opened.
        closeDialog();
    }

    @Override
    public void showGender() {
        mPresenter.getUserInfo();
    }

    @Override
    public void showBirthday() {
        mPresenter.getUserInfo();
    }

    @Override
    public void showUpdateName() {

    }

    private void initTimePicker() {
        // The picker shows only year, month and day columns. It opens on the date in the birthday
        // label, and its range has no lower bound and ends at the current time.
        if (pvCustomTime == null) {
            // Runs when the sure button calls returnData. It formats the date as yyyy-MM-dd (for
            // example 1990-05-01), sends it to the presenter and shows it at once.
            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                    mPresenter.editBirthday(time);
                    tvBirthday.setText(time);
                }
            })
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .setLayoutRes(R.layout.birthday_custom_date, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
                            TextView tvCancel = v.findViewById(R.id.tvCancel);
                            tvSure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData hands the selected date to onTimeSelect before
                                    // the picker is dismissed.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel only dismisses the picker, so no birthday is sent.
                                    pvCustomTime.dismiss();
                                }
                            });
                        }

                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setItemVisibleCount(5)
                    .setDate(DateUtil.getCalenar(tvBirthday.getText().toString(), "yyyy-MM-dd"))
                    .setRangDate(null, DateUtil.getCalenar(System.currentTimeMillis())) //设置最大时间为当前时间
                    .setTextColorCenter(Color.parseColor("#ff4329")) //设置选中项的颜色
                    .setTextColorOut(Color.parseColor("#999999")) //设置没有被选中的条目的颜色
                    .setSubCalSize(14) //确定和取消文字大小
                    .setLineSpacingMultiplier(3.5f)
                    .setLabel("", "月", "日", "", "", "")
                    .setContentTextSize(16) //设置条目的字体大小
                    .isAlphaGradient(true)
                    .isDialog(true)
                    .build();
        }
        // Every later tap shows the same picker instance, keeping the last scrolled position.
        pvCustomTime.show();
    }
}
