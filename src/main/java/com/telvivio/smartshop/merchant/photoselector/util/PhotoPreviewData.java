/*
 * Holds the shared list of photos to preview in a single instance created on first use: one screen
 * fills it with setPreviewData and another reads it back through getInstance().getPreviewData().
 */
package com.telvivio.smartshop.merchant.photoselector.util;

import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewData {
	
	private List<PhotoModel> mList = new ArrayList<PhotoModel>();
	
	private static PhotoPreviewData instance = null;
	
	public static PhotoPreviewData getInstance() {
		if(null == instance){
			instance = new PhotoPreviewData();
		}
		return instance;
	}
	
	/**
	 * 获取预览图片数据
	 * */
	public List<PhotoModel> getPreviewData(){
		// Returns the live list, so a caller that changes it changes the shared data.
		return mList;
	}
	
	/**
	 * 设置预览图片
	 * */
	public void setPreviewData(List<PhotoModel> photos){
		// Replaces the contents rather than appending; each entry is a new PhotoModel built from
		// the given one.
		clear();
		for(int i=0;i<photos.size();i++){
			PhotoModel item = photos.get(i);
			PhotoModel model = new PhotoModel(item);
			mList.add(model);
		}
	}
	
	private void clear(){
		mList.clear();
	}

}
