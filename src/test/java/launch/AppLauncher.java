package launch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testing.AppTestSupport;

/**
 * Starts the app as its host does: the stand-in backend, the manifest's application under
 * Robolectric, the activity the manifest marks as launcher, then each activity the app starts in
 * turn. Prints the screen it reached and the texts it shows, and writes a picture of it to
 * target/screen.png. Run: mvn -B -q test-compile exec:exec@start
 */
public final class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Run {
        @Test
        public void start() throws Exception {
            System.out.println("stand-in backend at " + AppTestSupport.backend().url());
            AppTestSupport.online();
            Intent launch = AppTestSupport.app().getPackageManager()
                    .getLaunchIntentForPackage(AppTestSupport.app().getPackageName());
            Activity screen = AppTestSupport.open(launch);
            AppTestSupport.idle(3500);
            for (Intent next = AppTestSupport.nextStarted(); next != null; next = AppTestSupport.nextStarted()) {
                screen = AppTestSupport.open(next);
                AppTestSupport.idle(3500);
            }
            System.out.println("screen: " + screen.getClass().getName());
            for (String text : AppTestSupport.shownTexts()) {
                System.out.println("  text: " + text);
            }
            // The activity's window first, then the windows over it (dialogs, popups).
            View base = screen.getWindow().getDecorView();
            List<View> roots = AppTestSupport.windowRoots();
            roots.remove(base);
            roots.add(0, base);
            Bitmap picture = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            for (View root : roots) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/screen.png");
        }
    }
}
