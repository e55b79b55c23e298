package talravo.smsPack;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import cool.uuu.R;

/**
 * The publisher's server table: plain key=value lines for one table id and channel, downloaded
 * from the table_server setting and kept in memory. Its "A" entry lists the ads shown when no
 * splash ad comes.
 */
public class FileDown {
    private static final String TAG = "FileDown";
    public static boolean toolDebug;
    /**
     * volatile because the download thread swaps in a whole new table, and readers on other
     * threads must see it.
     */
    private static volatile Properties table = new Properties();

    public static void init(Activity activity, String id, String channel, boolean whitePack, boolean debug) {
        toolDebug = debug;
        // With id 432 and channel c, the request is <table_server>?id=432&channel=c.
        final String address = activity.getString(R.string.table_server) + "?id=" + id + "&channel=" + channel;
        // The download runs off the calling thread. Until it ends, the table stays as it was,
        // which is empty at start.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(address).openStream()) {
                    Properties loaded = new Properties();
                    loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // Assigned only after a full load, so readers never see a half-filled table.
                    table = loaded;
                    Log.i(TAG, "table loaded: " + loaded);
                } catch (IOException e) {
                    // A failed download leaves an empty table, so every key reads as "".
                    table = new Properties();
                    Log.e(TAG, "table download failed: " + address, e);
                }
            }
        }).start();
    }

    public static String getSplashFailAd(String key) {
        // A missing key gives "", never null.
        return table.getProperty(key, "");
    }

    // Shows each ad named in the comma-separated list, in order; unknown names are skipped.
    public static void splash_List(String ads) {
        // An empty string gives one empty entry, which matches no case and shows nothing.
        for (String ad : ads.split(",")) {
            switch (ad.trim()) {
                case "inter":
                    SDKHelper.spInters();
                    break;
                case "native":
                    SDKHelper.spNative();
                    break;
                case "video":
                    SDKHelper.spVidio();
                    break;
            }
        }
    }

    // Closes the game: finishes its activity and ends the process.
    public static void onExit() {
        SDKHelper.instance.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
