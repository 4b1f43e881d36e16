/*
 * Cancel-button handler for the input dialog: hides the soft keyboard for the edit text's window,
 * then dismisses the shared IMUIHelper.dialog, reporting nothing to any callback.
 */
package com.telvivio.smartshop.merchant.activity.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telvivio.smartshop.merchant.activity.view.emoji.EmojiconEditText;

final class InputCancelListener implements View.OnClickListener {

    final Context context;
    final EmojiconEditText editText;

    InputCancelListener(Context ctx,EmojiconEditText editText) {
        context = ctx;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {

        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden while the edit text is still attached, before its dialog window
        // goes away.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(),0);
        IMUIHelper.dialog.dismiss();
    }
}
