/*
 * Runs the app's screens in order under Robolectric, feeding the splash a config from a local HTTP
 * server and printing the texts each screen shows. Each next screen is built from the Intent the
 * previous one started, so the run follows the app's own navigation.
 */
package com.cysatix.oltbattlesimulato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app on stubs/ads-config.json and prints each screen it reaches: mvn test -Dtest=AppLaunch */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        HttpServer server = Harness.serve(200, Files.readString(Path.of("stubs/ads-config.json")));
        Activity splash = print(Robolectric.setupActivity(SplashActivity.class));
        // Prints the texts of the dialog the splash showed.
        System.out.println(Harness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Harness.awaitConfig();
        server.stop(0);
        Activity start = open(StartActivity.class, splash);
        start.findViewById(R.id.btnStart).performClick();
        open(GuideListActivity.class, start);
    }

    /**
     * The class argument, not the Intent's target, decides which activity is built; the Intent
     * supplies what the previous screen put into it.
     */
    private static Activity open(Class<? extends Activity> screen, Activity from) {
        return print(Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get());
    }

    private static Activity print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + Harness.texts(screen.getWindow().getDecorView()));
        return screen;
    }
}
