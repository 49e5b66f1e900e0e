/*
 * Launches the manifest's loading activity against a freshly started FakeServer and reports what
 * ends up on screen. The server's returned URL goes into the api.base.url system property before
 * the activity is built. After setup the main looper is drained so queued work has run. The
 * activity's window is then printed as text and drawn into one bitmap, followed by the latest
 * dialog if it is still showing. The bitmap is saved as a PNG.
 */
package com.altato.jiankeyoupin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.MainLoadingActivity;
import com.altato.server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The program's start (see README): the manifest's launcher activity under Robolectric with the
 * replacement server running. Prints the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 is passed to FakeServer.start, and the string it returns becomes api.base.url.
        // This happens before buildActivity, so anything read during setup already sees the
        // server's address.
        System.setProperty("api.base.url", FakeServer.start(0));
        Activity launcher = Robolectric.buildActivity(MainLoadingActivity.class).setup().get();
        // Runs every task posted to the main looper during setup, so the screen and any dialog
        // reflect that work before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = launcher.getWindow().getDecorView();
        // This is null when no dialog was ever created, which is why the dialog branch below
        // checks for null as well as isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + launcher.getClass().getSimpleName());
        printTexts(screen);
        // A fixed 1080x1920 ARGB canvas. draw() forces each view to exactly this size, so the PNG
        // always has these dimensions.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(screen, canvas);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
            // Drawn onto the same canvas after the activity, so the dialog's full-canvas decor
            // view is painted over the activity's pixels.
            draw(dialog.getWindow().getDecorView(), canvas);
        }
        // The path is relative to the working directory. If target/ does not exist,
        // FileOutputStream throws and the test fails before stop() is called.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/screen.png");
        FakeServer.stop();
    }

    /**
     * A window's decor view is not measured or laid out here on its own. Measuring with EXACTLY on
     * both axes and laying out at the origin gives it the canvas's full size before drawing.
     */
    private static void draw(View view, Canvas canvas) {
        view.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, canvas.getWidth(), canvas.getHeight());
        view.draw(canvas);
    }

    /**
     * Walks the tree depth first and skips a view that is not VISIBLE together with all of its
     * children. Every non-empty TextView is printed, which includes its subclasses such as buttons
     * and edit fields.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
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
