/*
 * Runs the app in Robolectric along the launcher path and records each screen reached. The test
 * starts the backend and grants permissions, resolves the launcher intent, and builds each
 * activity from the intent the previous one started. It advances the main looper clock until the
 * welcome screen hands off, then selects every tab of MainActivity. For each screen, show prints
 * the visible texts from the view tree and renders the decor view into a PNG file.
 */
package cn.obrodex.pigeon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obrodex.pigeon.function.GuidePagesActivity;
import cn.obrodex.pigeon.function.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the backend stand-in and the app as the Android host would,
 * from the manifest's launcher through WelcomeActivity to MainActivity, shows the five tabs in turn,
 * and for each screen prints the texts on it and writes a PNG under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    @Test
    public void tour() throws IOException {
        // Must run before any activity reaches Api.
        TestSupport.startBackend();
        // Granted up front so that permission checks in the started activities succeed without
        // prompting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION");
        // The package manager resolves the manifest's launcher activity, as a device would on app
        // start.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity guide = Robolectric.buildActivity(GuidePagesActivity.class, launch).setup().get();
        // The welcome activity's class is taken from the started intent instead of being named
        // here; classOf turns its component name into a Class.
        Intent toWelcome = shadowOf(guide).getNextStartedActivity();
        Activity welcome = Robolectric.buildActivity(classOf(toWelcome), toWelcome).setup().get();
        show("welcome", welcome);
        // The welcome screen starts the next activity only after its countdown on the looper
        // clock, so that clock must be advanced.
        clockUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // The condition never holds, so this idles for the full 1500 ms, giving the tab time
            // to load before its screenshot.
            TestSupport.idleUntil(() -> false, 1500);
            show("tab" + i, main);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[start] " + name + " (" + activity.getClass().getSimpleName() + "): " + texts);
        // Sizes are clamped to at least 1 because Bitmap.createBitmap rejects a zero width or
        // height, as an unlaid-out view would give.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File dir = new File("target/start");
        // mkdirs returns false when the folder already exists; that case is fine here.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts whose bounds lie at least partly on screen are collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            texts.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The splash counts down on the main looper's clock: let that clock run along with real time. */
    static boolean clockUntil(java.util.function.BooleanSupplier done) {
        // Each poll advances the looper clock by 200 ms while idleUntil sleeps about 20 ms between
        // polls. Within the 15 s limit this allows roughly 750 polls.
        return TestSupport.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return done.getAsBoolean();
        }, 15000);
    }
}
