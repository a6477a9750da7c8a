package app.ui.callbacks;

import android.view.View;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Hides the progress bar and the list and shows the no-root layout. Must run on the UI thread.
 */
public class ShowResultsTask implements Runnable {

    public final Main main;

    public ShowResultsTask(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        Main.getProgressBar(main).setVisibility(View.GONE);
        Main.getListView(main).setVisibility(View.GONE);
        Main.getNoRootLayout(main).setVisibility(View.VISIBLE);
    }
}
