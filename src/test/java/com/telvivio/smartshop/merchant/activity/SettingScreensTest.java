/*
 * Drives the settings screens with Robolectric against the running backend and checks that each
 * action takes effect on the server, not only on screen. Every test starts logged in through
 * AppTestSupport.logIn(). Screen flows are followed through the intents each activity starts,
 * toast text, and the broadcasts that answers() and lastBroadcast() count and read back. Tests
 * that change a password or merchant level restore it at the end, so later tests start from the
 * seeded account.
 */
package com.telvivio.smartshop.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.telvivio.smartshop.merchant.AppTestSupport;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.cache.CityCache;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.telvivio.smartshop.merchant.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static com.telvivio.smartshop.merchant.AppTestSupport.answers;
import static com.telvivio.smartshop.merchant.AppTestSupport.type;
import static com.telvivio.smartshop.merchant.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    @Before
    public void setUp() {
        AppTestSupport.logIn();
    }

    /**
     * Clicks the view, takes the activity it started and checks that it is the expected screen;
     * getNextStartedActivity consumes the intent, so a second call sees the next one.
     */
    private static Intent opened(Activity from, int viewId, Class<?> screen) {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Polls while draining 100 ms of the main looper each round, because toasts come from server
     * answers that arrive on the looper; startsWith also matches toasts that append detail, and
     * String.valueOf turns a missing toast into "null" rather than throwing.
     */
    private static void waitForToast(String text) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(text);
        });
    }

    @Test
    public void logoutReturnsToLoginAndEndsTheSession() {
        // Each of the three rows must open its own screen before logout is tried.
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        opened(screen, R.id.tt_activity_merchant_level, UpdateMerchantLevelActivity.class);
        opened(screen, R.id.tt_activity_merchant_change_pass_word, AccountAndSafeActivity.class);
        opened(screen, R.id.tt_activity_merchant_commit_invite_code, CommitInviteCodeActivity.class);
        // Keeps the token from before logout so it can later be shown to be rejected by the
        // server.
        byte[] oldToken = UserCache.getInstant().getUserToken();
        screen.findViewById(R.id.tt_activity_merchant_exit).performClick();
        // peekNextStartedActivity leaves the intent in place so the assertion below can still take
        // it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The default of true makes a missing key fail the check, so only an explicit false
        // passes.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("sp_data_file",
                Context.MODE_PRIVATE).getBoolean("sp_login_state", true));
        assertNull(UserCache.getInstant().getLoginUserInfo());
        // Sends a request with the pre-logout token; the count of token-error answers must rise,
        // which shows logout also ended the session on the server.
        int tokenErrors = answers("com.telvivio.smartshop.action.token.error");
        UserCache.getInstant().setUserToken(oldToken);
        TTBusinessManager.getInstant().getUserBalanceInfo();
        waitFor(() -> answers("com.telvivio.smartshop.action.token.error") > tokenErrors);
    }

    @Test
    public void promotionReachesTheBackendAndTheNewLevelShows() throws Exception {
        // The address picker's wheels are filled from the province list, so the test waits until
        // it has loaded.
        waitFor(() -> !CityCache.getInstant().getProvince().isEmpty());
        UpdateMerchantLevelActivity screen = Robolectric.buildActivity(UpdateMerchantLevelActivity.class).setup().get();
        type(screen, R.id.tt_activity_operation_address_name, "王小明");
        type(screen, R.id.tt_activity_operation_address_phone, "13900000099");
        type(screen, R.id.tt_activity_operation_address_address_detail, "长安街1号");
        screen.findViewById(R.id.tt_activity_operation_address_info_city_code).performClick();
        // Moves province, city and area one step each, with a waitFor pass between scrolls, then
        // confirms the picker dialog.
        screen.provinceWheel.scroll(1);
        waitFor(() -> true);
        screen.cityWheel.scroll(1);
        waitFor(() -> true);
        screen.areaWheel.scroll(1);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tt_three_select_confirm).performClick();
        screen.findViewById(R.id.tt_activity_operation_address_save).performClick();
        waitForToast("提交成功");
        // A fresh info screen reads the level from the server, so the review text proves the
        // request reached the backend.
        MerchantInfoActivity home = Robolectric.buildActivity(MerchantInfoActivity.class).setup().get();
        TextView level = home.findViewById(R.id.tt_activity_merchant_info_status);
        try {
            waitFor(() -> "升级审核中".equals(level.getText().toString()));
        } finally {
            BackendServer.swapLevel(10001, "普通商户");
        }
    }

    @Test
    public void loginPasswordChangesOnlyWithTheRightOldOne() {
        AccountAndSafeActivity safe = Robolectric.buildActivity(AccountAndSafeActivity.class).setup().get();
        Intent intent = opened(safe, R.id.tt_activity_account_safe_exchange_login_password, ChangePassWordActivity.class);
        ChangePassWordActivity screen = Robolectric.buildActivity(ChangePassWordActivity.class, intent).setup().get();
        type(screen, R.id.tt_activity_exchange_login_password_new_password_first, "newpass1");
        type(screen, R.id.tt_activity_exchange_login_password_new_password_second, "newpass2");
        type(screen, R.id.tt_activity_exchange_login_password_old_password, "wrongpass");
        screen.findViewById(R.id.tt_activity_exchange_login_password_commit).performClick();
        // The mismatch is caught before anything is sent, so the toast is checked at once without
        // waiting.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.tt_activity_exchange_login_password_new_password_second, "newpass1");
        screen.findViewById(R.id.tt_activity_exchange_login_password_commit).performClick();
        // With matching new passwords the request reaches the server, which rejects the wrong old
        // password.
        waitForToast("原密码错误");
        type(screen, R.id.tt_activity_exchange_login_password_old_password, AppTestSupport.PASSWORD);
        screen.findViewById(R.id.tt_activity_exchange_login_password_commit).performClick();
        waitForToast("修改成功");
        // Clearing the stored login state makes the next login a fresh one that must use the new
        // password.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_data_file", Context.MODE_PRIVATE)
                .edit().clear().commit();
        AppTestSupport.startApp().loginByProtoBuf(AppTestSupport.PHONE, "newpass1", 0, Md5Helper.encode("newpass1"));
        waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("sp_data_file",
                Context.MODE_PRIVATE).getBoolean("sp_login_state", false));
        // Type 1 restores the login password.
        changeBack("newpass1", AppTestSupport.PASSWORD, 1);
    }

    @Test
    public void payPasswordResetPaysThroughAlipayOrWeChatFirst() {
        AccountAndSafeActivity safe = Robolectric.buildActivity(AccountAndSafeActivity.class).setup().get();
        // The pay-password row needs the balance account info, so the test waits for it before
        // clicking.
        waitFor(() -> UserCache.getInstant().getUserBalanceAccountInfo() != null);
        opened(safe, R.id.tt_activity_account_safe_exchange_pay_password, ExchangePasswordByAccount.class);
        ActivityController<ExchangePasswordByAccount> alipay = newPayPassword("112233");
        ExchangePasswordByAccount screen = alipay.get();
        screen.findViewById(R.id.tt_activity_exchange_password_btn).performClick();
        // Unpaid, the Alipay press ends with the failure toast and leaves the password unchanged.
        waitForToast("支付失败");
        PayTask.paid = true;
        try {
            screen.findViewById(R.id.tt_activity_exchange_password_btn).performClick();
            waitForToast("修改密码完成");
        } finally {
            // Reset in finally so an early failure cannot leave later payments marked as paid.
            PayTask.paid = false;
        }
        // Type 2 restores the pay password; the Alipay screen is then taken down before the WeChat
        // one is built.
        changeBack("112233", AppTestSupport.PAY_PASSWORD, 2);
        alipay.pause().stop().destroy();

        // WeChat answers through WXPayEntryActivity: unpaid leaves the password, paid changes it
        String changed = "com.telvivio.smartshop.action.user_change_password_by_account";
        int changes = answers(changed);
        ExchangePasswordByAccount wx = newPayPassword("445566").get();
        wx.findViewById(R.id.tt_activity_account_info_wx).performClick();
        // The WeChat answer carries -2 when unpaid; the default of 0 would make a missing extra
        // fail this check.
        assertEquals(-2, payThroughWeChat(wx).getIntExtra("result_code", 0));
        WXAPIFactory.paid = true;
        try {
            assertEquals(0, payThroughWeChat(wx).getIntExtra("result_code", -1));
            waitFor(() -> answers(changed) > changes);  // the latest toast still tells of Alipay's change
        } finally {
            WXAPIFactory.paid = false;
        }
        assertEquals(changes + 1, answers(changed));   // only the paid answer changed it
        assertEquals("修改密码完成", ShadowToast.getTextOfLatestToast());
        changeBack("445566", AppTestSupport.PAY_PASSWORD, 2);
    }

    /**
     * Types the same new password into both fields and commits, so the screen is ready for the pay
     * button; the controller is returned so the caller can end its lifecycle.
     */
    private static ActivityController<ExchangePasswordByAccount> newPayPassword(String password) {
        ActivityController<ExchangePasswordByAccount> controller = Robolectric.buildActivity(ExchangePasswordByAccount.class).setup();
        type(controller.get(), R.id.tt_exchange_password_new_password_first, password);
        type(controller.get(), R.id.tt_exchange_password_new_password_second, password);
        controller.get().findViewById(R.id.tt_exchange_password_commit).performClick();
        return controller;
    }

    /** Pays on the screen and lets WeChat's answer start WXPayEntryActivity; returns its broadcast. */
    private static Intent payThroughWeChat(ExchangePasswordByAccount screen) {
        String result = "com.telvivio.smartshop.action.wx_pay_result";
        int before = answers(result);
        screen.findViewById(R.id.tt_activity_exchange_password_btn).performClick();
        // WeChat's answer arrives as a started activity; building WXPayEntryActivity with that
        // intent plays it back.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The entry screen must finish by itself once it has passed the result on.
        assertTrue(entry.isFinishing());
        waitFor(() -> answers(result) > before);
        return lastBroadcast(result);
    }

    /**
     * Scans every broadcast sent so far and keeps the last one with the action; returns null when
     * none matches.
     */
    private static Intent lastBroadcast(String action) {
        Intent last = null;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            last = action.equals(i.getAction()) ? i : last;
        }
        return last;
    }

    /** Restores a password through 3021, which also proves the changed one is the one in force. */
    private static void changeBack(String changed, String seed, int type) {
        String action = "com.telvivio.smartshop.action.change_pass_word";
        int before = answers(action);
        // Passes the changed password as the old one and the seed as the new one; the count taken
        // first lets the wait see only this answer.
        TTBusinessManager.getInstant().changePassWord(changed, seed, type);
        waitFor(() -> answers(action) > before);
        // A result_code of 0 means the server accepted the change; -1 as the default makes a
        // missing extra fail.
        assertEquals(0, lastBroadcast(action).getIntExtra("result_code", -1));
    }
}
