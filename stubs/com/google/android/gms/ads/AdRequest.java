// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in sends nothing anywhere. */
public final class AdRequest {
    /** How long a load takes before its end is posted to the main thread, as a network fetch would. */
    static final long LOAD_MILLIS = 1000;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
