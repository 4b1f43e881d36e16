/*
 * Walks a new user through sign-up on a ViewFlipper: pick an account type, enter phone, auth code
 * and password, then give a shop name, an avatar and a region. Each server request goes through
 * TTBusinessManager and opens a non-cancelable progress dialog. Its outcome comes back as a
 * broadcast action handled in onAction, which dismisses the dialog and either moves the flipper on
 * or shows an error toast. A successful registration at once logs in with the same phone and
 * password, and the login result closes the screen. The region picker is a three-wheel dialog
 * whose name arrays hold a placeholder at index 0, so wheel position p maps to list entry p-1.
 */
package com.telvivio.smartshop.merchant.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.TimeCountTextView;
import com.telvivio.smartshop.merchant.activity.view.emoji.EmojiconEditText;
import com.telvivio.smartshop.merchant.cache.CityCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.entity.BitmapUploadEntity;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.magager.TTVollyImageManager;
import com.telvivio.smartshop.merchant.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.smartshop.merchant.service.TTServiceHelper;
import com.telvivio.smartshop.merchant.utils.CityJsonUtil;
import com.telvivio.smartshop.merchant.utils.FileUtil;
import com.spinnerwheel.WheelVerticalView;
import com.spinnerwheel.adapters.ArrayWheelAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册模块
 */
public class RegisterActivity extends BaseActivity {

    public static final int INDEX_PHONE = 0;
    public static final int INDEX_POSITION = 1;
    public static final int INDEX_INFO = 2;

    /**
     * Starts at 0 and becomes 1 when the auth code is accepted; updateTitle shows the add-info
     * title only at 1.
     */
    private int step = 0;         // 注册步骤
    private int maxPhotoCount = 5;

    private String tempPhone = "";
    private String tempAuthCode = "";

    /**
     * Set as soon as a code request is sent, before its result arrives; the next-step handler
     * refuses to verify until it is true.
     */
    private boolean authCodeSent = false;  //是否已发送验证码

    private ViewFlipper flipper;

    //类型选择页
    private View typeView;
    /**
     * Index 0 holds the merchant button and index 1 the maternity button, matching accountType 1
     * and 2.
     */
    private Button[] typeButtons;
    private Button typeNextButton;

    // 手机页
    private View phoneView;
    private EditText phoneEdit, inviteCodeEdit;    //电话号码
    private EditText authCodeEdit;  //验证码
    private EditText passwordEdit;   //密码
    private TextView protoView;

    private TextView authCodeView;  //获取验证码
    private Button phoneNextButton; // 下一步

    /**
     * Started only when the server reports that a code was sent.
     */
    private TimeCountTextView authCodeTimer; //获取验证码
    private Dialog positionDialog;
    WheelVerticalView provinceWheel, cityWheel, areaWheel;

    /**
     * Each array is one longer than its entity list, because slot 0 is a placeholder or a single
     * blank entry.
     */
    private String[] provinceNames, cityNames, areaNames;

    //合并页
    private View infoView;
    private ImageView avatarView;  // 用户头像
    private EmojiconEditText shopNameEdit;   //店铺名
    private TextView positionText;
    private View positionView;
    private Button registerButton;  //注册按钮

    /**
     * Sent with both registerInfo and the follow-up login; at 0 a successful registration also
     * saves the phone number to preferences.
     */
    private int userType = 0;
    private String avatarUrl;
    /**
     * Passed as the last argument of the login that follows a successful registration.
     */
    private String loginExtra = "";
    private boolean tempFlag = false;
    /**
     * Set only when the region dialog is confirmed with all three wheels off their placeholder.
     */
    private String cityCode = "";

    /**
     * Filled from CityCache; entry i matches wheel position i+1 in the matching name array.
     */
    private List<CityJsonUtil.CityEntity> provinces = new ArrayList<>();
    private List<CityJsonUtil.CityEntity> cities = new ArrayList<>();
    private List<CityJsonUtil.CityEntity> areas = new ArrayList<>();

