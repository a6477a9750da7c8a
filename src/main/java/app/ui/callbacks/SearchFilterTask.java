package app.ui.callbacks;

import android.app.Activity;
import android.util.Log;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Rebuilds passwordEntries from networkEntries, keeping items that contain the search text in any
 * case. An empty search text keeps every item.
 */
public class SearchFilterTask implements Runnable {

    public final SearchTextWatcher watcher;

    public SearchFilterTask(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        watcher.main.passwordEntries.clear();
        for (final String item : watcher.main.networkEntries) {
            if (item.toLowerCase().contains(Main.getSearchEdit(watcher.main)
                    .getText().toString().toLowerCase())) {
                watcher.main.passwordEntries.add(item);
            }
        }

        Log.d("INFO", "Search size: " + watcher.main.passwordEntries.size());
        ((Activity) Main.appContext).runOnUiThread(new SearchUpdateTask(this));
    }
}
