package com.prilania.movies7;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.ui.mime.launcher.LauncherActivity;
import com.prilania.movies7.ui.mime.main.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Test helpers: starts the app as a user would (LauncherActivity → consent → MainActivity). */
public abstract class AppFlow {

    /** Builds LauncherActivity; the first start shows the consent dialog. */
    protected static LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        return launcher;
    }

    /** From a clean start: agrees to the consent dialog and opens the MainActivity the launcher starts. */
    protected static MainActivity startToMain() {
        LauncherActivity launcher = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            click(consent.getWindow().getDecorView(), "同意");
        }
        return follow(launcher, MainActivity.class);
    }

    /** Builds the activity that {@code from} started last, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError(from + " did not start " + type.getSimpleName() + ": " + next);
        }
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the first view under root whose text is {@code text}. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view with text " + text);
        }
        view.performClick();
        idle();
    }

    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The app keeps its database and connected device in statics; each test starts without them. */
    @After
    public void resetStatics() throws Exception {
        Field field = DataBaseManager.class.getDeclaredField("database");
        field.setAccessible(true);
        Object database = field.get(null);
        if (database != null) {
            ((androidx.room.RoomDatabase) database).close();
            field.set(null, null);
        }
        App.userLiveData = new androidx.lifecycle.MutableLiveData<>();
    }
}
