/*
 * Runs a background loop that waits for the activity to hand over a cropped bitmap. It writes the
 * bitmap to a cache file as JPEG, compresses that file and uploads the bytes, trying up to five
 * times. Each bitmap produces exactly one message to the activity's handler: a preparation error,
 * an upload failure, or a success that carries a BitmapUploadEntity. The loop ends only when its
 * thread is interrupted.
 */
package com.telvivio.smartshop.merchant.activity;

import android.graphics.Bitmap;
import android.os.Message;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.HandlerConstant;
import com.telvivio.smartshop.merchant.entity.BitmapUploadEntity;
import com.telvivio.smartshop.merchant.http.TTHttpClient;
import com.telvivio.smartshop.merchant.utils.FileUtil;
import com.telvivio.smartshop.merchant.utils.PicUtil;
import com.telvivio.smartshop.merchant.utils.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

class ImageCompressUploadTask implements Runnable {
    final CropSelectImageActivity activity;

    ImageCompressUploadTask(CropSelectImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 循环等待裁剪好的图片，压缩后上传，结果通过 handler 通知界面
        while (!Thread.currentThread().isInterrupted()) {
            if (activity.croppedBitmap != null) {
                // The field is copied to a local and cleared at once, so each bitmap is taken only
                // once and the activity can hand over the next one during this upload.
                Bitmap bitmap = activity.croppedBitmap;
                activity.croppedBitmap = null;
                PicUtil picUtil = new PicUtil();
                // The cache file is named after the current millisecond timestamp under the
                // activity's cache path.
                String imageFile = FileUtil.getCachePath(activity) + File.separator + System.currentTimeMillis();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 keeps the saved file at full JPEG quality; any further compression
                // is left to picUtil.compressBitmap, which reads the saved file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                FileUtil.saveByteToFile(imageFile, baos.toByteArray(), activity);
                byte[] bytes = picUtil.compressBitmap(imageFile);

                // A null compression result sends PIC_PREPARE_ERROR and skips the upload, and the
                // loop goes back to waiting.
                if (bytes == null) {
                    Message msg = activity.handler.obtainMessage();
                    msg.what = HandlerConstant.PIC_PREPARE_ERROR;
                    activity.handler.sendMessage(msg);
                    continue;
                }
                TTHttpClient client = new TTHttpClient();
                TTHttpClient.UploadResult rsp = null;
                // A null response counts as a failed attempt. Starting at 5, the call runs at most
                // five times and stops at the first non-null response.
                int triesLeft = 5;
                while (triesLeft > 0 && rsp == null) {
                    rsp = client.uploadImageHttps(activity, FileUtil.getHttpsUploadUrl(), bytes, "" + UserCache.getInstant().getLoginUserId(),
                            11, UserCache.getInstant().getLoginUserId(), String.valueOf(UserCache.getInstant().getLoginUserId()));
                    triesLeft--;
                }

                if (rsp != null) {
                    // A response with an empty URL is reported as a failure without any further
                    // retry.
                    if (rsp.uploadUrl.isEmpty()) {
                        Message msg = activity.handler.obtainMessage();
                        msg.what = HandlerConstant.UPLOAD_IMAGE_FAIL;
                        activity.handler.sendMessage(msg);
                        continue;
                    }

                    Message msg = activity.handler.obtainMessage();
                    msg.what = HandlerConstant.UPLOAD_IMAGE_OK;
                    // Width and height are taken from the cropped bitmap before compression.
                    BitmapUploadEntity entity = new BitmapUploadEntity();
                    entity.height = bitmap.getHeight();
                    entity.width = bitmap.getWidth();
                    entity.uploadUrl = rsp.uploadUrl;
                    msg.obj = entity;
                    activity.handler.sendMessage(msg);

                    // After success is reported, the uploaded bytes are also saved under a name
                    // built from TextUtils.getTagMd5 of the URL. This is the project's TextUtils,
                    // not Android's.
                    String nameByUrl = FileUtil.getTweetImageFilePath(activity) + TextUtils.getTagMd5(rsp.uploadUrl);
                    FileUtil.saveByteToFile(nameByUrl, bytes, activity);
                } else {
                    Message msg = activity.handler.obtainMessage();
                    msg.what = HandlerConstant.UPLOAD_IMAGE_FAIL;
                    activity.handler.sendMessage(msg);
                }
            }
        }
    }
}
