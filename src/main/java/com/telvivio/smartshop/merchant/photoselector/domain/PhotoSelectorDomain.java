/*
 * Runs AlbumController queries on background threads and hands each result back through a Handler
 * to the listener that was registered. The no-argument Handler binds to the Looper of the thread
 * that builds this object, so the listener callbacks run on that thread. albumName and
 * recentListener are set on each photo request, and the photo results are filtered against the
 * latest name. Each call starts a new Thread, and several requests can be running at once.
 */
package com.telvivio.smartshop.merchant.photoselector.domain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telvivio.smartshop.merchant.photoselector.controller.AlbumController;
import com.telvivio.smartshop.merchant.photoselector.model.AlbumModel;
import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;
import com.telvivio.smartshop.merchant.photoselector.ui.PhotoSelectAndShowActivity;

import java.util.List;

@SuppressLint("HandlerLeak")
public class PhotoSelectorDomain {

    /**
     * Message codes that the handler uses to tell album-list results apart from photo-list
     * results.
     */
    public final static int LOADALBUM = 1;
    public final static int LOADPIC = 2;
    AlbumController albumController;
    Handler handler;
    PhotoSelectAndShowActivity.OnLocalAlbumListener albumListener;
    PhotoSelectAndShowActivity.OnLocalRecentListener recentListener;
    String albumName;

    public PhotoSelectorDomain(Context cxt) {
        albumController = new AlbumController(cxt);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                if (msg.what == LOADALBUM) {

                    if (albumListener != null) {
                        albumListener.onAlbumLoaded((List<AlbumModel>) msg.obj);
                    }
                } else if (msg.what == LOADPIC) {
                    // A result for an album asked before the latest request is dropped.
                    if (recentListener != null && TextUtils.equals(albumName, msg.getData().getString("album"))) {
                        recentListener.onPhotoLoaded(albumName, (List<PhotoModel>) msg.obj);
                    }
                }
            }
        };
    }

    /**
     * Loads the recent photos through getCurrent, but tags the result with the given name so that
     * it passes the handler's name check.
     */
    public void getRecent(final String name, final PhotoSelectAndShowActivity.OnLocalRecentListener listener) {
        albumName = name;
        recentListener = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<PhotoModel> photoModels = albumController.getCurrent();
                Message msg = handler.obtainMessage();
                msg.what = LOADPIC;
                msg.obj = photoModels;
                // The request's own name travels with the message, so the handler can compare it
                // with the latest albumName.
                msg.getData().putString("album", name);
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * No name is checked for album lists, so every result that finishes is delivered to the
     * current albumListener.
     */
    public void updateAlbum(final PhotoSelectAndShowActivity.OnLocalAlbumListener listener) {
        albumListener = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AlbumModel> albumModels = albumController.getAlbums();
                Message msg = handler.obtainMessage();
                msg.what = LOADALBUM;
                msg.obj = albumModels;
                handler.sendMessage(msg);
            }
        }).start();
    }

    public void getAlbum(final String albumName, final PhotoSelectAndShowActivity.OnLocalRecentListener listener) {
        // The parameter shadows the field: the field records the latest request for filtering,
        // while the thread uses the parameter it captured.
        this.albumName = albumName;
        recentListener = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<PhotoModel> photoModels = albumController.getAlbum(albumName);
                Message msg = handler.obtainMessage();
                msg.what = LOADPIC;
                msg.obj = photoModels;
                msg.getData().putString("album", albumName);
                handler.sendMessage(msg);
            }
        }).start();
    }
}
