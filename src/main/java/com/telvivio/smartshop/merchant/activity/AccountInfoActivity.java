/*
 * Displays and manages the user's collection accounts: pay_type 1 (the ali account, with an
 * account id and a name) and pay_type 2 (WeChat, with a name only). It listens for two broadcast
 * actions. A balance-info result rebuilds the bound and unbound sections from UserCache. A
 * collection-operation result closes any progress dialog and password popup before rebuilding.
 * Operation types passed on are 2 for add, 3 for update and 4 for delete. Adding or updating
 * WeChat first goes through OAuth, and deleting needs a confirm dialog followed by a password
 * popup. The operation_type extra decides what follows a successful payment result returned under
 * request code 3025.
 */
package com.telvivio.smartshop.merchant.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.PasswordInputView;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceAccountInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AccountInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        // Both actions must be in actionList before conn is called, so that onAction receives
        // their results.
        actionList.add("com.telvivio.smartshop.action.get_user_balance_account_info");
        actionList.add("com.telvivio.smartshop.action.user.operation.collection.info");
        imServiceHelper.conn(this, actionList, this);
        // Defaults to 1; only 2 and 3 change behaviour, in onActivityResult.
        operationType = getIntent().getIntExtra("operation_type", 1);
        setTitleText("认证账号信息");
        setLeftImage(R.drawable.tt_white_back);
        setLeftText(getResources().getString(R.string.back));
        leftContainer.setOnClickListener(this);
        // Obtained before initViews so authWeChat can use it as soon as any view is clickable.
        shareApi = UMShareAPI.get(this);
        initViews();
    }

    @Override
    protected void initViews() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_account_info, rootView);
        boundLayout = findViewById(R.id.tt_activity_account_binded);
        aliInfoLayout = findViewById(R.id.tt_activity_account_info_ali);
        wxInfoLayout = findViewById(R.id.tt_activity_account_info_wx);
        aliAccountText = (TextView) findViewById(R.id.tt_activity_account_ali);
        aliNameText = (TextView) findViewById(R.id.tt_activity_account_ali_name);
        aliDeleteView = findViewById(R.id.tt_activity_account_ali_delete);
        aliDeleteView.setOnClickListener(this);
        aliUpdateView = findViewById(R.id.tt_activity_account_ali_update);
        aliUpdateView.setOnClickListener(this);
        wxNameText = (TextView) findViewById(R.id.tt_activity_account_wx_name);
        wxDeleteView = findViewById(R.id.tt_activity_account_wx_delete);
        wxUpdateView = findViewById(R.id.tt_activity_account_wx_update);
        wxDeleteView.setOnClickListener(this);
        wxUpdateView.setOnClickListener(this);
        notBindLayout = findViewById(R.id.tt_activity_account_not_bind);
        notBindAliView = findViewById(R.id.tt_activity_account_not_bind_ali);
        notBindWxView = findViewById(R.id.tt_activity_account_not_bind_wx);
        notBindAliView.setOnClickListener(this);
        notBindWxView.setOnClickListener(this);
        // Draws from whatever UserCache holds now; the service reply later triggers a second
        // refresh through onAction.
        refreshAccountState();
    }

    /**
     * One field shared by both input dialogs; showing a new dialog replaces the reference to the
     * previous one.
     */
    Dialog dialog;
    /**
     * Snapshot taken by refreshAccountState; the update and delete handlers look accounts up here
     * rather than in UserCache, so they see the state from the last refresh.
     */
    UserBalanceAccountInfo balanceAccountInfo;

    /**
     * Resets the screen to "nothing bound", then turns sections on for each account found. A
     * pay_type other than 1 or 2 is ignored. If there is no cached info or no accounts, the screen
     * stays fully unbound.
     */
    private void refreshAccountState() {
        boundLayout.setVisibility(View.GONE);
        notBindLayout.setVisibility(View.VISIBLE);
        aliBound = false;
        wxBound = false;
        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        if (balanceAccountInfo != null) {
            if (balanceAccountInfo.user_collection_account_info != null
                    && balanceAccountInfo.user_collection_account_info.size() > 0) {
                // Both info blocks are hidden first, so only the pay types actually present in the
                // list are shown again.
                aliInfoLayout.setVisibility(View.GONE);
                wxInfoLayout.setVisibility(View.GONE);
                CollectionAccountInfo accountInfo = null;
                // If two entries share a pay_type, the later one's text overwrites the earlier
                // one's.
                for (int i = 0; i < balanceAccountInfo.user_collection_account_info.size(); i++) {

                    accountInfo = balanceAccountInfo.user_collection_account_info.get(i);
                    if (accountInfo.pay_type.intValue() == 1) {
                        boundLayout.setVisibility(View.VISIBLE);
                        aliInfoLayout.setVisibility(View.VISIBLE);
                        aliAccountText.setText(accountInfo.pay_account_id);
                        // Masks the first character, so "Wang" is shown as "*ang" and a
                        // one-character name as just "*".
                        aliNameText.setText("*" + accountInfo.pay_account_name.substring(1, accountInfo.pay_account_name.length()));
                        aliBound = true;
                    }else if (accountInfo.pay_type.intValue() == 2){
                        boundLayout.setVisibility(View.VISIBLE);
                        wxInfoLayout.setVisibility(View.VISIBLE);
                        // WeChat accounts show only the masked name; no account id is displayed
                        // for them.
                        wxNameText.setText("*" + accountInfo.pay_account_name.substring(1, accountInfo.pay_account_name.length()));
                        wxBound = true;
                    }
                }

            }
        }
        // Each unbound entry is shown only for a type that was not found, so the user can only add
        // a missing type.
        if (aliBound) {
            notBindAliView.setVisibility(View.GONE);
        } else {
            notBindAliView.setVisibility(View.VISIBLE);
        }

        if (wxBound) {
            notBindWxView.setVisibility(View.GONE);
        } else {
            notBindWxView.setVisibility(View.VISIBLE);
        }

        // The whole unbound section disappears only when both types are bound; with one bound, it
        // still offers the other.
        if (aliBound && wxBound) {
            notBindLayout.setVisibility(View.GONE);
        }

    }

    private View boundLayout;

    private TextView aliAccountText;
    private TextView aliNameText;
    private View aliDeleteView;
    private View aliUpdateView;

    private TextView wxNameText;
    private View wxDeleteView;
    private View wxUpdateView;

    private View notBindLayout;

    private View notBindAliView;

    private View notBindWxView;

    private View aliInfoLayout;
    private View wxInfoLayout;

    private boolean wxBound = false;
    private boolean aliBound = false;

    /**
     * Copied from the launching intent in onCreate.
     */
    private int operationType = 1;


    @Override
    public void onIMServiceConnected() {
        // The reply comes back as the get_user_balance_account_info action handled in onAction.
        TTBusinessManager.getInstant().getUserBalanceInfo();
    }

    private UMShareAPI shareApi;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_activity_account_ali_delete == id) {
            deleteAccount(1);
        } else if (R.id.tt_activity_account_wx_delete == id) {
            deleteAccount(2);
        } else if (R.id.tt_activity_account_ali_update == id) {
            // Update uses operation type 3 on the existing pay_type 1 entry taken from the last
            // snapshot.
            showAliInputDialog(3, IMUIHelper.getCollectionAccountInfo(1, balanceAccountInfo.user_collection_account_info));
        } else if (R.id.tt_activity_account_wx_update == id) {
            authWeChat(IMUIHelper.getCollectionAccountInfo(2, balanceAccountInfo.user_collection_account_info), 3);
        } else if (R.id.tt_activity_account_not_bind_ali == id) {
            // Adding starts from an empty CollectionAccountInfo with operation type 2.
            showAliInputDialog(2, new CollectionAccountInfo.Builder().build());
        } else if (R.id.tt_activity_account_not_bind_wx == id) {
            authWeChat(new CollectionAccountInfo.Builder().build(), 2);
        }

    }

    private void authWeChat(CollectionAccountInfo accountInfo, int type) {
        // Checked before the progress dialog, so a missing WeChat app only produces a toast.
        if (!shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            IMUIHelper.showToast(this, "需要安装微信", Toast.LENGTH_SHORT);
            return;
        }
        // This progress dialog is closed by dismissDialog when the collection-operation result
        // arrives in onAction.
        showDialog(this, "提示", "获取微信授权中", false);
        shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, new ThirdPartyAuthListener(this, accountInfo, type));
    }

    private void showAliInputDialog(final int type, final CollectionAccountInfo accountInfo) {
        View layout = LayoutInflater.from(this).inflate(R.layout.tt_dialog_input_ali_account, null);
        final EditText aliAccountInput = (EditText) layout.findViewById(R.id.tt_dialog_input_ali_account);
        final EditText aliNameInput = (EditText) layout.findViewById(R.id.tt_dialog_input_ali_name);
        TextView saveAction = (TextView) layout.findViewById(R.id.tt_dialog_input_confirm);
        TextView cancelAction = (TextView) layout.findViewById(R.id.tt_dialog_input_cancel);
        cancelAction.setOnClickListener(new DialogDismissListener(this));
        // The save listener receives both inputs, the target account and the operation type, so
        // one dialog layout serves both add and update.
        saveAction.setOnClickListener(new AccountInfoSaveClickListener(this, aliAccountInput, aliNameInput, accountInfo, type));
        dialog = new AlertDialog.Builder(this).setView(layout).create();
        dialog.show();
    }

    /**
     * Package-visible, unlike showAliInputDialog; it asks only for a name, since WeChat entries
     * have no typed account id.
     */
    final void showWeChatInputDialog(final int type, final CollectionAccountInfo accountInfo) {
        View layout = LayoutInflater.from(this).inflate(R.layout.tt_dialog_input_wx_account, null);
        final EditText wxNameInput = (EditText) layout.findViewById(R.id.tt_dialog_input_wx_name);
        TextView saveAction = (TextView) layout.findViewById(R.id.tt_dialog_input_confirm);
        TextView cancelAction = (TextView) layout.findViewById(R.id.tt_dialog_input_cancel);
        cancelAction.setOnClickListener(new DialogDismissListener(this));
        saveAction.setOnClickListener(new AccountInfoNameSaveClickListener(this, wxNameInput, accountInfo, type));
        dialog = new AlertDialog.Builder(this).setView(layout).create();
        dialog.show();
    }

    /**
     * Does nothing without a snapshot or with an empty list. Otherwise it confirms the deletion
     * and then asks for the password with operation type 4.
     */
    private void deleteAccount(final int payType) {
        if (balanceAccountInfo == null
                || balanceAccountInfo.user_collection_account_info == null
                || balanceAccountInfo.user_collection_account_info.isEmpty()) {
            return;
        }
        // The last remaining account cannot be removed: a list of size 1 only produces a toast,
        // while size 2 continues.
        if (balanceAccountInfo.user_collection_account_info.size() == 1) {
            IMUIHelper.showToast(this, "不能删除唯一认证账号");
        } else {

            CollectionAccountInfo accountInfo = IMUIHelper.getCollectionAccountInfo(payType, balanceAccountInfo.user_collection_account_info);
            // If no account matches payType, no dialog is shown and the click has no effect.
            if (accountInfo != null) {
                IMUIHelper.showHasTitleAlertDialog(this,
                        "提示",
                        "您是否要删除该认证账号信息",
                        "确定",
                        "取消",
                        new DeleteAccountDialogCallBack(accountInfo));
            }
        }

    }

    /**
     * Confirming opens the password popup for a delete, operation type 4; cancelling leaves
     * everything unchanged.
     */
    public class DeleteAccountDialogCallBack implements IMUIHelper.AlertDialogCallBack {
        public DeleteAccountDialogCallBack(CollectionAccountInfo accountInfo) {
            this.accountInfo = accountInfo;
        }

        private CollectionAccountInfo accountInfo;

        @Override
        public void confirmCallback(Object data) {
            showPasswordInput(accountInfo, "删除认证账号中", 4);
        }

        @Override
        public void cancelCallback(Object data) {

        }
    }

    /**
     * Kept in a field so onAction can dismiss the popup once the operation result arrives.
     */
    private PasswordInputView passwordInputView;

    final void showPasswordInput(CollectionAccountInfo accountInfo, String tips, int type) {
        // The callback carries the progress text, the operation type and the account, so the popup
        // itself stays generic.
        passwordInputView = new PasswordInputView(this, new AccountOperationInputCallback(this, tips, type, accountInfo), handler, "确定");
        passwordInputView.setFocusable(true);
        passwordInputView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Anchored at the bottom of the activity's root view; SOFT_INPUT_ADJUST_PAN keeps the
        // popup visible above the keyboard.
        passwordInputView.showAtLocation((View) findViewById(R.id.tt_activty_account_info),
                Gravity.BOTTOM, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // super.onActivityResult runs only when data is present; a result with no data is ignored
        // entirely, including by the base class.
        if (data != null) {

            super.onActivityResult(requestCode, resultCode, data);
            // Expects extras shaped like AuthAccountActivity's result, a boolean pay_result; if it
            // is missing it reads as false.
            if (requestCode == 3025) {
                Bundle bundle = data.getExtras();
                boolean result = bundle.getBoolean("pay_result", false);
                if (result) {
                    // Type 2 just closes this screen, type 3 moves on to WithDrawActivity and
                    // closes it, and type 1 stays here.
                    if (operationType == 2) {
                        finish();

                    } else if (operationType == 3) {
                        startActivity(new Intent(this, WithDrawActivity.class));
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.get_user_balance_account_info")) {
            // A missing result_code defaults to -1, which falls into the negative branch and is
            // reported as a timeout.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                refreshAccountState();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取认证账号信息" + getString(R.string.time_out));
            } else {
                String errorString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorString);
            }

        } else if (action.equals("com.telvivio.smartshop.action.user.operation.collection.info")) {

            // Closed before the result code is checked, so the progress dialog and password popup
            // go away on success and failure alike.
            dismissDialog();
            if (passwordInputView != null) {
                passwordInputView.dismiss();
            }
            int resultCode = intent.getIntExtra("result_code", -1);
            // A successful operation refreshes from UserCache; this relies on the cache already
            // holding the updated accounts.
            if (resultCode == ErrorCode.S_OK) {
                refreshAccountState();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "操作认证账号信息" + getString(R.string.time_out));
            } else {
                String errorString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorString);
            }
        }
    }
}
