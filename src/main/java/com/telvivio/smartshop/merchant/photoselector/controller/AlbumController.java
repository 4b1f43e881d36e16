/*
 * Reads image rows from Android's MediaStore through a ContentResolver and turns them into
 * PhotoModel and AlbumModel lists. getCurrent and getAlbum query the images table sorted by date
 * added, then walk the cursor from the last row back to the first, so the newest image comes
 * first. Both of them join in thumbnail paths from the map that getThumb builds, keyed by image
 * id. Each method skips rows whose size is 0 or less. Each one closes its cursor, and returns an
 * empty list when the query gives null or no rows.
 */
package com.telvivio.smartshop.merchant.photoselector.controller;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.telvivio.smartshop.merchant.photoselector.model.AlbumModel;
import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumController {

	private ContentResolver resolver;

	public AlbumController(Context cxt) {

		resolver = cxt.getContentResolver();
	}

	/**
	 * 获取到近期的图片
	 * @return 近期的图片列表
	 */
	public List<PhotoModel> getCurrent() {

		Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
				MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA,
				MediaStore.MediaColumns.DATE_ADDED,
				MediaStore.Images.ImageColumns.SIZE}, null, null, MediaStore.MediaColumns.DATE_ADDED);
		// Here moveToNext only checks that there is at least one row; the real walk starts at
		// moveToLast.
		if (cursor != null && cursor.moveToNext()) {

			List<PhotoModel> models = new ArrayList<PhotoModel>();
			Map<Integer, String> thumb = getThumb();
			cursor.moveToLast();
			do {
				long length = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
				if (length > 0) {
					PhotoModel model = new PhotoModel();
					model.setOriginalPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
					int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
					// The content URI is built by appending the row id to the images URI.
					model.setUri(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id + ""));
					model.setId(id);
					if (thumb != null) {
						// When no thumbnail exists for the id, this stores null.
						model.setThumbnailPath(thumb.get(id));
					}
					models.add(model);
				}

			} while (cursor.moveToPrevious());
			cursor.close();
			return models;

		} else {
			if (cursor != null) {
				cursor.close();
			}
			return new ArrayList<PhotoModel>();
		}

	}

	/**
	 * 获取相册列表
	 * @return 相册列表
	 */
	public List<AlbumModel> getAlbums() {
		List<AlbumModel> albums = new ArrayList<AlbumModel>();
		Map<String, AlbumModel> maps = new HashMap<String, AlbumModel>();
		// No sort order is given, so the walk from the last row back runs in the provider's
		// default order.
		Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
				MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
				MediaStore.Images.ImageColumns.SIZE}, null, null, null);
		if (cursor != null && cursor.moveToNext()) {
			cursor.moveToLast();
			// The "recent photos" entry starts at count 0 and takes the last row's path as its
			// cover. It goes first in the list, ahead of the buckets.
			AlbumModel am = new AlbumModel("最近照片", 0, cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)), true);
			albums.add(am);
			do {
				int length = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
				if (length > 0) {
					// Every image with a positive size counts toward the "recent" entry and toward
					// its own bucket. For example, two images in bucket A and one in bucket B give
					// counts of 3, 2 and 1.
					am.increaseCount();
					String album = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
					if (maps.keySet().contains(album)) {
						AlbumModel model = maps.get(album);
						model.increaseCount();
					} else {
						AlbumModel model = new AlbumModel(album, 1, cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
						maps.put(album, model);
						// A bucket is added to the list the first time it is met in the backward
						// walk, and its cover is that first image.
						albums.add(model);
					}
				}

			} while (cursor.moveToPrevious());
			cursor.close();
			return albums;
		} else {
			if (cursor != null) {
				cursor.close();
			}
			return new ArrayList<AlbumModel>();
		}

	}

	/**
	 * 获取相册中的图片
	 * @param name 相册名称
	 * @return 相册中的图片列表
	 */
	public List<PhotoModel> getAlbum(String name) {
		String selection = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + " = ?";
		Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
				MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
				MediaStore.Images.ImageColumns.DATA, MediaStore.MediaColumns.DATE_ADDED,
				MediaStore.Images.ImageColumns.SIZE}, selection, new String[]{name}, MediaStore.MediaColumns.DATE_ADDED);

		if (cursor != null && cursor.moveToNext()) {
			Map<Integer, String> thumb = getThumb();
			List<PhotoModel> models = new ArrayList<PhotoModel>();
			cursor.moveToLast();
			do {
				long length = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
				if (length > 0) {
					PhotoModel model = new PhotoModel();

					model.setOriginalPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
					int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
					model.setUri(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id + ""));
					model.setId(id);
					if (thumb != null) {
						String path = thumb.get(id);
						// Unlike getCurrent, an empty or missing thumbnail path leaves the model's
						// thumbnail unset.
						if (!TextUtils.isEmpty(path)) {
							model.setThumbnailPath(path);
						}
					}
					models.add(model);
				}

			} while (cursor.moveToPrevious());
			cursor.close();
			return models;

		} else {
			if (cursor != null) {
				cursor.close();
			}
			return new ArrayList<PhotoModel>();
		}
	}

	/**
	 * Builds a map from image id to thumbnail file path. It returns null, not an empty map, when
	 * there are no thumbnails, which is why callers check for null.
	 */
	public Map<Integer, String> getThumb() {
		Map<Integer, String> maps = null;
		Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{
				MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID,
				MediaStore.Images.Thumbnails.DATA}, null, null, null);
		if (cursor != null && cursor.moveToNext()) {
			maps = new HashMap<Integer, String>();
			cursor.moveToLast();
			do {
				int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
				String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
				// The rows are read from last to first and put overwrites, so for a repeated image
				// id the row nearest the start of the cursor wins.
				maps.put(id, path);
			} while (cursor.moveToPrevious());
			cursor.close();
		} else if (cursor != null) {
			cursor.close();
		}
		return maps;
	}
}
