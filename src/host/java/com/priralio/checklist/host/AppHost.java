/*
 * Runs the app end to end under Robolectric against a local content server that serves files from
 * stubs/content. It points BaseNetUtils.BASE_URL at that server, sets up SplashActivity and clicks
 * the privacy dialog's accept button. It then builds the next activity from the intent the splash
 * recorded, pumps the main looper, prints MainActivity's visible texts and draws its decor view to
 * a PNG. The server is stopped in a finally block, so a failure at any step still frees the port.
 */
package com.priralio.checklist.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priralio.checklist.ui.MainActivity;
import com.priralio.checklist.ui.start.SplashActivity;
import com.priralio.siyobase.R;
import com.priralio.siyobase.utils.BaseNetUtils;
import com.priralio.stubs.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The host of the README's start command: starts the content-server replacement on this machine,
 * points the app at it, launches the app's launcher activity as a device would, taps the privacy
 * dialog's accept button, then prints what the main screen shows and saves a screenshot under
 * target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void start() throws Exception {
        // The port comes from the content.port system property, or 8099 when it is unset.
        ContentServer server = ContentServer.start(Integer.getInteger("content.port", 8099), Paths.get("stubs/content"));
        try {
            // Set before any activity is created, so the screens built below use the local
            // server's address.
            BaseNetUtils.BASE_URL = "http://127.0.0.1:" + server.port();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The privacy dialog is the most recent dialog shown during splash setup, and clicking
            // R.id.bt_right accepts it.
            Dialog privacy = ShadowDialog.getLatestDialog();
            privacy.findViewById(R.id.bt_right).performClick();
            // Advances the main looper's clock by 300 ms, so tasks posted with a delay of up to
            // that long after acceptance run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Robolectric records the started activity without launching it, so MainActivity is
            // built by hand from that intent.
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Twenty rounds of a real 100 ms sleep plus a looper idle, about 2 s in all, give
            // background work time to post results back to the main thread and have them
            // processed.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = main.getWindow().getDecorView();
            System.out.println("== " + main.getClass().getName());
            printTexts(root);
            File png = new File("target/screenshot.png");
            // Needs a laid-out decor view, because a width or height of 0 makes createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative, so target/ must exist in the working directory or
            // FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk that prints each non-empty TextView text in child order, and skips a view
     * that is not shown, together with its whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
