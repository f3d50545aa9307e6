/*
 * Single test that starts the local web service on the port from the system property egov.port
 * (8585 by default), builds MainActivity with Robolectric, lays out the screen at 1080x1920 and
 * prints every visible text. A dialog showing on top is drawn centred over the screen, and its
 * texts are printed too. The picture is saved as target/screen.png, and the server is stopped at
 * the end.
 */
package egov.ac.e_gov;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import egov.ac.e_gov.activity.MainActivity;
import server.EGovServer;

import static org.robolectric.Shadows.shadowOf;

/** The start command's host: the stand-in server, then the launcher activity with the manifest's Application. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        EGovServer server = EGovServer.start(Integer.getInteger("egov.port", 8585));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Five rounds of idling the main looper, then measuring and laying out, let posted work
        // and the layout changes it causes finish before drawing.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Offsets the canvas so the dialog window lands in the centre; for example, a 900x600
            // window moves by (90, 660).
            canvas.translate((1080 - window.getWidth()) / 2f, (1920 - window.getHeight()) / 2f);
            window.draw(canvas);
            System.out.println("== Dialog");
            print(window);
        }
        // Relative path, so the file goes into the test's working directory, and the target
        // directory must already exist or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Picture: target/screen.png");
        server.stop();
    }

    private static void print(View view) {
        // Hidden views and zero-width views are skipped together with their whole subtree, so only
        // what shows on screen is printed.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
