// Stand-in for the DLNA cast library's controller (com.android.cast.dlna.dmc.h): finds the stand-in TV, casts to it, drives it.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.l.i;

import e.b.a.g.s.c_2;
import e.b.a.j.d.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/** Cast controller singleton. Every callback arrives on the main thread. */
public class h {

    private static final h INSTANCE = new h();

    private final List<OnDeviceRegistryListener> listeners = new ArrayList<>();
    private final List<c_2<?, ?, ?>> devices = new ArrayList<>();
    private final List<c_2<?, ?, ?>> servers = new ArrayList<>();
    private com.android.cast.dlna.dmc.l.h result;
    private boolean bound;

    public static h l() {
        return INSTANCE;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Adds a local media server. */
    public void g(c_2<?, ?, ?> server) {
        if (!servers.contains(server)) servers.add(server);
    }

    /** Removes a local media server. */
    public void t(c_2<?, ?, ?> server) {
        servers.remove(server);
    }

    /** Binds the cast service: searches find devices only while bound. */
    public void h(Context context) {
        bound = true;
    }

    /** Unbinds the cast service: the devices found are gone. */
    public void x(Context context) {
        bound = false;
        for (c_2<?, ?, ?> d : devices) each(k -> k.onDeviceRemoved(d));
        devices.clear();
    }

    /** Searches for devices of a type (null = all); the stand-in TV, a renderer, answers at once. */
    public void u(String type, int seconds) {
        StandInTv tv = StandInTv.get();
        if (!bound || type != null && !type.contains("MediaRenderer")) return;
        boolean known = devices.contains(tv);
        if (!known) devices.add(tv);
        each(k -> {
            if (known) k.onDeviceUpdated(tv);
            else k.onDeviceAdded(tv);
        });
    }

    /** Registers a device listener and tells it the devices already found. */
    public void s(OnDeviceRegistryListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        for (c_2<?, ?, ?> d : devices) post(() -> listener.onDeviceAdded(d));
    }

    public void y(OnDeviceRegistryListener listener) {
        listeners.remove(listener);
    }

    /** Sets the one callback for cast results. */
    public void r(com.android.cast.dlna.dmc.l.h callback) {
        result = callback;
    }

    /** Casts to the device: it fetches the URL, then the result callback is told. */
    public void i(c_2<?, ?, ?> device, ICast cast) {
        com.android.cast.dlna.dmc.l.h cb = result;
        if (device instanceof StandInTv) ((StandInTv) device).load(cast.getUri(), cb);
        else if (cb != null) post(() -> cb.onFailed("No device to cast to"));
    }

    /** Play. */
    public void q() {
        StandInTv.get().play();
    }

    /** Pause. */
    public void p() {
        StandInTv.get().pause();
    }

    /** Stop. */
    public void w() {
        StandInTv.get().stop();
    }

    /** Seeks to ms. */
    public void v(long ms) {
        StandInTv.get().seek(ms);
    }

    /** Position info of the device. */
    public void m(c_2<?, ?, ?> device, i<e_2> callback) {
        answer(device, callback, tv -> new e_2(tv.positionMs() / 1000, tv.durationMs() / 1000));
    }

    /** Volume of the device. */
    public void n(c_2<?, ?, ?> device, i<Integer> callback) {
        answer(device, callback, StandInTv::volume);
    }

    private static <T> void answer(c_2<?, ?, ?> device, i<T> callback, Function<StandInTv, T> read) {
        T v = device instanceof StandInTv ? read.apply((StandInTv) device) : null;
        post(() -> callback.a(v, v == null ? "No device" : null));
    }

    private void each(Consumer<OnDeviceRegistryListener> call) {
        for (OnDeviceRegistryListener k : new ArrayList<>(listeners)) post(() -> call.accept(k));
    }
}
