/*
 * Drives MainActivity end to end. Each test launches the app through LaunchApp, adds a fake
 * package to the shadow package manager, changes the spinner and then advances the main looper's
 * clock by hand, which is the only way the blocker's timed checks get to run. The tests then count
 * the toasts that were shown.
 */
package melvobex.com.internet.sol.lodixyruss;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.Spinner;
import android.widget.TextView;

import net.alrolin.openvpn.Adapter.ServerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This must equal an entry of server_list exactly, because set_spinner_selected_item matches
     * by equality and ignores unknown names, which would leave the selection unchanged.
     */
    private static final String TORRENT_SERVER = "F5-NL-Amsterdam Torrent-Server";

    private Activity activity;
    private Spinner spinner;

    @Before
    public void setUp() throws Exception {
        activity = LaunchApp.launch();
        spinner = activity.findViewById(R.id.server_spinner);
    }

    /**
     * The package carries nothing but its name, so name matching is the only thing these tests
     * give the blocker to go on.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** Lets the blocker run for three seconds, ten of its checks. */
    private static void wait3s() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private void assertWarnedOnceAfterSelectingTheTorrentServer() {
        ServerAdapter.set_spinner_selected_item(spinner, TORRENT_SERVER);
        wait3s();
        // A count of exactly one after ten checks shows that the warning is not repeated while the
        // app stays installed.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.torrent_detected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensWithTheServerListDrawnByHarliesAdapter() {
        assertTrue(spinner.getAdapter() instanceof ServerAdapter.HarliesAdapter);
        String[] servers = activity.getResources().getStringArray(R.array.server_list);
        assertArrayEquals(servers, ServerAdapter.get_spinner_list(spinner));
        TextView shown = spinner.getSelectedView().findViewById(R.id.spinner_item_txt);
        assertEquals(servers[0], shown.getText().toString());
    }

    @Test
    public void listedTorrentAppOnTheTorrentServerWarnsOnceAndStops() {
        install("com.delphicoder.flud");
        assertWarnedOnceAfterSelectingTheTorrentServer();
    }

    @Test
    public void unlistedPackageNamedTorrentWarnsToo() {
        install("org.example.torrentfetch");
        assertWarnedOnceAfterSelectingTheTorrentServer();
    }

    @Test
    public void otherServerSaysNothingButTheChecksGoOn() {
        install("com.utorrent.client");
        // Three seconds on the default server come first, to show that the checks run silently;
        // after that, the shared assertion must still see exactly one toast.
        wait3s();
        assertEquals(0, ShadowToast.shownToastCount());
        assertWarnedOnceAfterSelectingTheTorrentServer();
    }

    @Test
    public void closingTheAppStopsTheChecks() {
        // Going through Instrumentation runs onDestroy, which stops the blocker before the package
        // is installed and the server is switched.
        new Instrumentation().callActivityOnDestroy(activity);
        install("com.delphicoder.flud");
        ServerAdapter.set_spinner_selected_item(spinner, TORRENT_SERVER);
        wait3s();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
