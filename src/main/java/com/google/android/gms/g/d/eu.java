/*
 * Constant a lists six badge_ keys: game id, type, title, description, icon image id and icon
 * image uri.
 */
package com.google.android.gms.g.d;

public interface eu {

    static String[] a = new String[]{
            "badge_game_id",
            "badge_type",
            "badge_title",
            "badge_description",
            "badge_icon_image_id",
            "badge_icon_image_uri"
    };
}
