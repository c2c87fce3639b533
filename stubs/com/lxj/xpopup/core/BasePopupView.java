// Stand-in for XPopup 2.x's BasePopupView: a full-window FrameLayout that show() lays over the
// activity's decor view and dismiss() removes again. Animations are immediate.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;

/**
 * Life cycle: the first show() runs initPopupContent() then onCreate(); every show() adds the popup
 * to the decor view, then runs doShowAnimation() and doAfterShow(), which sets the status to Show and
 * calls XPopupCallback.onShow. dismiss() runs doDismissAnimation() and doAfterDismiss(), which removes
 * the popup, sets the status to Dismiss, then calls onDismiss() and XPopupCallback.onDismiss.
 * The back key and taps outside getPopupContentView() dismiss it unless popupInfo says otherwise.
 * destroy() runs when the host activity is destroyed.
 */
public class BasePopupView extends FrameLayout {
    static final int SHADOW_COLOR = 0x7F000000;
    public PopupInfo popupInfo = new PopupInfo();
    protected PopupStatus popupStatus = PopupStatus.Dismiss;
    /** The window the popup shows in; here the popup itself, so dialog.dismiss() dismisses it. */
    protected final BasePopupView dialog = this;
    private boolean isCreated;
    private OnBackPressedCallback backCallback;
    private Lifecycle hostLifecycle;
    private final LifecycleEventObserver destroyObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) destroy();
        }
    };

    /** Inflates getPopupLayoutId(), when there is one, as the first child. */
    public BasePopupView(@NonNull Context context) {
        super(context);
        int layoutId = getPopupLayoutId();
        if (layoutId > 0) addView(LayoutInflater.from(context).inflate(layoutId, this, false));
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The popup's own layout, inflated by the constructor; 0 for none. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** The caller's layout that subclasses put inside the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Upper bounds for the content container of subclasses; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Builds the content; runs once, before onCreate(). */
    protected void initPopupContent() {
    }

    /** Runs once, on the first show(), after initPopupContent(). */
    protected void onCreate() {
    }

    /** Runs after each dismissal, once the popup has left the window. */
    protected void onDismiss() {
    }

    /** The window the popup is shown in: the host activity's. */
    public Window getHostWindow() {
        Activity activity = findActivity(getContext());
        return activity == null ? null : activity.getWindow();
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public int getAnimationDuration() {
        return XPopup.getAnimationDuration();
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        popupStatus = PopupStatus.Showing;
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
            if (activity instanceof LifecycleOwner) {
                hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
                hostLifecycle.addObserver(destroyObserver);
            }
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        doShowAnimation();
        doAfterShow();
        return this;
    }

    /** Shows the shadow background at once. */
    public void doShowAnimation() {
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
    }

    /** The popup is fully shown: focuses the first EditText if asked, then reports onShow. */
    protected void doAfterShow() {
        popupStatus = PopupStatus.Show;
        if (popupInfo.autoFocusEditText) {
            EditText editText = findFirstEditText(this);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        doDismissAnimation();
        doAfterDismiss();
    }

    /** Nothing to animate: doAfterDismiss() follows at once. */
    public void doDismissAnimation() {
    }

    protected void doAfterDismiss() {
        if (popupStatus == PopupStatus.Dismiss) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        detach();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    /** Takes the popup out of the window for good, without the dismissal callbacks. */
    public void destroy() {
        detach();
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(destroyObserver);
            hostLifecycle = null;
        }
    }

    private void detach() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
    }

    private void onBackPressed() {
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    /** The back key reaches the focused popup when the activity is no ComponentActivity. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (backCallback == null && event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches that no child takes end here; one released outside the content dismisses. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) content.getHitRect(rect);
            if (content == null || !rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    /** A FrameLayout for the content, kept within getMaxWidth() and getMaxHeight(). */
    FrameLayout addContentContainer(int width, int gravity) {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
            }
        };
        container.setClickable(true);
        addView(container, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
        return container;
    }

    /** Inflates getImplLayoutId() into container unless it already holds it. */
    void addImplContent(ViewGroup container) {
        if (container.getChildCount() == 0 && getImplLayoutId() > 0) {
            container.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
        }
    }

    static int cap(int measureSpec, int max) {
        if (max <= 0) return measureSpec;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return size > max ? MeasureSpec.makeMeasureSpec(max, mode) : measureSpec;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
