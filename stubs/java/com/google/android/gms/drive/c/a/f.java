// Stand-in for the missing Play-services list of metadata items (g), written and read by r.
package com.google.android.gms.drive.c.a;

import java.util.List;

public class f {
    final int a;
    final List b;

    f(int version, List items) {
        this.a = version;
        this.b = items;
    }
}
