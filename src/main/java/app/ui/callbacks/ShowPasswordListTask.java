package app.ui.callbacks;

import android.view.View;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Hides the list and shows the progress bar. Must run on the UI thread.
 */
public class ShowPasswordListTask implements Runnable {

    public final Main main;

    public ShowPasswordListTask(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        Main.getListView(main).setVisibility(View.GONE);
        Main.getProgressBar(main).setVisibility(View.VISIBLE);
    }
}
