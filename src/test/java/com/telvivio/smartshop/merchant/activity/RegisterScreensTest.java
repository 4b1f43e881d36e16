/*
 * Robolectric tests of the account screens: registering, resetting a forgotten password, and the
 * web and agreement pages. Registration and reset share codeAndPassword, which asks the backend
 * for a verification code and reads it back. The register test follows the flow through the avatar
 * upload and place selection to the home screen, then checks that the avatar can be fetched again
 * from the server. The password test resets the fixture password to its old value in finally, so
 * other tests can still log in.
 */
package com.telvivio.smartshop.merchant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.telvivio.smartshop.merchant.AppTestSupport;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.view.SwapshopWebView;
import com.telvivio.smartshop.merchant.entity.BitmapUploadEntity;
import com.telvivio.smartshop.merchant.http.TTHttpClient;
import com.telvivio.smartshop.merchant.magager.TTVollyImageManager;
import com.telvivio.smartshop.merchant.service.TTService;
import com.telvivio.smartshop.merchant.utils.FileUtil;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.telvivio.smartshop.merchant.utils.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendServer;

import static com.telvivio.smartshop.merchant.AppTestSupport.type;
import static com.telvivio.smartshop.merchant.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterScreensTest {

    /** Gets a code of the type for the phone and submits it with the password (register_phone page). */
    private static void codeAndPassword(Activity a, String phone, int type, String password) {
        // The registration and reset screens share these field ids, so one helper serves both.
        // Code type 1 is used for registration and 2 for reset.
        type(a, R.id.register_et_phone, phone);
        a.findViewById(R.id.tt_register_getauthcode).performClick();
        // Waits until the backend has issued a code for this phone and type, then types that exact
        // code.
        waitFor(() -> BackendServer.authCode(phone, type) != null);
        type(a, R.id.register_et_authcode, BackendServer.authCode(phone, type));
        type(a, R.id.register_et_password, password);
        a.findViewById(R.id.tt_register_btn_next).performClick();
    }

    @Test
    public void registerLogsInAtOnce() throws Exception {
        AppTestSupport.startApp();
        // The login screen is built first because the home screen start is later observed on it,
        // not on the register screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        reg.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // asks before leaving
        ShadowDialog.getLatestDialog().dismiss();

        // Moves past the type page; the agreement link must open UserSeriviceActivity.
        reg.findViewById(R.id.tt_register_type_next).performClick();
        reg.findViewById(R.id.tt_register_user_proto).performClick();
        assertEquals(UserSeriviceActivity.class.getName(),
                shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        String phone = "13900000051";
        type(reg, R.id.tt_register_et_invitecode, "SHOP01");
        codeAndPassword(reg, phone, 1, "secret12");
        ViewFlipper flipper = reg.findViewById(R.id.register_flipper);
        // Page index 2 of the flipper is the shop-info page that follows a successful code check.
        waitFor(() -> flipper.getDisplayedChild() == 2);

        ShadowBitmapFactory.setAllowInvalidImageData(false);   // a missing file decodes to nothing, as on a phone
        // The avatar click starts a picker. Its intent is answered below with an upload the test
        // makes itself.
        reg.findViewById(R.id.tt_personinfo_avator).performClick();
        Bitmap picked = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picked.compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapUploadEntity avatar = new BitmapUploadEntity();   // as the crop screen uploads it
        avatar.uploadUrl = new TTHttpClient().uploadImageHttps(reg, FileUtil.getHttpsUploadUrl(), png.toByteArray(),
                "0", 11, 0, "0").uploadUrl;
        ArrayList<BitmapUploadEntity> photos = new ArrayList<>();
        photos.add(avatar);
        // The result carries only the uploaded URL, so the screen must download the avatar to
        // display it.
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("photos", photos));
        type(reg, R.id.tt_register_shop_name, "New Shop");
        reg.findViewById(R.id.tt_register_merchant_position).performClick();
        Dialog places = ShadowDialog.getLatestDialog();
        // The main looper is idled after each wheel moves, so every change is processed before the
        // next wheel is scrolled.
        reg.provinceWheel.scroll(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reg.cityWheel.scroll(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reg.areaWheel.scroll(1);
        places.findViewById(R.id.tt_three_select_confirm).performClick();
        assertTrue(((android.widget.TextView) reg.findViewById(R.id.tt_register_merchant_position_content))
                .getText().length() > 0);

        reg.findViewById(R.id.tt_register_info_btn_register).performClick();
        // peek waits without consuming the intent, which is taken on the next line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MerchantInfoActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(reg.isFinishing());

        // the home on a device without this phone's copy of the avatar fetches it from the server
        TTVollyImageManager.getInstant().reset();
        File copy = new File(FileUtil.getTweetImageFilePath(reg) + TextUtils.getUrlTag(avatar.uploadUrl));
        // The register screen writes its own download to the image folder under the URL's tag.
        // That file is deleted only after it exists, so a later one must come from a fresh fetch.
        waitFor(copy::exists);   // the register screen's own download
        assertTrue(copy.delete());
        ImageView shown = Robolectric.buildActivity(MerchantInfoActivity.class, home).setup().get()
                .findViewById(R.id.tt_activity_merchant_info_avatar);
        // The shown bitmap must be decoded from the re-fetched file, and that file must match the
        // uploaded PNG byte for byte.
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable && copy.getPath().equals(
                shadowOf(((BitmapDrawable) shown.getDrawable()).getBitmap()).getCreatedFromPath()));
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(copy.toPath()));
    }

    private static void resetPassword(String password) {
        ForgetPassWordActivity a = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        codeAndPassword(a, AppTestSupport.PHONE, 2, password);
        // Finishing the screen signals that the reset was accepted.
        waitFor(a::isFinishing);
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        TTService service = AppTestSupport.startApp();
        resetPassword("fresh123");
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Clearing the preferences resets the saved login state to false, so the wait below
            // sees only this login.
            app.getSharedPreferences("sp_data_file", Context.MODE_PRIVATE).edit().clear().commit();
            service.loginByProtoBuf(AppTestSupport.PHONE, "fresh123", 0, Md5Helper.encode("fresh123"));
            waitFor(() -> app.getSharedPreferences("sp_data_file", Context.MODE_PRIVATE)
                    .getBoolean("sp_login_state", false));
        } finally {
            // Restores the fixture password even if the login check fails.
            resetPassword(AppTestSupport.PASSWORD);
        }
    }

    @Test
    public void webPageLoadsItsUrl() {
        AppTestSupport.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_title", "rules").putExtra("web_url", "http://www.merchant.example/rule_cash.html");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        SwapshopWebView web = a.findViewById(R.id.tt_activity_webview);
        // The URL from the web_url extra must be the one loaded into the web view.
        assertEquals("http://www.merchant.example/rule_cash.html", shadowOf(web).getLastLoadedUrl());
        // The agreement screen only needs to build and start without throwing.
        Robolectric.buildActivity(UserSeriviceActivity.class).setup();
    }
}
