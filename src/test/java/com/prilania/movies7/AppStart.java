/*
 * Prints, rather than checks, the non-empty texts a user would see on the consent dialog and then
 * on each of MainActivity's four tabs. Its only checks are the ones inside the AppFlow helpers it
 * calls, such as follow() failing when the launcher did not start MainActivity.
 */
package com.prilania.movies7;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jylx.tkystp.R;
import com.prilania.movies7.ui.mime.launcher.LauncherActivity;
import com.prilania.movies7.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: runs the app from LauncherActivity in Robolectric, agrees to the
 * consent dialog, follows it to MainActivity and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppFlow {

    @Test
    public void start() {
        LauncherActivity launcher = launch();
        // The latest dialog is read with no null check, so the test fails with an exception if
        // launch() showed no consent dialog.
        print("LauncherActivity + consent dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        MainActivity main = follow(launcher, MainActivity.class);
        // Each tab is tapped in this order, and its printed label is the text of its own radio
        // button.
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        for (int tab : tabs) {
            tap(main, tab);
            print("MainActivity, tab " + ((TextView) main.findViewById(tab)).getText(), visibleRoot(main));
        }
    }

    /**
     * Returns the whole decor view; collect() is what drops the parts that are hidden or off
     * screen.
     */
    private static View visibleRoot(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== " + title + " ==\n");
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view is skipped along with all its children. A view whose width is 0 is kept
        // even though its visible rect would come back empty. So views that were never laid out
        // still print, while laid-out views clipped off screen do not.
        if (!view.isShown() || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
