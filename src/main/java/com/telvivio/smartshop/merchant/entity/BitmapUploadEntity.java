/*
 * Serializable value holder pairing an upload URL with a width and height.
 */
package com.telvivio.smartshop.merchant.entity;

import java.io.Serializable;

public class BitmapUploadEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String uploadUrl;
	public int width;
	public int height;
}
