/*
 * Shows the merchant settings screen: the logged-in user's avatar, nickname and merchant level
 * come from UserCache, and other rows open the level upgrade, account and password, and
 * invite-code screens. Logging out is asynchronous. The exit button calls
 * TTBusinessManager.userExit and shows a progress dialog. The outcome comes back later as the
 * user.exit action, which onCreate registers in actionList before connecting the service helper.
 * onAction then closes the dialog and either broadcasts the token-error action and finishes, or
 * shows a toast chosen by the result code.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.RoundImageView;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.magager.TTVollyImageManager;
import com.telvivio.smartshop.merchant.protobuf.UserInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {


    private RoundImageView avatarImage;
    private TextView nameText;
    private Button exitButton;
    private View levelContainer;
    private TextView levelStatusText;
    private View passwordContainer;
    /**
     * Visible only for merchants with mch_type 2; initViews sets this when a cached user exists.
     */
    private View inviteCodeContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action is added before conn, so the list handed to the helper already holds the exit
        // reply that onAction waits for.
        actionList.add("com.telvivio.smartshop.action.user.exit");
        imServiceHelper.conn(this, actionList, this);
        initViews();
    }

    @Override
    protected void initViews() {
        applyPersonTheme();
        // set top title
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("设置");
        // set content
        LayoutInflater.from(this).inflate(R.layout.tt_activity_merchant_setting, rootView);
        // These lookups only find views after the inflate above has attached the settings layout
        // to rootView.
        avatarImage = (RoundImageView) findViewById(R.id.tt_merchant_setting_avatar);
        nameText = (TextView) findViewById(R.id.tt_merchant_setting_name);
        exitButton = (Button) findViewById(R.id.tt_activity_merchant_exit);
        levelContainer = findViewById(R.id.tt_activity_merchant_level);
        levelStatusText = (TextView) findViewById(R.id.tt_merchant_level_status);
        inviteCodeContainer = findViewById(R.id.tt_activity_merchant_commit_invite_code);
        exitButton.setOnClickListener(this);
        avatarImage.setType(0);
        // The screen is filled only from the cached login record; no server request is made for
        // it.
        UserInfo userInfo = UserCache.getInstant().getLoginUserInfo();
        if (userInfo != null) {
            TTVollyImageManager.getInstant().displayEssayImageView(avatarImage, userInfo.icon,
                    R.drawable.tt_default_user_image, true, false, false, 0);
            nameText.setText(userInfo.nickname);
            levelStatusText.setText(userInfo.merchant_level);
            // Only merchant type 2 sees the invite-code row; any other type hides it with GONE, so
            // it takes no space in the layout.
            if(CommonUtil.equal(userInfo.mch_type, 2)){
                inviteCodeContainer.setVisibility(View.VISIBLE);
            }else {
                inviteCodeContainer.setVisibility(View.GONE);
            }
        } else {
            // Without a cached user the screen cannot be filled, so the user is sent to login and
            // local data is cleared; the listener setup below still runs afterwards.
            IMUIHelper.jumpToLoginAndClearData(this);
        }
        levelContainer.setOnClickListener(this);
        // This lookup comes after the user check, so the password row gets its listener whether or
        // not a user was found.
        passwordContainer = findViewById(R.id.tt_activity_merchant_change_pass_word);
        passwordContainer.setOnClickListener(this);
        inviteCodeContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view id; any id not listed here is ignored.
        int viewId = v.getId();
        if (viewId == R.id.top_left_container) {
            finish();
        } else if (viewId == R.id.tt_activity_merchant_exit) {
            // The call only starts the logout. The result arrives later in onAction, which
            // dismisses the dialog shown next.
            TTBusinessManager.getInstant().userExit();
            showDialog(this,"提示", "正在退出", false);
        }else if(viewId == R.id.tt_activity_merchant_level){
            Intent intent = new Intent(this, UpdateMerchantLevelActivity.class);
            startActivity(intent);
        } else if (R.id.tt_activity_merchant_change_pass_word == viewId){
            Intent intent = new Intent(this, AccountAndSafeActivity.class);
            startActivity(intent);
        } else if(R.id.tt_activity_merchant_commit_invite_code == viewId){
            Intent intent = new Intent(this, CommitInviteCodeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * No request is needed on connection, because the screen draws from UserCache.
     */
    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onAction(String action, Intent intent) {
        // Base handling runs first for every action; only the exit reply is handled here.
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.user.exit")) {
            dismissDialog();
            // -1 is the default when the reply has no result_code, so a missing code falls into
            // the negative branch and is reported as a timeout.
            int resultCode = intent.getIntExtra("result_code", -1);
            // Order of checks: S_OK first, then any negative code, then the phone-parameter error;
            // anything else shows the server's result_string.
            if (resultCode == ErrorCode.S_OK) {
                // On success the token-error action is broadcast through IMUIHelper.sendEvent, and
                // then this screen closes.
                IMUIHelper.sendEvent(new Intent("com.telvivio.smartshop.action.token.error"), this);
                finish();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "退出" + getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else if (resultCode == ErrorCode.E_REG_PARAM_ERROR) {
                IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
            } else {
                // The reason text is passed to the toast exactly as the reply carries it.
                String reason = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, reason, Toast.LENGTH_SHORT);
            }
        }
    }
}
