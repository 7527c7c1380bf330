/*
 * Visitor that turns each filter node into text, one overload per node kind. The list overload
 * receives the strings already built for the children, so a whole tree prints as nested terms such
 * as and[contains(xf.D,x)].
 */
package com.google.android.gms.drive.d.a;

import android.os.Bundle;

import java.util.List;
import java.util.TreeSet;

/**
 * Writes a filter tree as text, one term per node with that node's data.
 */
public class TextVisitor implements r {

    /**
     * Every field must be a c.g, or the cast throws ClassCastException.
     */
    private static String name(com.google.android.gms.drive.c.b field) {
        return ((com.google.android.gms.drive.c.g) field).a();
    }

    public Object a() {
        return "all";
    }

    public Object a(com.google.android.gms.drive.c.b field) {
        return "has(" + name(field) + ")";
    }

    public Object a(com.google.android.gms.drive.c.b field, Object value) {
        String pairs = "";
        // Keys are sorted with TreeSet, so the text does not depend on the bundle's key order; {b,
        // a} gives "a:…;b:…;".
        for (String key : new TreeSet<String>(((Bundle) value).keySet())) {
            pairs += key + ":" + ((Bundle) value).getString(key) + ";";
        }
        return "pairs(" + name(field) + "," + pairs + ")";
    }

    public Object a(com.google.android.gms.drive.c.h field, Object value) {
        return "in(" + name(field) + "," + value + ")";
    }

    public Object a(l operator, com.google.android.gms.drive.c.b field, Object value) {
        // j is the operator's symbol, giving text such as contains(xf.D,x).
        return operator.j + "(" + name(field) + "," + value + ")";
    }

    public Object a(l operator, List values) {
        // The list's toString adds the brackets and ", " separators, giving and[a, b].
        return operator.j + values;
    }

    public Object a(Object value) {
        return "not(" + value + ")";
    }

    public Object a(String text) {
        return "text(" + text + ")";
    }
}
