/*
 * A single-field editor reused for nickname, real name and department. The launch bundle's "type"
 * picks the title and hint, and a non-empty trimmed value is returned to the caller as the
 * activity result. The value always goes back under the "nickname" key, so callers tell the cases
 * apart by their request code.
 */
package com.ixmenix.employeebenefitpurchase.module.mineinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class EditNameActivity extends BaseMvpActivity {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String name = mBundleExtra.getString("name");
        // Bundle.getInt gives 0 when "type" is absent, so a caller that sends only "name" gets the
        // nickname title and hint. Values other than 0, 1 or 2 leave the layout's own title and
        // hint.
        int type = mBundleExtra.getInt("type");
        // The text is set before the ten-character filter is installed, so a longer prefilled
        // value stays whole and the cap only limits later typing.
        etName.setText(name);
        //限制最大输入字数
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)}); //限制最大长度

        // Cases 1 and 2 are what UserInfoActivity sends for real name and department.
        switch (type) {
            case 0:
                topView.setCenterText("修改昵称");
                etName.setHint("请输入昵称");
                break;
            case 1:
                topView.setCenterText("修改真实姓名");
                etName.setHint("请输入真实姓名");
                break;
            case 2:
                topView.setCenterText("修改部门");
                etName.setHint("请输入部门");
                break;
        }
    }

    @Override
    protected void initEvent() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editable.length();
            }
        });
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
        return R.layout.activity_edit_name;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // The value is trimmed first, so input of only spaces shows the prompt and nothing is
        // returned.
        String nicknames = etName.getText().toString().trim();
        if (TextUtils.isEmpty(nicknames)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("nickname", nicknames);
        // -1 is Activity.RESULT_OK. The key is "nickname" for all three types.
        setResult(-1, intent);
        finish();
    }
}
