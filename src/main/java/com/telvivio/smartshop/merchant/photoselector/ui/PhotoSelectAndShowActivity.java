/*
 * An activity that lets the user pick up to a capped number of photos from the device albums,
 * preview them and hand them back. A grid shows the current album with a take-photo cell at
 * position 0, and tapping a photo toggles it in selectPhotos. That list also drives a swipeable
 * preview pager and a count badge through refreshSelectData. Albums load asynchronously:
 * PhotoSelectorDomain reports them to albumListener, which then requests the recent photos through
 * recentListener. Next either returns the selection directly (open type 2) or opens a crop screen
 * whose result is passed straight back, and a camera shot either returns at once or is saved to
 * the gallery before the recent list is reloaded.
 */
package com.telvivio.smartshop.merchant.photoselector.ui;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.CropSelectImageActivity;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.JazzyViewPager;
import com.telvivio.smartshop.merchant.photoselector.domain.PhotoSelectorDomain;
import com.telvivio.smartshop.merchant.photoselector.model.AlbumModel;
import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;
import com.telvivio.smartshop.merchant.photoselector.model.PhotoSelectModel;
import com.telvivio.smartshop.merchant.photoselector.util.CommonUtils;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.FileUtil;
import com.telvivio.smartshop.merchant.utils.PicUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAndShowActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Request code for the crop screen; its RESULT_OK intent is forwarded unchanged as this
     * activity's own result.
     */
    private static final int SELECT_CROP_REQUEST_CODE = 3062;
    ImageView mPicSelectAlbumIcon;
    TextView mPicSelectAlbumNameView;
    private TextView mBackView;
    private TextView mNextView;
    private ImageView mPicSelectIcon;
    JazzyViewPager mPicSelectViewPager;
    GridView mPicShowView;
    private View mPicShowAllView;
    AlbumAdapter albumAdapter;
    ListView mAlbumListView;
    PhotoSelectorDomain photoSelectorDomain;
    /**
     * Cap on selected photos, read from the "photo_cnt" extra with a default of 6; it is checked
     * on grid taps and on a camera shot in open type 2.
     */
    int maxSelectPicCnt;
    /**
     * Photos of the album now shown, with a placeholder at index 0, so grid positions index this
     * list directly.
     */
    ArrayList<PhotoModel> showPhotos;
    /**
     * Ordered current selection, shared by the grid adapter, the preview pager and the result
     * intents.
     */
    ArrayList<PhotoModel> selectPhotos;
    PhotoSelectorShowAdapter photoSelectorShowAdapter;
    private TextView mSelectPicCntView;
    /**
     * Read from the "photo_open_type" extra with a default of 1; the value 2 makes Next and a
     * camera shot return the selection directly, while any other value sends Next through
     * cropping.
     */
    private int mOpenType;
    private static final int GET_PHOTO = 1;
    /**
     * File path handed to the camera; onActivityResult reads it back to build or save the new
     * shot.
     */
    String photoSavePath;
    Button selectPicShowIndexButton;
    static Handler uiHandler;
    /**
     * Preview pager backed directly by selectPhotos, so it must be notified after each change to
     * that list.
     */
    FragmentStatePagerAdapter picSelectShowAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so a removal cannot leave a page showing the photo that used to sit at a shifted
            // index.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return selectPhotos.size();
        }

        @Override
        public Fragment getItem(int position) {
            return new PicSelectShowFragment(selectPhotos.get(position), PhotoSelectAndShowActivity.this);
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment that already exists for this position;
            // rebinding it to the current list entry keeps it in step after the list shifted.
            PicSelectShowFragment fragment = (PicSelectShowFragment) super.instantiateItem(container, position);
            if (fragment == null) {
                fragment = new PicSelectShowFragment(selectPhotos.get(position), PhotoSelectAndShowActivity.this);
            } else {
                fragment.setShowModel(selectPhotos.get(position));
            }
            return fragment;
        }
    };
    /** 相册列表加载完成 */
    public interface OnLocalAlbumListener {
        void onAlbumLoaded(List<AlbumModel> albums);
    }

    /** 相册图片加载完成 */
    public interface OnLocalRecentListener {
        void onPhotoLoaded(String albumName, List<PhotoModel> photos);
    }

    /**
     * Receives each album's photo list, for the recent album and for named albums alike.
     */
    OnLocalRecentListener recentListener = new OnLocalRecentListener() {
        @Override
        public void onPhotoLoaded(String albumName, List<PhotoModel> photos) {
            photos.add(0, new PhotoModel()); // 加入第一个拍照图片占位
            // Loads finish asynchronously; a result for an album other than the one now in the
            // title is dropped, so a slow earlier load cannot overwrite a newer choice.
            if (mPicSelectAlbumNameView.getText().toString().equals(albumName)) {
                showPhotos = (ArrayList<PhotoModel>) photos;
                photoSelectorShowAdapter.setData(showPhotos, selectPhotos);
                mPicShowView.smoothScrollToPosition(0);
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tt_activity_photo_select_show);
        // Creates the handler on the main thread, so that the media-scan callback can later post
        // its reload back to it.
        initHandler();
        photoSelectorDomain = new PhotoSelectorDomain(getApplicationContext());
        maxSelectPicCnt = getIntent().getIntExtra("photo_cnt", 6);
        mOpenType = getIntent().getIntExtra("photo_open_type", 1);
        mBackView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_back);
        mNextView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_next);
        mSelectPicCntView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_pic_cnt);
        mPicSelectAlbumNameView = (TextView) findViewById(R.id.tt_activity_photo_select_top_bar_title);
        mPicSelectAlbumIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_top_bar_title_icon);
        mAlbumListView = (ListView) findViewById(R.id.tt_activity_photo_select_album_list);
        mPicSelectViewPager = (JazzyViewPager) findViewById(R.id.tt_activity_photo_select_show_view_pager);
        selectPicShowIndexButton = (Button) findViewById(R.id.tt_activity_photo_select_show_index);
        mPicSelectIcon = (ImageView) findViewById(R.id.tt_activity_photo_select_pic_select_show_view_down_icon);
        mPicShowView = (GridView) findViewById(R.id.tt_activity_photo_select_pic_select_show_pic_item);
        mPicShowAllView = findViewById(R.id.tt_activity_photo_select_pic_select_show_view);
        selectPhotos = new ArrayList<PhotoModel>();

        mBackView.setOnClickListener(this);
        mNextView.setOnClickListener(this);
        mPicSelectAlbumIcon.setOnClickListener(this);
        mPicSelectAlbumNameView.setOnClickListener(this);


        // Starting state: the album list is closed and both counters stay hidden until something
        // is selected.
        mAlbumListView.setVisibility(View.GONE);
        selectPicShowIndexButton.setVisibility(View.GONE);
        mSelectPicCntView.setVisibility(View.GONE);
        albumAdapter = new AlbumAdapter(this, new ArrayList<AlbumModel>());
        mAlbumListView.setAdapter(albumAdapter);
        mAlbumListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AlbumModel albumModel = (AlbumModel) parent.getItemAtPosition(position);
                // Marks exactly the tapped album as checked and clears every other entry.
                for (int i = 0; i < parent.getCount(); i++) {
                    AlbumModel innerAlbum = (AlbumModel) parent.getItemAtPosition(i);
                    if (i == position) {
                        innerAlbum.setCheck(true);
                    } else {
                        innerAlbum.setCheck(false);
                    }
                }
                albumAdapter.notifyDataSetChanged();
                mAlbumListView.setVisibility(View.GONE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_up);
                mPicSelectAlbumNameView.setText(albumModel.getName());
                // The recent-photos entry is fetched with getRecent, while any other album is
                // fetched by its name.
                if (albumModel.getName().equals("最近照片")) {
                    photoSelectorDomain.getRecent("最近照片", recentListener);
                } else {
                    photoSelectorDomain.getAlbum(albumModel.getName(), recentListener);
                }
            }
        });
        photoSelectorShowAdapter = new PhotoSelectorShowAdapter(this, new
                ArrayList<PhotoSelectModel>());
        mPicShowView.setAdapter(photoSelectorShowAdapter);
        mPicShowView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder added in recentListener, so it opens the camera
                // instead of toggling a photo.
                if (position == 0) {
                    //点击拍照
                    Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    File photoFile = FileUtil.getCameraFilePath();
                    // Kept in a field because the camera result intent is not read for the path;
                    // onActivityResult uses this value instead.
                    photoSavePath = photoFile.getAbsolutePath();
                    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile
                            (photoFile));
                    CommonUtils.launchActivityForResult(PhotoSelectAndShowActivity.this, takePhotoIntent,
                            GET_PHOTO);

                } else {
                    try {
                        PhotoModel selectImageItem = showPhotos.get(position);
                        boolean innerIsSelect = false;
                        // A selected entry with the same id means this tap deselects the photo, so
                        // that entry is removed from the selection and the pager is told.
                        for (int i = 0; i < selectPhotos.size(); i++) {
                            PhotoModel innerItem = selectPhotos.get(i);
                            if (innerItem.getId() == selectImageItem.getId()) {
                                selectPhotos.remove(i);
                                picSelectShowAdapter.notifyDataSetChanged();
                                innerIsSelect = true;
                            }
                        }
                        if (!innerIsSelect) {
                            // Only additions are capped: with a cap of 6 and 6 already selected, a
                            // seventh tap shows a toast and leaves the selection unchanged.
                            if (selectPhotos.size() >= maxSelectPicCnt) {
                                IMUIHelper.showToast(PhotoSelectAndShowActivity.this, "超过了最大图片数");
                                return;
                            }
                            selectPhotos.add(selectImageItem);
                        }
                        // Animates only when a photo was added, moving the pager toward the newest
                        // page.
                        refreshSelectData(innerIsSelect ? false : true);


                    } catch (Exception e) {

                    }
                }

            }
        });

        // Starts the asynchronous album load; albumListener then fills the album list and shows
        // the recent photos.
        photoSelectorDomain.updateAlbum(albumListener);
        mPicSelectViewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.ZoomIn);

        mPicSelectViewPager.setAdapter(picSelectShowAdapter);
        mPicSelectViewPager.setPageMargin(30);
        mPicSelectViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {


            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // One-based position over the total; for example, the third page of five reads
                // "3/5".
                selectPicShowIndexButton.setText((mPicSelectViewPager.getCurrentItem() + 1) + "/" + selectPhotos
                        .size());

            }
        });

    }

    private void initHandler() {
        // Carries no message handling of its own and is used only to post runnables to the main
        // thread.
        uiHandler = new Handler() {};
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open album list and only otherwise leaves the screen.
        if (mAlbumListView.getVisibility() == View.VISIBLE) {
            mAlbumListView.setVisibility(View.GONE);
        } else if (!isFinishing()) {
            super.onBackPressed();
        }
    }


    private OnLocalAlbumListener albumListener = new OnLocalAlbumListener() {
        @Override
        public void onAlbumLoaded(List<AlbumModel> album) {
            // Fills the album list first, because initCameraView marks its check state on the
            // adapter's items.
            albumAdapter.update(album);
            initCameraView();
        }
    };

    /**
     * Brings the grid check marks, the preview pager and both counters in line with selectPhotos;
     * call it after each change to that list.
     */
    public void refreshSelectData(boolean animate) {
        photoSelectorShowAdapter.refreshItems(selectPhotos);
        picSelectShowAdapter.notifyDataSetChanged();
        if (animate) {
            // Passing the size is one past the last index; a standard ViewPager clamps it, so the
            // newest page is shown.
            mPicSelectViewPager.setCurrentItem(selectPhotos.size());
        }

        // With an empty selection both counters are hidden instead of showing "1/0" and "0".
        if (selectPhotos.size() > 0) {
            selectPicShowIndexButton.setVisibility(View.VISIBLE);
            selectPicShowIndexButton.setText((mPicSelectViewPager.getCurrentItem() + 1) + "/" + selectPhotos.size());
            mSelectPicCntView.setVisibility(View.VISIBLE);
            mSelectPicCntView.setText(selectPhotos.size() + "");
        } else {
            selectPicShowIndexButton.setVisibility(View.GONE);
            mSelectPicCntView.setVisibility(View.GONE);
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_PHOTO && resultCode == RESULT_OK) {
            // Open type 2 returns at once, with the new shot appended to whatever was already
            // selected; a full selection takes no shot.
            if (mOpenType == 2) {
                if (selectPhotos.size() >= maxSelectPicCnt) {
                    IMUIHelper.showToast(this, "超过了最大图片数");
                    return;
                }
                PhotoModel pick = new PhotoModel(photoSavePath);
                selectPhotos.add(pick);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("photos", selectPhotos);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();

            } else {
                // Saves the shot into the gallery and shows the recent photos at once, then
                // reloads them again once the media scanner has indexed the file, so the new shot
                // can appear in the list.
                final String picPath = photoSavePath;
                String[] filePaths = new String[]{picPath};
                String[] mediaTypes = new String[]{"image/jpeg"};
                CommonUtil.saveImageToGallery(this, PicUtil.getBitmapFromPath(picPath));
                initCameraView();

                MediaScannerConnection.scanFile(this, filePaths, mediaTypes,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                // The scan callback may arrive off the main thread, so the view
                                // reload is posted to uiHandler.
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        initCameraView();
                                    }
                                });
                            }
                        });

            }

        } else if (SELECT_CROP_REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            // Passes the crop screen's result intent on unchanged and closes this screen.
            setResult(RESULT_OK, data);
            finish();
        }

    }


    /**
     * Switches back to the recent album. The title is set first so that recentListener's title
     * check accepts the result, then only the matching album entry is checked, then the recent
     * photos are requested.
     */
    final void initCameraView() {
        mPicSelectAlbumNameView.setText("最近照片");
        ArrayList<AlbumModel> items = albumAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            AlbumModel albumModel = items.get(i);
            if (albumModel.getName().equals("最近照片")) {
                albumModel.setCheck(true);
            } else {
                albumModel.setCheck(false);
            }
        }
        albumAdapter.notifyDataSetChanged();
        photoSelectorDomain.getRecent("最近照片", recentListener);
    }



    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.tt_activity_photo_select_top_bar_back == viewId) {
            finish();
        } else if (R.id.tt_activity_photo_select_top_bar_next == viewId) {
            // Next needs at least one selected photo and otherwise only shows a toast.
            if (selectPhotos .isEmpty()) {
                IMUIHelper.showToast(this, "请选择图片");
            } else {
                if (mOpenType == 2) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("photos", selectPhotos);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Every open type other than 2 hands the selection to the crop screen; its
                    // result returns through the SELECT_CROP_REQUEST_CODE branch of
                    // onActivityResult.
                    Intent cropIntent = new Intent(this, CropSelectImageActivity.class);
                    cropIntent.putExtra("select_crop_images", selectPhotos);
                    startActivityForResult(cropIntent, SELECT_CROP_REQUEST_CODE);
                }


            }

        } else if (R.id.tt_activity_photo_select_top_bar_title == viewId || R.id.tt_activity_photo_select_top_bar_title_icon == viewId) {
            // The title and its icon both toggle the album list, and the icon switches between
            // pull-down while the list is open and pull-up while it is closed.
            if (mAlbumListView.getVisibility() == View.VISIBLE) {
                mAlbumListView.setVisibility(View.GONE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_up);
            } else {
                mAlbumListView.setVisibility(View.VISIBLE);
                mPicSelectAlbumIcon.setImageResource(R.drawable.tt_content_pull_down);
            }
        }
    }
}
