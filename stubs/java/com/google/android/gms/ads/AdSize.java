// Stand-in for the ad SDK's banner size: only the standard banner the app asks for.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * The real BANNER is also 320 dp wide; this stub keeps only the height.
     */
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
