/*
 * Shows a six-digit code entry as six TextViews laid over one EditText, with one marker View per
 * slot activated to show where the next digit goes. Typed text and delete keys on the EditText
 * update the codes list, and showCode redraws every slot from that list, so the list decides what
 * is on screen. When the list holds six entries, showCode joins them and passes the string to the
 * registered OnCodeInputListener. clear() empties the list and the EditText, and that text change
 * redraws the slots through the text watcher.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeView extends RelativeLayout {

    @BindView(R.id.tv_code1)
    TextView tv1;
    @BindView(R.id.tv_code2)
    TextView tv2;
    @BindView(R.id.tv_code3)
    TextView tv3;
    @BindView(R.id.tv_code4)
    TextView tv4;
    @BindView(R.id.tv_code5)
    TextView tv5;
    @BindView(R.id.tv_code6)
    TextView tv6;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    View v4;
    @BindView(R.id.v5)
    View v5;
    @BindView(R.id.v6)
    View v6;
    @BindView(R.id.et_code)
    EditText et_code;

    private Context mContext;
    /**
     * Slot TextViews and marker Views in display order, filled by loadData; index i in each list
     * belongs to digit i.
     */
    private List<TextView> tvs = new ArrayList<>();
    private List<View> vs = new ArrayList<>();
    /**
     * May be null; showCode then skips the callback.
     */
    private OnCodeInputListener onCodeInputListener;
    /**
     * Entered digits, one character per entry, never more than six; showCode rebuilds the display
     * from this list.
     */
    private List<String> codes = new ArrayList<>();

    public VerificationCodeView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * The order matters: views must be bound before loadData puts them in the lists, and the lists
     * must be filled before loadView activates a marker by index.
     */
    private void init() {
        initData();
        initView();
        loadData();
        loadView();
    }

    private void initData() {
        tvs.clear();
        vs.clear();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.verification_code, this);
        ButterKnife.bind(this, view);
        // Runs before loadView adds the TextWatcher, so this reset fires no text callback.
        et_code.setText("");
    }

    private void loadView() {
        // With no digits stored yet, this activates the first marker.
        activatedTargetView();
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the last character is taken per growing change, and only while the whole
                // text is numeric and fewer than six digits are stored. For example, text "123"
                // appends "3". A shrinking change removes the last stored digit. Empty text, as
                // after clear(), just redraws.
                if (count > before && StringUtils.isNumber(String.valueOf(s)) && codes.size() < 6) {
                    codes.add(String.valueOf(s.charAt(s.length() - 1)));
                    showCode();
                } else if (count < before && codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    showCode();
                } else if (TextUtils.isEmpty(s)) {
                    showCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int code, KeyEvent keyEvent) {
                // Handles delete on key down only, and returning true consumes the event so the
                // EditText does not also act on it; with no digits stored it still redraws.
                if (code == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                    }
                    showCode();
                    return true;
                }
                return false;
            }
        });
    }

    private void loadData() {
        tvs.add(tv1);
        tvs.add(tv2);
        tvs.add(tv3);
        tvs.add(tv4);
        tvs.add(tv5);
        tvs.add(tv6);

        vs.add(v1);
        vs.add(v2);
        vs.add(v3);
        vs.add(v4);
        vs.add(v5);
        vs.add(v6);
    }

    private void showCode() {
        int i;
        // Wipes every marker and slot first so a digit just removed from codes does not stay on
        // screen.
        clearActivated();
        clearCodes();
        for (i = 0; i < codes.size(); i++) {
            tvs.get(i).setText(codes.get(i));
        }
        activatedTargetView();
        // Fires on each redraw that leaves exactly six digits; for stored digits 1, 2, 3, 4, 5, 6
        // the listener receives "123456".
        if (codes.size() == 6) {
            if (onCodeInputListener != null) {
                StringBuilder code = new StringBuilder();
                for (i = 0; i < codes.size(); i++) {
                    code.append(codes.get(i));
                }
                onCodeInputListener.finished(code.toString());
            }
        }
    }

    private void activatedTargetView() {
        if (codes.size() < 6) {
            // The index equals the digit count, which is the next empty slot: with two digits
            // stored, the third marker is activated. At six no marker is lit, which also keeps the
            // index inside the six-element list.
            vs.get(codes.size() > 0 ? codes.size() : 0).setActivated(true);
        }
    }

    private void clearActivated() {
        for (int i = 0; i < vs.size(); i++) {
            vs.get(i).setActivated(false);
        }
    }

    private void clearCodes() {
        for (int i = 0; i < tvs.size(); i++) {
            tvs.get(i).setText("");
        }
    }

    public void clear() {
        // Emptying codes first means the resulting shrink to empty text fails the removal branch
        // and reaches the empty-text branch, which redraws blank slots.
        codes.clear();
        et_code.setText("");
    }

    public interface OnCodeInputListener {
        void finished(String code);
    }

    public void setOnCodeInputListener(OnCodeInputListener codeInputListener) {
        onCodeInputListener = codeInputListener;
    }
}
