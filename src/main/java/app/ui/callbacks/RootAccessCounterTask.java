package app.ui.callbacks;

import android.app.Activity;
import android.util.Log;

import leoszkiewicz.rafal.wifipasswordreader.R;
import leoszkiewicz.rafal.wifipasswordreader.activities.Main;
import app.rate.RateApplication;
import d.a.a.wifi.PreferenceHelper;

public class RootAccessCounterTask implements Runnable {

    public final Main main;

    public RootAccessCounterTask(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        int count = PreferenceHelper.getIntPref(Main.appContext, "root_access", 0);
        Log.d("INFO", "checkRootAccessCountAndOpenMarket: root access count = " + count);
        // The pre-increment stores the old count plus one, so 0 becomes 1. The log above shows the
        // old value.
        PreferenceHelper.setIntPref(Main.appContext, "root_access", ++count);
        // Constructing this object can show the rating dialog. Main.appContext must be an
        // Activity, or the cast fails.
        new RateApplication((Activity) Main.appContext, R.drawable.icon, "#d10a0a");
    }
}
