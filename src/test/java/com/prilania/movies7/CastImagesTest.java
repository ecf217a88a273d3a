/*
 * Drives the cast tab's image paths against the StandInTv singleton: connecting through the device
 * popup, casting picked JPEGs as a slideshow in ImageScreenActivity, and drawing on
 * SDrawingBoardNewActivity, whose saved picture is then cast. Each test calls connect() first,
 * directly or through board(), because that is where main is set. shown() is the common check that
 * a given file reached the TV, and stroke() and thick() measure what the board drew, pixel by
 * pixel.
 */
package com.prilania.movies7;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.cast.dlna.dmc.StandInTv;
import com.jylx.tkystp.R;
import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.entitys.TouPingBean;
import com.prilania.movies7.ui.mime.main.MainActivity;
import com.prilania.movies7.ui.mime.main.castscreen.ImageScreenActivity;
import com.prilania.movies7.ui.mime.main.castscreen.SDrawingBoardNewActivity;
import com.skydoves.colorpickerview.ColorPickerView;
import com.stx.xhb.xbanner.XBanner;
import com.viterbi.common.widget.view.DrawBoardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Native graphics make Bitmap compress, decode and getPixel work on real pixels, which thick() and
 * the JPEG colour checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CastImagesTest extends AppFlow {

    /**
     * This is the same instance that App.userLiveData holds once connect() has run, which
     * connect() asserts with assertSame.
     */
    private final StandInTv tv = StandInTv.get();
    /**
     * Set only by connect(), so photos() and pick() must not run before it.
     */
    private MainActivity main;

    /**
     * Clicks the first row of rv_devices, so it assumes the device list already has a child when
     * the popup opens.
     */
    private void connect() {
        main = castTab();
        tap(main, R.id.open_pop);
        PopupWindow pop = shadowOf(main.getApplication()).getLatestPopupWindow();
        ((RecyclerView) pop.getContentView().findViewById(R.id.rv_devices)).getChildAt(0).performClick();
        assertSame(tv, App.userLiveData.getValue());
        pop.dismiss();
    }

    /**
     * Taps id and returns the content of the latest popup; it fails with an exception if that tap
     * showed no popup.
     */
    private static View popup(Activity a, int id) {
        tap(a, id);
        return popup(a);
    }

    /**
     * Waits up to 400 rounds of 20 ms for the TV's URL to end with the file's path. It then
     * requires an http URL, a fetch of exactly f.length() bytes (so the whole file was served) and
     * the PLAYING state.
     */
    private void shown(File f) throws Exception {
        await(400, () -> tv.url() != null && tv.url().endsWith(f.getPath()));
        assertTrue(tv.url().startsWith("http://"));
        assertEquals(f.length(), tv.bytesFetched());
        assertEquals(StandInTv.PLAYING, tv.state());
    }

    /**
     * Writes p0.jpg to p{n-1}.jpg into the external files dir; each is 30 px high and 40+i px
     * wide, so p3 is 43×30 and no two files are alike.
     */
    private List<File> photos(int n) throws Exception {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = new File(main.getExternalFilesDir(null), "p" + i + ".jpg");
            Bitmap b = Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            files.add(f);
        }
        return files;
    }

    /**
     * Taps ic_tp and answers the EasyPhotos proxy with result. Only on RESULT_OK does it build the
     * ImageScreenActivity that main started; otherwise it returns null without looking for a
     * started activity.
     */
    private ActivityController<ImageScreenActivity> pick(List<File> files, int result) {
        tap(main, R.id.ic_tp);
        answerPhotos(main, result, files);
        return result == Activity.RESULT_OK ? open(main, ImageScreenActivity.class) : null;
    }

    /** ic_tp: 16 photos picked → 15 type-2 rows and pages; every page shown is cast; ic_play pauses and resumes. */
    @Test
    public void castsPickedImages() throws Exception {
        connect();
        List<File> files = photos(16);
        ActivityController<ImageScreenActivity> c = pick(files, Activity.RESULT_OK);
        ImageScreenActivity screen = c.get();
        List<TouPingBean> rows = DataBaseManager.getLearningDatabase(main).getTouPingDao().queryAll();
        // 16 photos are picked but only 15 rows are stored; the next assertions show they are the
        // first 15 files.
        assertEquals(15, rows.size());
        for (TouPingBean r : rows) {
            assertEquals(2, r.getType());
            assertTrue(files.subList(0, 15).contains(new File(r.getPath())));
            assertEquals(new File(r.getPath()).getName(), r.getName());
        }
        // The XBanner's first child is taken to be its ViewPager.
        ViewPager pager = (ViewPager) ((XBanner) screen.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(15, pager.getAdapter().getCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        // Waits for page 0's image to load before checking what the TV received.
        await(400, () -> page.getDrawable() != null);
        shown(files.get(0));
        // Three seconds of looper time move the slideshow on by one page, so file 1 is cast next.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        shown(files.get(1));
        // Starting on page 1: ic_shang goes to 0, then wraps to 14, then 13; ic_xia goes to 14,
        // then wraps to 0. Each landing page must also be cast.
        int[] taps = {R.id.ic_shang, R.id.ic_shang, R.id.ic_shang, R.id.ic_xia, R.id.ic_xia};
        int[] pages = {0, 14, 13, 14, 0};
        for (int i = 0; i < taps.length; i++) {
            tap(screen, taps[i]);
            assertEquals(pages[i], pager.getCurrentItem());
            shown(files.get(pages[i]));
        }
        assertEquals("p0.jpg", ((TextView) screen.findViewById(R.id.img_name)).getText().toString());
        tap(screen, R.id.ic_play);
        assertEquals(StandInTv.PAUSED, tv.state());
        // While paused, 9 s of idling (three slide intervals) must leave the pager on page 0.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
        // A second ic_play casts page 0 again, and the 3 s timer resumes and moves on to page 1.
        tap(screen, R.id.ic_play);
        shown(files.get(0));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        shown(files.get(1));
        // After a full stop and restart, the slideshow still advances, to page 2.
        c.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        shown(files.get(2));
    }

    /** A cancelled pick opens nothing; a photo gone before its page is cast makes the TV fail and 投屏异常 show. */
    @Test
    public void pickCancelAndMissingPhoto() throws Exception {
        connect();
        List<File> files = photos(2);
        assertNull(pick(files, Activity.RESULT_CANCELED));
        // The cancelled pick must leave no started activity behind.
        assertNull(shadowOf(main).getNextStartedActivity());
        ImageScreenActivity screen = pick(files, Activity.RESULT_OK).get();
        shown(files.get(0));
        // p1 is deleted before ic_xia moves to its page, so the cast of that page fails.
        assertTrue(files.get(1).delete());
        tap(screen, R.id.ic_xia);
        await(400, () -> "投屏异常".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the TV holds no URL.
        assertNull(tv.url());
    }

    /**
     * Returns the controller, not the activity, so drawsAndCastsBoard can cycle the board through
     * its lifecycle.
     */
    private ActivityController<SDrawingBoardNewActivity> board() {
        connect();
        tap(main, R.id.ic_hb);
        return open(main, SDrawingBoardNewActivity.class);
    }

    /**
     * Traces one gesture along row y: DOWN at x=20, MOVE at 40 to 200, and UP at 220, when the
     * update makes x<220 false. That is 11 events, all sharing time t. Returns the board's bitmap
     * afterwards.
     */
    private static Bitmap stroke(DrawBoardView v, int y) {
        long t = SystemClock.uptimeMillis();
        for (int x = 20, a = ACTION_DOWN; x <= 220; x += 20, a = x < 220 ? ACTION_MOVE : ACTION_UP) {
            v.dispatchTouchEvent(obtain(t, t, a, x, y, 0));
        }
        return v.getImageBitmap();
    }

    /**
     * Counts the pixels of colour c in column x=120. A horizontal stroke crosses that column, so
     * this gives its thickness, added to any other lines of c already in the column.
     */
    private static int thick(Bitmap b, int c) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) n += b.getPixel(120, y) == c ? 1 : 0;
        return n;
    }

    /**
     * setProgress alone does not fire onStopTrackingTouch, so the listener is read from SeekBar's
     * private mOnSeekBarChangeListener field and called directly.
     */
    private static void slide(Activity a, int id, int value) {
        SeekBar bar = popup(a, id).findViewById(R.id.seekBar);
        bar.setProgress(value);
        ((SeekBar.OnSeekBarChangeListener) ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener")).onStopTrackingTouch(bar);
        idle();
    }

    /** ic_hb: picked colour and width reach board and swatch; the stroke drawn is saved as JPEG and cast. */
    @Test
    public void drawsAndCastsBoard() throws Exception {
        ActivityController<SDrawingBoardNewActivity> c = board();
        SDrawingBoardNewActivity screen = c.get();
        DrawBoardView board = screen.findViewById(R.id.drawBoardView);
        tap(screen, R.id.iv_01);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ColorPickerView) dialog.findViewById(com.skydoves.colorpickerview.R.id.colorPickerView)).selectByHsvColor(Color.RED);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        View swatch = screen.findViewById(R.id.iv_01);
        // Renders the swatch into a bitmap so its centre pixel can show the colour the swatch now
        // displays.
        Bitmap s = Bitmap.createBitmap(swatch.getWidth(), swatch.getHeight(), Bitmap.Config.ARGB_8888);
        swatch.draw(new Canvas(s));
        assertEquals(Color.RED, s.getPixel(s.getWidth() / 2, s.getHeight() / 2));
        slide(screen, R.id.iv_02, 30);
        // Width 30 from the iv_02 slider gives a red line exactly 30 px thick at row 100.
        assertEquals(30, thick(stroke(board, 100), Color.RED));
        c.pause().stop().restart().resume();
        tap(screen, R.id.ic_finish);
        // The board is saved into a dearxy folder under the external files dir, and the test waits
        // for exactly one file there.
        File dir = new File(screen.getExternalFilesDir(null), "dearxy");
        await(400, () -> dir.list() != null && dir.list().length == 1);
        File saved = dir.listFiles()[0];
        assertTrue(saved.getName().endsWith(".jpg"));
        shown(saved);
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // JPEG is lossy, so the red at the stroke is checked within a margin, while row 20, away
        // from the stroke, must be exactly white.
        assertTrue(Color.red(jpeg.getPixel(120, 100)) > 240 && Color.green(jpeg.getPixel(120, 100)) < 20);
        assertEquals(Color.WHITE, jpeg.getPixel(120, 20));
    }

    /** Pen kinds from iv_03 (each sets its own mode), eraser and its width, iv_pen back, iv_clear: cancel keeps, 确定 clears. */
    @Test
    public void boardTools() throws Exception {
        SDrawingBoardNewActivity screen = board().get();
        DrawBoardView board = screen.findViewById(R.id.drawBoardView);
        // The default ink colour is read from the stroke itself, and its default thickness is 4
        // px.
        int ink = stroke(board, 60).getPixel(120, 60);
        assertEquals(4, thick(board.getImageBitmap(), ink));
        popup(screen, R.id.iv_03).findViewById(R.id.iv_pen_04).performClick();
        // Pen 04 draws 18 px thick; pen 02 then draws in grey 0xff999999.
        assertEquals(18, thick(stroke(board, 150), ink));
        popup(screen, R.id.iv_03).findViewById(R.id.iv_pen_02).performClick();
        assertEquals(0xff999999, stroke(board, 250).getPixel(120, 250));
        tap(screen, R.id.iv_eraser);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_pen).getVisibility());
        slide(screen, R.id.iv_04, 40);
        // The 40 px eraser at row 150 removes the 18 px line there, leaving only the 4 px line
        // from row 60 in the column.
        assertEquals(4, thick(stroke(board, 150), ink));
        tap(screen, R.id.iv_pen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_pen).getVisibility());
        // 8 px is the row-60 line plus a new 4 px line, so the pen that iv_pen restores draws in
        // the original ink at 4 px.
        assertEquals(8, thick(stroke(board, 150), ink));
        tap(screen, R.id.iv_clear);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(8, thick(board.getImageBitmap(), ink));
        tap(screen, R.id.iv_clear);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // After 确定, the whole column is white, so the count equals the board's height.
        assertEquals(board.getHeight(), thick(board.getImageBitmap(), Color.WHITE));
        // Pen 04 is chosen before each pen so that pen's own mode has to replace the 18 px width.
        // The counts add up: pen_03 adds 4 px at row 100, then pen_06 adds 4 more at row 150,
        // giving 8.
        int[] pens = {R.id.iv_pen_03, R.id.iv_pen_06};
        for (int i = 0; i < pens.length; i++) {
            popup(screen, R.id.iv_03).findViewById(R.id.iv_pen_04).performClick();
            popup(screen, R.id.iv_03).findViewById(pens[i]).performClick();
            assertEquals(4 * (i + 1), thick(stroke(board, 100 + 50 * i), ink));
        }
    }
}
