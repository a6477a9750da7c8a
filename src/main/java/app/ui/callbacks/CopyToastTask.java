package app.ui.callbacks;

import android.widget.Toast;

import leoszkiewicz.rafal.wifipasswordreader.R;
import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Rebinds the list adapter first, then shows the copy hint as a long toast.
 */
public class CopyToastTask implements Runnable {

    public final Main main;

    public CopyToastTask(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        Main.bindAdapter(main);
        Toast toast = Toast.makeText(Main.appContext,
                main.getString(R.string.info_about_copy), Toast.LENGTH_LONG);
        toast.show();
    }
}
