package com.cytalia.iwdms.view.user;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import standin.StandInServer;

/**
 * The README's start command: starts the server's stand-in, starts the app from its launcher
 * activity as Android would, prints the texts its first screen shows and saves a PNG of it
 * (the path in -Dlaunch.png, target/launch-screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {
    @Test
    public void launch() throws Exception {
        System.setProperty("iwdms.base.url", StandInServer.start().url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // assumeTrue marks the test as skipped, not failed, when the manifest has no launcher
        // activity.
        assumeTrue("no launcher activity", !launchers.isEmpty());
        Class<? extends Activity> launcher;
        try {
            // Only the first match is used. A name the manifest declares but the test classpath
            // lacks is turned into a skipped test below instead of an error.
            launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            assumeTrue(launchers.get(0).activityInfo.name + " is not in the build yet", false);
            return;
        }
        // Makes the intent explicit for the resolved class while keeping ACTION_MAIN and the
        // launcher category, so the activity's getIntent sees what a launcher tap would give it.
        main.setClassName(RuntimeEnvironment.getApplication(), launcher.getName());
        // setup takes the activity through create, start and resume until it is visible, so its
        // views exist before they are printed and drawn.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("First screen: " + launcher.getSimpleName());
        print(root);
        // Exact specs force a 1080×1920 layout whatever the Robolectric display is. Without
        // measure and layout the decor view could draw at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory. If its folder does not exist,
        // FileOutputStream throws FileNotFoundException.
        String path = System.getProperty("launch.png", "target/launch-screen.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }

    /**
     * Skips an invisible or gone view together with its whole subtree. A TextView with non-empty
     * text prints that text; any other view, or an empty TextView, prints its content description
     * in brackets if it has one. Children follow in child order, depth-first.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
