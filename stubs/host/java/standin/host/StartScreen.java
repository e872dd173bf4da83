/*
 * Stand-in for the device and its launcher: starts the program under Robolectric as Android would
 * and shows what the screen shows. Run by ./start.sh (see README.md), not by the test suite.
 *   -Dstart=   empty: the launcher activity; a deep link or app link (as `am start -d` takes it);
 *              or an activity class name
 *   -Dclick=   texts to tap, one after another, separated by '|' (as a user taps what is visible,
 *              swiping further down while the screen does not show it; "@name" taps the view with
 *              that id, an icon that shows no text);
 *              a step that is a link or an activity class name is opened as -Dstart opens it (a link
 *              tapped outside the app, Android handing it to the app's running screen)
 * It starts the backend stand-in on 127.0.0.1 first, creates the Application named in the manifest,
 * runs the main looper until the screen settles, follows the activities the app starts, prints the
 * visible texts top to bottom (and a toast's words) and writes target/screen.png.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartScreen {

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private Toast shownToast;

    @Test
    public void start() throws Exception {
        ShopBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        String target = System.getProperty("start", "").trim();
        launch(intent(target));
        settle();
        show("start: " + (target.isEmpty() ? "launcher" : target));
        String clicks = System.getProperty("click", "").trim();
        if (!clicks.isEmpty()) {
            for (String text : clicks.split("\\|")) {
                if (text.contains("://") || text.trim().matches("([a-z]\\w*\\.)+[A-Z][\\w$]*")) {
                    launch(intent(text.trim()));
                    settle();
                    show("open: " + text.trim());
                    continue;
                }
                View view = find(text.trim());
                for (int swipes = 0; view == null && swipes < 40 && swipe(); swipes++) view = find(text.trim());
                if (view == null) {
                    System.out.println("=== no visible view shows \"" + text + "\"");
                    break;
                }
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                settle();
                show("tap: " + text);
            }
        }
        save(new File(System.getProperty("screen", "target/screen.png")));
    }

    private static Intent intent(String target) {
        Application app = RuntimeEnvironment.getApplication();
        if (target.isEmpty()) return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (target.contains("://")) return new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        return new Intent().setClassName(app, target);
    }

    private void launch(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                System.out.println("=== no activity of the app takes " + intent);
                return;
            }
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // A singleTask or singleTop activity that is running takes the intent through onNewIntent;
        // a singleTask one comes to the front, the activities above it finishing.
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        for (int i = started.size() - 1; i >= 0 && mode != ActivityInfo.LAUNCH_MULTIPLE; i--) {
            Activity a = started.get(i).get();
            if (a.getClass() != cls || a.isFinishing() || a.isDestroyed() || (mode == ActivityInfo.LAUNCH_SINGLE_TOP && a != top())) continue;
            if (mode == ActivityInfo.LAUNCH_SINGLE_TASK) for (int j = i + 1; j < started.size(); j++) started.get(j).get().finish();
            started.get(i).newIntent(intent);
            return;
        }
        started.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * Runs the main looper until nothing moves for a while, following the activities started. The
     * device's clock runs on with the time waited, as a device's does (Robolectric's stands still).
     */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + Long.getLong("settle", 15000);
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 2500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                quietSince = System.currentTimeMillis();
                if (next.getComponent() == null
                        && app.getPackageManager().resolveActivity(next, 0) == null) {
                    System.out.println("=== the app hands on to another program: " + next);
                } else {
                    launch(next);
                }
            }
            Thread.sleep(50);
        }
    }

    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity a = top();
        if (a != null) roots.add(a.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    private void show(String step) {
        Activity a = top();
        System.out.println("=== " + step + " -> " + (a == null ? "no activity" : a.getClass().getName()));
        for (View root : windows()) {
            List<TextView> texts = new ArrayList<>();
            collect(root, texts);
            texts.sort(Comparator.comparingInt((TextView t) -> location(t)[1]).thenComparingInt(t -> location(t)[0]));
            if (root != windows().get(0)) System.out.println("--- dialog");
            for (TextView t : texts) System.out.println(t.getText());
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            System.out.println("--- toast: " + (toast.getView() == null ? ShadowToast.getTextOfLatestToast() : words(toast.getView())));
        }
    }

    private static String words(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(words(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    private View find(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0 && text.startsWith("@"); i--) {
            // "@name": the view with that id, for an icon that shows no text
            Application app = RuntimeEnvironment.getApplication();
            View v = roots.get(i).findViewById(app.getResources().getIdentifier(text.substring(1), "id", app.getPackageName()));
            if (v != null && v.isShown()) return v;
        }
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<TextView> texts = new ArrayList<>();
            collect(roots.get(i), texts);
            for (TextView t : texts) if (t.getText().toString().trim().equals(text)) return t;
            for (TextView t : texts) if (t.getText().toString().contains(text)) return t;
        }
        return null;
    }

    /** Swipes up the first view that can still scroll down, by half its height, as a user looks further down. */
    private boolean swipe() {
        List<View> roots = windows();
        View v = roots.isEmpty() ? null : scrollable(roots.get(roots.size() - 1));
        if (v == null) return false;
        v.scrollBy(0, v.getHeight() / 2);
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private static View scrollable(View v) {
        if (!v.isShown()) return null;
        if (v.canScrollVertically(1)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View s = scrollable(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    private static void collect(View v, List<TextView> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static int[] location(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy;
    }

    private void save(File file) throws Exception {
        List<View> roots = windows();
        if (roots.isEmpty()) return;
        View main = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(main.getWidth(), 1), Math.max(main.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        main.draw(canvas);
        for (View d : roots.subList(1, roots.size())) {
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((main.getWidth() - d.getWidth()) / 2f, (main.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screen saved to " + file);
    }
}
