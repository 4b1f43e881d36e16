package com.telvivio.smartshop.merchant;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test; surefire's default includes leave it out): starts the
 * backend stand-in, launches the app from the manifest's launcher intent as a phone's launcher
 * does, and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppTestSupport.startApp();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(start).getNextStartedActivity();
        String name = launcher.getSimpleName();
        if (next != null) {
            System.out.println(name + ": opened " + next.getComponent().getShortClassName());
        } else if (start.isFinishing()) {
            System.out.println(name + ": signing certificate refused; the app stopped");
        } else {
            System.out.println(name + ": still showing");
        }
    }
}
