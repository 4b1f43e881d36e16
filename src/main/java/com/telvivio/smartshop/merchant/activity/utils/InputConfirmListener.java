/*
 * Confirm-button handler for the input dialog. It trims the text, passes it through the project's
 * TextUtils.remove, and if the result is empty shows the caller's message as a toast and leaves
 * the dialog open. Otherwise it hides the keyboard, dismisses IMUIHelper.dialog and hands the
 * cleaned text to the callback.
 */
package com.telvivio.smartshop.merchant.activity.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telvivio.smartshop.merchant.activity.view.emoji.EmojiconEditText;
import com.telvivio.smartshop.merchant.utils.TextUtils;

final class InputConfirmListener implements View.OnClickListener {

    final IMUIHelper.InputDialogConfirmCallBack callback;
    final String message;
    final Context context;
    final EmojiconEditText editText;

    InputConfirmListener(EmojiconEditText editText,Context context,String message,IMUIHelper.InputDialogConfirmCallBack callBack) {
        this.editText = editText;
        this.context = context;
        this.message = message;
        callback = callBack;
    }



    @Override
    public void onClick(View v) {
        String input = editText.getText().toString().trim();
        input=TextUtils.remove(input);
        // The fully qualified android.text.TextUtils is needed because the imported project
        // TextUtils takes that simple name.
        if (android.text.TextUtils.isEmpty(input))
        {
            IMUIHelper.showToast(context, message);
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(),0);
        IMUIHelper.dialog.dismiss();
        // callback must not be null; it runs after the dialog is dismissed.
        callback.confirmCallback(input);
    }
}
