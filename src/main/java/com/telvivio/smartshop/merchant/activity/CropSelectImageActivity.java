/*
 * Lets the user crop a list of photos passed in the launching intent, one at a time, and returns
 * the results to the caller. The photo at pictureIndex is shown in a ClipImageLayout, whose square
 * overlay can be switched off and whose image can be rotated. Pressing next takes the clipped
 * bitmap from the layout and stores it in the volatile croppedBitmap field while a progress dialog
 * shows. The worker task run on loadThread and the CropImageUploadHandler are both built with this
 * activity. Entities gathered in uploadEntities are handed back by finishWithResult.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.ClipImageLayout;
import com.telvivio.smartshop.merchant.entity.BitmapUploadEntity;
import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;
import com.telvivio.smartshop.merchant.utils.Log;

import java.util.ArrayList;

public class CropSelectImageActivity extends BaseActivity {

    private TextView backView;
    private TextView nextView;
    private TextView picCountView;
    private TextView titleView;
    private ImageView titleIconView;

    private View squareView;
    private ImageView squareIconView;
    private TextView squareTextView;
    private View originalView;
    private ImageView originalIconView;
    private TextView originalTextView;
    private View rotationView;
    private ClipImageLayout clipLayout;

    /**
     * Photos to crop, read from the "select_crop_images" extra; when the extra is missing the
     * activity finishes without showing anything.
     */
    ArrayList<PhotoModel> photoModels;
    /**
     * Index into photoModels of the photo on screen; this file only reads it, and both
     * showCurrentPhoto and updateNextButton derive their state from it.
     */
    int pictureIndex = 0;

    /**
     * Entities returned to the caller by finishWithResult; an empty list produces RESULT_CANCELED
     * instead of data.
     */
    ArrayList<BitmapUploadEntity> uploadEntities;
    private Thread loadThread;
    /**
     * Built with this activity at field initialisation, before onCreate runs, and executed on
     * loadThread.
     */
    private Runnable loadRunnable = new ImageCompressUploadTask(this);
    /**
     * Volatile so that the bitmap assigned on the UI thread in onClick is visible to other threads
     * such as loadThread; onDestroy recycles it.
     */
    volatile Bitmap croppedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created before initViews, so it already exists when the worker thread is
        // started there.
        initHandler();
        initViews();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.tt_activity_photo_select_crop);

        // The unchecked cast yields null when the extra is absent, which is handled after the
        // views are bound.
        photoModels = (ArrayList<PhotoModel>) getIntent().getSerializableExtra("select_crop_images");

        backView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_back);
        nextView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_next);
        picCountView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_pic_cnt);
        titleView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_title);
        titleIconView = (ImageView) findViewById(R.id.tt_activity_photo_select_top_bar_title_icon);

        squareView = findViewById(R.id.tt_activity_photo_select_crop_operation_square);
        squareIconView = (ImageView) findViewById(R.id.tt_activity_photo_select_crop_operation_square_icon);
        squareTextView = (TextView) findViewById(R.id.tt_activity_photo_select_crop_operation_square_text);
        originalView = findViewById(R.id.tt_activity_photo_select_crop_operation_original);
        originalIconView = (ImageView) findViewById(R.id.tt_activity_photo_select_crop_operation_original_icon);
        originalTextView = (TextView) findViewById(R.id.tt_activity_photo_select_crop_operation_original_text);
        rotationView = findViewById(R.id.tt_activity_photo_select_crop_operation_rotation);

        clipLayout = (ClipImageLayout) findViewById(R.id.tt_activity_photo_crop_view);
        clipLayout.setHorizontalPadding(0);
        // The worker thread is started before the null check below, so it is running even when the
        // activity finishes at once; onDestroy interrupts it.
        loadThread = new Thread(loadRunnable);
        loadThread.start();
        uploadEntities = new ArrayList<BitmapUploadEntity>();

        if (photoModels == null) {
            finish();
        } else {
            backView.setOnClickListener(this);

            titleView.setText("裁剪");
            titleIconView.setVisibility(View.GONE);

            nextView.setOnClickListener(this);
            // 初始化下一步
            updateNextButton();

            squareView.setOnClickListener(this);
            originalView.setOnClickListener(this);
            rotationView.setOnClickListener(this);

            // 初始化显示图片
            showCurrentPhoto();
        }
    }

    @Override
    protected void initHandler() {
        handler = new CropImageUploadHandler(this);
    }

    /**
     * Loads the photo at pictureIndex into the clip layout, resets the mode to square for every
     * photo shown, and refreshes the remaining-count badge. It is non-private, so other classes in
     * the package can call it.
     */
    final void showCurrentPhoto() {
        clipLayout.setPhotoModel(photoModels.get(pictureIndex));
        updateOperationState(true);
        updateNextButton();
    }

    /**
     * Resets both buttons to their white unselected look first and then highlights only the chosen
     * one, so exactly one mode appears selected; the clip overlay is visible only in square mode.
     */
    private void updateOperationState(boolean isSquare) {
        clipLayout.setClipViewVisibility(isSquare);
        squareIconView.setImageResource(R.drawable.tt_crop_square_unselect);
        squareTextView.setTextColor(getResources().getColor(R.color.white));
        originalIconView.setImageResource(R.drawable.tt_crop_original_unselect);
        originalTextView.setTextColor(getResources().getColor(R.color.white));

        if (isSquare) {
            squareIconView.setImageResource(R.drawable.tt_crop_square_selected);
            squareTextView.setTextColor(getResources().getColor(R.color.person_essay));
        } else {
            originalIconView.setImageResource(R.drawable.tt_crop_original_selected);
            originalTextView.setTextColor(getResources().getColor(R.color.person_essay));
        }
    }

    /**
     * Returns the collected entities under the "photos" key with RESULT_OK, or RESULT_CANCELED
     * with no data when none were collected, and closes the activity in both cases.
     */
    final void finishWithResult() {
        if (uploadEntities.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", uploadEntities);
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private void updateNextButton() {
        try {
            // Counts the photos after the current one. With 3 photos at index 0 this gives 2, so
            // the badge shows 2 and the button reads next step; at index 2 it gives 0, so the
            // badge is hidden and the button reads done.
            int nextPictureIndex = photoModels.size() - pictureIndex - 1;
            if (nextPictureIndex > 0) {
                picCountView.setVisibility(View.VISIBLE);
                picCountView.setText(nextPictureIndex + "");
                nextView.setText("下一步");
            } else {
                picCountView.setVisibility(View.GONE);
                nextView.setText("完成");
            }
        } catch (Exception e) {
            Log.e("updateNextButton error :" + e.toString());
        }
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory of the last cropped bitmap, and nulling the field stops
        // later readers from reaching a recycled bitmap.
        if (croppedBitmap != null) {
            croppedBitmap.recycle();
            croppedBitmap = null;
        }

        if (loadThread != null) {
            // Asks the worker thread to stop when the activity is destroyed.
            loadThread.interrupt();
            loadThread = null;
        }
    }

    /**
     * Dispatches on the clicked view id; back finishes without setting a result, unlike
     * finishWithResult.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tt_activity_photo_select_top_bar_back == id) {
            // 返回
            finish();
        } else if (R.id.tt_activity_photo_select_top_bar_next == id) {
            // 获取Bitmap
            Bitmap bitmap = clipLayout.getBitmap();
            // Null means the layout had no bitmap to give, so only a toast is shown and nothing is
            // handed over.
            if (bitmap == null) {
                IMUIHelper.showToast(this, "没有获取到图片");
            } else {
                // The dialog is shown as not cancelable, and the bitmap is handed over only
                // through the croppedBitmap field assigned after it.
                showDialog(this, "请稍候", "正在处理图片", false);
                progressDialog.setIndeterminate(true);
                croppedBitmap = bitmap;
            }
        } else if (R.id.tt_activity_photo_select_crop_operation_square == id) {
            // 正方形
            // 按钮状态变化，封面按钮变到选中的状态，原始按钮变到没有选中的状态
            updateOperationState(true);
        } else if (R.id.tt_activity_photo_select_crop_operation_original == id) {
            // 原图
            // 按钮状态变化，封面按钮变到没有选中的状态，原始按钮变到选中的状态
            updateOperationState(false);
        } else if (R.id.tt_activity_photo_select_crop_operation_rotation == id) {
            // 旋转
            clipLayout.rotationBitmap(90);
        }
    }
}
