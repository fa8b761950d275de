// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** A request for an ad; the stand-in sends nothing anywhere. */
public final class AdRequest {
    /** Runs a load's end on the main thread a second later, as a network fetch would take time. */
    static void endLoadLater(Runnable end) {
        new Handler(Looper.getMainLooper()).postDelayed(end, 1000);
    }

    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Ignores the id, unlike the real builder.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
