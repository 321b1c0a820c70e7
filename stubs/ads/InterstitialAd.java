package ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an ad network's interstitial ad, whose SDK is not available to this build. It shows
 * nothing: show() only logs that an ad would be shown over the given screen.
 */
public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void show() {
        Log.i(TAG, "An interstitial ad would show over " + context.getClass().getSimpleName());
    }
}