    /**
     * Wheel positions read when the region dialog is confirmed; 0 means the placeholder row.
     */
    int provinceIndex = 0, cityIndex = 0, areaIndex = 0;
    /**
     * Captured from the phone page when "next" is pressed and reused by registerInfo and the login
     * after it.
     */
    private String phoneNumber;
    private String inputAuthCode;
    private String inputPassword;
    /**
     * 1 for the merchant button, 2 for the maternity button; a value other than 1 also changes the
     * shop-name hint.
     */
    private int accountType = 1;
    /**
     * Read from the phone page, untrimmed, just before verification, but only sent later with
     * registerInfo.
     */
    private String inviteCode = "";

    @Override
    protected void initHandler() {
        // Called at the end of the setup in onCreate, after initViews.
        handler = new RegisterMessageHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_register, topContentView);

        // onAction branches on exactly these action strings, so a new action must be added both
        // here and there.
        ArrayList<String> actions = new ArrayList<String>();
        actions.add("com.telvivio.smartshop.action.get.auth.code");
        actions.add("com.telvivio.smartshop.action.auth.auth.code");
        actions.add("com.telvivio.smartshop.action.register.result");
        actions.add("com.telvivio.smartshop.action.login.result");
        // Registers this activity as the listener for the actions above; results of every request
        // in this screen arrive through onAction.
        imServiceHelper.conn(this, actions, TTServiceHelper.INTENT_NO_PRIORITY, this);

