/*
 * Checks that DiskSpace.GetFreeDiskSpace reports the data directory's available space in bytes.
 */
package com.gallavo.hlextends;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DiskSpaceTest {

    @Test
    public void reportsTheDataDirectorysAvailableBytes() {
        // Counts are total 100, free 50, available 30, so the expected 30 × BLOCK_SIZE shows it
        // uses available blocks, not free blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 50, 30);
        assertEquals(30L * ShadowStatFs.BLOCK_SIZE, DiskSpace.GetFreeDiskSpace());
    }
}
