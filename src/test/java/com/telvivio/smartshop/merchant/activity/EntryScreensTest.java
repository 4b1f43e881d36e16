/*
 * Drives the start and login screens under Robolectric against the running backend. Tests build
 * activities, type into their text boxes, click, and then wait on the main looper through
 * AppTestSupport.waitFor until a toast, a finishing screen or a broadcast shows the outcome. They
 * cover the launcher start, each login answer, login with no network, the hidden server switch and
 * the token-error return to login.
 */
package com.telvivio.smartshop.merchant.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.AppTestSupport;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.config.ProtocolConstant;
import com.telvivio.smartshop.merchant.config.SysConstant;
import com.telvivio.smartshop.merchant.config.TTActions;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static com.telvivio.smartshop.merchant.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    private static LoginActivity login(String user, String password) {
        return type(Robolectric.buildActivity(LoginActivity.class).setup().get(), user, password);
    }

    private static LoginActivity type(LoginActivity activity, String user, String password) {
        AppTestSupport.type(activity, R.id.login_et_username, user);
        AppTestSupport.type(activity, R.id.login_et_password, password);
        return activity;
    }

    /**
     * Resetting after reading means the next call waits for a toast shown after its own click, not
     * the one just read.
     */
    private static String toastAfterLogin(LoginActivity activity) {
        activity.findViewById(R.id.login_btn_login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    @Test
    public void launcherStartRefusesTheCertificateAndStaysStopped() {
        AppTestSupport.startApp();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // Idling three seconds of main-looper time runs delayed posts, so a delayed start of the
        // next screen would show up.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(start.isFinishing());
        // The start screen must stop after logging the key store error, start no other screen and
        // send no shortcut-install broadcast.
        assertTrue(ShadowLog.getLogsForTag("SmartShop").stream().anyMatch(l -> l.msg.equals("key store error")));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .noneMatch(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())));
    }

    @Test
    public void loginAnswersEachCaseAndOpensTheHome() {
        AppTestSupport.startApp();
        LoginActivity activity = login("", "merchant123");
        // One screen is reused: an empty user name, a 5-character password and a wrong password
        // each give their own toast before any success.
        assertEquals("请填写用户名、密码！", toastAfterLogin(activity));
        assertEquals("您输入的密码长度不够", toastAfterLogin(type(activity, AppTestSupport.PHONE, "12345")));
        assertEquals("账号或密码错误", toastAfterLogin(type(activity, AppTestSupport.PHONE, "wrong-pass")));
        // create without setup leaves the service unbound, so the click must not open a progress
        // dialog.
        LoginActivity unbound = type(Robolectric.buildActivity(LoginActivity.class).create().get(),
                AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        unbound.findViewById(R.id.login_btn_login).performClick();   // before the service is bound
        assertNull(unbound.progressDialog);

        // This first take empties whatever an earlier test left under 10001, so the later wait can
        // only match the token this login sends.
        BackendServer.takeDeviceToken(10001);
        type(activity, AppTestSupport.PHONE, AppTestSupport.PASSWORD).findViewById(R.id.login_btn_login).performClick();
        waitFor(activity::isFinishing);
        assertEquals(MerchantInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful login sends the push registration id to the backend, which the wait polls
        // for.
        String registrationId = PushAgent.getInstance(activity).getRegistrationId();
        waitFor(() -> registrationId.equals(BackendServer.takeDeviceToken(10001)));

        // A new login screen shows the last successful user name.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(AppTestSupport.PHONE, ((EditText) again.findViewById(R.id.login_et_username)).getText().toString());
    }

    @Test
    public void loginWithoutNetworkOnlyTellsSo() {
        AppTestSupport.startApp();
        LoginActivity activity = login(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the click show the no-network alert instead of opening a
        // progress dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.login_btn_login).performClick();
        TextView content = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tt_alert_content);
        assertEquals(activity.getString(R.string.no_net), content.getText().toString());
        assertNull(activity.progressDialog);
    }

    @Test
    public void rapidIconTapsWithTestShowTheServerSwitch() {
        AppTestSupport.startApp();
        LoginActivity activity = login("test", "");
        TextView ip = activity.findViewById(R.id.tt_activity_login_ip_status);
        // Six quick icon taps with the user name test reveal the server switch.
        for (int i = 0; i < 6; i++) {
            activity.findViewById(R.id.tt_activity_login_icon).performClick();
        }
        assertTrue(ip.isShown());
        // The host property is cleared so the switch's choice takes effect; the finally block
        // restores it and reinitializes the host for later tests.
        String host = System.clearProperty("merchant.server.host");
        try {
            // The first tap selects the test host and saves sp_is_test; the second returns to the
            // formal host.
            ip.performClick();
            assertTrue(activity.getSharedPreferences("sp_data_file", Context.MODE_PRIVATE).getBoolean("sp_is_test", false));
            assertEquals(ProtocolConstant.LOGIN_IP_TEST, ProtocolConstant.LOGIN_IP1);
            ip.performClick();
            assertEquals(ProtocolConstant.LOGIN_IP_FORMAL, ProtocolConstant.LOGIN_IP1);
        } finally {
            System.setProperty("merchant.server.host", host);
            SysConstant.initServerHost(activity);
        }
    }

    @Test
    public void tokenErrorSendsAnOpenScreenToLogin() {
        AppTestSupport.logIn();
        Activity home = Robolectric.buildActivity(MerchantInfoActivity.class).setup().get();
        // A token-error broadcast must finish the open screen, start LoginActivity and clear the
        // saved login state.
        home.sendBroadcast(new Intent(TTActions.ACTION_TOKEN_ERROR));
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.getSharedPreferences("sp_data_file", Context.MODE_PRIVATE).getBoolean("sp_login_state", false));
    }
}
