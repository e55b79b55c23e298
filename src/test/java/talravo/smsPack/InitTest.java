/*
 * Checks that SDKHelper.init fills FileDown's table from the server for GameHost's id, and that an
 * unknown key, or a whole table the server lacks, reads as empty.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InitTest extends GameHost {

    @Test
    public void initLoadsTheServerTable() throws Exception {
        initWithTable();
        assertEquals("inter,native,video", FileDown.getSplashFailAd("A"));
        assertEquals("", FileDown.getSplashFailAd("B"));
    }

    @Test
    public void aTableTheServerLacksStaysEmpty() throws Exception {
        // The server has no table for this id, so A must read empty.
        SDKHelper.GET_ID = "404";
        initWithTable();
        assertEquals("", FileDown.getSplashFailAd("A"));
    }
}
