/*
 * Checks the native ad dialog. A filled slot shows its ad in the dialog's container, and a click
 * on the ad closes the dialog. A slot with no ad must not stop the next spNative from showing an
 * ad. When no slot fills, no dialog stays showing.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;

import cool.uuu.R;

public class NativeTest extends GameHost {

    private static VivoNativeExpressView shownAd() {
        // Asserts exactly one ad view in the container before handing it back.
        FrameLayout container = Native.dialog.findViewById(R.id.fl_container);
        assertEquals(1, container.getChildCount());
        return (VivoNativeExpressView) container.getChildAt(0);
    }

    @Test
    public void nativeShowsInTheDialogAndAClickClosesIt() {
        SDKHelper.SDK_native(0, "n0");
        SDKHelper.spNative();
        idle();
        assertTrue(Native.dialog.isShowing());
        shownAd().getChildAt(0).performClick();
        assertFalse(Native.dialog.isShowing());
    }

    @Test
    public void aSlotWithNoAdMovesOnToTheNextEachTime() {
        SDKHelper.SDK_native(0, "0");
        SDKHelper.SDK_native(1, "n1");
        SDKHelper.spNative();
        idle();
        assertTrue(Native.dialog.isShowing());
        shownAd().getChildAt(0).performClick();
        // After the first ad is closed, the next call must show an ad again even though slot 0 has
        // none.
        SDKHelper.spNative();
        idle();
        assertTrue(Native.dialog.isShowing());
        shownAd();
    }

    @Test
    public void whenEverySlotFailsNoDialogStays() {
        SDKHelper.SDK_native(0, "0");
        SDKHelper.SDK_native(1, "");
        SDKHelper.spNative();
        idle();
        assertFalse(Native.dialog.isShowing());
    }
}
