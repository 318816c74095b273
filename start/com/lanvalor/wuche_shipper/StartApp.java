/*
 * Opens one app screen under Robolectric against an in-process stub backend, then dumps its
 * visible texts to stdout and a PNG of it to disk. start() points UrlContent at the server's base
 * URL before the activity is built, so the screen's first requests go to that server. It then
 * builds the intent, lets the main looper run for about three seconds, walks the view tree with
 * print and draws the decor view into a bitmap.
 */
package com.lanvalor.wuche_shipper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubServer;

import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The start command (./start): starts the stub backend, opens an activity under Robolectric (the
 * launcher, or -Dactivity=NAME relative to com.lanvalor.wuche_shipper, with -Dextras=key=value,...),
 * prints the texts on its screen and writes target/screenshot.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        UrlContent.setBaseUrl(server.baseUrl());
        String name = System.getProperty("activity", "");
        Intent intent = getLaunchIntent();
        if (!name.isEmpty()) {
            // A name with a dot inside, such as "ui.LoginActivity", gets the package prefix and
            // becomes "com.lanvalor.wuche_shipper.ui.LoginActivity"; any other name is used
            // exactly as given.
            intent = new Intent().setClassName("com.lanvalor.wuche_shipper",
                    name.contains(".") && !name.startsWith(".") ? "com.lanvalor.wuche_shipper." + name : name);
        }
        // Each pair splits at its first '=', so "a=b=c" gives key "a" and value "b=c". Values
        // can't contain commas, every extra is a String, and pairs without '=' are skipped,
        // including the empty string from an unset property.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        // The class comes from the intent's component, so the launcher intent from the package
        // manager must name one when -Dactivity is unset.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Lets the stub server answer the screen's first requests.
        long end = System.currentTimeMillis() + 3000;
        // Stub answers arrive on server threads and their callbacks are posted later, so one
        // idle() isn't enough. This polls roughly 150 times (3000 ms in 20 ms steps).
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getName());
        print(root);
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Sized from the decor view's laid-out size after setup(); the white fill keeps undrawn
        // areas from coming out transparent in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, so target/ must already exist there.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
        server.stop();
    }

    private static Intent getLaunchIntent() {
        return org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanvalor.wuche_shipper");
    }

    /**
     * Walks depth-first, parents before children. A view that is INVISIBLE or GONE hides its whole
     * subtree. An empty EditText prints its hint in brackets, and any other empty TextView prints
     * nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0) {
                System.out.println(text.getText());
            } else if (view instanceof EditText && text.getHint() != null) {
                System.out.println("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
