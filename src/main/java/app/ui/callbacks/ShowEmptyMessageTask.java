package app.ui.callbacks;

import android.view.View;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Hides the progress bar and shows the list. Must run on the UI thread.
 */
public class ShowEmptyMessageTask implements Runnable {

    public final Main main;

    public ShowEmptyMessageTask(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        Main.getProgressBar(main).setVisibility(View.GONE);
        Main.getListView(main).setVisibility(View.VISIBLE);
    }
}
