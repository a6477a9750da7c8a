package app.ui.callbacks;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Can run on any thread because it only posts the view changes to the UI thread.
 */
public class ShowResultsRunner implements Runnable {

    public final Main main;

    public ShowResultsRunner(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        main.runOnUiThread(new ShowResultsOnUiTask(this));
    }
}
