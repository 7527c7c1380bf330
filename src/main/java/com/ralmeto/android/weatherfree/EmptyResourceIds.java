/*
 * A final class with no members, so it declares no resource identifiers.
 */
package com.ralmeto.android.weatherfree;

public final class EmptyResourceIds {
}
