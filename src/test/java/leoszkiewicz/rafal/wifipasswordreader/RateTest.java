package leoszkiewicz.rafal.wifipasswordreader;

import static android.os.Looper.getMainLooper;
import static leoszkiewicz.rafal.wifipasswordreader.StartApp.device;
import static leoszkiewicz.rafal.wifipasswordreader.StartApp.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SharedPrefs;
import app.rate.RateApplication;
import leoszkiewicz.rafal.wifipasswordreader.activities.Main;
import rafal.leoszkiewicz.rateapplication.fragments.RateFragment;

@RunWith(RobolectricTestRunner.class)
public class RateTest {

    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=leoszkiewicz.rafal.wifipasswordreader";

    @Before
    public void rootedDevice() throws Exception {
        device(MainTest.HOME);
    }

    private static RateFragment dialog(Main main) {
        shadowOf(getMainLooper()).idle();
        return (RateFragment) main.getFragmentManager().findFragmentByTag("dialog");
    }

    /** The 5th root access shows the dialog. */
    private static RateFragment openDialog() {
        SharedPrefs.putInt(RuntimeEnvironment.getApplication(), RateApplication.runCounterKey, 4);
        return dialog(launch());
    }

    @Test
    public void dialogShowsOnFifthRootAccessAndEighthAfterCancel() {
        for (int run = 1; run <= 8; run++) {
            Main main = launch();
            RateFragment rate = dialog(main);
            assertEquals("run " + run, run == 5 || run == 8, rate != null);
            if (run == 5) {
                assertTrue(rate.getDialog().isShowing());
                rate.getDialog().cancel();
                shadowOf(getMainLooper()).idle();
                assertTrue(SharedPrefs.getBoolean(main, RateApplication.lastCancelKey, false));
            }
        }
    }

    @Test
    public void highRatingOpensTheStore() {
        RateFragment rate = openDialog();
        Main main = (Main) rate.getActivity();
        rate.starViews[4].performClick();
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());
        assertNull(dialog(main));

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(main.getPackageManager()).installPackage(store);
        rate = openDialog();
        rate.starViews[3].performClick();
        assertEquals("market://details?id=leoszkiewicz.rafal.wifipasswordreader",
                shadowOf(rate.getActivity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void lowRatingPaintsStarsAndAsksForAnOpinion() {
        RateFragment rate = openDialog();
        rate.starViews[1].performClick();

        float[] offsets = {0xd1, 0xd1, 0xd7, 0xd7, 0xd7};
        for (int i = 0; i < 5; i++) {
            ColorMatrix matrix = new ColorMatrix();
            ((ColorMatrixColorFilter) rate.starViews[i].getDrawable().getColorFilter()).getColorMatrix(matrix);
            assertEquals("star " + i, offsets[i], matrix.getArray()[4], 0);
        }
        assertEquals(View.GONE, rate.rateLayout.getVisibility());
        assertEquals(View.VISIBLE, rate.opinionLayout.getVisibility());
    }

    @Test
    public void sendHandsOnTheOpinionAndCancelCloses() {
        RateFragment rate = openDialog();
        Main main = (Main) rate.getActivity();
        rate.starViews[0].performClick();
        rate.opinionText.setText("More colours");
        rate.sendButton.performClick();

        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("More colours", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(dialog(main));

        rate = openDialog();
        rate.cancelButton.performClick();
        assertNull(dialog((Main) rate.getActivity()));
        assertFalse(SharedPrefs.getBoolean(main, RateApplication.lastCancelKey, false));
    }
}
