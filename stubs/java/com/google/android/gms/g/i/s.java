package com.google.android.gms.g.i;

import com.google.android.gms.common.b.Result;

/**
 * Stand-in for the missing Play-services result s (a result of g.d).
 */
public interface s extends Result {
    h b();
}
