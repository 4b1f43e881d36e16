/*
 * Runs a merchant identity check as three swappable pages: ID card front and back, then a photo
 * holding the ID card plus a certificate photo, then a status page. onCreate registers two
 * broadcast actions and connects the service. Once connected, onIMServiceConnected requests the
 * stored authentication info, and onAction picks the first page from the reply. Each chosen or
 * captured image is previewed and uploaded by UploadAuthenticationTask, which stores the returned
 * URL in one of four fields. The commit buttons check those fields before moving on or sending all
 * four URLs.
 */
package com.telvivio.smartshop.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.config.HandlerConstant;
import com.telvivio.smartshop.merchant.http.TTHttpClient;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.magager.TTImageLoader;
import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;
import com.telvivio.smartshop.merchant.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.smartshop.merchant.protobuf.MerchantUserAuthenticationInfo;
import com.telvivio.smartshop.merchant.protobuf.MerchantUserAuthenticationItemInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.FileUtil;
import com.telvivio.smartshop.merchant.utils.PicUtil;

import java.io.File;
import java.util.List;

/**
 * 身份认证界面.
 *
 */
public class AuthenticationActivity extends BaseActivity {

	/* 界面各种元素 */
	private View idCardLayout//身份证明
			,certificateLayout//资质证明
			,statusInfoLayout;//状态
	// 身份证明
	private View idCardFrontLayout
			,idCardBackLayout;
	private ImageView idCardFrontImage
			,idCardBackImage;
	private Button idCardCommitButton;

	// 资质证明
	private View certificateWithIdCardLayout
			,certificateWithCertificateView;
	private ImageView certificateIdCardImage
			,certificateWithCertificateImage;
	private Button certificateCommitButton
			,certificatePreButton;

	// 状态
	private TextView statusInfoTitle
			,statusInfoDes;
	private Button statusInfoOperation;

	/**
	 * Last info received from the service. Null means nothing is on record or the user chose to
	 * re-authenticate, and showIndex(2) then shows the under-review text.
	 */
	private MerchantUserAuthenticationInfo authenticationInfo;
	/**
	 * Target file for the camera capture of request 4003. It is set before the camera starts and
	 * read back in onActivityResult.
	 */
	private String cameraImagePath;
	/**
	 * These four hold upload URLs, not local paths. Each is set only when UploadAuthenticationTask
	 * gets a non-empty URL, and the commit checks on the first two pages test them for emptiness.
	 */
	private String idCardFrontPath;
	private String idCardBackPath;
	private String photoWithIdCardPath;
	private String maternityCardPath;


 	/**
	 * 上传
	 *
	 */
	public class UploadAuthenticationTask extends AsyncTask<String, String, String> {
		/**
		 * savePath is the local image to compress and upload. imageType selects which URL field
		 * receives the result (0 front, 1 back, 2 holding photo, 3 certificate). uploadCnt is how
		 * many retries remain.
		 */
		private String savePath;
		private int imageType;
		private int uploadCnt;
		public UploadAuthenticationTask(String savePath, int imageType, int uploadCnt){
			this.savePath = savePath;
			this.imageType = imageType;
			this.uploadCnt = uploadCnt;

		}


		/**
		 * Runs on a worker thread and ignores its varargs, reading savePath instead. It compresses
		 * the image with PicUtil, uploads the bytes over HTTPS with the login user id, and returns
		 * "" when no result comes back, so onPostExecute sees an empty string rather than null.
		 */
		@Override
		protected String doInBackground(String... params) {

			byte[] bytes = new PicUtil().compressBitmap(savePath);
			TTHttpClient.UploadResult uploadResult = new TTHttpClient().uploadImageHttps(AuthenticationActivity.this, FileUtil.getHttpsUploadUrl(),
					bytes, UserCache.getInstant().getLoginUserId() + "", 11, UserCache.getInstant().getLoginUserId(), UserCache.getInstant().getLoginUserId()+"");
			// uploadUrl itself may be null; TextUtils.isEmpty in onPostExecute treats null and ""
			// the same.
			return uploadResult != null ? uploadResult.uploadUrl : "";
		}

