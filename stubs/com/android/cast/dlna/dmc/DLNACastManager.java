// Stand-in for the DLNA cast library's controller (DLNACastManager): finds the stand-in TV, casts to it, drives it.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.CastEventListener;
import com.android.cast.dlna.dmc.control.GetInfoListener;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/** Cast controller singleton. Every callback arrives on the main thread. */
public class DLNACastManager {

    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final List<OnDeviceRegistryListener> listeners = new ArrayList<>();
    private final List<Device<?, ?, ?>> devices = new ArrayList<>();
    private final List<Device<?, ?, ?>> servers = new ArrayList<>();
    private CastEventListener result;
    private boolean bound;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Adds a local media server. */
    public void addMediaServer(Device<?, ?, ?> server) {
        if (!servers.contains(server)) servers.add(server);
    }

    /** Removes a local media server. */
    public void removeMediaServer(Device<?, ?, ?> server) {
        servers.remove(server);
    }

    /** Binds the cast service: searches find devices only while bound. */
    public void bindCastService(Context context) {
        bound = true;
    }

    /** Unbinds the cast service: the devices found are gone. */
    public void unbindCastService(Context context) {
        bound = false;
        for (Device<?, ?, ?> d : devices) each(k -> k.onDeviceRemoved(d));
        devices.clear();
    }

    /** Searches for devices of a type (null = all); the stand-in TV, a renderer, answers at once. */
    public void search(String type, int seconds) {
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
    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        for (Device<?, ?, ?> d : devices) post(() -> listener.onDeviceAdded(d));
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        listeners.remove(listener);
    }

    /** Sets the one callback for cast results. */
    public void registerActionCallbacks(CastEventListener callback) {
        result = callback;
    }

    /** Casts to the device: it fetches the URL, then the result callback is told. */
    public void cast(Device<?, ?, ?> device, ICast cast) {
        CastEventListener cb = result;
        if (device instanceof StandInTv) ((StandInTv) device).load(cast.getUri(), cb);
        else if (cb != null) post(() -> cb.onFailed("No device to cast to"));
    }

    /** Play. */
    public void play() {
        StandInTv.get().play();
    }

    /** Pause. */
    public void pause() {
        StandInTv.get().pause();
    }

    /** Stop. */
    public void stop() {
        StandInTv.get().stop();
    }

    /** Seeks to ms. */
    public void seekTo(long ms) {
        StandInTv.get().seek(ms);
    }

    /** Position info of the device. */
    public void getPositionInfo(Device<?, ?, ?> device, GetInfoListener<PositionInfo> callback) {
        answer(device, callback, tv -> new PositionInfo(tv.positionMs() / 1000, tv.durationMs() / 1000));
    }

    /** Volume of the device. */
    public void getVolumeInfo(Device<?, ?, ?> device, GetInfoListener<Integer> callback) {
        answer(device, callback, StandInTv::volume);
    }

    private static <T> void answer(Device<?, ?, ?> device, GetInfoListener<T> callback, Function<StandInTv, T> read) {
        T v = device instanceof StandInTv ? read.apply((StandInTv) device) : null;
        post(() -> callback.onGetInfoResult(v, v == null ? "No device" : null));
    }

    private void each(Consumer<OnDeviceRegistryListener> call) {
        for (OnDeviceRegistryListener k : new ArrayList<>(listeners)) post(() -> call.accept(k));
    }
}
