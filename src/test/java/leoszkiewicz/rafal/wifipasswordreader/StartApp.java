package leoszkiewicz.rafal.wifipasswordreader;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Starts Main as the app runs, lets the load finish and prints what the screen shows. The tests
 * use its helpers to lay out the device that the su stand-in reads.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Writes the device's saved networks under DEVICE_ROOT; null leaves a device without root. */
    public static File device(String config) throws IOException {
        File data = new File(System.getenv("DEVICE_ROOT"), "data");
        if (data.exists()) {
            Files.walk(data.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        File conf = new File(data, "misc/wifi/wpa_supplicant.conf");
        if (config != null) {
            conf.getParentFile().mkdirs();
            Files.writeString(conf.toPath(), config);
        }
        return conf;
    }

    public static Main launch() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        waitFor(() -> visible(Main.getListView(main)) || visible(Main.getNoRootLayout(main))
                || visible(Main.getNoPasswordLayout(main)));
        return main;
    }

    /** Runs the UI thread's tasks until done holds, while the app's background threads work. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the app did not finish in time");
    }

    public static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void showScreen() {
        ShadowLog.stream = System.out;
        Main main = launch();
        System.out.println("screen: " + (visible(Main.getListView(main)) ? "password list"
                : visible(Main.getNoRootLayout(main)) ? "no root: " + main.getString(R.string.no_root)
                : "no password: " + main.getString(R.string.no_password)));
        ListView list = Main.getListView(main);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("row: " + ((TextView) row.findViewById(android.R.id.text1)).getText()
                    + " | " + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
