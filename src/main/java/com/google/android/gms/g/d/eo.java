/*
 * Constant a lists three keys: package name, package uid, account name.
 */
package com.google.android.gms.g.d;

public interface eo {

    static String[] a = new String[]{
            "package_name",
            "package_uid",
            "account_name"
    };
}
