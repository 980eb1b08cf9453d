/*
 * Builds the launcher screen by filling the server spinner from the server_list array through
 * ServerAdapter, then attaching a BlockApps blocker to that same spinner, which shows a long toast
 * each time it reports a detected app. The blocker starts in onCreate and stops in onDestroy, so
 * its checks last only as long as the Activity.
 */
package melvobex.com.internet.sol.lodixyruss;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Spinner;
import android.widget.Toast;

import com.brilenex.blockapps.BlockApps;

import net.alrolin.openvpn.Adapter.ServerAdapter;

/**
 * The launcher screen: the server spinner drawn by ServerAdapter, guarded by BlockApps.
 */
public class MainActivity extends Activity {

    private BlockApps blockApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Spinner spinner = findViewById(R.id.server_spinner);
        ServerAdapter.show_spinner(this, spinner, getResources().getStringArray(R.array.server_list));
        blockApps = new BlockApps(this, spinner).setOnDetectedAppListener(new BlockApps.OnDetectedAppListener() {
            @Override
            public void OnDetectedAppListener() {
                Toast.makeText(MainActivity.this, R.string.torrent_detected, Toast.LENGTH_LONG).show();
            }
        });
        blockApps.runBlocker();
    }

    @Override
    protected void onDestroy() {
        // The blocker is stopped before the Activity is torn down; MainActivityTest expects no
        // warning at all once onDestroy has run.
        blockApps.stopBlocker();
        super.onDestroy();
    }
}
