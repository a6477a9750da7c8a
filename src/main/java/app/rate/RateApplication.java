package app.rate;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.util.Log;

import app.prefs.SharedPrefs;
import rafal.leoszkiewicz.rateapplication.fragments.RateFragment;

public class RateApplication {

    public Activity activity;
    public static String runCounterKey = "run_counter";
    public static String lastCancelKey = "last_action_cancel";
    public String tag = RateApplication.class.getName();

    /**
     * Each construction adds one to run_counter. The dialog shows when the value read was 4, which
     * is the fifth call from an empty store, or 7 with last_action_cancel true, which is the
     * eighth.
     */
    public RateApplication(Activity activity, int imageId, String color) {
        this.activity = activity;

        int currentCounter = SharedPrefs.getInt(activity, runCounterKey, 0);
        boolean lastCancel = SharedPrefs.getBoolean(activity, lastCancelKey, false);
        SharedPrefs.putInt(activity, runCounterKey, currentCounter + 1);

        Log.d(tag, "RateApplication: " + "currentCounter = " + currentCounter + ", lastCancel = " + lastCancel);

        if(currentCounter == 4 || (currentCounter == 7 && lastCancel)) {
            showRateDialog(imageId, color);
        }
    }

    public final void showRateDialog(int imageId, String color) {
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        RateFragment rateFragment = (RateFragment) RateFragment.newInstance(imageId, color);
        // show commits the transaction, which fails if the activity has already saved its state.
        rateFragment.show(fragmentTransaction, "dialog");
    }
}
