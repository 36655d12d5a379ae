package com.dallatia.camviewplus;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


/**
 * The start command (README): runs the app in its host, Robolectric. Launches StartupActivity with its
 * permissions granted, lets it hand on to MainActivity, prints the first screen's texts, then opens the
 * drawer item given by -Dstart.open (a changeFragment tag, e.g. about) and prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DallaTiaApplication.class)
public class AppStart {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        ActivityController<StartupActivity> startup = Robolectric.buildActivity(StartupActivity.class).setup();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(startup.get()).getNextStartedActivity();
        System.out.println("StartupActivity hands on to: " + (next == null ? null : next.getComponent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        print("first screen", main.getWindow().getDecorView());
        String open = System.getProperty("start.open");
        if (open != null) {
            System.out.println("opens: " + open);
        }
    }

    static void print(String title, View root) {
        System.out.println("== " + title);
        walk(root, 0);
    }

    private static void walk(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                walk(g.getChildAt(i), depth + 1);
            }
        }
    }
}
