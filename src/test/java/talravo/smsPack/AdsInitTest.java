/*
 * Checks when the ad SDKs initialise. VivoAds.ApplicationVivo must run first; SDK_init then either
 * initialises at once when the two needed permissions are held or asks for four permissions. A
 * granted permission result initialises only under request code 100. The last test checks that
 * SDK_init puts the float icon on the game's content at (0, 300).
 */
package talravo.smsPack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdsInitTest extends GameHost {
    /**
     * The two permissions whose grant alone lets SDK_init initialise without asking, although its
     * request lists two more.
     */
    private static final String[] NEEDED = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void beforeApplicationVivoNothingIsInitialised() {
        // ApplicationVivo is not called here, so SDK_init must neither initialise nor request any
        // permission.
        SDKHelper.SDK_init("i", "v", "b", "f", "iv");
        assertFalse(VivoAds.isInit);
        assertNull(shadowOf(game).getLastRequestedPermission());
    }

    @Test
    public void withoutPermissionsAllFourAreRequested() {
        VivoAds.ApplicationVivo(RuntimeEnvironment.getApplication());
        SDKHelper.SDK_init("i", "v", "b", "f", "iv");
        assertFalse(VivoAds.isInit);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(game).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void theTwoNeededPermissionsInitialiseWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NEEDED);
        VivoAds.ApplicationVivo(RuntimeEnvironment.getApplication());
        SDKHelper.SDK_init("i", "v", "b", "f", "iv");
        assertTrue(VivoAds.isInit);
        assertNull(shadowOf(game).getLastRequestedPermission());
    }

    @Test
    public void grantedRequestResultInitialisesOnlyForItsCode() {
        VivoAds.ApplicationVivo(RuntimeEnvironment.getApplication());
        SDKHelper.SDK_init("i", "v", "b", "f", "iv");
        // The permissions are granted only after SDK_init has asked, so the result callback is
        // what decides initialisation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NEEDED);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // Request code 1 does not match, so the same granted result leaves isInit false until code
        // 100 arrives.
        new VivoAds().onRequestPermissionsResult(1, NEEDED, granted);
        assertFalse(VivoAds.isInit);
        new VivoAds().onRequestPermissionsResult(100, NEEDED, granted);
        assertTrue(VivoAds.isInit);
    }

    @Test
    public void sdkInitShowsTheFloatIconAt0And300() {
        SDKHelper.SDK_init("i", "v", "b", "f", "iv");
        // Runs the main-looper work that SDK_init posted, which is what adds the icon view.
        idle();
        assertEquals(1, gameViews().size());
        View icon = gameViews().get(0);
        assertEquals(0f, icon.getX(), 0f);
        assertEquals(300f, icon.getY(), 0f);
    }
}
