/*
 * Lets the user edit a name and a department together, both prefilled from the launch bundle. When
 * both are non-empty after trimming, they are handed back to the caller as the activity result. No
 * presenter or loading view is used, so the base class's data and event hooks are left empty.
 */
package com.ixmenix.employeebenefitpurchase.module.mineinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;

public class EditDepartmentActivity extends BaseMvpActivity {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.et_depart)
    EditText etDepart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both values come from the launch bundle under "name" and "department"; a missing key
        // leaves its field empty.
        String name = mBundleExtra.getString("name");
        String department = mBundleExtra.getString("department");
        // The text is set before the ten-character filter is installed, so a prefilled name longer
        // than ten characters is kept whole and the cap applies only to later typing.
        etName.setText(name);
        etDepart.setText(department);
        //限制最大输入字数
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)}); //限制最大长度
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_edit_department;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Values are trimmed before the check, so input made only of spaces counts as empty and
        // shows the prompt.
        String nicknames = etName.getText().toString().trim();
        if (TextUtils.isEmpty(nicknames)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        // The department is checked only after the name passes, so with both fields empty only the
        // name prompt appears. The department has no length cap, unlike the name.
        String department = etDepart.getText().toString().trim();
        if (TextUtils.isEmpty(department)) {
            ToastUtils.showToast("请输入部门");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("name", nicknames);
        intent.putExtra("department", department);
        // -1 is Activity.RESULT_OK; the caller receives the trimmed values under "name" and
        // "department".
        setResult(-1, intent);
        finish();
    }
}