		@Override
		protected void onPostExecute(String url) {
			// An empty URL with retries left starts a fresh task with one fewer. Starting from 5,
			// attempts run with counts 5, 4, 3, 2, 1 and 0, so an image gets six tries before the
			// final else branch runs.
			if(TextUtils.isEmpty(url) && (uploadCnt > 0)){
				// The prefix decrement makes the new task carry the reduced count. A new task is
				// needed because an AsyncTask instance cannot be executed twice.
				new UploadAuthenticationTask(savePath, imageType, --uploadCnt).execute(savePath);

			}else if(!TextUtils.isEmpty(url)){
				// The handler is told on success and also once all retries are used up. Either way
				// it receives UPLOAD_IMAGE_OK with the URL in obj.
				Message msg = handler.obtainMessage();
				msg.what = HandlerConstant.UPLOAD_IMAGE_OK;
				msg.obj = url;
				// arg1 carries imageType so the handler can tell which image finished.
				msg.arg1 = imageType;
				handler.sendMessage(msg);
				// onPostExecute runs on the main thread like onClick, so the field is set before
				// any later commit click reads it.
				if(imageType == 0){
					idCardFrontPath = url;
				}else if(imageType == 1){
					idCardBackPath = url;
				}else if(imageType == 2){
					photoWithIdCardPath = url;
				}else if(imageType == 3){
					maternityCardPath = url;
				}

			}else{
				// On the final failure, obj is the empty string and no image type is put in arg1.
				Message msg = handler.obtainMessage();
				msg.what = HandlerConstant.UPLOAD_IMAGE_OK;
				msg.obj = url;
				handler.sendMessage(msg);
			}

		}
	}

