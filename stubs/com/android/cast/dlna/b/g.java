// Stand-in for the DLNA cast library's local media server (com.android.cast.dlna.b.g): serves the phone's files over HTTP (NanoHTTPD).
package com.android.cast.dlna.b;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import e.b.a.g.s.c_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Media server: c() + an absolute file path is that file's URL. */
public class g {

    private final String host;
    private final c_2<Object, Object, Object> device = new c_2<>("Local media server");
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
    public g(Context context) {
        String ip = "127.0.0.1";
        try {
            int a = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
            if (a != 0) ip = (a & 255) + "." + (a >> 8 & 255) + "." + (a >> 16 & 255) + "." + (a >>> 24);
        } catch (RuntimeException ignored) {
        }
        host = ip;
    }

    /** Starts on a free port. */
    public void e() {
        try {
            if (!server.isAlive()) server.start();
        } catch (IOException e) {
            Log.e("MediaServer", "start failed", e);
        }
    }

    /** Stops. */
    public void f() {
        server.stop();
    }

    /** "http://host:port". */
    public String c() {
        return "http://" + host + ":" + server.getListeningPort();
    }

    /** Its device, for h.g / h.t. */
    public c_2<?, ?, ?> d() {
        return device;
    }
}
