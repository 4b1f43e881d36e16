package com.telvivio.smartshop.merchant;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telvivio.smartshop.merchant.service.TTService;
import com.telvivio.smartshop.merchant.utils.Md5Helper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the backend stand-in, TTService bound as a device binds it, waiting
 * on the main looper for answers, and the seed merchant's login.
 */
public final class AppTestSupport {
    /** The seed merchant of stubs/backend-seed.txt. */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "merchant123";
    public static final String PAY_PASSWORD = "654321";

    private AppTestSupport() {
    }

    /** Starts the stand-in (once per JVM) and lets screens bind a fresh TTService. */
    public static TTService startApp() {
        BackendServer.startOnce();
        Application app = RuntimeEnvironment.getApplication();
        TTService service = Robolectric.setupService(TTService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, TTService.class),
                new ComponentName(app, TTService.class), service.onBind(null));
        return service;
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                shadowOf(Looper.getMainLooper()).idle();
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting");
                }
                Thread.sleep(20);
            }
            // A broadcast from another thread is recorded before its delivery is posted: let the
            // post land, then deliver it.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Types the text into the screen's text box, as a user does. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** How many broadcasts of the action the app has sent in this test. */
    public static int answers(String action) {
        int n = 0;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            n += action.equals(i.getAction()) ? 1 : 0;
        }
        return n;
    }

    /** Logs the seed merchant in through TTService, as LoginActivity does. */
    public static TTService logIn() {
        TTService service = startApp();
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_data_file", Context.MODE_PRIVATE)
                .edit().clear().commit();
        service.loginByProtoBuf(PHONE, PASSWORD, 0, Md5Helper.encode(PASSWORD));
        waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("sp_data_file",
                Context.MODE_PRIVATE).getBoolean("sp_login_state", false));
        return service;
    }
}
