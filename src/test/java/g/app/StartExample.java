/*
 * Launches the app's launcher activity under Robolectric, follows at most one further activity it
 * starts, then prints the shown texts and renders that screen, with any showing dialog, into a
 * PNG. It leans on AppTest's per-test backend and its idleFor and texts helpers.
 */
package g.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): does the Android host's part for the app under Robolectric. It launches the
 * manifest's launcher activity, runs the main looper through the splash, prints the texts on the
 * screen it shows and saves its picture to target/start.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Moves the looper clock 3000 ms so timed work of the first screen, such as starting
        // another activity, falls due before the started intent is read.
        idleFor(3000);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed; an activity started by the second screen is never built.
        if (started != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            idleFor(2000);
        }
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws on a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println(texts(screen));
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // Each showing dialog is drawn over a black dim of alpha 120 out of 255, centred
                // on the screen: a 280-wide window on a 320-wide screen is shifted by 20.
                canvas.drawARGB(120, 0, 0, 0);
                canvas.save();
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
                System.out.println("Dialog:");
                System.out.println(texts(window));
            }
        }
        // The target directory must already exist, or FileOutputStream throws; PNG is lossless, so
        // the quality of 100 is ignored.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
