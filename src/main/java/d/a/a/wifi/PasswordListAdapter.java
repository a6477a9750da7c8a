package d.a.a.wifi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each entry of Main, the SSID and the password on two lines, as a two-line row.
 */
public class PasswordListAdapter extends ArrayAdapter<String> {

    public PasswordListAdapter(Activity activity, List<String> entries) {
        super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        String[] entry = getItem(position).split("\n", 2);
        ((TextView) row.findViewById(android.R.id.text1)).setText(entry[0]);
        ((TextView) row.findViewById(android.R.id.text2)).setText(entry[1]);
        return row;
    }
}
