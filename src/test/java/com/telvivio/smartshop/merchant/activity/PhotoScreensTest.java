/*
 * Robolectric tests of the flows that take images or contacts from the phone: picking and cropping
 * photos, uploading identity documents, and inviting contacts. Rows stands in for the system
 * MediaStore and contacts providers, keeping inserted rows in memory so the screens' queries read
 * back exactly what each test put in. The image and photos helpers create real PNG files and the
 * "photos" extra that picker results carry. Tests that change backend state for user 10001 restore
 * it in a finally block.
 */
package com.telvivio.smartshop.merchant.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.AppTestSupport;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.entity.BitmapUploadEntity;
import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;
import com.telvivio.smartshop.merchant.photoselector.ui.PhotoSelectAndShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static com.telvivio.smartshop.merchant.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    /** The phone's MediaStore or contacts as the test fills them: rows put in, read back in that order. */
    public static class Rows extends ContentProvider {
        /**
         * Rows are kept per table, keyed by the URI's last path segment. MediaStore's external
         * images URI therefore lands under "media", and the contacts phone URI under "phones".
         */
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Stores the caller's ContentValues object itself, after adding an _id to it. Ids
            // count from 1 within each table: the first insert gets _id 1 and returns the URI with
            // /1 appended, the second gets 2.
            List<ContentValues> rows = tables.computeIfAbsent(uri.getLastPathSegment(), k -> new ArrayList<>());
            values.put("_id", rows.size() + 1);
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // An unknown table yields an empty cursor that still has the requested columns.
            for (ContentValues row : tables.getOrDefault(uri.getLastPathSegment(), new ArrayList<>())) {
                // Takes the projection's columns in order; a column that the row lacks gives null.
                cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Writes a solid-colour PNG of the given size into the app's cache directory. Reusing a name
     * overwrites the earlier file.
     */
    private static File image(String name, int width, int height, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Wraps one file path as a single PhotoModel under the "photos" extra, the same key the picker
     * results use in these tests.
     */
    private static Intent photos(File file) {
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(new PhotoModel(file.getPath()));
        return new Intent().putExtra("photos", photos);
    }

    @Test
    public void pickerSelectsUpToTheCountAndCropUploadsEachPhoto() throws Exception {
        AppTestSupport.logIn();
        // Registers Rows under the MediaStore authority, so the inserts below and the picker's
        // queries go to the same in-memory table.
        Robolectric.setupContentProvider(Rows.class, "media");
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.ImageColumns.DATA, image(i + ".png", 40, 30, colors[i]).getPath());
            row.put(MediaStore.Images.ImageColumns.SIZE, 100);
            // Each photo gets a different DATE_ADDED, while all three share one size and one
            // bucket name.
            row.put(MediaStore.Images.ImageColumns.DATE_ADDED, 1700000000 + i);
            row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, "Camera");
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
        ActivityController<PhotoSelectAndShowActivity> pickerScreen = Robolectric.buildActivity(
                PhotoSelectAndShowActivity.class, new Intent().putExtra("photo_cnt", 2)).setup();
        PhotoSelectAndShowActivity picker = pickerScreen.get();
        GridView grid = picker.findViewById(R.id.tt_activity_photo_select_pic_select_show_pic_item);
        waitFor(() -> grid.getAdapter().getCount() == 4);   // the camera tile and the three photos
        // The album list is expected to hold two entries.
        assertEquals(2, ((ListView) picker.findViewById(R.id.tt_activity_photo_select_album_list)).getAdapter().getCount());
        // Position 0 is the camera tile, so positions 1 to 3 are the three photos. With photo_cnt
        // set to 2, the third selection has to produce the over-limit toast.
        for (int i = 1; i <= 3; i++) {
            shadowOf(grid).performItemClick(i);
        }
        assertEquals("超过了最大图片数", ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.tt_activity_photo_select_top_bar_next).performClick();
        // Next starts the crop screen for a result, and its intent carries the two selected
        // photos.
        ShadowActivity.IntentForResult toCrop = shadowOf(picker).getNextStartedActivityForResult();
        CropSelectImageActivity crop = Robolectric.buildActivity(CropSelectImageActivity.class, toCrop.intent).setup().get();
        // Each Next click uploads the current photo, and pictureIndex moving to 1 and then 2 shows
        // that each upload finished before the next click.
        for (int i = 1; i <= 2; i++) {
            int uploaded = i;
            crop.findViewById(R.id.tt_activity_photo_select_top_bar_next).performClick();
            waitFor(() -> crop.pictureIndex == uploaded);
        }
        Intent result = shadowOf(crop).getResultIntent();
        List<BitmapUploadEntity> uploads = (List<BitmapUploadEntity>) result.getSerializableExtra("photos");
        assertEquals(2, uploads.size());
        assertNotEquals(uploads.get(0).uploadUrl, uploads.get(1).uploadUrl);
        assertEquals(30, uploads.get(0).width);   // the square crop of a 40x30 photo

        // Hands the crop result back to the picker, which must then set its own result for the
        // register screen.
        shadowOf(picker).receiveResult(toCrop.intent, Activity.RESULT_OK, result);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Delivers the picker's result to the register screen under request code 5, after which
        // the avatar shows a bitmap.
        register.onActivityResult(5, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ImageView avatar = register.findViewById(R.id.tt_personinfo_avator);
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
        // Recreating the picker after the whole flow must not throw.
        pickerScreen.recreate();   // the preview pages come back with their photos
    }

    @Test
    public void identityCheckUploadsThePhotosAndCommits() throws Exception {
        AppTestSupport.logIn();
        // The seeded user's screen offers "邀请好友", and clicking it opens the contact invite screen.
        AuthenticationActivity passed = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        TextView operation = passed.findViewById(R.id.tt_activity_authentication_status_info_operation);
        waitFor(() -> "邀请好友".contentEquals(operation.getText()));
        operation.performClick();
        assertEquals(InviteContactActivity.class.getName(),
                shadowOf(passed).getNextStartedActivity().getComponent().getClassName());

        // Takes the user's authentication record out and keeps it as seed, so this run starts with
        // no authentication. The finally block puts the record back.
        Object seed = BackendServer.swapAuthentication(10001, null);
        try {
            AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
            waitFor(() -> a.findViewById(R.id.tt_activity_authentication_id_card).getVisibility() == View.VISIBLE);
            a.findViewById(R.id.tt_activity_authentication_id_card_commit).performClick();
            // Committing with no pictures must complain about the front side first.
            assertEquals("请的上传身份证正面照片", ShadowToast.getTextOfLatestToast());
            int[] pickers = {R.id.tt_activity_authentication_id_card_front_side,
                    R.id.tt_activity_authentication_id_card_back_side,
                    R.id.tt_activity_authentication_certificate_with_id_card,
                    R.id.tt_activity_authentication_certificate_with_certificate};
            for (int i = 0; i < pickers.length; i++) {
                // After the two ID-card sides are uploaded, that step is committed before the two
                // certificate pickers are used.
                if (i == 2) {
                    a.findViewById(R.id.tt_activity_authentication_id_card_commit).performClick();
                }
                a.findViewById(pickers[i]).performClick();
                ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
                // Each picture differs in height (20, 21, 22, 23 pixels) and is therefore a
                // distinct image.
                File file = image("id" + i + ".png", 20, 20 + i, Color.GRAY);
                Uri output = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (output != null) {   // the camera writes where it is told
                    // A picker that supplied EXTRA_OUTPUT is treated as a camera: the file is
                    // moved to that path and the result carries no data. A gallery pick instead
                    // returns the photos extra.
                    file.renameTo(new File(output.getPath()));
                }
                // The toast is cleared first, so the wait below matches this upload's success and
                // not an earlier one.
                ShadowToast.reset();
                shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, output != null ? null : photos(file));
                waitFor(() -> "上传图片成功".equals(ShadowToast.getTextOfLatestToast()));
            }
            a.findViewById(R.id.tt_activity_authentication_certificate_commit).performClick();
            // After the final commit the status panel replaces the form. A freshly built screen
            // then shows the under-review title, so the submission was stored on the backend.
            waitFor(() -> a.findViewById(R.id.tt_activity_authentication_status_info).getVisibility() == View.VISIBLE);

            AuthenticationActivity again = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
            TextView title = again.findViewById(R.id.tt_activity_authentication_status_info_title);
            waitFor(() -> "你的身份认证正在审核中".contentEquals(title.getText()));

            // a screen re-created while the camera is open still uploads the shot
            ActivityController<AuthenticationActivity> shot = Robolectric.buildActivity(AuthenticationActivity.class).setup();
            shot.get().findViewById(R.id.tt_activity_authentication_certificate_with_id_card).performClick();
            Uri output = shadowOf(shot.get()).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            image("shot.png", 20, 20, Color.GRAY).renameTo(new File(output.getPath()));
            ShadowToast.reset();
            // The photo is written before recreate, and onActivityResult is called on the new
            // instance with request code 4003 and no data. The upload can then only find the shot
            // from the output path chosen by the earlier instance.
            shot.recreate().get().onActivityResult(4003, Activity.RESULT_OK, null);
            waitFor(() -> "上传图片成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            BackendServer.swapAuthentication(10001, seed);
        }
    }

    @Test
    public void inviteUploadsTheContactsAndTextsOne() {
        AppTestSupport.logIn();
        // Contacts are read through the same in-memory provider, registered here under the
        // contacts authority.
        Robolectric.setupContentProvider(Rows.class, "com.android.contacts");
        ContentValues row = new ContentValues();
        row.put(Phone.CONTACT_ID, 7);
        row.put(Phone.DISPLAY_NAME, "周杰");
        row.put(Phone.NUMBER, "13900000099");
        RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, row);
        // READ_CONTACTS is granted before the screen starts; the test then expects the upload,
        // which ends up on the backend as "周杰 13900000099".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        InviteContactActivity a = Robolectric.buildActivity(InviteContactActivity.class).setup().get();
        waitFor(() -> BackendServer.contacts(10001).contains("周杰 13900000099"));
        RecyclerView list = a.findViewById(R.id.tt_activity_invite_contact_list);
        waitFor(() -> list.getChildCount() == 1);
        // The click is repeated inside the wait until the started SMS intent carries a body
        // containing the invite code. Every attempt must still address smsto: with the contact's
        // number.
        waitFor(() -> {
            list.getChildAt(0).performClick();
            Intent sms = shadowOf(a).getNextStartedActivity();
            assertEquals(Uri.parse("smsto:13900000099"), sms.getData());
            return sms.getStringExtra("sms_body") != null && sms.getStringExtra("sms_body").contains("SHOP01");
        });
    }
}
