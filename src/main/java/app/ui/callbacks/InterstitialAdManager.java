package app.ui.callbacks;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import leoszkiewicz.rafal.wifipasswordreader.R;

public class InterstitialAdManager {

    public InterstitialAd interstitialAd;
    public Context context;

    public InterstitialAdManager(Context context) {
        this.context = context;
        // createAd must run first because loadAd uses interstitialAd without a null check.
        interstitialAd = createAd();
        loadAd();
    }

    public final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    public InterstitialAd createAd() {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        // The listener calls back into this manager, so a finished load shows the ad with no
        // further call.
        interstitialAd.setAdListener(new InterstitialAdListener(this));

        return interstitialAd;
    }

    public final void showIfLoaded() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public static void showWhenLoaded(InterstitialAdManager manager) {
        manager.showIfLoaded();
    }

}
