package com.ironsource.mediationsdk.logger;

import android.util.Log;

/**
 * Stand-in for IronSource's logger, which is not served: verbose writes to the log.
 */
public class IronLog {
    public void verbose(String msg) {
        Log.v("IronLog", msg);
    }
}
