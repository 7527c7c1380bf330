/*
 * Reads two boolean profile flags from the first row of a data holder while constructing, then
 * calls i() on the holder. The getters return only the copied booleans, and a() returns the field
 * a inherited from af.
 */
package com.google.android.gms.g.d;

import com.google.android.gms.common.c.g;

final class ProfileSettingsResult extends af implements com.google.android.gms.g.ao
{
    private final boolean profileVisible;
    private final boolean visibilityExplicitlySet;

    ProfileSettingsResult(g dataHolder)
    {
        super(dataHolder);
        // Both flags are copied into fields before the finally block passes the holder to i(), and
        // that call happens even if a read throws.
        try {
            // A g() of 0 or below takes the defaults, so both final fields are assigned on every
            // path before the finally block.
            if (dataHolder.g() <= 0) {
                // No rows: visible by default, not explicitly set
                this.profileVisible = true;
                this.visibilityExplicitlySet = false;
            } else {
                // Only row 0 is read, and windowIndex locates that row for both column lookups.
                int windowIndex = dataHolder.a(0);
                this.profileVisible = dataHolder.d("profile_visible", 0, windowIndex);
                this.visibilityExplicitlySet = dataHolder.d("profile_visibility_explicitly_set", 0, windowIndex);
            }
        } finally {
            dataHolder.i();
        }
    }

    @Override
    public com.google.android.gms.common.b.ah a()
    {
        // Returns the inherited field a; this class never assigns it.
        return this.a;
    }

    @Override
    public boolean b()
    {
        return this.profileVisible;
    }

    @Override
    public boolean c()
    {
        return this.visibilityExplicitlySet;
    }
}
