package app.ui.callbacks;

import android.app.Activity;

import d.a.a.wifi.PasswordListAdapter;
import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Posted to the UI thread by SearchFilterTask. It builds a new adapter from the filtered
 * passwordEntries and attaches it to the list.
 */
public class SearchUpdateTask implements Runnable {

    public final SearchFilterTask filterTask;

    public SearchUpdateTask(SearchFilterTask filterTask) {
        this.filterTask = filterTask;
    }

    @Override
    public void run() {
        Main.setAdapter(filterTask.watcher.main, new PasswordListAdapter((Activity) Main.appContext, filterTask.watcher.main.passwordEntries));
        Main.getAdapter(filterTask.watcher.main).notifyDataSetChanged();
        Main.getListView(filterTask.watcher.main).setAdapter(Main.getAdapter(filterTask.watcher.main));
    }
}
