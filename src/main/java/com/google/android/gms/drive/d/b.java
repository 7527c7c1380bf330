/*
 * Static factories that pair a field with a value, or with other filters, to build a_2 objects
 * from the d.a package. The comparison builders differ only in the l constant they pass, and which
 * constant is used depends on the overload and parameter types chosen at compile time.
 */
package com.google.android.gms.drive.d;

public class b {
    public static a_2 a() {
        // a() and b() each build a c over a fixed field, f.e and f.h respectively, with no value.
        return new com.google.android.gms.drive.d.a.c(f.e);
    }

    public static a_2 a(com.google.android.gms.drive.c.a_2 field, String value) {
        // The field and value are packed into one object by calling c().a(field, value).a(), and
        // that object is then wrapped in a g under f.j.
        return new com.google.android.gms.drive.d.a.g(f.j, new com.google.android.gms.drive.c.a.c().a(field, value).a());
    }

    public static a_2 a(com.google.android.gms.drive.c.c field, Object value) {
        return new com.google.android.gms.drive.d.a.h(field, value);
    }

    public static a_2 a(com.google.android.gms.drive.c.d field, Object value) {
        // An Object argument selects this overload with l.a; an argument whose static type is
        // String selects the next one with l.i.
        return new com.google.android.gms.drive.d.a.b(com.google.android.gms.drive.d.a.l.a, field, value);
    }

    public static a_2 a(com.google.android.gms.drive.c.d field, String value) {
        return new com.google.android.gms.drive.d.a.b(com.google.android.gms.drive.d.a.l.i, field, value);
    }

    public static a_2 a(com.google.android.gms.drive.c.e field, Comparable value) {
        // The four Comparable overloads a, b, c and d build the same b and differ only in their
        // constant: l.b, l.d, l.c and l.e.
        return new com.google.android.gms.drive.d.a.b(com.google.android.gms.drive.d.a.l.b, field, value);
    }

    public static a_2 a(a_2 filter) {
        // Wraps exactly one filter in k.
        return new com.google.android.gms.drive.d.a.k(filter);
    }

    public static a_2 a(a_2 filter, a_2... filters) {
        // The a forms combine filters under l.f and the b forms under l.g. The varargs forms need
        // a first filter, while the Iterable forms take any number.
        return new com.google.android.gms.drive.d.a.i(com.google.android.gms.drive.d.a.l.f, filter, filters);
    }

    public static a_2 a(Iterable filters) {
        return new com.google.android.gms.drive.d.a.i(com.google.android.gms.drive.d.a.l.f, filters);
    }

    public static a_2 b() {
        return new com.google.android.gms.drive.d.a.c(f.h);
    }

    public static a_2 b(com.google.android.gms.drive.c.e field, Comparable value) {
        return new com.google.android.gms.drive.d.a.b(com.google.android.gms.drive.d.a.l.d, field, value);
    }

    public static a_2 b(a_2 filter, a_2... filters) {
        return new com.google.android.gms.drive.d.a.i(com.google.android.gms.drive.d.a.l.g, filter, filters);
    }

    public static a_2 b(Iterable filters) {
        return new com.google.android.gms.drive.d.a.i(com.google.android.gms.drive.d.a.l.g, filters);
    }

    public static a_2 c(com.google.android.gms.drive.c.e field, Comparable value) {
        return new com.google.android.gms.drive.d.a.b(com.google.android.gms.drive.d.a.l.c, field, value);
    }

    public static a_2 d(com.google.android.gms.drive.c.e field, Comparable value) {
        return new com.google.android.gms.drive.d.a.b(com.google.android.gms.drive.d.a.l.e, field, value);
    }
}
