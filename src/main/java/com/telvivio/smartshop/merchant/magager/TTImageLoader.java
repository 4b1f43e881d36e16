/*
 * Loads bitmaps from a path on a three-thread pool, caches them in an LruCache keyed by URL, and
 * reports progress through callbacks. Each request runs a LoadTask that posts "started", then
 * either "ended" with the bitmap or "failed" with an exception, through a CallbackHandler. Because
 * that Handler is created on the thread that called loadImage, the callbacks run there, so that
 * thread must have a Looper. The ImageView overload shows a cached bitmap at once; on a miss it
 * shows a placeholder and delegates to the callback overload with an ImageLoadCallback. One lazily
 * created instance and one static executor are shared by all callers.
 */
package com.telvivio.smartshop.merchant.magager;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.PicUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TTImageLoader {

    private static final int MSG_LOADING_STARTED = 0x100;
    private static final int MSG_LOADING_FAILED = 0x101;
    private static final int MSG_LOADING_ENDED = 0x102;

    private LruCache<String, Bitmap> memoryCache;

    private static TTImageLoader instance;

    /**
     * Static and created only when null, so all loads share the same three worker threads.
     */
    private static ExecutorService executor;

    private TTImageLoader() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(3);
        }
        // The cache limit is one sixteenth of the maximum heap. For example, a 256 MB heap gives
        // 268435456 / 16 = 16777216.
        int maxSize = (int) Runtime.getRuntime().maxMemory() / 16;
        memoryCache = new BitmapMemoryCache(maxSize);
    }

    /**
     * Synchronized, so the cache and executor are set up by one thread only.
     */
    public static synchronized TTImageLoader getInstance() {
        if (instance == null) {
            instance = new TTImageLoader();
        }
        return instance;
    }


    public interface ImageLoaderCallback {

        public void onImageLoadingStarted();

        public void onImageLoadingFailed(Throwable ex);

        public void onImageLoadingEnded(Bitmap bitmap);

    }

    @SuppressLint("HandlerLeak")
    private class CallbackHandler extends Handler {

        private ImageLoaderCallback callback;

        @SuppressLint("HandlerLeak")
        private CallbackHandler(final ImageLoaderCallback callback) {
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Unknown message codes fall through to the default Handler handling; each known code
            // is ignored when no callback was given.
            switch (msg.what) {
                case MSG_LOADING_STARTED:
                    if (callback != null) {
                        callback.onImageLoadingStarted();
                    }
                    break;
                case MSG_LOADING_FAILED:
                    if (callback != null) {
                        callback.onImageLoadingFailed((Throwable) msg.obj);
                    }
                    break;
                case MSG_LOADING_ENDED:
                    if (callback != null) {
                        callback.onImageLoadingEnded((Bitmap) msg.obj);
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }

    }


    private class LoadTask implements Runnable {

        private String url;

        private CallbackHandler handler;

        /**
         * Building the handler here rather than in run() ties the callbacks to the caller's thread
         * instead of a pool thread.
         */
        public LoadTask(String url, ImageLoaderCallback callback) {
            this.url = url;
            handler = new CallbackHandler(callback);
        }

        @Override
        public void run() {
            // Set thread priority
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            // Notify callback imageLoadingStarted
            handler.sendMessage(Message.obtain(handler, MSG_LOADING_STARTED));

            Bitmap bmp = null;
            // Try the memory cache, then load bitmap from path
            Exception ex = null;
            try {
                // A cache hit reports "ended" and returns without decoding again. A null url makes
                // LruCache.get throw NullPointerException, which the catch below turns into a
                // "failed" message.
                bmp = memoryCache.get(url);
                if (bmp != null) {
                    handler.sendMessage(Message.obtain(handler, MSG_LOADING_ENDED, bmp));
                    return;
                }
                // An empty url is not in the cache, so it reaches this check and fails with its
                // own exception.
                if (TextUtils.isEmpty(url)) {
                    throw new Exception("The given URL cannot be null or empty");
                }

                bmp = PicUtil.getBitmapFromPath(url);

            } catch (Exception e) {
                ex = e;
                Log.e("Error while fetching image" + e);
            }

            // Callback imageLoadingFailed
            if (bmp == null) {
                // When decoding returns null without throwing, a generic exception is sent so the
                // callback always receives a non-null Throwable.
                handler.sendMessage(Message.obtain(handler, MSG_LOADING_FAILED, ex == null ? new
                        Exception("Skia image decoding failed") : ex));
                return;
            }

            // Callback imageLoadingEnded
            handler.sendMessage(Message.obtain(handler, MSG_LOADING_ENDED, bmp));

            // Save bitmap to cache
            memoryCache.put(url, bmp);
        }
    }


    /**
     * Returns at once; the result arrives later through the callback.
     */
    public void loadImage(String url, ImageLoaderCallback callback) {
        executor.submit(new LoadTask(url, callback));
    }


    /**
     * Uses the app's loading and failed drawables as the placeholder and error images.
     */
    public void loadImage(String url, ImageView imageView) {
        loadImage(url, imageView, R.drawable.ic_picture_loading,
                R.drawable.ic_picture_loadfailed);
    }


    public void loadImage(final String url, final ImageView imageView,
                          final int defResPreLoad, final int defResOnError) {
        // The view is tagged with the URL it last asked for, and ImageLoadCallback is given the
        // same url.
        imageView.setTag(url);
        // A cache hit is shown synchronously and skips the executor, so no started or ended
        // callbacks fire.
        if (memoryCache.get(url) != null) {
            imageView.setImageBitmap(memoryCache.get(url));
        } else {
            imageView.setImageResource(defResPreLoad);
            loadImage(url, new ImageLoadCallback(this, imageView, defResPreLoad, url, defResOnError));
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Shuts down the static executor shared by every instance.
        executor.shutdown();
        super.finalize();
    }


}
