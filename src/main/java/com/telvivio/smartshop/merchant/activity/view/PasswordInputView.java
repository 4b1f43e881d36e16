/*
 * Shows a full-screen password entry popup with a field, a confirm label, a cancel icon and a
 * hidden forgotten-password link, and returns the trimmed password through an
 * InputPopupWindow.InputCallback. The keyboard's Done action and the confirm label both submit,
 * and each clears the field before the callback runs. Done on an empty field shows a toast, while
 * the confirm label does nothing in that case. A text watcher greys the confirm label while the
 * field is empty. The constructor schedules a keyboard toggle on the caller's Handler, and
 * setDismiss hides the keyboard, clears the field and closes the popup.
 */
package com.telvivio.smartshop.merchant.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.ExchangePasswordByAccount;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;

public class PasswordInputView extends PopupWindow implements View.OnClickListener {

    private View                  mMenuView;
    private RelativeLayout        softInputLayout;
    private TextView              forgetPassword;
    EditText                      passwordInput;
    InputPopupWindow.InputCallback callback;
    TextView                      sureInput;
    private ImageView             dismissImageView;
    Activity                      activity;
    InputMethodManager            imm;

    /**
     * The hint argument becomes the confirm label's text, not the field's hint.
     */
    @SuppressLint("InflateParams")
    public PasswordInputView(Activity activity, InputPopupWindow.InputCallback callback, Handler handler, String hint) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.tt_popwindow_password_input, null);

        this.setContentView(mMenuView);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Pan mode shifts the popup so the focused field stays above the keyboard instead of
        // resizing the layout.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);

        this.setBackgroundDrawable(dw);

        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        dismissImageView = (ImageView) mMenuView.findViewById(R.id.tt_pop_cancel);
        dismissImageView.setOnClickListener(this);
        passwordInput = (EditText) mMenuView.findViewById(R.id.tt_pop_input);
        forgetPassword = (TextView) mMenuView.findViewById(R.id.tt_pop_forgotten);

        softInputLayout = (RelativeLayout) mMenuView.findViewById(R.id.tt_pop_soft);
        sureInput = (TextView) mMenuView.findViewById(R.id.tt_pop_sure);
        sureInput.setOnClickListener(this);
        sureInput.setText(hint);
        forgetPassword.setOnClickListener(this);
        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Because of the trim, input made only of spaces counts as empty and triggers the
                // toast.
                String password = passwordInput.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (password != null && !"".equals(password)) {
                        // The field is cleared before the callback runs, and the callback receives
                        // the local copy of the password.
                        passwordInput.setText("");
                        callback.onInputCallback(password);
                    } else {
                        IMUIHelper.showToast(activity, "请输入密码");
                    }

                    // Only the Done action is consumed; other editor actions return false and get
                    // default handling.
                    handled = true;
                }
                return handled;
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The colour follows the raw text, so a field holding only spaces is highlighted
                // even though confirm ignores it after trimming.
                if (TextUtils.isEmpty(s.toString())) {
                    sureInput.setTextColor(activity.getResources().getColor(R.color.gray_c7));
                } else {
                    sureInput.setTextColor(activity.getResources().getColor(R.color.tab_press));
                }
            }
        });
        // Runs 50 ms after construction on the caller's handler and toggles the soft keyboard,
        // which shows it when hidden and hides it when shown.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }, 50);
        // Hidden at the end of construction, so the forgotten-password branch in onClick runs only
        // if the link is made visible again.
        forgetPassword.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_pop_cancel == id) {
            setDismiss();
        } else if (R.id.tt_pop_forgotten == id) {
            // The popup is dismissed before the password-reset screen starts, so it is not left
            // showing over that screen.
            setDismiss();
            Intent passwordIntent = new Intent(activity, ExchangePasswordByAccount.class);
            activity.startActivity(passwordIntent);
        } else if (R.id.tt_pop_sure == id) {
            String password = passwordInput.getText().toString().trim();
            if (password != null && !"".equals(password)) {
                passwordInput.setText("");
                callback.onInputCallback(password);
            }
        }
    }

    /**
     * Public so the owner can close the popup after handling a submitted password, since
     * submitting never dismisses it.
     */
    public void setDismiss() {
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
        }
        passwordInput.setText("");
        dismiss();
    }
}
