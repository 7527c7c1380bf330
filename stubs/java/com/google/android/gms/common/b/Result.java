package com.google.android.gms.common.b;

/**
 * Stand-in for the missing Play-services result: every result a call hands back carries its status
 * (a status is itself a result). No file of the first commit names this type.
 */
public interface Result {
    ah a();
}
