package app.ui.callbacks;

import android.app.Activity;
import android.util.Log;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Rebuilds passwordEntries from networkEntries, keeping items that contain the search text in any
 * case. An empty search text keeps every item.
 */
public class SearchFilterTask implements Runnable {

    public final SearchTextWatcher outer;

    public SearchFilterTask(SearchTextWatcher outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.passwordEntries.clear();
        for (final String item : outer.outer.networkEntries) {
            if (item.toLowerCase().contains(Main.getSearchEdit(outer.outer)
                    .getText().toString().toLowerCase())) {
                outer.outer.passwordEntries.add(item);
            }
        }

        Log.d("INFO", "Search size: " + outer.outer.passwordEntries.size());
        ((Activity) Main.appContext).runOnUiThread(new SearchUpdateTask(this));
    }
}
