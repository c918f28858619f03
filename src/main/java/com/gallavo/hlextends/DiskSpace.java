/*
 * Reports the bytes available to the app on the filesystem holding the data directory, queried
 * through StatFs.
 */
package com.gallavo.hlextends;

import android.os.StatFs;

public class DiskSpace
{
    //! returns free disk space or -1 on error
    public static long GetFreeDiskSpace()
    {
        try
        {
            // Measures the partition of the internal data directory, not external storage.
            StatFs stat = new StatFs(android.os.Environment.getDataDirectory().getPath());
            return stat.getAvailableBytes();
        }
        catch (Throwable e)
        {
            // Catching Throwable turns errors as well as exceptions into -1, so callers must treat
            // negative results as unknown.
            return -1;
        }
    }
}
