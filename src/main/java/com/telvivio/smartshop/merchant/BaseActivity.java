package com.telvivio.smartshop.merchant;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.activity.LoginActivity;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.TTActions;
import com.telvivio.smartshop.merchant.service.TTServiceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: the title bar and content containers, the service helper whose listener is
 * the screen, the wait dialog, and the token error that sends any screen to login.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener,
        TTServiceHelper.OnIMServiceListner {
    public TTServiceHelper imServiceHelper = new TTServiceHelper();
    public List<String> actionList = new ArrayList<String>();
    public Handler handler = new Handler();
    public ProgressDialog progressDialog;
    public InputMethodManager inputMethodManager;
    public boolean initialized = false;
    public ViewGroup topContentView;
    public ViewGroup rootView;
    public View leftContainer;
    public View rightContainer;
    public TextView rightText;
    private View topBar;
    private ImageView leftImage;
    private TextView leftText;
    private TextView titleText;

    public DialogInterface.OnKeyListener dialogKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissDialog();
                return true;
            }
            return false;
        }
    };

    private final BroadcastReceiver tokenErrorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!(BaseActivity.this instanceof LoginActivity)) {
                IMUIHelper.jumpToLoginAndClearData(BaseActivity.this);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        setContentView(R.layout.tt_activity_base);
        topContentView = (ViewGroup) findViewById(R.id.tt_base_top_content);
        rootView = (ViewGroup) findViewById(R.id.tt_base_root);
        topBar = findViewById(R.id.tt_base_top_bar);
        leftContainer = findViewById(R.id.top_left_container);
        rightContainer = findViewById(R.id.top_right_container);
        leftImage = (ImageView) findViewById(R.id.tt_base_left_image);
        leftText = (TextView) findViewById(R.id.tt_base_left_text);
        titleText = (TextView) findViewById(R.id.tt_base_title);
        rightText = (TextView) findViewById(R.id.tt_base_right_text);
        registerReceiver(tokenErrorReceiver, new IntentFilter(TTActions.ACTION_TOKEN_ERROR));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(tokenErrorReceiver);
        imServiceHelper.disconn(this);
        dismissDialog();
        super.onDestroy();
    }

    protected void initHandler() {
        handler = new Handler();
    }

    protected void initViews() {
    }

    /** The title bar in the merchant's colour. */
    public void applyPersonTheme() {
        topBar.setBackgroundColor(getResources().getColor(R.color.person_essay));
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
        leftImage.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
    }

    public void showDialog(Context context, String title, String message, boolean cancelable) {
        dismissDialog();
        progressDialog = ProgressDialog.show(context, title, message, true, cancelable);
        progressDialog.setOnKeyListener(dialogKeyListener);
    }

    public void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    public void onAction(String action, Intent intent) {
    }
}
