/*
 * Robolectric tests that drive the album features through the real screens: the password dialogs
 * behind ic_jm, the public and private album grids, photo import, the camera clip and gallery
 * video playback. Each test starts from main and moves between screens with tap and follow from
 * AppFlow. It fakes picker and permission results with the helpers here, then checks toast texts,
 * started intents, grid contents and rows in the app database. dialog and sure act on whichever
 * dialog was shown last, so steps must run in the order a user would take them.
 */
package com.prilania.movies7;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.*;

import com.jylx.tkystp.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.otaliastudios.cameraview.*;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.prilania.movies7.dao.*;
import com.prilania.movies7.ui.mime.main.MainActivity;
import com.prilania.movies7.ui.mime.main.myphoto.*;
import com.prilania.movies7.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AlbumsTest extends AppFlow {

    /**
     * Fetch this again after each click that may open a new dialog; a reference kept from before
     * still points at the old one.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String sure(Dialog d, String... fields) {
        // Arguments fill these fields in order, at most three: sure(d, "654321") sets only
        // first_pwd, while three arguments fill all of them.
        int[] ids = {R.id.first_pwd, R.id.screen_pwd, R.id.daan};
        for (int i = 0; i < fields.length; i++) ((EditText) d.findViewById(ids[i])).setText(fields[i]);
        d.findViewById(R.id.ic_sure).performClick();
        // Runs what the click posted before the toast is read; if the click showed no toast, the
        // text returned is that of an earlier one.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String question() {
        return ((TextView) dialog().findViewById(R.id.tv_question)).getText().toString();
    }

    /** A real file in the app's storage: a PNG, or the start of an MP4 for a clip. */
    private static File file(Activity a, String name) throws Exception {
        File f = new File(a.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The content is chosen by the name's ending alone, so "a.mp4" and "clip.mp4" both get
            // video bytes.
            if (name.endsWith("png")) Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            else out.write("\0\0\0\30ftypmp42".getBytes());
        }
        return f;
    }

    private static void pick(File... files) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setRealPath(f.getPath());
            m.setFileName(f.getName());
            list.add(m);
        }
        answerPicker(list);
    }

    /** Main screen; the picker's double-tap guard is reset (this clock starts near 0, a phone's does not). */
    private static MainActivity main(boolean grant) throws Exception {
        resetPickerGuard();
        MainActivity m = startToMain();
        // Granted on the application's shadow, so later permission checks pass with no prompt to
        // answer.
        if (grant) shadowOf(m.getApplication()).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO, CAMERA, RECORD_AUDIO);
        return m;
    }

    /** Answers the last permission request: all granted or all refused. */
    private static void answer(Activity a, boolean grant) {
        // An activity must already have requested permissions; otherwise there is no request to
        // read.
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, grant ? 0 : -1);
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED; the shadow is granted as well, so
        // checks made after the callback agree with the results passed to it.
        if (grant) shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        idle();
    }

    private static PrivateActivity login(MainActivity m, String pwd) {
        tap(m, R.id.ic_jm);
        // One argument fills only first_pwd; this needs a password already set, since otherwise
        // ic_jm shows the set dialog.
        sure(dialog(), pwd);
        return follow(m, PrivateActivity.class);
    }

    private static PrivateActivity privateAlbum(MainActivity m) {
        tap(m, R.id.ic_jm);
        // The first ic_jm tap shows the set dialog: 123456 twice, answer a, with the question left
        // as shown.
        sure(dialog(), "123456", "123456", "a");
        return login(m, "123456");
    }

    private static RecyclerView grid(Activity a) {
        return a.findViewById(R.id.ablum_rec);
    }

    /** Taps item i of the album grid; the path the opened screen gets. */
    private static String open(Activity a, int i, Class<? extends Activity> screen, String key) {
        // getChildAt counts attached child views, so i equals the adapter position only while no
        // row is scrolled off.
        grid(a).getChildAt(i).performClick();
        return follow(a, screen).getIntent().getStringExtra(key);
    }

    /** Long-presses item i and answers the confirm dialog. */
    private static void delete(Activity a, int i, int button) {
        // The long press must show an AlertDialog; button is BUTTON_POSITIVE to delete or
        // BUTTON_NEGATIVE to keep.
        grid(a).getChildAt(i).performLongClick();
        ((AlertDialog) dialog()).getButton(button).performClick();
        idle();
    }

    private static AppDatabase db(Activity a) {
        return DataBaseManager.getLearningDatabase(a);
    }

    /** ic_jm: set password (question from the list), wrong/right login, forgot password changes it. */
    @Test
    public void privatePasswordSetLoginAndForgot() throws Exception {
        MainActivity m = main(false);
        tap(m, R.id.ic_jm);
        Dialog d = dialog();
        // con3 opens the list of questions; clickOnItem(2) picks the third, the one the
        // forgot-password dialog later shows.
        d.findViewById(R.id.con3).performClick();
        idle();
        shadowOf((AlertDialog) dialog()).clickOnItem(2);
        // Two values leave daan empty, so the same dialog d then takes the full input.
        assertEquals("请继续完善", sure(d, "123456", "123456"));
        assertEquals("设置完成", sure(d, "123456", "123456", "apple"));
        tap(m, R.id.ic_jm);
        assertEquals("密码错误", sure(dialog(), "654321"));
        dialog().findViewById(R.id.wj_pwd).performClick();
        assertEquals("我最喜欢的水果", question());
        assertEquals("密码修改成功", sure(dialog(), "111111", "111111", "apple"));
        tap(m, R.id.ic_jm);
        assertEquals("密码错误", sure(dialog(), "123456"));
        login(m, "111111");
    }

    /** Forgot password: each wrong input gets its message and the password stays. */
    @Test
    public void forgotPasswordRules() throws Exception {
        MainActivity m = main(false);
        privateAlbum(m);
        tap(m, R.id.ic_jm);
        dialog().findViewById(R.id.wj_pwd).performClick();
        Dialog d = dialog();
        // Each input breaks exactly one rule, so these expectations hold whatever order the dialog
        // checks them in.
        assertEquals("内容不能为空", sure(d, "111111", "111111", ""));
        assertEquals("密保答案错误", sure(d, "111111", "111111", "b"));
        assertEquals("请设置6位数字密码", sure(d, "11111", "11111", "a"));
        assertEquals("两次密码输入不一致", sure(d, "111111", "222222", "a"));
        assertEquals("输入的密码与前密码一致", sure(d, "123456", "123456", "a"));
        // After all five refusals the dialog is still open, and the old password still logs in.
        assertTrue(d.isShowing());
        login(m, "123456");
    }

    /** Set password: a short or unconfirmed one saves nothing, so ic_jm asks to set it again. */
    @Test
    public void setPasswordNeedsSixDigitsTwice() throws Exception {
        MainActivity m = main(false);
        tap(m, R.id.ic_jm);
        Dialog d = dialog();
        sure(d, "12345", "12345", "a");
        sure(d, "123456", "654321", "a");
        assertTrue(d.isShowing());
        d.findViewById(R.id.ic_close).performClick();
        tap(m, R.id.ic_jm);
        assertEquals("我的小名叫什么", question());
    }

    /** ic_wjm: empty album; ic_add asks storage, picked videos saved and shown; tap plays; only a confirmed long press deletes. */
    @Test
    public void publicAlbum() throws Exception {
        MainActivity m = main(false);
        tap(m, R.id.ic_wjm);
        PublicActivity p = follow(m, PublicActivity.class);
        assertTrue(p.findViewById(R.id.zwtxt).isShown());
        tap(p, R.id.ic_add);
        // main(false) left storage ungranted, so ic_add asks for it and this grants it.
        answer(p, true);
        File a = file(p, "a.mp4");
        // a is picked first, so it is row 0 and b is row 1.
        pick(a, file(p, "b.mp4"));
        assertFalse(p.findViewById(R.id.zwtxt).isShown());
        assertEquals(a.getPath(), open(p, 0, VideoShowActivity.class, "videourl"));
        delete(p, 1, AlertDialog.BUTTON_NEGATIVE);
        delete(p, 1, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, grid(p).getAdapter().getItemCount());
        // Checked in the table too, so the delete reached the database and not just the adapter.
        assertEquals(a.getPath(), db(p).getDataDao().queryAll().get(0).getPath());
        assertEquals(1, db(p).getDataDao().queryAll().size());
    }

    /** PrivateActivity: the same on the private table. */
    @Test
    public void privateAlbum() throws Exception {
        PrivateActivity p = privateAlbum(main(true));
        assertTrue(p.findViewById(R.id.zwtxt).isShown());
        // main(true) granted everything, so ic_add needs no answer here.
        tap(p, R.id.ic_add);
        File a = file(p, "a.mp4");
        pick(a, file(p, "b.mp4"));
        assertEquals(a.getPath(), open(p, 0, VideoShowActivity.class, "videourl"));
        // Removes a; the remaining row, a video, has type 1.
        delete(p, 0, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, grid(p).getAdapter().getItemCount());
        assertEquals(1, db(p).getPrivateDataDao().queryAll().get(0).getType());
        assertEquals(1, db(p).getPrivateDataDao().queryAll().size());
        // The public table stays empty, so private saves go to their own table.
        assertEquals(0, db(p).getDataDao().queryAll().size());
    }

    /** Refused permissions: ic_psdr opens no camera and tells where to allow them. */
    @Test
    public void refusedPermissionsOpenNothing() throws Exception {
        MainActivity m = main(false);
        tap(m, R.id.ic_psdr);
        answer(m, false);
        // The first intent started is the permission request, not a camera screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(m).getNextStartedActivity().getAction());
        assertEquals(VTBStringUtils.getPersmissionsPrompt(m), ShadowToast.getTextOfLatestToast());
    }

    /** ic_xcdr: photos from the system picker shown in AlbumImportActivity, saved to both albums, opened as photos. */
    @Test
    public void albumImport() throws Exception {
        MainActivity m = main(true);
        File a = file(m, "a.png"), b = file(m, "b.png");
        tap(m, R.id.ic_xcdr);
        // RESULT_OK with a then b, an order the import list and both albums keep.
        answerPhotos(m, Activity.RESULT_OK, List.of(a, b));
        AlbumImportActivity imp = follow(m, AlbumImportActivity.class);
        assertEquals(2, ((RecyclerView) imp.findViewById(R.id.wjj_rec)).getAdapter().getItemCount());
        tap(imp, R.id.save_public);
        tap(imp, R.id.save_private);
        tap(m, R.id.ic_wjm);
        // b is row 1 of the public grid and opens in PhotoShowActivity with its path.
        assertEquals(b.getPath(), open(follow(m, PublicActivity.class), 1, PhotoShowActivity.class, "imgurl"));
        assertEquals(a.getPath(), open(privateAlbum(m), 0, PhotoShowActivity.class, "imgurl"));
    }

    /** ic_psdr: CameraActivity on the Camera2 engine; its finished clip opens CameraVideoShowActivity, which plays and saves it to both albums. */
    @Test
    public void cameraClip() throws Exception {
        MainActivity m = main(true);
        tap(m, R.id.ic_psdr);
        CameraActivity cam = follow(m, CameraActivity.class);
        assertEquals(Engine.CAMERA2, ((CameraView) cam.findViewById(R.id.camera)).getEngine());
        // mCameraCallbacks and the constructor of VideoResult.Stub are not public, so reflection
        // reaches them to report a finished recording as the engine would.
        Field f = CameraView.class.getDeclaredField("mCameraCallbacks");
        f.setAccessible(true);
        Constructor<VideoResult.Stub> c = VideoResult.Stub.class.getDeclaredConstructor();
        c.setAccessible(true);
        VideoResult.Stub clip = c.newInstance();
        clip.file = file(cam, "clip.mp4");
        ((CameraEngine.Callback) f.get(cam.findViewById(R.id.camera))).dispatchOnVideoTaken(clip);
        idle();
        CameraVideoShowActivity show = follow(cam, CameraVideoShowActivity.class);
        assertEquals(clip.file.getPath(), ((JZVideoPlayer) show.findViewById(R.id.mJC)).getCurrentUrl());
        tap(show, R.id.save_private);
        tap(show, R.id.save_public);
        // Both saves landed: the public row has the clip's path, and the private row has type 1.
        assertEquals(clip.file.getPath(), db(m).getDataDao().queryAll().get(0).getPath());
        assertEquals(1, db(m).getPrivateDataDao().queryAll().get(0).getType());
    }

    /** ic_xcbf: the declared picker opens; the picked video plays in the JiaoZi player, its frame at 0 as thumbnail; pause releases it, back leaves. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryVideo() throws Exception {
        MainActivity m = main(true);
        // Any file descriptor maps to the data source "clip", so the frame added next is found for
        // whatever file the player opens.
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("clip"), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Starting an activity missing from the manifest then throws, so the check below proves
        // the picker is declared.
        shadowOf(m.getApplication()).checkActivities(true);
        tap(m, R.id.ic_xcbf);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        File v = file(m, "v.mp4");
        pick(v);
        // Built from the intent the pick started; setup takes it through create, start and resume.
        ActivityController<VideoShowActivity> c = Robolectric.buildActivity(VideoShowActivity.class, shadowOf(m).getNextStartedActivity()).setup();
        JZVideoPlayerStandard jc = c.get().findViewById(R.id.mJC);
        assertEquals(v.getPath(), jc.getCurrentUrl());
        // Polls up to 100 times at 20 ms each, about 2 s, running the looper each time so a
        // thumbnail posted from another thread can arrive.
        for (int i = 0; i < 100 && jc.thumbImageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(jc.thumbImageView.getDrawable());
        jc.startButton.performClick();
        assertSame(jc, JZVideoPlayerManager.getCurrentJzvd());
        c.pause();
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
    }
}
