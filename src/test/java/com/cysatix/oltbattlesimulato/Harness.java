/*
 * Points the app's config URL at a loopback HttpServer, runs the main looper until the splash
 * dialog closes, and turns a view tree into its visible texts.
 */
package com.cysatix.oltbattlesimulato;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/** Serves the config on loopback, lets the splash take it, and reads the texts a screen shows. */
class Harness {

    static HttpServer serve(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is then written into Constant.adsJson;
        // call this before the splash starts so the app fetches from this server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path gets the same status and body; a length of 0 sends the body chunked.
            exchange.sendResponseHeaders(status, 0);
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        Constant.adsJson = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Runs the main looper until the splash dismisses its dialog, then one second on. */
    static void awaitConfig() throws InterruptedException {
        // Waits at most 200 rounds of 50 ms, about ten seconds, and needs a dialog to have been
        // shown already; the sleep lets other threads answer, and idle then runs what was posted
        // to the main looper.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts of the visible TextViews under view, one a line. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // A hidden child adds nothing, nor does anything inside it; for example, visible
            // TextViews A, empty and B give A and B on two lines once blank lines are merged and
            // the ends trimmed.
            texts.append(child.getVisibility() == View.VISIBLE ? "\n" + texts(child) : "");
        }
        return texts.toString().replaceAll("\n+", "\n").trim();
    }
}
