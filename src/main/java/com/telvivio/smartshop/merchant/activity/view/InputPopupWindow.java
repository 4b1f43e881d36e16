/*
 * Shows a full-screen, focusable popup with a transparent background that holds an emoji-capable
 * text field, a send button, a paste label and a shade area. The send button hands the field's
 * text to an InputCallback, which can be swapped at any time. The popup does not close on send. A
 * long press shows the paste label when the clipboard has content, and tapping that label splices
 * the clipboard text in at the cursor. Tapping the shade, or the layout growing as the keyboard
 * goes away, leads to setDismiss, which hides the keyboard, clears the field and closes the popup.
 */
package com.telvivio.smartshop.merchant.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.view.emoji.EmojiconEditText;

public class InputPopupWindow extends PopupWindow implements View.OnClickListener {

    private View                 mMenuView;
    private CustomRelativeLayout mRelativeLayout;
    private EmojiconEditText     editText;
    private View                 shadeView;
    private TextView             send;
    private InputCallback        callback;
    /**
     * Obtained once in the constructor and used only by setDismiss to hide the keyboard from the
     * text field's window.
     */
    private InputMethodManager   imm;
    Activity                 mActivity;
    TextView             pasteTextView;

    @SuppressLint("InflateParams")
    public InputPopupWindow(Activity activity, InputCallback callback) {
        super(activity);
        this.callback = callback;
        this.mActivity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.tt_comment_input, null);

        this.setContentView(mMenuView);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        editText = (EmojiconEditText) mMenuView.findViewById(R.id.tt_tweet_stub_comment_input_text);
        // Focusing the field selects any text already in it, so typing replaces that text.
        editText.setSelectAllOnFocus(true);
        send = (TextView) mMenuView.findViewById(R.id.tt_tweet_stub_comment_input_btn);
        pasteTextView = (TextView) mMenuView.findViewById(R.id.tt_pop_paste);
        send.setOnClickListener(this);

        mRelativeLayout = (CustomRelativeLayout) mMenuView
                .findViewById(R.id.tt_comment_input_layout);
        // Dismiss when the layout grows back by more than 400px, i.e. the soft keyboard was hidden
        mRelativeLayout.setOnSizeChangedListener(new CustomRelativeLayout.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                if (400 < h - oldh) {
                    // On the first layout pass oldh is 0, so the initial growth from nothing to
                    // full height is not taken as the keyboard closing.
                    if (oldh != 0) {
                        setDismiss();
                    }
                }

            }
        });

        editText.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb.hasPrimaryClip()) {
                    pasteTextView.setVisibility(View.VISIBLE);
                }
                // Returning false lets the field's own long-press handling, such as text
                // selection, run as well.
                return false;
            }
        });
        pasteTextView.setOnClickListener(this);
        shadeView = mMenuView.findViewById(R.id.tt_input_popup_shade);
        shadeView.setOnClickListener(this);
    }

    public void setInputCallback(InputCallback callback) {
        this.callback = callback;
    }

    /**
     * Exposes the text field's window token so a caller can hide the keyboard for this popup from
     * outside.
     */
    public IBinder getWindowToken() {
        return editText.getWindowToken();
    }

    public interface InputCallback {
        void onInputCallback(String contents);
    }

    /**
     * Order matters: the keyboard is hidden through the field's token while the popup window still
     * exists, then the text is cleared so the next showing starts empty, and only then does the
     * popup close.
     */
    final void setDismiss() {
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.setText("");
        dismiss();
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_tweet_stub_comment_input_btn == id) {
            String value = editText.getText().toString();
            // The text is passed untrimmed and the field is not cleared here; the popup stays open
            // until setDismiss runs or the shade is tapped.
            callback.onInputCallback(value);
        }
        else if (R.id.tt_pop_paste == id) {
            ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            StringBuffer stringBuffer = new StringBuffer();
            ClipData clipData = cmb.getPrimaryClip();
            int count = clipData.getItemCount();
            // Every clipboard item is coerced to text and appended, so a clip with items "ab" and
            // "cd" pastes "abcd".
            for (int i = 0; i < count; i++) {
                ClipData.Item item = clipData.getItemAt(i);
                stringBuffer.append(item.coerceToText(mActivity));
            }
            int begin = editText.getSelectionStart();
            String content = editText.getText().toString();
            // Inserts at the selection start: with content "hello" and begin 2, the result is "he"
            // + clip + "llo". If substring throws, the catch replaces the whole field with the
            // clip text.
            try{
                editText.setText(content.substring(0, begin) + stringBuffer + content.substring(begin, content.length()));
            }
            catch(Exception e){
                editText.setText(stringBuffer);
            }
            // Places the cursor right after the pasted text; for example, begin 2 plus a
            // 4-character clip gives position 6.
            editText.setSelection(begin + stringBuffer.length());
            pasteTextView.setVisibility(View.GONE);
        }
        else if (R.id.tt_input_popup_shade == id) {
            // A shade tap first only closes an open paste label; a second tap dismisses the popup.
            if(pasteTextView.getVisibility() == View.VISIBLE)
                pasteTextView.setVisibility(View.GONE);
            else
                setDismiss();
        }
    }
}
