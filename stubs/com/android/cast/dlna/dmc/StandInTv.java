// Stand-in for a DLNA TV (media renderer) on the network: fetches what is cast to it over HTTP and keeps its transport state.
package com.android.cast.dlna.dmc;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import com.android.cast.dlna.dmc.control.CastEventListener;

import org.fourthline.cling.model.meta.Device;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one renderer the controller finds, "Stand-in TV". Fetches run on a worker thread; the state
 * changes on the main thread. The getters are there for tests.
 */
public final class StandInTv extends Device<Object, Object, Object> {

    public static final String PLAYING = "PLAYING", PAUSED = "PAUSED", STOPPED = "STOPPED";
    private static final StandInTv TV = new StandInTv();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stand-in-tv");
        t.setDaemon(true);
        return t;
    });
    private String url;
    private String state = STOPPED;
    private long bytes;
    private long durationMs;
    private long positionMs;
    private long since;
    private int volume = 50;

    private StandInTv() {
        super("Stand-in TV");
    }

    public static StandInTv get() {
        return TV;
    }

    /** URL of the media loaded, null while none (or while loading). */
    public String url() {
        return url;
    }

    /** Bytes the last fetch got. */
    public long bytesFetched() {
        return bytes;
    }

    public String state() {
        return state;
    }

    /** 0 = unknown. */
    public long durationMs() {
        return durationMs;
    }

    public long positionMs() {
        if (!PLAYING.equals(state)) return positionMs;
        long p = positionMs + SystemClock.elapsedRealtime() - since;
        return durationMs > 0 ? Math.min(p, durationMs) : p;
    }

    public int volume() {
        return volume;
    }

    /** Stops, then GETs the URL off the main thread and reads its duration; tells cb on the main thread. */
    void load(String uri, CastEventListener cb) {
        url = null;
        bytes = durationMs = positionMs = 0;
        state = STOPPED;
        worker.execute(() -> {
            try {
                URL u = new URL(uri);
                String ascii = new URI(u.getProtocol(), u.getAuthority(), u.getPath(), u.getQuery(), null).toASCIIString();
                HttpURLConnection c = (HttpURLConnection) new URL(ascii).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(10000);
                long n = 0;
                try {
                    if (c.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + c.getResponseCode() + " for " + uri);
                    try (InputStream in = c.getInputStream()) {
                        byte[] b = new byte[8192];
                        for (int k; (k = in.read(b)) > 0; ) n += k;
                    }
                } finally {
                    c.disconnect();
                }
                long fetched = n, d = readDuration(ascii);
                DLNACastManager.post(() -> {
                    url = uri;
                    bytes = fetched;
                    durationMs = d;
                    if (cb != null) cb.onSuccess(uri);
                });
            } catch (Exception e) {
                DLNACastManager.post(() -> {
                    if (cb != null) cb.onFailed(String.valueOf(e));
                });
            }
        });
    }

    private static long readDuration(String url) {
        MediaMetadataRetriever r = null;
        try {
            r = new MediaMetadataRetriever();
            r.setDataSource(url, new HashMap<>());
            return Long.parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Throwable e) {
            return 0;
        } finally {
            try {
                if (r != null) r.release();
            } catch (Throwable ignored) {
            }
        }
    }

    void play() {
        if (url == null || PLAYING.equals(state)) return;
        since = SystemClock.elapsedRealtime();
        state = PLAYING;
    }

    void pause() {
        if (!PLAYING.equals(state)) return;
        positionMs = positionMs();
        state = PAUSED;
    }

    void stop() {
        positionMs = 0;
        state = STOPPED;
    }

    void seek(long ms) {
        if (url == null) return;
        positionMs = Math.max(0, durationMs > 0 ? Math.min(ms, durationMs) : ms);
        since = SystemClock.elapsedRealtime();
    }
}
