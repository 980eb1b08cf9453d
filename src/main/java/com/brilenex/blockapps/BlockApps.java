/*
 * Polls every 300 ms on a Handler to see whether a listed or torrent-named app is installed while
 * the spinner's selected item names a torrent server. On a match it calls the listener and stops
 * polling. runBlocker posts a BlockerRunner, whose run posts the next check through runBlocker
 * before checking, so the loop goes on until a match or stopBlocker removes the pending post. The
 * exact package list is tried first, then a substring search over all installed apps.
 */
package com.brilenex.blockapps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.Spinner;

import java.util.List;

public class BlockApps {

    private Spinner spin;
    private Context context;
    /**
     * Used both as the substring searched for in installed package names and as the first part of
     * the spinner text "torrent-server".
     */
    private String torrent = "torrent";

    private OnDetectedAppListener listener;
    /**
     * Set by hasTorrentApp to the first list entry found installed, even when the spinner does not
     * match; stays null until some entry is found.
     */
    private String detectedPackage;
    private Handler vmodz_handler;
    private Runnable vmodz_runner;


    /*
     * Package names of the apps to detect
     * */
    private String[] list_apps = new String[] {
            "com.utorrent.client",
            "com.bittorrent.client",
            "com.delphicoder.flud",
            "com.utorrent.client.pro",
            "intelligems.torrdroid",
            "hu.tagsoft.ttorrent.lite",
            "com.paolod.torrentsearch2",
            "co.we.torrent",
            "com.teeonsoft.ztorrent",
            "com.mobilityflow.torrent",
            "com.frostwire.android",
            "com.vuze.torrent.downloader",
            "com.bittorrent.client.pro",
            "torrent.movies.yts",
            "com.smarteer.torrentmoviedownloader",
            "com.squareup.moviedownloader",
            "idm.internet.download.manager.plus",
            "com.akingi.torrent",
            "me.tittojose.mutorrent",
            "hu.tagsoft.ttorrent.noads",
            "com.napolovd.piratecat",
            "idm.internet.download.manager",
            "com.madmaxinc.torrent",
            "com.biglybt.android.client",
            "torrent.movie.downloder",
            "co.turbotorrentapp.downloader",
            "comm.pklbox.translatorspro",
            "com.iiplayer.sunplayer"
    };


    public BlockApps(Context context, Spinner spin) {
        this.context = context;
        this.spin = spin;

    }

    /**
     * Returns this so the call can be chained before runBlocker.
     */
    public BlockApps setOnDetectedAppListener(OnDetectedAppListener listener) {
        this.listener = listener;
        return this;
    }


    private void vmodzAntiPirate() {
        if (hasTorrentApp() && isTorrentServer()) {
            if (listener != null) {
                listener.OnDetectedAppListener();
            }
            // vmodz_handler is the handler runBlocker just created in this run, so clearing it
            // cancels the already queued next check and ends the loop.
            vmodz_handler.removeCallbacksAndMessages(null);
        } else {
            // Fallback: any installed package whose name contains "torrent", such as
            // "net.sample.mytorrent", counts, again only with the torrent-server selection.
            if (isPackageExisted(torrent) && isTorrentServer()) {
                if (listener != null) {
                    listener.OnDetectedAppListener();
                }
                vmodz_handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private boolean isTorrentServer() {
        // The cast needs the spinner's items to be Strings; lowercasing makes the match ignore
        // case, so "UDP Torrent-Server" passes.
        String protocol = (String) spin.getSelectedItem();
        return protocol.toLowerCase().contains(torrent + "-" + "server");
    }

    private boolean isPackageExisted(String packagename) {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = context.getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.contains(packagename)) return true;
        }
        return false;
    }

    private boolean hasTorrentApp() {
        for (String app : list_apps) {
            PackageManager pm = context.getPackageManager();
            boolean app_installed;
            try {
                // getPackageInfo throws NameNotFoundException for an absent package, which is how
                // absence is found; the first hit in list order returns.
                pm.getPackageInfo(app, PackageManager.GET_ACTIVITIES);
                app_installed = true;
                detectedPackage = app;
            } catch (PackageManager.NameNotFoundException e) {
                app_installed = false;
            }
            if (app_installed) return true;
        }
        return false;
    }

    public void runBlocker() {
        // Each call makes a new Handler on the calling thread's Looper, so the field always holds
        // the handler with the latest post.
        vmodz_handler = new Handler();
        vmodz_runner = new BlockerRunner();
        vmodz_handler.postDelayed(vmodz_runner, 300);
    }

    /** Cancels the pending check, which ends the loop; call it when the spinner's screen closes. */
    public void stopBlocker() {
        vmodz_handler.removeCallbacksAndMessages(null);
    }

    class BlockerRunner implements Runnable {

        @Override
        public void run() {
            // Posting the next check before this one keeps the 300 ms loop alive; vmodzAntiPirate
            // then cancels that post on a match.
            runBlocker();
            vmodzAntiPirate();
        }
    }

    public interface OnDetectedAppListener {
        /**
         * Called on the handler's thread when a match is found.
         */
        void OnDetectedAppListener();
    }
}
