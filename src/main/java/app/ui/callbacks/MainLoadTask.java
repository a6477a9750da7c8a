package app.ui.callbacks;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Runnable that calls Main.checkRoot for the given activity.
 */
public class MainLoadTask implements Runnable {

    public final Main main;

    public MainLoadTask(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        Main.checkRoot(main);
    }
}
