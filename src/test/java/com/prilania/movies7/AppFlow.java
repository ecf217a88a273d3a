package com.prilania.movies7;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huantansheng.easyphotos.PickerProxyActivity;
import com.jylx.tkystp.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.ui.mime.launcher.LauncherActivity;
import com.prilania.movies7.ui.mime.main.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        return open(from, type).get();
    }

    /** As {@link #follow}, but gives the activity's controller, to pause, stop and resume it. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        ActivityController<T> activity = Robolectric.buildActivity(type, next(from, type)).setup();
        idle();
        return activity;
    }

    /** The intent that {@code from} started last, checking its class. */
    protected static Intent next(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError(from + " did not start " + type.getSimpleName() + ": " + next);
        }
        return next;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view {@code id} of {@code activity}, idling the main looper before and after. */
    protected static void tap(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    /** Text of the TextView {@code id} under {@code root}, an Activity or a View. */
    protected static String text(Object root, int id) {
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Idles every 20 ms, at most {@code tries} times, until {@code done}; then asserts it. */
    protected static void await(int tries, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** MainActivity on the cast tab (rb_two), with location and media permissions granted. */
    protected static MainActivity castTab() {
        MainActivity main = startToMain();
        shadowOf(main.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO, READ_MEDIA_IMAGES);
        tap(main, R.id.rb_two);
        return main;
    }

    /** Content of the popup window shown last. */
    protected static View popup(Activity activity) {
        return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Lets the next tap through PictureSelector's double-tap guard (this clock starts near 0, a phone's does not). */
    protected static void resetPickerGuard() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -600);
    }

    /** Answers the open PictureSelector with {@code media}. */
    protected static void answerPicker(ArrayList<LocalMedia> media) {
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(media);
        idle();
    }

    /** Answers the EasyPhotos picker that {@code from} opened: {@code result}, with {@code files} as ClipData. */
    protected static void answerPhotos(Activity from, int result, List<File> files) {
        PickerProxyActivity proxy = follow(from, PickerProxyActivity.class);
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files.get(0)));
        for (File f : files.subList(1, files.size())) clip.addItem(new ClipData.Item(Uri.fromFile(f)));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(proxy).receiveResult(shadowOf(proxy).getNextStartedActivity(), result, data);
        idle();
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
