/*
 * Runs the merchant login screen: it checks the typed account and password, sends them to the
 * bound TTService, and reacts to the login result broadcast that comes back through onAction. A
 * login button click goes through onClick, which checks that the fields are filled and the network
 * is up, then to attemptLogin, which shows a progress dialog and calls loginByProtoBuf. On success
 * the username is saved to the "phone" preferences and MerchantInfoActivity replaces this screen,
 * and onResume puts that saved value back into the field. A hidden test switch is revealed by
 * rapid icon taps while the username is "test". The switch flips a persisted flag and calls
 * SysConstant.initServerHost.
 */
package com.telvivio.smartshop.merchant.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.config.SysConstant;
import com.telvivio.smartshop.merchant.service.TTService;
import com.telvivio.smartshop.merchant.service.TTServiceHelper;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.telvivio.smartshop.merchant.utils.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText usernameInput = null;
    private EditText passwordInput = null;

    private Button loginButton = null;
    private Button registerButton = null;
    private View iconView = null;
    private ImageButton clearUsernameButton = null;
    private TextView forgotPasswordView = null;

    public static final String SP_PHONE = "phone";
    /**
     * Checked only in the no-user branch of onAction for a non-zero login type, and cleared by
     * resetLoginState.
     */
    private boolean loginResultPending = false;
    boolean resumed = false;
    /**
     * Set when a no-user result with a non-zero login type arrives while loginResultPending is
     * false.
     */
    private boolean reloginRequested = false;
    private boolean firstOpen = true;
    /**
     * Lowered by each rapid icon tap and reset to 5 by any other icon tap; the IP status button
     * appears only when it reaches exactly 0.
     */
    private int testTapCountdown = 5;
    private int testTapLimit = 2;
    private boolean testMode = false;

    private static final long DOUBLE_TAP_INTERVAL_MS = 500;
    /**
     * Static, so the time of the last icon tap is shared by all instances and survives the
     * activity being recreated.
     */
    private static long lastTapTime = 0;
    private Button ipStatusButton = null;

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        handler = new LoginProgressHandler(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LoginActivity#onCreate");
        actionList.add("com.telvivio.smartshop.action.login.result");
        // A failed bind is only logged, and attemptLogin later finds no service and dismisses its
        // dialog.
        if (!imServiceHelper.conn(this, actionList, TTServiceHelper.INTENT_NO_PRIORITY, this)) {
            Log.e("login#fatal,  connect im service failed");
        }
        initViews();
        initHandler();
        firstOpen = true;
    }

    protected void initViews() {
        setContentView(R.layout.tt_activity_login);
        usernameInput = (EditText) this.findViewById(R.id.login_et_username);
        passwordInput = (EditText) this.findViewById(R.id.login_et_password);
        loginButton = (Button) this.findViewById(R.id.login_btn_login);
        loginButton.setOnClickListener(this);
        registerButton = (Button) this.findViewById(R.id.login_btn_register);
        registerButton.setOnClickListener(this);
        clearUsernameButton = (ImageButton) this.findViewById(R.id.tt_login_username_clear);
        clearUsernameButton.setOnClickListener(this);
        forgotPasswordView = (TextView) this.findViewById(R.id.tt_login_forgotten);
        forgotPasswordView.setOnClickListener(this);
        iconView = this.findViewById(R.id.tt_activity_login_icon);
        iconView.setOnClickListener(this);

        ipStatusButton = (Button)this.findViewById(R.id.tt_activity_login_ip_status);
        ipStatusButton.setOnClickListener(this);

        // Read from the same file and key that the IP status toggle in onClick writes, defaulting
        // to false.
        testMode = SharePreferenceUtil.getSharedPreferencesBoolean(false,"sp_data_file","sp_is_test",this,false);
        if(!testMode) {
            ipStatusButton.setVisibility(View.GONE);
        } else {
            ipStatusButton.setVisibility(View.VISIBLE);
        }
        // The label is set even while the button is hidden, so it is already correct if icon taps
        // reveal it.
        updateIpStatusText();
    }


    private void restoreSavedPhone() {
        // Uses the same file name and key that onLoginSuccess writes.
        SharedPreferences sharedPreferences = getSharedPreferences(SP_PHONE, MODE_MULTI_PROCESS);
        String phone = sharedPreferences.getString(SP_PHONE, "");
        // An empty default means nothing was saved, so the field keeps whatever it already holds.
        if (!"".equals(phone)) {
            usernameInput.setText(phone);
        }
    }

    protected void onStart() {
        super.onStart();
        Log.i("LoginActivity#onStart");
    }

    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Clears the typed password from the field as the screen is torn down.
        passwordInput.setText("");
        imServiceHelper.disconn(this);
    }

    private void attemptLogin() {
        String userName = usernameInput.getText().toString();
        String passWord = passwordInput.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            IMUIHelper.showToast(this, "请输入账号", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            IMUIHelper.showToast(this, "请输入密码", Toast.LENGTH_SHORT);
            return;
        }
        // The minimum is six characters, so "12345" is rejected here before any dialog or service
        // call.
        if (passWord.length() < 6) {
            IMUIHelper.showToast(this, "您输入的密码长度不够", Toast.LENGTH_SHORT);
            return;
        }
        if (progressDialog != null) {
            progressDialog = null;
        }
        // The dialog stays up until the login result in onAction or onDestroy dismisses it, or
        // until the service turns out not to be bound yet.
        progressDialog = ProgressDialog.show(this, getString(R.string.wait), getString(R.string.logining), true);
        progressDialog.setProgressStyle(R.style.dialog);
        // The service can be null when binding has not completed, in which case the error goes to
        // analytics and the dialog is removed again.
        TTService service = imServiceHelper.getService();
        if (service == null) {
            MobclickAgent.reportError(getApplicationContext(), "Messagesend service = null,cannot login");
            Log.e("IMService = null");
            progressDialog.dismiss();
            progressDialog = null;
            return;
        }

        // Sends the username, the raw password, 0 and the Md5Helper encoding of the password. The
        // outcome arrives later as the login result action handled in onAction.
        service.loginByProtoBuf(userName, passWord, 0,
                Md5Helper.encode(passWord));
    }



    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Every action registered through actionList reaches this method, and only the login
        // result is handled here.
        if (!action.equals("com.telvivio.smartshop.action.login.result")) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // A missing code defaults to -1 and so falls into the negative branch below, which reports
        // a timeout.
        int code = intent.getIntExtra("result_code", -1);
        if (code == ErrorCode.S_OK) {
            MobclickAgent.onEvent(this, "id_login_seccess");
            onLoginSuccess();
            return;
        }
        if (code == ErrorCode.E_LOGIN_NO_USER) {
            int loginType = intent.getIntExtra("login_type", 0);
            // A login type of 0, which is also the default when the extra is absent, shows the
            // server's result string. Other login types change only the relogin flags.
            if (loginType == 0) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"),
                        Toast.LENGTH_SHORT);
                return;
            } else {
                if (loginResultPending) {
                    resetLoginState();
                    return;
                }
                reloginRequested = true;
                return;
            }

        } else {
            // Negative codes are reported as a timeout. Positive codes other than S_OK show the
            // server's own message.
            if (code < 0) {
                IMUIHelper.showToast(this, "登录" + getString(R.string.time_out));
                return;
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                return;
            }
        }


    }


    @Override
    public void onIMServiceConnected() {
    }

    protected void onResume() {
        super.onResume();
        resumed = true;

        // Runs on every resume, so a saved phone overwrites the username field, for example after
        // returning from the register screen.
        restoreSavedPhone();
        MobclickAgent.onResume(this);
        // firstOpen is set again in onCreate, so the open event is sent once per activity
        // instance.
        if (firstOpen) {
            MobclickAgent.onEvent(this, "id_open_login_activity");
            firstOpen = false;
        }
    }

    protected void onPause() {
        super.onPause();
        resumed = false;
        MobclickAgent.onPause(this);
    }

    private void onLoginSuccess() {
        SharedPreferences sharedPreferences = getSharedPreferences(SP_PHONE, MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor  = sharedPreferences.edit();
        // Stores the username as typed, and the next LoginActivity fills it in from onResume.
        // apply writes asynchronously.
        editor.putString(SP_PHONE, usernameInput.getText().toString());
        editor.apply();

        startActivity(new Intent(this, MerchantInfoActivity.class));
        // Finishing removes the login screen, so Back from the merchant screen does not return to
        // it.
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.login_btn_login) {
            // Hides the keyboard before validating, so toasts and dialogs are not covered.
            inputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
            String password = passwordInput.getText().toString();
            String userName = usernameInput.getText().toString();
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(userName)) {
                IMUIHelper.showToast(this, "请填写用户名、密码！", Toast.LENGTH_SHORT);
                return;
            }
            // Only a connected device proceeds to attemptLogin. Otherwise a single-button alert is
            // shown and nothing is sent.
            if (CommonUtil.isNetworkConnected(this)) {
                attemptLogin();
                return;
            }
            IMUIHelper.showOneChooseAlertDialog(this, getString(R.string.no_net), getString(R.string.yes),
                    null);
            return;
        }
        if (id == R.id.login_btn_register) {
            Intent intent = new Intent(this, RegisterActivity.class);
            // The current field contents are passed to the register screen as the "uid" and
            // "password" extras.
            intent.putExtra("uid", usernameInput.getText().toString());
            intent.putExtra("password", passwordInput.getText().toString());
            startActivity(intent);
            return;
        }
        if (id == R.id.tt_login_username_clear) {
            usernameInput.getEditableText().clear();
            return;
        }
        if (R.id.tt_login_forgotten == id) {
            Intent intent = new Intent(this, ForgetPassWordActivity.class);
            startActivity(intent);
            return;
        }
        if (R.id.top_left_container == id) {
            finish();
            return;
        }
        if (R.id.tt_activity_login_icon == id) {
            // Example with the username "test": the first tap after a pause resets the count to 5,
            // and five more taps, each within 500 ms of the one before, bring it to 0. That is six
            // taps in all.
            if (isRapidTestTap()) {
                testTapCountdown--;
            } else {
                testTapCountdown = 5;
            }
            // In test mode the button is already visible from initViews, so only the non-test case
            // needs revealing.
            if (testTapCountdown == 0 && !testMode) {
                ipStatusButton.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (R.id.tt_activity_login_ip_status == id) {
            // The new flag updates the label at once and is persisted under the key initViews
            // reads, so it survives restarts.
            testMode = !testMode;
            updateIpStatusText();
            SharePreferenceUtil.setSharedPreferenceBoolean(false,"sp_data_file","sp_is_test",this,testMode);
            SysConstant.initServerHost(this);
            return;
        }

    }

    private void updateIpStatusText() {
        if (testMode) {
            ipStatusButton.setText(R.string.change_ip);
        } else {
            ipStatusButton.setText(R.string.change_ip_test);
        }
    }

    /**
     * Dismisses any progress dialog and clears both relogin flags together.
     */
    private void resetLoginState() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        loginResultPending = false;
        reloginRequested = false;
    }

    /**
     * Updates lastTapTime on every call, even when returning false, so each tap is timed against
     * the one just before it. With "test" typed, a tap 300 ms after the previous one returns true
     * and a tap after 600 ms returns false.
     */
    private boolean isRapidTestTap() {
        long current = System.currentTimeMillis();
        long lastDuration = current - lastTapTime;
        lastTapTime = current;
        if (lastDuration > DOUBLE_TAP_INTERVAL_MS) {
            return false;
        }
        String text = usernameInput.getText().toString();
        if ("test".equals(text)) {
            return true;
        }
        return false;
    }
}
