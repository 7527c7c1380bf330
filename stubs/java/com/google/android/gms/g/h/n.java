package com.google.android.gms.g.h;

import com.google.android.gms.common.b.Result;
import java.util.Set;

/**
 * Stand-in for the missing Play-services result n (a package lookup).
 */
public interface n extends Result {
    int a(String packageName);
    Set b();
}
