package com.lanvalor.wuche_shipper;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.StubServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: a fresh stub server per test, waiting on the main looper, clicks. */
public final class Harness {
    private static StubServer server;

    /** Starts a stub server with fresh seed data and points the app at it. */
    public static StubServer startServer() {
        if (server != null) server.stop();
        server = StubServer.start(0);
        UrlContent.setBaseUrl(server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the latest toast says text. */
    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks and lets the main looper run (ButterKnife drops a second click in the same turn). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out again so that its rows are bound (the last one too, after a scroll). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen that parent started last, with the intent it was started with. */
    public static <T extends Activity> T started(Activity parent, Class<T> cls) {
        Intent intent = shadowOf(parent).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Hands a finished child's result to parent, as the system does. */
    public static void answer(Activity parent, Activity child) {
        assertEquals(true, child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Opens a list picker with trigger, taps the given row of each level it loads, and answers parent. */
    public static <T extends Activity> T pick(Activity parent, View trigger, Class<T> cls, int... rows) {
        click(trigger);
        T picker = started(parent, cls);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        Object shown = null;
        for (int position : rows) {
            Object before = shown;
            waitFor(cls.getSimpleName() + " rows", () -> list.getAdapter().getItemCount() > position
                    && ((BaseQuickAdapter) list.getAdapter()).getData().get(0) != before);
            shown = ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
            click(row(list, position));
        }
        answer(parent, picker);
        return picker;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the stub server answers to a GET of path (relative to the base URL). */
    public static String get(String path) throws IOException {
        try (InputStream in = new URL(UrlContent.BASE_URL + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