        try {
            flipper = (ViewFlipper) findViewById(R.id.register_flipper);
            setLeftImage(R.drawable.tt_register_back);
            leftContainer.setOnClickListener(this);
            setTitleText("\u8eab\u4efd\u9009\u62e9");
            initViews();
            // Setup order: the flipper and title first, then the views and listeners, then the
            // handler.
            initHandler();
        }catch (Exception e){
        }
    }

    @Override
    protected void initViews(){
        //类型选择页初始化
        typeView = findViewById(R.id.register_type);
        typeButtons = new Button[2];
        Button merchant = (Button)typeView.findViewById(R.id.tt_register_type_merchant);
        Button maternity = (Button)typeView.findViewById(R.id.tt_register_type_maternity);
        merchant.setOnClickListener(this);
        maternity.setOnClickListener(this);
        typeNextButton = (Button)typeView.findViewById(R.id.tt_register_type_next);
        typeNextButton.setOnClickListener(this);
        typeButtons[0] = merchant;
        typeButtons[1] = maternity;
        // Selects the first button to match the initial accountType of 1.
        updateTypeSelection(0);


        //注册页初始化
        phoneView = findViewById(R.id.register_phone);
        phoneEdit = (EditText)phoneView.findViewById(R.id.register_et_phone);
        authCodeEdit = (EditText)phoneView.findViewById(R.id.register_et_authcode);
        passwordEdit = (EditText)phoneView.findViewById(R.id.register_et_password);
        inviteCodeEdit = (EditText)phoneView.findViewById(R.id.tt_register_et_invitecode);
        authCodeView = (TextView)phoneView.findViewById(R.id.tt_register_getauthcode);
        // The timer drives the text of the same view the user taps to ask for a code.
        authCodeTimer = new TimeCountTextView(authCodeView, 60000,1000);
        authCodeView.setOnClickListener(this);
        phoneNextButton = (Button)phoneView.findViewById(R.id.tt_register_btn_next);
        phoneNextButton.setOnClickListener(this);
        protoView = (TextView)phoneView.findViewById(R.id.tt_register_user_proto);
        protoView.setOnClickListener(this);

        //注册信息页初始化
        infoView = findViewById(R.id.register_info);
        avatarView = (ImageView)infoView.findViewById(R.id.tt_personinfo_avator);
        avatarView.setOnClickListener(this);
        shopNameEdit = (EmojiconEditText)infoView.findViewById(R.id.tt_register_shop_name);
        positionView = infoView.findViewById(R.id.tt_register_merchant_position);
        positionView.setOnClickListener(this);
        positionText = (TextView)infoView.findViewById(R.id.tt_register_merchant_position_content);
        registerButton = (Button)infoView.findViewById(R.id.tt_register_info_btn_register);
        registerButton.setOnClickListener(this);
    }

    // 更新身份选择状态
    private void updateTypeSelection(int selectItemIndex){
        // Resets both buttons to the unselected look before the chosen one is highlighted, so only
        // one looks selected.
        for(Button button : typeButtons){
            button.setTextColor(getResources().getColor(R.color.gray_c6));
            button.setBackgroundResource(R.drawable.tt_register_type_normal);
        }

        // selectItemIndex must be 0 or 1, the length of typeButtons; a larger value throws.
        Button button = typeButtons[selectItemIndex];
        button.setTextColor(getResources().getColor(R.color.person_essay));
        button.setBackgroundResource(R.drawable.tt_register_type_select);
    }

    @Override
    public void onAction(String action, Intent intent) {
        // Auth-code verification result. On success the flipper moves from the phone page to the
        // info page, and step goes to 1 so the title changes.
        if (action.equals("com.telvivio.smartshop.action.auth.auth.code")) {
            if (progressDialog != null){
                progressDialog.dismiss();
            }
            // A missing result_code extra reads as -1.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                flipper.showNext();
                step ++;
                updateTitle();
            } else if (resultCode == ErrorCode.E_TIME_OUT) {
                IMUIHelper.showToast(this,
                        getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_auth_authcode_time_out");

            } else if (resultCode == ErrorCode.E_SEND_PACKET_ERROR) {
                IMUIHelper.showToast(this,
                        getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_auth_authcode_send_packet_error");

            } else if (resultCode == ErrorCode.E_NOT_CONNECT) {
                IMUIHelper.showToast(this,
                        getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_authcode_connect_time_out");
            } else {
                IMUIHelper.showToast(this,
                        "\u9a8c\u8bc1\u5931\u8d25\uff01", Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_auth_authcode_error");
            }
        }else if (action.equals("com.telvivio.smartshop.action.register.result")) {
            if (progressDialog != null){
                progressDialog.dismiss();
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            // On success the dialog is replaced by a new non-cancelable one while the login
            // started here runs.
            if (resultCode == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "\u6ce8\u518c\u6210\u529f\uff01", Toast.LENGTH_SHORT);
                // Stored under the key "phone" in the "phone" preferences file with multi-process
                // mode, and only for userType 0.
                if (userType == 0) {
                    SharedPreferences sharedPre = getSharedPreferences("phone", RegisterActivity.MODE_MULTI_PROCESS);
                    SharedPreferences.Editor edit = sharedPre.edit();
                    edit.putString("phone", phoneNumber);
                    edit.commit();
                }
                MobclickAgent.onEvent(this, "id_register_success");
                // Logs in with the phone and password captured on the phone page; its result
                // arrives as the login.result action.
                imServiceHelper.getService().loginByProtoBuf(phoneNumber, inputPassword, userType, loginExtra);
                progressDialog = ProgressDialog.show(this, "\u8bf7\u7a0d\u7b49...", "\u8df3\u8f6c\u4e3b\u754c\u9762\u4e2d...", true);
                progressDialog.setCancelable(false);
                progressDialog.setOnKeyListener(dialogKeyListener);
            } else if (resultCode == ErrorCode.E_TIME_OUT) {
                IMUIHelper.showToast(this,
                        getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_register_time_out");
            } else if (resultCode == ErrorCode.E_NOT_CONNECT) {
                IMUIHelper.showToast(this,
                        getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_register_connect_time_out");
            } else if (resultCode == ErrorCode.E_SEND_PACKET_ERROR) {
                IMUIHelper.showToast(this,
                        getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_register_send_packet_error");
            } else {
                String msg = "\u6ce8\u518c\u5931\u8d25\uff01";
                // The server's result_string is appended to the failure prefix and shown as one
                // toast.
                msg += intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, msg, Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_register_error");
            }
            // The screen closes after a failed register. On success it waits for the login
            // started above, whose result closes it.
            if (resultCode != ErrorCode.S_OK) {
                finish();
            }
        } else if(action.equals("com.telvivio.smartshop.action.get.auth.code")){
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                authCodeTimer.start();
            }else if (resultCode == ErrorCode.E_TIME_OUT) {
                IMUIHelper.showToast(this, "\u83b7\u53d6\u9a8c\u8bc1\u7801" + getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_get_authcode_time_out");

            } else if (resultCode == ErrorCode.E_NOT_CONNECT) {
                IMUIHelper.showToast(this, "\u83b7\u53d6\u9a8c\u8bc1\u7801" + getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_get_authcode_connect_time_out");

            } else if (resultCode == ErrorCode.E_REGISTER_HAVE) {
                IMUIHelper.showToast(this, R.string.register_error_phone, Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_get_authcode_error");

            } else if (resultCode == ErrorCode.E_REG_PARAM_ERROR) {
                IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_get_authcode_error");

            } else if (resultCode == ErrorCode.E_REG_SERVER_ERROR) {
                IMUIHelper.showToast(this, R.string.register_error_server_error, Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_get_authcode_error");

            } else if (resultCode == ErrorCode.E_SEND_PACKET_ERROR) {
                IMUIHelper.showToast(this, "\u83b7\u53d6\u9a8c\u8bc1\u7801" + getString(R.string.time_out), Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_get_authcode_send_packet_error");
            } else {
                // Any other code shows the server's result_string as it comes.
                String msgString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this,  msgString, Toast.LENGTH_SHORT);
                MobclickAgent.onEvent(this, "id_get_authcode_error");
            }
        }else if(action.equals("com.telvivio.smartshop.action.login.result")){
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
            } else if (resultCode == ErrorCode.E_LOGIN_NO_USER) {
                int loginType = intent.getIntExtra("login_type", 0);
                if(loginType == 0){
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"), Toast.LENGTH_SHORT);
                }
            }else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                String msgString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this,  msgString, Toast.LENGTH_SHORT);
            }
            // Any login result closes this screen, and its dialog with it.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            finish();
        }
    }

    /**
     * Uses Activity.setTitle with string resources, unlike the setTitleText call in onCreate.
     */
    private void updateTitle(){
        if(step == 1){
            setTitle(R.string.addinfo);
        }else{
            setTitle(R.string.register);
        }
    }

    @Override
    public void onIMServiceConnected() {
    }


    /**
     * While a progress dialog is held, back only dismisses it and clears the field; otherwise it
     * asks whether to leave.
     */
    @Override
    public void onBackPressed() {
        if(progressDialog!= null){
            progressDialog.dismiss();
            progressDialog = null;
        }else {
            showExitDialog();
        }
    }

    private void showExitDialog(){
        // The yes/no choice is handled by RegisterBackDialogCallback, built with this activity.
        IMUIHelper.showHasTitleAlertDialog(this, "\u63d0\u793a", "\u60a8\u8fd8\u672a\u5b8c\u6210\u6ce8\u518c\uff0c\u662f\u5426\u79bb\u5f00?",
                getString(R.string.yes), getString(R.string.no), new RegisterBackDialogCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(RESULT_OK == resultCode) { // resultcode == -1 : 成功  resultcode == 0 : 失败
            switch (requestCode) {
                // Request code 5 matches the photo picker started from the avatar click.
                case 5:
                    if (null == data) {
                        return;
                    }
                    Bundle extras = data.getExtras();
                    if (null == extras) {
                        return;
                    }
                    // The picker returns a serializable list under "photos"; only its first entry
                    // is used, which fits the photo_cnt of 1 sent to it.
                    List<BitmapUploadEntity> photos = (List<BitmapUploadEntity>) extras.getSerializable("photos");
                    if(photos == null || photos.isEmpty()){
                        return;
                    }
                    BitmapUploadEntity entity = photos.get(0);
                    // Keeps the uploaded URL, not a local file; the register button checks this
                    // field before submitting.
                    avatarUrl = entity.uploadUrl;
                    // The same avatar drawable is passed as both the placeholder and the fallback
                    // image.
                    TTVollyImageManager.getInstant().displayEssayImageView(avatarView, avatarUrl,
                            R.drawable.tt_register_avator, true, false, true, R.drawable.tt_register_avator);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Changes only the background and text color; it does not call setEnabled.
     */
    final void enableRegisterButton(){
        registerButton.setBackgroundResource(R.drawable.tt_btn_selector);
        registerButton.setTextColor(Color.WHITE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs the open event on every resume, not just on first creation.
        MobclickAgent.onEvent(this, "id_open_register_activity");
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The title bar's back area asks for confirmation, like the back key with no dialog open.
        if(R.id.top_left_container == viewId){
            showExitDialog();
        }else if(R.id.tt_personinfo_avator == viewId){
            // Asks the media scanner to rescan FileUtil.SDCardRoot so that recently written images
            // can show up in the picker.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + FileUtil.SDCardRoot)));
            Intent intent = new Intent(this, PhotoSelectAndShowActivity.class);
            // Limits the picker to one photo; the result returns through onActivityResult with
            // request code 5.
            intent.putExtra("photo_cnt", 1);
            this.startActivityForResult(intent, 5);
        }else if(R.id.tt_register_info_btn_register == viewId){
            String nickname = shopNameEdit.getText().toString().trim();
            // The trimmed shop name is checked first, then the avatar; the region is not checked
            // here.
            if (TextUtils.isEmpty(nickname)) {
                IMUIHelper.showToast(this, R.string.selectnickname, Toast.LENGTH_SHORT);

            } else {
                if (TextUtils.isEmpty(avatarUrl)) {
                    IMUIHelper.showOneChooseAlertDialog(this, "\u60a8\u8fd8\u6ca1\u9009\u62e9\u5934\u50cf\uff01",
                            getString(R.string.yes), null);

                } else {
                    // Sends the data gathered on all three pages; cityCode holds the last
                    // confirmed region, or its initial value if the dialog was never confirmed.
                    TTBusinessManager.getInstant().registerInfo(phoneNumber, inputPassword,
                            cityCode, shopNameEdit.getText().toString().trim(),
                            avatarUrl, userType, accountType,inviteCode);
                    // Non-cancelable, and back is routed through dialogKeyListener, until
                    // register.result arrives in onAction.
                    progressDialog = ProgressDialog.show(this, "\u6ce8\u518c\u4e2d\u3002\u3002\u3002", "\u8bf7\u7a0d\u540e\u3002\u3002\u3002");
                    progressDialog.setCancelable(false);
                    progressDialog.setOnKeyListener(dialogKeyListener);
                }
            }

        }else if(R.id.tt_register_getauthcode == viewId){  //获取验证码
            String phone = phoneEdit.getText().toString().trim();
            if(!TextUtils.isEmpty(phone)){
                // The 1 passed here matches the first argument of authAuthCode below.
                TTBusinessManager.getInstant().getAuthCode(phone,1);
                // Set before any reply, so a failed request still lets the user go on to
                // verification.
                authCodeSent = true;
                inputMethodManager.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
                progressDialog = ProgressDialog.show(this, "\u8bf7\u7a0d\u7b49...", "", true);
                progressDialog.setCancelable(false);
                progressDialog.setOnKeyListener(dialogKeyListener);
            }else{
                IMUIHelper.showToast(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7", Toast.LENGTH_SHORT);
                phoneEdit.requestFocus();
            }

        }else if(R.id.tt_register_btn_next == viewId){  //下一步提交
            phoneNumber = phoneEdit.getText().toString().trim();
            inputAuthCode = authCodeEdit.getText().toString().trim();
            // Not trimmed, so spaces count toward the length check and are sent as typed.
            inputPassword = passwordEdit.getText().toString();

            // Checks run in page order, phone, code, then password, and each failure focuses its
            // field and stops.
            if(TextUtils.isEmpty(phoneNumber)){

                IMUIHelper.showToast(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7", Toast.LENGTH_SHORT);
                phoneEdit.requestFocus();
                return;
            }

            //验证码
            if(TextUtils.isEmpty(inputAuthCode)){

                IMUIHelper.showToast(this, "\u8bf7\u8f93\u5165\u6536\u5230\u7684\u9a8c\u8bc1\u7801", Toast.LENGTH_SHORT);
                authCodeEdit.requestFocus();
                return;
            }

            //密码
            if(TextUtils.isEmpty(inputPassword)){

                IMUIHelper.showToast(this, "\u8bf7\u8f93\u5165\u5bc6\u7801", Toast.LENGTH_SHORT);
                passwordEdit.requestFocus();
                return;
            }
            // Lengths 6 to 18 pass: 5 is rejected, 6 and 18 pass, 19 is rejected.
            if(inputPassword.length()<6||inputPassword.length()>18){
                IMUIHelper.showToast(this, "\u5bc6\u7801\u957f\u5ea6\u5fc5\u987b\u5927\u4e8e6\u5c0f\u4e8e18", Toast.LENGTH_SHORT);
                passwordEdit.requestFocus();
                return;
            }

            if (!authCodeSent) {
                IMUIHelper.showToast(this, "\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801", Toast.LENGTH_SHORT);
                return;
            }


            inviteCode = inviteCodeEdit.getText().toString();
            inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);

            // Verification only; the flipper moves on when the auth.auth.code action reports
            // success.
            TTBusinessManager.getInstant().authAuthCode(1, phoneNumber, inputAuthCode, inputPassword);
            progressDialog = ProgressDialog.show(this, "\u9a8c\u8bc1\u4e2d\u3002\u3002\u3002", "\u8bf7\u7a0d\u5019");
            progressDialog.setCancelable(false);
            progressDialog.setOnKeyListener(dialogKeyListener);

        }else if(R.id.tt_register_user_proto == viewId){ //注册协议
            startActivity(new Intent(this, UserSeriviceActivity.class));
        }else if(R.id.tt_register_merchant_position == viewId){
            showPositionDialog();
        }else if(R.id.tt_three_select_confirm == viewId){
            // Read all three wheels; any one still on position 0 (placeholder or blank) blocks the
            // choice.
            provinceIndex = provinceWheel.getCurrentItem();
            cityIndex = cityWheel.getCurrentItem();
            areaIndex = areaWheel.getCurrentItem();
            if(provinceIndex==0||cityIndex==0||areaIndex==0){
                IMUIHelper.showToast(this, "\u8bf7\u9009\u62e9\u5730\u533a", Toast.LENGTH_SHORT);
            }else{
                // Position p maps to areas entry p-1, e.g. area wheel position 3 gives
                // areas.get(2).
                cityCode = areas.get(areaWheel.getCurrentItem()-1).citycode;
                String content = CityCache.getInstant().getPositionName(cityCode,"");
                positionText.setText(content);
                // The dialog closes only on a full choice; after a failed check it stays open.
                positionDialog.dismiss();
            }

        }else if(R.id.tt_three_select_cancel == viewId){
            positionDialog.dismiss();
        }else if(R.id.tt_register_type_merchant == viewId){
            // Re-tapping the selected type changes nothing; otherwise accountType and the
            // highlight change together.
            if(accountType != 1){
                accountType = 1;
                updateTypeSelection(0);
            }
        }else if(R.id.tt_register_type_maternity == viewId){ //月嫂
            if(accountType != 2){
                accountType = 2;
                updateTypeSelection(1);
            }
        }else if(R.id.tt_register_type_next == viewId){
            // Moves from the type page to the phone page; step and the title are left unchanged.
            flipper.showNext();
            if(accountType != 1){
                // Only the hint changes; the value is still sent as the shop name in registerInfo.
                shopNameEdit.setHint("\u59d3\u540d");
            }
        }
    }

    @SuppressLint("InflateParams")
    private void showPositionDialog(){
        // Must run before the adapters are built, since they take provinceNames, cityNames and
        // areaNames as they stand now.
        loadProvinces();
        View view = LayoutInflater.from(this).inflate(R.layout.tt_three_select_item, null);
        TextView titleView = (TextView)view.findViewById(R.id.tt_three_select_title);
        titleView.setText(R.string.selectcity);
        provinceWheel = (WheelVerticalView) view.findViewById(R.id.tt_three_select_01);
        provinceWheel.setVisibleItems(5);
        ArrayWheelAdapter<String> provinceAdapter =
                new ArrayWheelAdapter<String>(this, provinceNames);
        provinceWheel.setViewAdapter(provinceAdapter);
        // Each wheel gets its own scrolling listener built with this activity; the load and
        // refresh methods below rebuild the lower wheels.
        provinceWheel.addScrollingListener(new RegisterFirstWheelListener(this));
        provinceWheel.setCurrentItem(0);

        cityWheel = (WheelVerticalView) view.findViewById(R.id.tt_three_select_02);
        cityWheel.setVisibleItems(5);
        ArrayWheelAdapter<String> cityAdapter =
                new ArrayWheelAdapter<String>(this, cityNames);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.addScrollingListener(new RegisterSecondWheelListener(this));
        cityWheel.setCurrentItem(0);

        areaWheel = (WheelVerticalView) view.findViewById(R.id.tt_three_select_03);
        areaWheel.setVisibleItems(5);
        ArrayWheelAdapter<String> areaAdapter =
                new ArrayWheelAdapter<String>(this, areaNames);
        areaWheel.setViewAdapter(areaAdapter);
        areaWheel.addScrollingListener(new RegisterThirdWheelListener(this));
        areaWheel.setCurrentItem(0);

        // Confirm and cancel clicks go to onClick, which reads the wheels and closes
        // positionDialog.
        TextView confirmButton  = (TextView)view.findViewById(R.id.tt_three_select_confirm);
        confirmButton.setOnClickListener(this);
        TextView cancelButton = (TextView)view.findViewById(R.id.tt_three_select_cancel);
        cancelButton.setOnClickListener(this);
        // A new dialog and new wheels are built on each open, so an earlier choice is not shown
        // again.
        positionDialog = new AlertDialog.Builder(this).setView(view).create();
        positionDialog.show();
    }

    // 加载省份
    private void loadProvinces(){
        provinces = CityCache.getInstant().getProvince();
        // One extra slot for the placeholder: 34 provinces give 35 names, with province i at slot
        // i+1.
        provinceNames = new String[provinces.size()+1];
        provinceNames[0] = getString(R.string.city_none);
        for(int i=1;i<provinceNames.length;i++) {
            provinceNames[i] = provinces.get(i-1).cityname;
        }
        // City and area wheels start with a single blank entry until a province is picked.
        cities.clear();
        cityNames = new String[1];
        cityNames[0] = "";

        areas.clear();
        areaNames = new String[1];
        areaNames[0] = "";
    }

    // 加载城市
    final void loadCities(int position){
        // Takes a province wheel position; 0 is the placeholder, so both lower wheels fall back to
        // a single blank entry.
        if(position == 0){
            cities.clear();
            cityNames = new String[1];
            cityNames[0] = "";

            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        }else{
            // Position p maps to provinces entry p-1, e.g. position 1 is the first province.
            CityJsonUtil.CityEntity province = provinces.get(position-1);
            cities = CityCache.getInstant().getCity(province.citycode);
            cityNames = new String[cities.size()+1];
            cityNames[0] = getString(R.string.city_none);
            for(int i=1;i<cityNames.length;i++) {
                cityNames[i] = cities.get(i-1).cityname;
            }

            // Changing the province always empties the areas, since they belong to the old city.
            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        }
    }

    /**
     * Builds new adapters from the current cityNames and areaNames and puts both wheels back to
     * position 0; call it after loadCities so the wheels show the new arrays.
     */
    final void refreshCityWheel(){
        ArrayWheelAdapter<String> cityAdapter =
                new ArrayWheelAdapter<>(this, cityNames);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(0);

        ArrayWheelAdapter<String> areaAdapter =
                new ArrayWheelAdapter<>(this, areaNames);
        areaWheel.setViewAdapter(areaAdapter);
        areaWheel.setCurrentItem(0);
    }

    // 加载地区
    final void loadAreas(int position){
        // Takes a city wheel position; 0 gives a single blank area, and p > 0 loads the areas of
        // cities entry p-1.
        if(position == 0){
            areas.clear();
            areaNames = new String[1];
            areaNames[0] = "";
        }else{
            CityJsonUtil.CityEntity city = cities.get(position-1);
            areas = CityCache.getInstant().getArea(city.citycode);
            // Same layout as the other arrays: placeholder at 0, area i at slot i+1.
            areaNames = new String[areas.size()+1];
            areaNames[0] = getString(R.string.city_none);
            for(int i=1;i<areaNames.length;i++) {
                areaNames[i] = areas.get(i-1).cityname;
            }
        }
    }

    /**
     * Rebuilds only the area wheel from areaNames and resets it to 0; call it after loadAreas so
     * the province and city choices stay as they are.
     */
    final void refreshAreaWheel(){
        ArrayWheelAdapter<String> areaAdapter =
                new ArrayWheelAdapter<>(this, areaNames);
        areaWheel.setViewAdapter(areaAdapter);
        areaWheel.setCurrentItem(0);
    }
}
