/*
 * Shows remote images in ImageViews through a layered lookup: an in-memory LruCache, then image
 * files on disk, then a Volley download. Each display method sets a placeholder and tags the view
 * with its cache key. It then tries memory and disk under that key and, unless told not to, queues
 * an ImageLoadTask whose ByteRequest fetches the raw bytes. initVollyQueue must run before any
 * other method, because it creates the request queue and the memory cache they use. showBitmap is
 * where a found bitmap is applied, optionally through the bubble helper.
 */
package com.telvivio.smartshop.merchant.magager;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import android.widget.ImageView;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.utils.BubbleImageHelper;
import com.telvivio.smartshop.merchant.utils.FileUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.PicUtil;

import java.io.File;

@SuppressLint("NewApi")
public class TTVollyImageManager extends TTManager {
    private static TTVollyImageManager sInstance;
    private ImageLoader.ImageCache imageCache;
    private RequestQueue requestQueue;
    LruCache<String, Bitmap> memoryCache;//加载到内存的bitmap缓存，防止频繁刷新加载磁盘
    private Bitmap placeholderBitmap;

    //region instance
    private TTVollyImageManager() {
    }

    public static TTVollyImageManager getInstant() {
        if (null == sInstance) {
            sInstance = new TTVollyImageManager();
        }
        return sInstance;
    }

    //endregion

    //region initVollyQueue
    public void initVollyQueue() {
        // The queue from Volley.newRequestQueue runs its own dispatcher threads, and every
        // ImageLoadTask request goes through it.
        requestQueue = Volley.newRequestQueue(context);
        // The cache gets a sixteenth of the heap limit, for example 268435456 / 16 = 16777216 for
        // a 256 MB limit. How entries count against that size is up to BitmapMemoryCache.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory());
        final int memCacheSize = maxMemory / 16;
        memoryCache = new BitmapMemoryCache(memCacheSize);
        imageCache = new VolleyImageCache(this);
    }

    //endregion

    //region reset
    @Override
    public void reset() {
        // Clears only the memory cache. Files on disk and requests already queued are untouched.
        memoryCache.evictAll();
    }

    //endregion

    //region displayImage

    public interface GetBitmapCallback {
        void getBitmap(Bitmap bitmap);
    }

    /**
     * A Volley request whose result is the undecoded response body rather than a decoded image.
     */
    private class ByteRequest extends Request<byte[]> {
        private final Response.Listener<byte[]> listener;

        public ByteRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.listener = listener;
        }

        public ByteRequest(String url, Response.Listener<byte[]> listener,
                           Response.ErrorListener errorListener) {
            this(Request.Method.GET, url, listener, errorListener);
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            try {
                // The cache entry comes from the response headers. Any exception is turned into a
                // ParseError, which goes to the error listener.
                return Response.success(response.data,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Log.e("ByteRequest " + e.toString());
                return Response.error(new ParseError(e));
            }

        }

        @Override
        protected void deliverResponse(byte[] response) {
            // Volley delivers results on the thread its queue was built to use, which for
            // Volley.newRequestQueue is the main thread.
            listener.onResponse(response);

        }
    }

    /**
     * Carries what a finished download needs: the view, the key that was set as the view's tag,
     * the disk path for the image, and the placeholder and bubble settings.
     */
    class ImageLoadTask {
        final TTVollyImageManager manager = TTVollyImageManager.this;
        ImageView targetView;
        private String url;
        String tag;
        String filePath;
        int maxRetries;
        int placeholderRes;
        boolean useBubble = false;
        int bubbleRadius = 0;

        public ImageLoadTask(ImageView targetImageView, String url, String tag, String filePath, int placeholderRes) {
            this.targetView = targetImageView;
            this.url = url;
            this.tag = tag;
            this.filePath = filePath;
            this.placeholderRes = placeholderRes;
            this.maxRetries = 5;
        }

        public ImageLoadTask(ImageView targetImageView, String url, String tag, String filePath, int placeholderRes, boolean useBubble, int bubbleRadius) {
            this(targetImageView, url, tag, filePath, placeholderRes);
            this.useBubble = useBubble;
            this.bubbleRadius = bubbleRadius;
        }

