package leoszkiewicz.rafal.wifipasswordreader.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.callbacks.CopyToastTask;
import app.ui.callbacks.InterstitialAdManager;
import app.ui.callbacks.MainLoadTask;
import app.ui.callbacks.RootAccessCounterTask;
import app.ui.callbacks.SearchTextWatcher;
import app.ui.callbacks.ShowEmptyMessageTask;
import app.ui.callbacks.ShowPasswordListTask;
import app.ui.callbacks.ShowProgressTask;
import app.ui.callbacks.ShowResultsRunner;
import d.a.a.wifi.PasswordListAdapter;
import leoszkiewicz.rafal.wifipasswordreader.R;

/**
 * Lists the Wi-Fi networks saved on the device with their passwords. Each entry is the SSID and
 * the password on two lines.
 */
public class Main extends Activity implements AdapterView.OnItemClickListener {

    public static Context appContext;

    public static Pattern networkPattern = Pattern.compile("network=\\{(.*?)\\}", Pattern.DOTALL);
    public static Pattern ssidPattern = Pattern.compile("(?m)^\\s*ssid=\"?([^\"\\n]*)");
    public static Pattern pskPattern = Pattern.compile("(?m)^\\s*psk=\"?([^\"\\n]*)");

    public final List<String> networkEntries = new ArrayList<>();
    public final List<String> passwordEntries = new ArrayList<>();

    public PasswordListAdapter adapter;
    public ListView listView;
    public ProgressBar progressBar;
    public LinearLayout noRootLayout, noPasswordLayout;
    public EditText searchEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        setContentView(R.layout.activity_main);

        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progressBar);
        noRootLayout = findViewById(R.id.noRootLayout);
        noPasswordLayout = findViewById(R.id.noPasswordLayout);
        searchEdit = findViewById(R.id.searchEdit);

        listView.setOnItemClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        new InterstitialAdManager(this);
        new Thread(new MainLoadTask(this)).start();
    }

    /**
     * Reads the saved networks through su. Runs on a background thread and posts every view change
     * to the UI thread.
     */
    public static void checkRoot(Main main) {
        main.runOnUiThread(new ShowPasswordListTask(main));

        String config;
        try {
            Process su = Runtime.getRuntime().exec(new String[]{"su", "-c",
                    "cat /data/misc/wifi/wpa_supplicant.conf"});
            Scanner scanner = new Scanner(su.getInputStream()).useDelimiter("\\A");
            config = scanner.hasNext() ? scanner.next() : "";
            if (su.waitFor() != 0) {
                config = null;
            }
        } catch (Exception e) {
            config = null;
        }

        if (config == null) {
            new ShowResultsRunner(main).run();
            return;
        }
        main.runOnUiThread(new RootAccessCounterTask(main));

        Matcher network = networkPattern.matcher(config);
        while (network.find()) {
            Matcher ssid = ssidPattern.matcher(network.group(1));
            Matcher psk = pskPattern.matcher(network.group(1));
            if (ssid.find() && psk.find()) {
                main.networkEntries.add(ssid.group(1) + "\n" + psk.group(1));
            }
        }
        main.passwordEntries.addAll(main.networkEntries);

        if (main.networkEntries.isEmpty()) {
            main.runOnUiThread(new ShowProgressTask(main));
        } else {
            main.runOnUiThread(new CopyToastTask(main));
            main.runOnUiThread(new ShowEmptyMessageTask(main));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String entry = (String) parent.getItemAtPosition(position);
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(
                ClipData.newPlainText("password", entry.substring(entry.indexOf('\n') + 1)));
    }

    public static void bindAdapter(Main main) {
        setAdapter(main, new PasswordListAdapter(main, main.passwordEntries));
        main.listView.setAdapter(main.adapter);
    }

    public static PasswordListAdapter getAdapter(Main main) {
        return main.adapter;
    }

    public static void setAdapter(Main main, PasswordListAdapter adapter) {
        main.adapter = adapter;
    }

    public static ListView getListView(Main main) {
        return main.listView;
    }

    public static ProgressBar getProgressBar(Main main) {
        return main.progressBar;
    }

    public static LinearLayout getNoRootLayout(Main main) {
        return main.noRootLayout;
    }

    public static LinearLayout getNoPasswordLayout(Main main) {
        return main.noPasswordLayout;
    }

    public static EditText getSearchEdit(Main main) {
        return main.searchEdit;
    }
}
