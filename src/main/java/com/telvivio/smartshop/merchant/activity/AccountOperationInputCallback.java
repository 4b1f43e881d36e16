/*
 * Receives the password typed into the input popup and shows a hint dialog with the message fixed
 * at construction. It then submits the account operation to TTBusinessManager. The operation type
 * and record are also fixed when the callback is built, so one instance always submits the same
 * operation.
 */
package com.telvivio.smartshop.merchant.activity;

import com.telvivio.smartshop.merchant.activity.view.InputPopupWindow;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.utils.Md5Helper;

class AccountOperationInputCallback implements InputPopupWindow.InputCallback {
    final AccountInfoActivity activity;
    final String dialogMessage;
    final int operationType;
    final CollectionAccountInfo accountInfo;

    AccountOperationInputCallback(AccountInfoActivity activity,
                                  String dialogMessage,
                                  int operationType,
                                  CollectionAccountInfo accountInfo) {
        this.activity = activity;
        this.dialogMessage = dialogMessage;
        this.operationType = operationType;
        this.accountInfo = accountInfo;
    }

    @Override
    public void onInputCallback(String msg) {
        activity.showDialog(activity, "提示", dialogMessage, false);
        // Only the Md5Helper.encode form of the typed input is passed on, together with the stored
        // operation type and record.
        TTBusinessManager.getInstant().operationCollectionAccount(operationType, accountInfo, Md5Helper.encode(msg));
    }
}