	/* 事件处理 */
	@Override
	
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.top_left_container) {
			finish();
		}else if(R.id.tt_activity_authentication_id_card_front_side == id){

			// Asks the system media scanner, via a broadcast, to scan FileUtil.SDCardRoot before
			// the picker opens. The same three steps repeat for requests 4002 and 4004.
			Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.parse("file://" + FileUtil.SDCardRoot));
			sendBroadcast(scanIntent);

			// 每次只选一张图片
			int photo_cnt = 1;
			// 进来直接打开手机相册
			int photo_open_type = 2;
			Intent intent = new Intent(this, PhotoSelectAndShowActivity.class);
			intent.putExtra("photo_cnt", photo_cnt);
			intent.putExtra("photo_open_type", photo_open_type);
			// Request codes pair with upload image types in onActivityResult: 4001 front (0), 4002
			// back (1), 4003 camera holding photo (2), 4004 certificate (3).
			startActivityForResult(intent, 4001);
		}else if(R.id.tt_activity_authentication_id_card_back_side == id){
			Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.parse("file://" + FileUtil.SDCardRoot));
			sendBroadcast(scanIntent);

			// 每次只选一张图片
			int photo_cnt = 1;
			// 进来直接打开手机相册
			int photo_open_type = 2;
			Intent intent = new Intent(this, PhotoSelectAndShowActivity.class);
			intent.putExtra("photo_cnt", photo_cnt);
			intent.putExtra("photo_open_type", photo_open_type);
			startActivityForResult(intent, 4002);
		}else if(R.id.tt_activity_authentication_certificate_with_id_card == id){

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// A new file name is built per capture from the cache path and the current millisecond
			// time, so a later capture does not reuse an earlier file.
			cameraImagePath = FileUtil.getCachePath(getApplicationContext()) + String.valueOf(System.currentTimeMillis()) + ".jpg";
			File cameraImage = new File(cameraImagePath);
			Uri uri = Uri.fromFile(cameraImage);
			// With EXTRA_OUTPUT the camera writes the image to this file instead of returning it
			// in the result Intent, which is why the 4003 branch reads cameraImagePath and not
			// data.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			startActivityForResult(intent, 4003);

		}else if(R.id.tt_activity_authentication_certificate_with_certificate == id){
			Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.parse("file://" + FileUtil.SDCardRoot));
			sendBroadcast(scanIntent);

			// 每次只选一张图片
			int photo_cnt = 1;
			// 进来直接打开手机相册
			int photo_open_type = 2;
			Intent intent = new Intent(this, PhotoSelectAndShowActivity.class);
			intent.putExtra("photo_cnt", photo_cnt);
			intent.putExtra("photo_open_type", photo_open_type);
			startActivityForResult(intent, 4004);
		}else if(R.id.tt_activity_authentication_id_card_commit == id){
			// Both URLs are non-empty only after their uploads succeed. An image still uploading,
			// or one whose six tries failed, blocks the move to page 1.
			if(TextUtils.isEmpty(idCardFrontPath)) {
				IMUIHelper.showToast(this, "请的上传身份证正面照片");
			} else if (TextUtils.isEmpty(idCardBackPath)) {
				IMUIHelper.showToast(this, "请的上传身份证反面照片");
			} else {
				showIndex(1);
			}
		}else if(R.id.tt_activity_authentication_certificate_commit == id){
			if(TextUtils.isEmpty(photoWithIdCardPath)) {
				IMUIHelper.showToast(this, "请的上传手持身份证照片");
			} else if (TextUtils.isEmpty(maternityCardPath)) {
				IMUIHelper.showToast(this, "请的上传月嫂证照片");
			} else {

				// Combines the two URLs from page 0 with the two from page 1. The reply arrives
				// later as the upload_user_authentication_info action in onAction, which dismisses
				// this dialog.
				MerchantUserAuthenticationItemInfo authenticationItemInfo = new MerchantUserAuthenticationItemInfo.Builder()
						.id_card_positive(idCardFrontPath)
						.id_card_opposite(idCardBackPath)
						.photo_with_id_card(photoWithIdCardPath)
						.maternity_matron_card_positive(maternityCardPath)
						.build();
				TTBusinessManager.getInstant().uploadAuthenticationInfo(authenticationItemInfo);
				showDialog(this,"提示","正在上传认证信息",false);
			}
		}else if(R.id.tt_activity_authentication_certificate_pre == id){
			// Returns to page 0 and keeps the URLs already gathered.
			showIndex(0);
		}else if(R.id.tt_activity_authentication_status_info_operation == id){
			if(authenticationInfo != null){
				// State 2 pairs with the invite label and state 3 with the re-authenticate label
				// set in showIndex; other states do nothing here.
				if(CommonUtil.equal(authenticationInfo.authenticate_state, 2)){
					startActivity(new Intent(this, InviteContactActivity.class));
				}else if(CommonUtil.equal(authenticationInfo.authenticate_state, 3)){
					// Clearing the info makes showIndex(2), after the next successful submit, show
					// the under-review text instead of the old result.
					authenticationInfo = null;
					showIndex(0);
				}
			}
		}
	}

	/* 初始化 */ 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// the camera may still be writing to the path chosen before the screen was re-created
			cameraImagePath = savedInstanceState.getString("camera_image_path");
		}
		applyPersonTheme();
		actionList.add("com.telvivio.smartshop.action.get_user_authentication_info");
		actionList.add("com.telvivio.smartshop.action.upload_user_authentication_info");

		// Subscribes this activity to the two actions above. onAction receives them, and
		// onIMServiceConnected fires once the connection is made.
		imServiceHelper.conn(this, actionList, this);

		// Dismissed in onAction when the get_user_authentication_info reply arrives.
		showDialog(this,"提示","正在获取您的认证信息",false);

		initViews();
		initHandler();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreate, so the 4003 result still finds its file if the activity is
		// destroyed and re-created while the camera is open.
		outState.putString("camera_image_path", cameraImagePath);
	}

	@Override
	protected void initHandler() {
		super.initHandler();
		// Replaces the base handler. Upload tasks post UPLOAD_IMAGE_OK to this handler, and they
		// start only after this line has run.
		handler = new AuthenticationUploadHandler(this);
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if("com.telvivio.smartshop.action.get_user_authentication_info".equals(action)){
			dismissDialog();
			// A missing result_code defaults to -1, which the resultCode < 0 branch reports as a
			// time-out.
			int resultCode = intent.getIntExtra("result_code", -1);
			if(resultCode == ErrorCode.S_OK){
				authenticationInfo = (MerchantUserAuthenticationInfo)intent.getSerializableExtra("authentication_info");
				// A successful reply without info means nothing has been submitted, so the flow
				// starts at page 0. Any stored info goes straight to the status page.
				if(authenticationInfo == null){
					showIndex(0);
				}else{
					showIndex(2);
				}
			}else if(resultCode < 0){
				IMUIHelper.showToast(
						this,
						getString(R.string.time_out), Toast.LENGTH_SHORT);
			}else {
				String errorMsg = intent.getStringExtra("result_string");
				IMUIHelper.showToast(this, errorMsg, Toast.LENGTH_SHORT);
			}
		}else if("com.telvivio.smartshop.action.upload_user_authentication_info".equals(action)){
			dismissDialog();
			int resultCode = intent.getIntExtra("result_code", -1);
			if(resultCode == ErrorCode.S_OK){
				// authenticationInfo is still null here after a first submit or a re-authenticate
				// click, so the status page shows the under-review text.
				showIndex(2);
			}else if(resultCode < 0){
				IMUIHelper.showToast(
						this,
						getString(R.string.time_out), Toast.LENGTH_SHORT);
			}else {
				String errorMsg = intent.getStringExtra("result_string");
				IMUIHelper.showToast(this, errorMsg, Toast.LENGTH_SHORT);
			}
		}
	}

	/**
	 *
	 * 初始化界面
	 */
	protected void initViews() {
		setLeftText(getString(R.string.back));
		setLeftImage(R.drawable.tt_white_back);
		leftContainer.setOnClickListener(this);

		setTitleText("身份认证");

		// Inflates into rootView from the base class, and the lookups below depend on this having
		// run first.
		LayoutInflater.from(this).inflate(R.layout.tt_activity_authentication, rootView);
		// 身份证明
		idCardLayout = findViewById(R.id.tt_activity_authentication_id_card);
		idCardFrontLayout = findViewById(R.id.tt_activity_authentication_id_card_front_side);
		idCardFrontImage = (ImageView)findViewById(R.id.tt_activity_authentication_id_card_front_side_image);
		idCardBackLayout = findViewById(R.id.tt_activity_authentication_id_card_back_side);
		idCardBackImage = (ImageView)findViewById(R.id.tt_activity_authentication_id_card_back_side_image);
		idCardCommitButton = (Button)findViewById(R.id.tt_activity_authentication_id_card_commit);
		// 资质证明
		certificateLayout = findViewById(R.id.tt_activity_authentication_certificate);
		certificateWithIdCardLayout = findViewById(R.id.tt_activity_authentication_certificate_with_id_card);
		certificateIdCardImage = (ImageView)findViewById(R.id.tt_activity_authentication_certificate_with_id_card_image);
		certificateWithCertificateView = findViewById(R.id.tt_activity_authentication_certificate_with_certificate);
		certificateWithCertificateImage = (ImageView)findViewById(R.id.tt_activity_authentication_certificate_with_certificate_image);
		certificateCommitButton = (Button)findViewById(R.id.tt_activity_authentication_certificate_commit);
		certificatePreButton = (Button)findViewById(R.id.tt_activity_authentication_certificate_pre);
		// 状态
		statusInfoLayout = findViewById(R.id.tt_activity_authentication_status_info);
		statusInfoTitle = (TextView)findViewById(R.id.tt_activity_authentication_status_info_title);
		statusInfoDes = (TextView)findViewById(R.id.tt_activity_authentication_status_info_des);
		statusInfoOperation = (Button)findViewById(R.id.tt_activity_authentication_status_info_operation);

		// Every clickable part routes to onClick, which tells them apart by view id.
		idCardFrontLayout.setOnClickListener(this);
		idCardBackLayout.setOnClickListener(this);
		idCardCommitButton.setOnClickListener(this);
		certificateWithIdCardLayout.setOnClickListener(this);
		certificateWithCertificateView.setOnClickListener(this);
		certificatePreButton.setOnClickListener(this);
		certificateCommitButton.setOnClickListener(this);
		statusInfoOperation.setOnClickListener(this);
	}

	/**
	 *  显示界面
	 * @param index 0：身份证明，1：资质证明，2：状态显示
	 */
	public void showIndex(int index){
		// Hides all three pages first so at most one is visible. An index other than 0, 1 or 2
		// leaves all three hidden.
		idCardLayout.setVisibility(View.GONE);
		certificateLayout.setVisibility(View.GONE);
		statusInfoLayout.setVisibility(View.GONE);
		if(index == 0) {
			idCardLayout.setVisibility(View.VISIBLE);

		}else if(index == 1) {
			certificateLayout.setVisibility(View.VISIBLE);

		}else if(index == 2) {
			statusInfoLayout.setVisibility(View.VISIBLE);
			if(authenticationInfo == null){
				statusInfoTitle.setText("你的身份认证正在审核中");
				statusInfoDes.setText("");
				statusInfoOperation.setVisibility(View.GONE);
			}else{
				// State 1 hides the operation button, while states 2 and 3 only relabel it. Title
				// and description come from the server fields whatever the state.
				if(CommonUtil.equal(authenticationInfo.authenticate_state, 1)){
					statusInfoOperation.setVisibility(View.GONE);
				}else if(CommonUtil.equal(authenticationInfo.authenticate_state, 2)){
					statusInfoOperation.setText("邀请好友");
				}else if(CommonUtil.equal(authenticationInfo.authenticate_state, 3)){
					statusInfoOperation.setText("重新认证");
				}
				statusInfoTitle.setText(authenticationInfo.authenticate_state_desc);
				statusInfoDes.setText(authenticationInfo.authenticate_result);
			}
		}
	}

	/**
	 * 图片挑选回应
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or camera leaves everything unchanged.
		if (Activity.RESULT_OK == resultCode) {
			if(requestCode == 4001) {
				List<PhotoModel> photos;
				if (data != null && data.getExtras() != null) {
					photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
					// With no photos returned, nothing is uploaded and no dialog appears. Only the
					// first photo is used, matching the photo_cnt of 1 sent to the picker.
					if (photos == null || photos.isEmpty()) {
						return;
					}
					String imagePath = photos.get(0).getOriginalPath();
					TTImageLoader.getInstance().loadImage(imagePath, idCardFrontImage);
					// 开始上传
					new UploadAuthenticationTask(imagePath, 0, 5).execute(imagePath);
					showDialog(this,"提示","正在上传图片",false);
				}
			}else if(requestCode == 4002) {
				List<PhotoModel> photos;
				if (data != null && data.getExtras() != null) {
					photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
					if (photos == null || photos.isEmpty()) {
						return;
					}
					String imagePath = photos.get(0).getOriginalPath();
					TTImageLoader.getInstance().loadImage(imagePath, idCardBackImage);
					// 开始上传
					new UploadAuthenticationTask(imagePath, 1, 5).execute(imagePath);
					showDialog(this,"提示","正在上传图片",false);
				}
			}else if(requestCode == 4003) {
				// The camera left its image in the file named before launch, so data is not read
				// here.
				String imagePath = cameraImagePath;
				TTImageLoader.getInstance().loadImage(imagePath, certificateIdCardImage);
				// 开始上传
				new UploadAuthenticationTask(imagePath, 2, 5).execute(imagePath);
				showDialog(this,"提示","正在上传图片",false);
			}else if(requestCode == 4004) {
				List<PhotoModel> photos;
				if (data != null && data.getExtras() != null) {
					photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
					if (photos == null || photos.isEmpty()) {
						return;
					}
					String imagePath = photos.get(0).getOriginalPath();
					TTImageLoader.getInstance().loadImage(imagePath, certificateWithCertificateImage);

					// 开始上传
					new UploadAuthenticationTask(imagePath, 3, 5).execute(imagePath);
					showDialog(this,"提示","正在上传图片",false);
				}
			}
		}


	}

	@Override
	public void onIMServiceConnected() {
		// The reply arrives as get_user_authentication_info in onAction, which then chooses the
		// first page.
		TTBusinessManager.getInstant().getUserAuthenticationInfo();
	}
}
