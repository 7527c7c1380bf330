/*
 * Holds a status together with the string list read from a bundle under "game_category_list". Only
 * the status is exposed through a(); the list and the bundle stay in private fields.
 */
package com.google.android.gms.g.d;

import android.os.Bundle;

import java.util.List;

final class GameCategoriesResult implements com.google.android.gms.g.ap
{
    private final Bundle bundle;
    private final List categories;
    private final com.google.android.gms.common.b.ah status;

    GameCategoriesResult(com.google.android.gms.common.b.ah status, Bundle bundle)
    {
        this.status = status;
        // The list is read once here and is null if the key is absent. A null bundle throws
        // NullPointerException.
        this.categories = bundle.getStringArrayList("game_category_list");
        this.bundle = bundle;
    }

    /**
     * Returns the status given to the constructor unchanged; nothing in the bundle affects it.
     */
    @Override
    public com.google.android.gms.common.b.ah a()
    {
        return this.status;
    }
}
