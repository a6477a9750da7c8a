package leoszkiewicz.rafal.wifipasswordreader;

import static leoszkiewicz.rafal.wifipasswordreader.StartApp.device;
import static leoszkiewicz.rafal.wifipasswordreader.StartApp.launch;
import static leoszkiewicz.rafal.wifipasswordreader.StartApp.visible;
import static leoszkiewicz.rafal.wifipasswordreader.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    static final String HOME = "network={\n\tssid=\"HomeNet\"\n\tpsk=\"Secret-1\"\n\tkey_mgmt=WPA-PSK\n}\n";
    static final String CAFE = "network={\n\tssid=\"Cafe\"\n\tpsk=\"latte42\"\n}\n";
    static final String OPEN = "network={\n\tssid=\"Open\"\n\tkey_mgmt=NONE\n}\n";

    @Test
    public void startShowsTheProgressBarUntilTheLoadEnds() throws Exception {
        File conf = device("");
        conf.delete();
        // A pipe holds su's read open until the test writes the networks.
        new ProcessBuilder("mkfifo", conf.getPath()).start().waitFor();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        waitFor(() -> visible(Main.getProgressBar(main)));
        assertFalse(visible(Main.getListView(main)));

        try (FileWriter writer = new FileWriter(conf)) {
            writer.write(HOME);
        }
        waitFor(() -> visible(Main.getListView(main)));
        assertFalse(visible(Main.getProgressBar(main)));
    }

    @Test
    public void suRefusedOrFailingShowsNoRoot() throws Exception {
        device(null);
        assertNoRoot(launch());

        device(HOME).delete();
        assertNoRoot(launch());
    }

    private static void assertNoRoot(Main main) {
        assertTrue(visible(Main.getNoRootLayout(main)));
        assertFalse(visible(Main.getListView(main)));
        assertFalse(visible(Main.getProgressBar(main)));
        assertFalse(visible(Main.getNoPasswordLayout(main)));
    }

    @Test
    public void savedPasswordsAreListedWithTheCopyHint() throws Exception {
        device(HOME + OPEN + CAFE);
        Main main = launch();

        assertEquals(Arrays.asList("HomeNet\nSecret-1", "Cafe\nlatte42"), main.passwordEntries);
        ListView list = Main.getListView(main);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Cafe", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("latte42", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        assertEquals(main.getString(R.string.info_about_copy), ShadowToast.getTextOfLatestToast());
        assertFalse(visible(Main.getProgressBar(main)));
    }

    @Test
    public void rootWithoutSavedPasswordShowsNoPassword() throws Exception {
        device(OPEN);
        Main main = launch();

        assertTrue(visible(Main.getNoPasswordLayout(main)));
        assertFalse(visible(Main.getListView(main)));
        assertFalse(visible(Main.getProgressBar(main)));
    }

    @Test
    public void searchKeepsMatchingRowsInAnyCase() throws Exception {
        device(HOME + CAFE);
        Main main = launch();

        search(main, "LATTE");
        assertEquals(Arrays.asList("Cafe\nlatte42"), main.passwordEntries);
        assertEquals(1, Main.getListView(main).getAdapter().getCount());

        search(main, "");
        assertEquals(2, Main.getListView(main).getAdapter().getCount());
    }

    private static void search(Main main, String text) {
        ListAdapter before = Main.getListView(main).getAdapter();
        Main.getSearchEdit(main).setText(text);
        waitFor(() -> Main.getListView(main).getAdapter() != before);
    }

    @Test
    public void tapOnRowCopiesItsPassword() throws Exception {
        device(HOME + CAFE);
        Main main = launch();

        Main.getListView(main).performItemClick(null, 1, 1);

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("latte42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void interstitialIsShownOnceLoaded() throws Exception {
        device(null);
        launch();

        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
