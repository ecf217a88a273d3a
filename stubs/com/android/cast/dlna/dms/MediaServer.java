// Stand-in for the DLNA cast library's local media server (MediaServer): serves the phone's files over HTTP (NanoHTTPD).
package com.android.cast.dlna.dms;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import org.fourthline.cling.model.meta.Device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Media server: getBaseUrl() + an absolute file path is that file's URL. */
public class MediaServer {

    private final String host;
    private final Device<Object, Object, Object> device = new Device<>("Local media server");
    private final NanoHTTPD server = new NanoHTTPD(0) {
        @Override
        public Response serve(IHTTPSession session) {
            File f = new File(session.getUri());
            try {
                return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(f.getName()), new FileInputStream(f), f.length());
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
            }
        }
    };

    /** The host is the Wi-Fi IPv4 address, or loopback without one. */
    public MediaServer(Context context) {
        String ip = "127.0.0.1";
        try {
            int a = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
            if (a != 0) ip = (a & 255) + "." + (a >> 8 & 255) + "." + (a >> 16 & 255) + "." + (a >>> 24);
        } catch (RuntimeException ignored) {
        }
        host = ip;
    }

    /** Starts on a free port. */
    public void start() {
        try {
            if (!server.isAlive()) server.start();
        } catch (IOException e) {
            Log.e("MediaServer", "start failed", e);
        }
    }

    /** Stops. */
    public void stop() {
        server.stop();
    }

    /** "http://host:port". */
    public String getBaseUrl() {
        return "http://" + host + ":" + server.getListeningPort();
    }

    /** Its device, for DLNACastManager.addMediaServer / removeMediaServer. */
    public Device<?, ?, ?> getDevice() {
        return device;
    }
}
