/*
 * Shows one chosen photo enlarged, inside a box whose orientation follows the image. The photo is
 * kept both in a field and in the fragment arguments. When the framework re-creates the fragment
 * through the empty constructor, onCreateView restores the photo from the arguments and takes the
 * host activity from getActivity. initData loads the original image asynchronously and, on
 * success, resizes the ImageView before setting the bitmap; setShowModel swaps the photo and
 * reloads it through the same path.
 */
package com.telvivio.smartshop.merchant.photoselector.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.magager.TTImageLoader;
import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;
import com.telvivio.smartshop.merchant.utils.CommonUtil;

/**
 * 显示所选图片的Fragment
 * 查看图片时使用
 */
public class PicSelectShowFragment extends Fragment {

    private View curView;
    ImageView imageView;
    private PhotoModel photo;

    /**
     * Box sizes in dp. shortSide and longSide are the box's sides, whichever way the image is
     * oriented.
     */
    public final static int maxWidth = 260;
    public final static int longSide = 230;
    public final static int shortSide =  150;
    PhotoSelectAndShowActivity activity;


    public PicSelectShowFragment() {
    }

    /**
     * Stores the photo under the "photo" key so it survives re-creation; the activity reference is
     * kept only in the field.
     */
    public PicSelectShowFragment(PhotoModel model, PhotoSelectAndShowActivity ac) {
        this.photo = model;
        this.activity = ac;
        Bundle args = new Bundle();
        args.putSerializable("photo", model);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        curView = inflater.inflate(R.layout.tt_fragment_pic_select_show, container, false);
        imageView = (ImageView) curView.findViewById(R.id.tt_fragment_pic_select_show_image);
        if (photo == null) {
            // re-created by the framework: the photo comes back from the arguments
            photo = (PhotoModel) getArguments().getSerializable("photo");
            activity = (PhotoSelectAndShowActivity) getActivity();
        }
        initData();
        return curView;
    }

    /**
     * 初始化并显示图片
     */
    private void initData() {
        // Loads the original path rather than the thumbnail, since this view shows the picture
        // enlarged.
        TTImageLoader.getInstance().loadImage(photo.getOriginalPath(), new TTImageLoader.ImageLoaderCallback() {
            @Override
            public void onImageLoadingStarted() {

            }

            @Override
            public void onImageLoadingFailed(Throwable throwable) {
                // On failure a fixed placeholder drawable replaces the image, and the view's size
                // is left unchanged.
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_picture_loadfailed));
            }

            @Override
            public void onImageLoadingEnded(Bitmap bitmap) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Landscape and square images get the box lying flat: a 400x300 bitmap becomes
                // longSide (230dp) wide and shortSide (150dp) tall, while a 300x400 one becomes
                // 150dp wide and 230dp tall. The dp values are converted to pixels using the
                // activity.
                if (width >= height) {

                    params.height = CommonUtil.dip2px(shortSide, activity);
                    params.width = CommonUtil.dip2px(longSide,activity);
                } else {

                    params.height = CommonUtil.dip2px(longSide, activity);
                    params.width = CommonUtil.dip2px(shortSide, activity);
                }
                imageView.setLayoutParams(params);
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Must be called after onCreateView, because the load callbacks write to the imageView set
     * there.
     */
    public void setShowModel(PhotoModel model) {
        this.photo = model;
        initData();
    }


}
