package com.lannotix.womboavtarifyclue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdConfig;
import app.ads.AdManagerHolder;
import app.ads.InterstitialHolder;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Plays the host's part in tests: runs the main looper, serves HTTP on 127.0.0.1, resets state. */
public final class TestSupport {
    private TestSupport() {}

    /** Runs the main looper until the condition holds (Volley and the ad stand-ins post to it). */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** Runs the main looper until the activity starts another one, and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The config defaults and no held ads, as at a fresh start. */
    public static void reset() {
        AdConfig.facebookInterstitialId = "";
        AdConfig.nativeAdId = "";
        AdConfig.flag = "0";
        AdConfig.admobInterstitialId = "";
        AdConfig.appOpenAdUnitId = "";
        AdConfig.appRemoveFlag = "0";
        AdConfig.playStoreNewUrl = "";
        AdConfig.gifLink = "";
        InterstitialHolder.interstitialAd = null;
        AdManagerHolder.instance = null;
    }

    /** Serves each path's body (200, text) on 127.0.0.1 at a free port; stop it with stop(0). */
    public static HttpServer serve(Map<String, String> bodies) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bodies.forEach((path, body) -> server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }));
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
