/*
 * Base for the app's Robolectric tests. Before each test it copies the example data files into a
 * fresh temporary directory, starts a StandInServer over that directory and publishes its URL in
 * the app.server system property. After each test it stops the server and Koin. Subclasses change
 * server data with write, drive the main looper with waitFor and read screen contents with texts.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Runs each test against its own stand-in server, on a copy of the example data that the test may rewrite. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;
    protected Path data;

    @Before
    public void startServer() throws IOException {
        // A new directory per test keeps one test's rewritten files out of the next test and
        // leaves the example files untouched.
        data = Files.createTempDirectory("standin");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/standin/data"))) {
            for (Path file : files) Files.copy(file, data.resolve(file.getFileName()));
        }
        server = new StandInServer(data, 0).start();
        // Set anew in every test, because each test starts its own server with its own URL.
        System.setProperty("app.server", server.url());
        // Android starts the manifest's providers before any screen; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
        // Koin's global context otherwise outlives the test, and starting Koin again while it is
        // already running fails.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Changes only this test's copy, which is the directory the server was started on, so the
     * change applies to later requests in this test.
     */
    protected void write(String file, String json) throws IOException {
        Files.write(data.resolve(file), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time. Each round first idles the main looper, so queued
        // messages and callbacks run before the condition is checked. It then sleeps 20 ms so
        // background work, such as server calls, can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only once the deadline has passed, so a condition that never holds fails the
        // test after about ten seconds.
        fail("condition not met in time");
    }

    /** The texts (or else hints) of the shown text views under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // A view that is not visible adds nothing, and neither do its children, because the
        // recursion stops here.
        if (root.getVisibility() != View.VISIBLE) return "";
        if (root instanceof TextView) {
            TextView view = (TextView) root;
            // Empty text falls back to the hint in brackets. For example, an empty field with the
            // hint Amount gives "[Amount]\n", and a field with no hint gives nothing.
            if (view.getText().length() > 0) out.append(view.getText()).append('\n');
            else if (view.getHint() != null) out.append('[').append(view.getHint()).append("]\n");
        }
        if (root instanceof ViewGroup) {
            // Children are walked depth-first in child order, so a row's lines come out top-down.
            // The contains checks on joined lines in the subclasses depend on that order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }
}
