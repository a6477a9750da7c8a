package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import leoszkiewicz.rafal.wifipasswordreader.activities.Main;

/**
 * Runs SearchFilterTask on a background thread after each change of the search text.
 */
public class SearchTextWatcher implements TextWatcher {

    public final Main main;

    public SearchTextWatcher(Main main) {
        this.main = main;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        new Thread(new SearchFilterTask(this)).start();
    }
}
