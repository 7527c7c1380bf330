/*
 * Constant a lists five keys, each ending notifications_enabled: mobile, match, quest, request and
 * level, in order.
 */
package com.google.android.gms.g.d;

public interface ep {

    static String[] a = new String[]{
            "mobile_notifications_enabled",
            "match_notifications_enabled",
            "quest_notifications_enabled",
            "request_notifications_enabled",
            "level_notifications_enabled"
    };
}
