/*
 * Takes the one populated field out of a metadata bundle, for callers that accept a bundle only
 * when exactly one field is set.
 */
package com.google.android.gms.drive.d.a;

import java.util.Set;

class BundleFields
{
  /**
   * Throws IllegalArgumentException unless b() holds exactly one entry, an empty set included, and
   * returns that entry.
   */
  static com.google.android.gms.drive.c.b onlyField(com.google.android.gms.drive.c.a.e bundle)
  {
    Set fields = bundle.b();
    if (fields.size() != 1) {
      throw new IllegalArgumentException("bundle should have exactly 1 populated field");
    }
    // The size check passed, so the iterator's first element is the only one.
    return (com.google.android.gms.drive.c.b)fields.iterator().next();
  }
}
