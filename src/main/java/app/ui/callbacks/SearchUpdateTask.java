package app.ui.callbacks;

import android.app.Activity;

import d.a.a.wifi.PasswordListAdapter;
import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Posted to the UI thread by SearchFilterTask. It builds a new adapter from the filtered
 * passwordEntries and attaches it to the list.
 */
public class SearchUpdateTask implements Runnable {

    public final SearchFilterTask outer;

    public SearchUpdateTask(SearchFilterTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        Main.setAdapter(outer.outer.outer, new PasswordListAdapter((Activity) Main.appContext, outer.outer.outer.passwordEntries));
        Main.getAdapter(outer.outer.outer).notifyDataSetChanged();
        Main.getListView(outer.outer.outer).setAdapter(Main.getAdapter(outer.outer.outer));
    }
}
