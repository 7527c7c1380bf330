/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.google.android.gms.fitness.b;

class ab {
}
