/*
 * Exercises the cast tab against the StandInTv singleton and the Room history table: the device
 * popup, video and audio casting screens with their seeks, and replaying and deleting history
 * rows. Time comes from clock(), which moves the main looper's clock, so a position such as 15000
 * ms follows from the seconds idled. Media files come from file() as seeded random bytes, and
 * pick() feeds one of them through the PictureSelector result callback. Casting needs connect()
 * first, except in deviceThatDoesNotAnswer, which puts its own device into App.userLiveData.
 */
package com.prilania.movies7;

import static com.android.cast.dlna.dmc.StandInTv.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.media.MediaMetadataRetriever;
import android.net.wifi.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.StandInTv;
import com.jylx.tkystp.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.*;
import com.prilania.movies7.entitys.TouPingBean;
import com.prilania.movies7.ui.mime.main.MainActivity;
import com.prilania.movies7.ui.mime.main.castscreen.*;

import org.fourthline.cling.model.meta.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CastingTest extends AppFlow {
    /**
     * A single StandInTv serves every step; its URL, state and position carry over from one cast
     * to the next within a test.
     */
    private static final StandInTv TV = StandInTv.get();

    /** Devices: none, no cast; the popup shows the Wi-Fi, lists the TV once; tap connects, ic_lj disconnects. */
    @Test
    public void connectsAndDisconnectsTheTv() {
        var main = castTab();
        // With no device connected, each of the four cast buttons only shows a toast and starts no
        // activity.
        for (int id : new int[] {R.id.ic_sp, R.id.ic_tp, R.id.ic_yp, R.id.ic_hb}) {
            tap(main, id);
            assertEquals("还未连接投屏设备", toast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        tap(main, R.id.ic_lj);
        View pop = popup(main);
        assertEquals("未连接网络", text(pop, R.id.wifi));
        pop.findViewById(R.id.ic_close).performClick();
        // Setting the SSID only after the first popup was closed lets one test check both the
        // no-network text and the network name.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(main.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        connect(main);
        // pop still refers to the content view from the ic_lj tap, so this check needs open_pop to
        // show that same view.
        assertEquals("HomeNet", text(pop, R.id.wifi));
        // A second search must still list the TV only once.
        pop.findViewById(R.id.bt_search).performClick();
        idle();
        assertEquals(1, ((RecyclerView) pop.findViewById(R.id.rv_devices)).getAdapter().getItemCount());
        assertEquals("Stand-in TV", text(main, R.id.textview3));
        assertEquals("断开", text(main, R.id.ljtext));
        TextView lj = main.findViewById(R.id.ljtext);
        // When connected, ljtext shows aa_dk as its start drawable; disconnecting removes it.
        assertEquals(R.mipmap.aa_dk, shadowOf(lj.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        tap(main, R.id.ic_lj);
        assertEquals("请先连接电视", text(main, R.id.textview3));
        assertEquals("连接设备", text(main, R.id.ljtext));
        assertNull(lj.getCompoundDrawablesRelative()[0]);
    }

    /** Video: recorded, fetched by the TV, which plays, pauses, seeks 5 s and stops. */
    @Test
    public void castsAVideo() throws Exception {
        var main = castTab();
        connect(main);
        // clip.mp4 has 8 characters, so file() writes 30008 bytes, the count the TV must fetch.
        File video = file("clip.mp4");
        pick(main, R.id.ic_sp, video);
        var screen = follow(main, VideoScreenActivity.class);
        playing();
        assertTrue(TV.url().endsWith(video.getPath()));
        assertEquals(video.length(), TV.bytesFetched());
        // History rows use type 1 for video here, 3 for audio and 2 for images.
        assertRow(1, video);
        tap(screen, R.id.ic_play);
        assertEquals(PAUSED, TV.state());
        // The TV is already paused, so knowDuration needs only one ic_play tap to cast again.
        knowDuration(screen);
        // 20 s of clock sets the position to 20000; ic_df then seeks back 5 s to 15000, and ic_kj
        // forward 5 s to 20000.
        clock(20);
        tap(screen, R.id.ic_df);
        assertEquals(15000, TV.positionMs());
        tap(screen, R.id.ic_kj);
        assertEquals(20000, TV.positionMs());
        tap(screen, R.id.ic_over);
        assertEquals(STOPPED, TV.state());
        assertTrue(screen.isFinishing());
    }

    /** Audio: recorded, fetched; the TV's position shows each second; seek bar, ic_df, ic_kj seek. */
    @Test
    public void castsAudio() throws Exception {
        var main = castTab();
        connect(main);
        File song = file("song.mp3");
        pick(main, R.id.ic_yp, song);
        var c = open(main, AudioScreenActivity.class);
        var screen = c.get();
        playing();
        assertEquals(song.length(), TV.bytesFetched());
        assertRow(3, song);
        knowDuration(screen);
        clock(15);
        // 15 s of a 60000 ms duration shows 00:00:15 and 00:01:00, and a progress of 25 out of
        // 100.
        await(250, () -> "00:00:15".equals(text(screen, R.id.start)));
        assertEquals("00:01:00", text(screen, R.id.end));
        SeekBar bar = screen.findViewById(R.id.progress);
        assertEquals(25, bar.getProgress());
        // Progress 50 maps to half of 60 s, so the seek goes to 30000 ms.
        bar.setProgress(50);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(30000, TV.positionMs());
        await(250, () -> "00:00:30".equals(text(screen, R.id.start)));
        tap(screen, R.id.ic_df);
        assertEquals(25000, TV.positionMs());
        tap(screen, R.id.ic_kj);
        assertEquals(30000, TV.positionMs());
        // After stop, 5 s of clock and 1.5 s of real time must leave the start label unchanged, so
        // position updates end once the screen stops.
        c.pause().resume().pause().stop();
        idle();
        String shown = text(screen, R.id.start);
        clock(5);
        Thread.sleep(1500);
        idle();
        assertEquals(shown, text(screen, R.id.start));
    }

    /** Seeks stay within 0 and the duration, and do nothing while the duration is unknown. */
    @Test
    public void seeksStayWithinTheMedia() throws Exception {
        var main = castTab();
        connect(main);
        pick(main, R.id.ic_sp, file("a.mp4"));
        var video = follow(main, VideoScreenActivity.class);
        playing();
        clock(10);
        // The duration is still unknown here, so ic_kj must leave the position at 10000.
        tap(video, R.id.ic_kj);
        assertEquals(10000, TV.positionMs());
        tap(video, R.id.ic_play);
        knowDuration(video);
        clock(3);
        // After knowDuration the position restarts from the new cast; 3 s on, ic_df's 5 s step
        // back is held at 0.
        tap(video, R.id.ic_df);
        assertEquals(0, TV.positionMs());
        clock(57);
        // 57 s of clock plus ic_kj's 5 s would give 62 s, so the seek is held at the 60000 ms
        // duration.
        tap(video, R.id.ic_kj);
        assertEquals(60000, TV.positionMs());
        // The audio cast is started while the video screen is still open.
        pick(main, R.id.ic_yp, file("b.mp3"));
        var c = open(main, AudioScreenActivity.class);
        playing();
        knowDuration(c.get());
        clock(58);
        await(250, () -> "00:00:58".equals(text(c.get(), R.id.start)));
        // From 58 s, the audio screen's forward seek lands at 57000 ms.
        tap(c.get(), R.id.ic_kj);
        assertEquals(57000, TV.positionMs());
        c.pause().stop();
    }

    /** Back from the background, a new cast still reaches the media server. */
    @Test
    public void castsAfterComingBack() throws Exception {
        var main = castTab();
        connect(main);
        for (int id : new int[] {R.id.ic_sp, R.id.ic_yp}) {
            // The name comes from the id's number, so the video and audio files differ in name and
            // content.
            File f = file("back" + id);
            pick(main, id, f);
            // The ternary's type is a wildcard, so the cast is needed for open() to accept it.
            var c = open(main, (Class<? extends Activity>) (id == R.id.ic_sp ? VideoScreenActivity.class : AudioScreenActivity.class));
            playing();
            c.pause().stop().restart().resume();
            // Two ic_play taps pause and then cast again, which must fetch the whole file anew
            // after the screen comes back.
            tap(c.get(), R.id.ic_play);
            tap(c.get(), R.id.ic_play);
            playing();
            assertEquals(f.length(), TV.bytesFetched());
            c.pause().stop();
        }
    }

    /** History: the tab and SeeMoreActivity list the rows; again_tp needs a device and replays by type. */
    @Test
    public void historyReplaysByType() throws Exception {
        File poster = file("海报 1.png");
        seed();
        // The rows go in before castTab() so the list loads them. The list and queryAll() are
        // newest first: the poster, then c.mp3, then a.mp4.
        row(2, poster);
        var main = castTab();
        RecyclerView list = main.findViewById(R.id.tp_rec);
        assertEquals(View.GONE, main.findViewById(R.id.zwtxt).getVisibility());
        assertEquals("海报 1.png", text(item(list, 0), R.id.toupingName));
        tap(main, R.id.seemore);
        SeeMoreActivity more = follow(main, SeeMoreActivity.class);
        assertEquals(3, ((RecyclerView) more.findViewById(R.id.tp_rec)).getAdapter().getItemCount());
        assertEquals("c.mp3", text(item(more.findViewById(R.id.tp_rec), 1), R.id.toupingName));
        // With no device connected, replaying a row only shows the toast.
        again(list, 0);
        assertEquals("还未连接投屏设备", toast());
        connect(main);
        again(list, 1);
        // next() only checks the intent that main started; it builds no activity.
        next(main, AudioScreenActivity.class);
        again(list, 2);
        assertEquals(dao().queryAll().get(2).getPath(), next(main, VideoScreenActivity.class).getStringExtra("path"));
        again(list, 0);
        // An image row replays in ImageScreen2Activity, not ImageScreenActivity.
        var c = open(main, ImageScreen2Activity.class);
        await(250, () -> TV.bytesFetched() == poster.length());
        assertTrue(TV.url().endsWith(poster.getPath()));
        c.pause().stop().restart().resume();
        tap(c.get(), R.id.ic_play);
        tap(c.get(), R.id.ic_play);
        await(250, () -> TV.bytesFetched() == poster.length());
    }

    /** A device that does not answer: each cast screen opens, shows 投屏异常 and does not crash. */
    @Test
    public void deviceThatDoesNotAnswer() throws Exception {
        row(2, file("gone.png"));
        var main = castTab();
        // Sets a cling Device named Gone TV directly, bypassing the popup; each screen cast to it
        // must show 投屏异常 and keep running.
        App.userLiveData.setValue(new Device<>("Gone TV"));
        again(main.findViewById(R.id.tp_rec), 0);
        follow(main, ImageScreen2Activity.class);
        assertEquals("投屏异常", toast());
        pick(main, R.id.ic_sp, file("gone.mp4"));
        follow(main, VideoScreenActivity.class);
        assertEquals("投屏异常", toast());
        tap(main, R.id.ic_tp);
        answerPhotos(main, Activity.RESULT_OK, List.of(file("gone.jpg")));
        follow(main, ImageScreenActivity.class);
        assertEquals("投屏异常", toast());
    }

    /** ic_delete asks; 取消 keeps the row, 确定 removes it from list and table, down to the empty state. */
    @Test
    public void deleteAsksThenRemoves() throws Exception {
        seed();
        var main = castTab();
        RecyclerView list = main.findViewById(R.id.tp_rec);
        // The negative button comes first, and both rows must remain.
        delete(list, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, dao().queryAll().size());
        delete(list, AlertDialog.BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        // The first delete removed c.mp3, the newest row, so a.mp4 moves to the top.
        assertEquals("a.mp4", text(item(list, 0), R.id.toupingName));
        assertEquals("a.mp4", dao().queryAll().get(0).getName());
        delete(list, AlertDialog.BUTTON_POSITIVE);
        assertTrue(dao().queryAll().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.zwtxt).getVisibility());
    }

    /**
     * Inserts a history row with a fixed time string, straight through the DAO.
     */
    private static void row(int type, File f) {
        TouPingBean b = new TouPingBean();
        b.setType(type);
        b.setName(f.getName());
        b.setPath(f.getPath());
        b.setTime("2024年01月01日 10:00:00");
        dao().insert(b);
    }

    /**
     * Checks the newest row, which queryAll() returns first. The time must be a four-digit year
     * with 年, two-digit month and day with 月 and 日, a space, then eight digits and colons.
     */
    private static void assertRow(int type, File f) {
        TouPingBean row = dao().queryAll().get(0);
        assertEquals(type, row.getType());
        assertEquals(f.getPath(), row.getPath());
        assertEquals(f.getName(), row.getName());
        assertTrue(row.getTime().matches("\\d{4}年\\d\\d月\\d\\d日 [\\d:]{8}"));
    }

    private static View item(RecyclerView list, int i) {
        // Scrolls first so that a holder is bound for position i; an unbound position would make
        // itemView throw.
        list.scrollToPosition(i);
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void again(RecyclerView list, int i) {
        item(list, i).findViewById(R.id.again_tp).performClick();
        idle();
    }

    /**
     * Always acts on the first row, answering the confirmation dialog with the given button.
     */
    private static void delete(RecyclerView list, int button) {
        item(list, 0).findViewById(R.id.ic_delete).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /** The platform now reads the media's duration (60 s); ic_play pauses and casts it again. */
    private static void knowDuration(Activity screen) throws Exception {
        // The metadata is keyed by the TV's current URL, so a cast must already have set it.
        ShadowMediaMetadataRetriever.addMetadata(TV.url(), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        if (PLAYING.equals(TV.state())) tap(screen, R.id.ic_play);
        tap(screen, R.id.ic_play);
        playing();
        assertEquals(60000, TV.durationMs());
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast with its own view is read from that view's android.R.id.message; any other case
        // falls back to the shadow's recorded text.
        return t == null || t.getView() == null ? ShadowToast.getTextOfLatestToast() : text(t.getView(), android.R.id.message);
    }

    private static void connect(MainActivity main) {
        tap(main, R.id.open_pop);
        ((View) find(popup(main), "Stand-in TV").getParent()).performClick();
        idle();
    }

    /** Taps id and answers the PictureSelector it opens with f. */
    private static void pick(MainActivity main, int id, File f) throws Exception {
        // Resetting PictureSelector's double-tap guard and moving the clock 1 s ensures the tap is
        // not dropped as a repeat.
        resetPickerGuard();
        clock(1);
        tap(main, id);
        // Consumes the picker's intent so that a later follow() or next() sees the cast screen
        // instead.
        shadowOf(main).getNextStartedActivity();
        answerPicker(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(main, f.getPath()))));
    }

    private static void seed() throws Exception {
        row(1, file("a.mp4"));
        row(3, file("c.mp3"));
    }

    private static File file(String name) throws Exception {
        // The length is 30000 plus the name's length, and the seed is the name's hash, so the same
        // name always gives the same bytes. For example, a.mp4 is 30005 bytes.
        byte[] b = new byte[30000 + name.length()];
        new Random(name.hashCode()).nextBytes(b);
        return Files.write(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name).toPath(), b).toFile();
    }

    private static TouPingDao dao() {
        return DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication()).getTouPingDao();
    }

    private static void clock(int seconds) {
        // Runs the looper's tasks, delayed ones included, up to the given number of seconds of
        // virtual time, which drives the screens' position updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void playing() throws InterruptedException {
        // Waits up to 250 rounds of 20 ms for the TV to report PLAYING.
        await(250, () -> PLAYING.equals(TV.state()));
    }
}
