package app.ui.callbacks;

import android.view.View;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Posted by ShowResultsRunner. On the UI thread it hides the progress bar and the list and shows
 * the no-root layout.
 */
public class ShowResultsOnUiTask implements Runnable {

    public final ShowResultsRunner runner;

    public ShowResultsOnUiTask(ShowResultsRunner runner) {
        this.runner = runner;
    }

    @Override
    public void run() {
        Main.getProgressBar(runner.main).setVisibility(View.GONE);
        Main.getListView(runner.main).setVisibility(View.GONE);
        Main.getNoRootLayout(runner.main).setVisibility(View.VISIBLE);
    }
}
