/*
 * Validates the account id and name typed into an account dialog and builds a collection-account
 * record with pay type 1 from them. It then either forwards the record to AuthAccountActivity or
 * asks the activity for a password. Forwarding happens only for operation type 2 while the
 * activity has no collection accounts yet: a null holder, a null list or an empty list. Every
 * other case calls showPasswordInput with a progress text picked by operation type.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;

class AccountInfoSaveClickListener implements View.OnClickListener {
    final AccountInfoActivity activity;
    final EditText accountIdInput;
    final EditText accountNameInput;
    final CollectionAccountInfo accountInfo;
    final int operationType;

    AccountInfoSaveClickListener(AccountInfoActivity activity,
                                 EditText accountIdInput,
                                 EditText accountNameInput,
                                 CollectionAccountInfo accountInfo,
                                 int operationType) {
        this.activity = activity;
        this.accountIdInput = accountIdInput;
        this.accountNameInput = accountNameInput;
        this.accountInfo = accountInfo;
        this.operationType = operationType;
    }

    @Override
    public void onClick(View view) {
        // The checks run id first, so with both fields empty only the id prompt appears, and the
        // dialog stays open until both are filled.
        if (TextUtils.isEmpty(this.accountIdInput.getText().toString())) {
            IMUIHelper.showToast(activity, "请填写支付宝账号");
        }
        else if (TextUtils.isEmpty(this.accountNameInput.getText().toString())) {
            IMUIHelper.showToast(activity, "请填写认证姓名");
        }
        else {
            // The fields are stored as typed, without trimming; a value of only spaces is not
            // empty to TextUtils.isEmpty and passes the checks above.
            CollectionAccountInfo newAccountInfo = this.accountInfo.newBuilder()
                    .pay_account_id(this.accountIdInput.getText().toString())
                    .pay_account_name(this.accountNameInput.getText().toString())
                    .pay_type(1)
                    .build();

            if (operationType == 2 && (activity.balanceAccountInfo == null ||
                    activity.balanceAccountInfo.user_collection_account_info == null ||
                    activity.balanceAccountInfo.user_collection_account_info.isEmpty())) {
                Intent intent = new Intent(activity, AuthAccountActivity.class);
                intent.putExtra("account_info", newAccountInfo);
                // The outcome returns to the activity's onActivityResult under request code 3025.
                activity.startActivityForResult(intent, 3025);
            }
            else {
                // Any operation type other than 2 or 3 reaches showPasswordInput with an empty
                // message.
                String message = "";
                if (operationType == 2) {
                    message = "添加账号中";
                }
                else if (operationType == 3) {
                    message = "修改认证中";
                }

                activity.showPasswordInput(newAccountInfo, message, operationType);
            }

            activity.dialog.dismiss();
        }
    }
}
