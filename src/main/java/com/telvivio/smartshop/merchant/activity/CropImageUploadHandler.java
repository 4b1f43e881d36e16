/*
 * Reacts to crop-and-upload results. Failures dismiss the progress dialog and show a toast. A
 * success records the entity, advances pictureIndex, and then either shows the next photo or
 * finishes with the result. Messages that arrive after the activity starts finishing are dropped.
 */
package com.telvivio.smartshop.merchant.activity;

import android.os.Handler;
import android.os.Message;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.HandlerConstant;
import com.telvivio.smartshop.merchant.entity.BitmapUploadEntity;

class CropImageUploadHandler extends Handler {
    final CropSelectImageActivity activity;

    CropImageUploadHandler(CropSelectImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int type = msg.what;
        if (activity.isFinishing()) {
            return;
        }
        // Failure paths leave pictureIndex unchanged, so the same photo stays current for another
        // try.
        if (type == HandlerConstant.UPLOAD_IMAGE_FAIL) {
            activity.dismissDialog();
            IMUIHelper.showToast(activity, "上传图片失败");
        } else if (type == HandlerConstant.UPLOAD_IMAGE_OK) {
            BitmapUploadEntity entity = (BitmapUploadEntity) msg.obj;
            // Stored entities with the same upload URL are removed before the new one is appended,
            // so the new record replaces the older one rather than sitting beside it.
            for (int i = 0; i < activity.uploadEntities.size(); i++) {
                BitmapUploadEntity existedEntity = activity.uploadEntities.get(i);
                if (existedEntity.uploadUrl.equals(entity.uploadUrl)) {
                    activity.uploadEntities.remove(i);
                }
            }
            activity.uploadEntities.add(entity);

            activity.dismissDialog();
            activity.pictureIndex++;

            // Example: with three photos, the success that raises pictureIndex from 2 to 3 makes
            // it equal to the size, so the activity finishes instead of showing another photo.
            if (activity.pictureIndex == activity.photoModels.size()) {
                activity.finishWithResult();
            } else {
                activity.showCurrentPhoto();
            }
        } else if (type == HandlerConstant.PIC_PREPARE_ERROR) {
            activity.dismissDialog();
            IMUIHelper.showToast(activity, "处理图片失败");
        }
    }
}
