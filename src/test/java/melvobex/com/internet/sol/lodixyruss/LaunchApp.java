/*
 * Boots the app under Robolectric the way a launcher would, and renders the window to a PNG.
 * launch finds the Activity through the package's launch intent instead of a fixed class, runs its
 * full setup and drains the main looper. MainActivityTest reuses it as its own setup.
 */
package melvobex.com.internet.sol.lodixyruss;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here, as a launcher would, and saves the screen to
 * target/screen.png. Not a test: run it with mvn -B test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /** Opens the Activity that the manifest registers as MAIN/LAUNCHER. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no Activity is registered as MAIN/LAUNCHER,
        // and in that case the next statement throws NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(activity, intent).setup().get();
        // Idling runs whatever setup posted to the main thread, so callers inspect an Activity
        // whose pending tasks have already run.
        shadowOf(getMainLooper()).idle();
        return opened;
    }

    @Test
    public void run() throws Exception {
        View screen = launch().getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException on a zero width or height, so this relies
        // on setup having already laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }
}
