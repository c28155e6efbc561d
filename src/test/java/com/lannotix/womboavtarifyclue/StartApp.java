package com.lannotix.womboavtarifyclue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.ads.AdConfig;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (PhotoApp, then the launcher activity) against the config server
 * stubs/server/start.sh runs, prints each activity reached and the config that arrived, and saves
 * target/first-activity.png. Not in the default test run: stubs/server/start.sh runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        AdConfig.configUrl = "http://127.0.0.1:8765/ad_config.txt";
        // As Android does at start, the manifest's lifecycle provider is created (Robolectric creates
        // providers only on first use), so the process lifecycle reaches AppOpenManager and PhotoApp.
        app.getContentResolver().acquireContentProviderClient("com.lannotix.womboavtarifyclue.lifecycle-process").close();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (!(activity instanceof FirstActivity)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            System.out.println("activity: " + controller.get().getClass().getSimpleName());
            activity = controller.setup().get();
            if (!(activity instanceof FirstActivity)) {
                intent = next(activity);
            }
        }
        for (Field f : AdConfig.class.getFields()) {
            System.out.println("  AdConfig." + f.getName() + " = " + f.get(null));
        }
        View decor = activity.getWindow().getDecorView();
        int w = decor.getResources().getDisplayMetrics().widthPixels;
        int h = decor.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first-activity.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/first-activity.png");
    }

    /** Runs the main looper (its clock too) while Volley fetches, until the activity starts another. */
    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        return next[0];
    }
}