        public ByteRequest makeImageLoadRequest() {
            ByteRequest req = new ByteRequest(url, new ImageResponseListener(this),
                    new ImageErrorListener(this));
            // Sets a 5000 ms initial timeout, up to 3 retries and a backoff multiplier of 1.0.
            // With that multiplier Volley doubles the timeout on each retry: 5000, 10000, 20000,
            // then 40000 ms.
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(5000, 3, 1.0F);
            req.setRetryPolicy(retryPolicy);
            return req;

        }

        public void addLoadRequest() {
            // Returns at once. The outcome reaches ImageResponseListener or ImageErrorListener
            // later.
            requestQueue.add(makeImageLoadRequest());
        }
    }

    /**
     * Looks for a thumbnail keyed by url + "_th" in memory and then on disk, then for the full
     * image keyed by url in memory and then on disk, and only then downloads. For url "a.jpg" the
     * keys are "a.jpg_th" and "a.jpg". The download URL is built from "a.jpg_th" and widthHeight,
     * while the task's file path is the full-size one.
     */
    public void displayTweetImageView(ImageView target, String url, int placeholderRes, int widthHeight,
                                      boolean isSkipDownload, boolean useBubble, int bubbleradius) {
        target.setImageResource(placeholderRes);
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(placeholderRes);
        } else {
            final String thumbTag = url + "_th";
            // The tag is set before any lookup, so it matches the tag carried by a download
            // started for this view.
            target.setTag(thumbTag);
            String realUrl = IMUIHelper.getRealTweetUrl(thumbTag, widthHeight);
            Bitmap thumbBitmap = memoryCache.get(thumbTag);
            if (null != thumbBitmap) {
                if (target.getTag() != null && target.getTag().equals(thumbTag)) {
                    showBitmap(target, thumbBitmap, useBubble, bubbleradius);
                }
            } else {
                //load from disk
                String thumbPath = FileUtil.getTweetImageFilePath(context) + thumbTag;
                File file = new File(thumbPath);
                // A thumbnail file that exists but fails to decode falls through to the full-image
                // lookup instead of returning.
                if (file.exists()) {
                    thumbBitmap = PicUtil.getBitmapFromPath(thumbPath);

                    if (null != thumbBitmap) {
                        //load from disk
                        if (target.getTag() != null && target.getTag().equals(thumbTag)) {
                            showBitmap(target, thumbBitmap, useBubble, bubbleradius);
                        }
                        // Cached after being shown, so the next call for this url is answered by
                        // the first memory lookup.
                        memoryCache.put(thumbTag, thumbBitmap);
                        return;
                    }

                }
                Bitmap fullBitmap = memoryCache.get(url);
                if (null != fullBitmap) {
                    //load from cache
                    if (target.getTag() != null && target.getTag().equals(thumbTag)) {
                        showBitmap(target, fullBitmap, useBubble, bubbleradius);
                    }
                } else {
                    String fullPath = FileUtil.getTweetImageFilePath(context) + url;

                    //load from file system
                    fullBitmap = PicUtil.getBitmapFromPath(fullPath);
                    // A full image read from disk is shown without the tag comparison used on the
                    // other paths.
                    if (null != fullBitmap) {
                        //load from disk
                        showBitmap(target, fullBitmap, useBubble, bubbleradius);
                        memoryCache.put(url, fullBitmap);
                    } else {
                        if (isSkipDownload) {
                            target.setImageResource(placeholderRes);
                        } else {
                            // With isSkipDownload the placeholder stays and no request is made.
                            new ImageLoadTask(target, realUrl, thumbTag, fullPath, placeholderRes, useBubble, bubbleradius).addLoadRequest();
                        }
                    }
                }

            }
        }
    }

    /**
     * When showBigPic is false, the URL and a non-empty tag get "_th". Memory and disk are keyed by
     * the tag from getUrlTag, not by the URL. An empty tag leaves the placeholder.
     */
    public void displayEssayImageView(ImageView target, String url, int placeholderRes, boolean showBigPic,
                                      boolean isSkipDownload, boolean useBubble, int bubbleradius) {
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(placeholderRes);
        } else {
            String thumbUrl = url;
            // getUrlTag decides the cache key, so URLs that yield the same tag share one cached
            // bitmap and one disk file.
            String thumbTag = com.telvivio.smartshop.merchant.utils.TextUtils.getUrlTag(url);
            if(!showBigPic){
                // For url "x" with showBigPic false, the download URL becomes "x_th". With
                // showBigPic true, the URL and tag are used unchanged.
                thumbUrl = url+"_th";
                if (!TextUtils.isEmpty(thumbTag)) {
                    thumbTag = thumbTag+"_th";
                }
            }
            target.setImageResource(placeholderRes);
            if (TextUtils.isEmpty(thumbTag)) {
                target.setImageResource(placeholderRes);
            } else {
                target.setTag(thumbTag);
                Bitmap thumbBitmap = memoryCache.get(thumbTag);
                if (null != thumbBitmap) {
                    if (target.getTag() != null && target.getTag().equals(thumbTag)) {
                        showBitmap(target, thumbBitmap, useBubble, bubbleradius);
                    }
                } else {
                    //load from disk
                    String thumbPath = FileUtil.getTweetImageFilePath(context) + thumbTag;
                    File file = new File(thumbPath);
                    if (file.exists()) {
                        thumbBitmap = PicUtil.getBitmapFromPath(thumbPath);

                        if (null != thumbBitmap) {
                            //load from disk
                            if (target.getTag() != null && target.getTag().equals(thumbTag)) {
                                showBitmap(target, thumbBitmap, useBubble, bubbleradius);
                            }
                            memoryCache.put(thumbTag, thumbBitmap);
                            return;
                        }

                    }
                    // This second memory lookup and the disk read below use the same thumbTag key
                    // as the first attempt. The download is reached only when neither memory nor a
                    // readable file at that path holds the image.
                    Bitmap fullBitmap = memoryCache.get(thumbTag);
                    if (null != fullBitmap) {
                        //load from cache
                        if (target.getTag() != null && target.getTag().equals(thumbTag)) {
                            showBitmap(target, fullBitmap, useBubble, bubbleradius);
                        }
                    } else {
                        String essayImagePath = FileUtil.getTweetImageFilePath(context) + thumbTag;

                        //load from file system
                        fullBitmap = PicUtil.getBitmapFromPath(essayImagePath);
                        if (null != fullBitmap) {
                            //load from disk
                            showBitmap(target, fullBitmap, useBubble, bubbleradius);
                            memoryCache.put(thumbTag, fullBitmap);
                        } else {
                            if (isSkipDownload) {
                                target.setImageResource(placeholderRes);
                            } else {
                                // The task carries essayImagePath, the same path checked above,
                                // and thumbTag, the tag set on the view.
                                new ImageLoadTask(target, thumbUrl, thumbTag, essayImagePath, placeholderRes,useBubble,bubbleradius).addLoadRequest();
                            }
                        }
                    }

                }
            }
        }
    }



    /**
     * Applies either the bitmap as it is or the bitmap BubbleImageHelper returns for it with the
     * given radius. The radius has no effect when useBubble is false.
     */
    final void showBitmap(ImageView target, Bitmap bitmap, boolean useBubble, int bubbleradius) {
        if (useBubble) {
            target.setImageBitmap(BubbleImageHelper.getInstance(context).getBubbleImageBitmap(bitmap, bubbleradius));
        } else {
            target.setImageBitmap(bitmap);
        }
    }

    /**
     * Full-size variant: keyed by url with no "_th" suffix and never bubbled. It always downloads
     * when neither memory nor disk has the image, since it has no skip flag.
     */
    public void displayTweetBigImageView(ImageView target, String url, int placeholderRes, int widthHeight) {
        target.setImageResource(placeholderRes);
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(placeholderRes);
        } else {
            target.setTag(url);
            String realUrl = IMUIHelper.getRealTweetUrl(url, widthHeight);
            Bitmap fullBitmap = memoryCache.get(url);
            if (null != fullBitmap) {
                //load from cache
                if (target.getTag() != null && target.getTag().equals(url)) {
                    // placeholderRes is passed in the radius slot, which showBitmap ignores
                    // because useBubble is false.
                    showBitmap(target, fullBitmap, false, placeholderRes);
                }
            } else {
                String fullPath = FileUtil.getTweetImageFilePath(context) + url;
                File file = new File(fullPath);
                if (file.exists()) {
                    fullBitmap = PicUtil.getBitmapFromPath(fullPath);

                    if (null != fullBitmap) {
                        //load from disk
                        if (target.getTag() != null && target.getTag().equals(url)) {
                            showBitmap(target, fullBitmap, false, 0);
                        }
                        memoryCache.put(url, fullBitmap);
                        return;
                    }

                }
                new ImageLoadTask(target, realUrl, url, fullPath, placeholderRes).addLoadRequest();
            }
        }
    }

    /**
     * Avatar variant keyed by url + "_th". The disk file lives under the cache path rather than
     * the tweet image directory, and the download URL comes from getRealAvatarUrl applied to the
     * suffixed key.
     */
    public void displayHeadImageView(ImageView target, String url, int placeholderRes, boolean useBubble, int bubbleradius, boolean isSkipDownload) {
        target.setImageResource(placeholderRes);
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(placeholderRes);
        } else {
            String headTag = url + "_th";
            target.setTag(headTag);

            String realUrl = IMUIHelper.getRealAvatarUrl(headTag);
            Bitmap headBp = memoryCache.get(headTag);
            if (null != headBp) {
                //load from cache
                if (target.getTag() != null && target.getTag().equals(headTag)) {
                    showBitmap(target, headBp, useBubble, bubbleradius);
                }
            } else {
                String head_path = FileUtil.getCachePath(context) + headTag;
                File file = new File(head_path);
                if (file.exists()) {
                    headBp = PicUtil.getBitmapFromPath(head_path);

                    if (null != headBp) {
                        //load from disk
                        if (target.getTag() != null && target.getTag().equals(headTag)) {
                            showBitmap(target, headBp, useBubble, bubbleradius);
                        }
                        memoryCache.put(headTag, headBp);
                        return;
                    }

                }
                if(isSkipDownload){
                    target.setImageResource(placeholderRes);
                }else {
                    new ImageLoadTask(target, realUrl, headTag, head_path, placeholderRes, useBubble, bubbleradius).addLoadRequest();
                }
            }
        }
    }

    /**
     * Channel images are keyed by url itself. Unlike the other variants, they are shown from
     * memory or disk without comparing the view's tag. shouldDown false means no download, the
     * reverse sense of isSkipDownload in the other methods.
     */
    public void displayChannelImageView(ImageView target, String url, int placeholderRes, boolean shouldDown, boolean useBubble, int bubbleradius) {
        target.setImageResource(placeholderRes);
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(placeholderRes);
        } else {
            target.setTag(url);

            // The download URL comes from getRealChannelUrl, while the cache key and disk path
            // stay the plain url.
            String realUrl = IMUIHelper.getRealChannelUrl(url);
            Bitmap fullBitmap = memoryCache.get(url);
            if (null != fullBitmap) {
                //load from cache
                showBitmap(target, fullBitmap, useBubble, bubbleradius);
            } else {
                String fullPath = FileUtil.getTweetImageFilePath(context) + url;
                File file = new File(fullPath);
                if (file.exists()) {
                    fullBitmap = PicUtil.getBitmapFromPath(fullPath);

                    if (null != fullBitmap) {
                        //load from disk
                        showBitmap(target, fullBitmap, useBubble, bubbleradius);
                        memoryCache.put(url, fullBitmap);
                        return;
                    }

                }
                if (!shouldDown) {
                    target.setImageResource(placeholderRes);

                } else {
                    new ImageLoadTask(target, realUrl, url, fullPath, placeholderRes, useBubble, bubbleradius).addLoadRequest();
                }

            }
        }
    }



    //endregion

}
