package app.ui.callbacks;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the interstitial as soon as it loads. Failed loads and closes do nothing here, and no new
 * ad is requested after them.
 */
public class InterstitialAdListener extends AdListener {

    public final InterstitialAdManager manager;

    public InterstitialAdListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        InterstitialAdManager.showWhenLoaded(manager);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {

    }
}
