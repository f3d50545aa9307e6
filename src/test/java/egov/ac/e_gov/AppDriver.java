package egov.ac.e_gov;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import egov.ac.e_gov.activity.MainActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the started app as a user does: taps, list items, Back; waits for background work. */
public class AppDriver {
    public final ActivityController<MainActivity> controller;
    /** The activity started first; the methods below act on the one shown, a new one after controller.recreate(). */
    public final MainActivity activity;
    private static final Canvas CANVAS = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));

    public AppDriver(ActivityController<MainActivity> controller) {
        this.controller = controller.setup();
        this.activity = this.controller.get();
        settle();
    }

    public static AppDriver start() {
        return new AppDriver(Robolectric.buildActivity(MainActivity.class));
    }

    /** Agrees to the privacy policy, which shows at every start until agreed to. */
    public AppDriver agree() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        return this;
    }

    /** Runs the main looper 100 ms on, lays out and draws the screen (a drawer moves only when drawn), and lets AsyncTasks on other threads finish. */
    public void settle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View screen = controller.get().getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            screen.draw(CANVAS);
            sleep(20);
        }
    }

    /** Settles until the condition holds, for at most 15 s. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            settle();
            sleep(50);
        }
    }

    public void tap(int id) {
        View view = controller.get().findViewById(id);
        assertTrue("no view " + controller.get().getResources().getResourceEntryName(id), view != null);
        view.performClick();
        settle();
    }

    public void tap(View view) {
        view.performClick();
        settle();
    }

    /** Taps the item at position of the visible list with that id. */
    public void tapItem(int listId, int position) {
        ListView list = controller.get().findViewById(listId);
        View item = list.getAdapter().getView(position, null, list);
        list.performItemClick(item, position, list.getAdapter().getItemId(position));
        settle();
    }

    /** The Back key, which MainActivity handles in onKeyDown. */
    public void back() {
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    public Fragment screen() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    public <T extends View> T find(int id) {
        return controller.get().findViewById(id);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
