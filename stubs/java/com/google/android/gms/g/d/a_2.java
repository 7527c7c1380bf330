package com.google.android.gms.g.d;

import android.os.Bundle;

import com.google.android.gms.common.c.g;
import com.google.android.gms.drive.b_2;

/**
 * Stand-in for the missing Play-services callbacks base a (renamed a_2): one method per call
 * result, each doing nothing; a callback stub overrides those it answers.
 */
public abstract class a_2 {
    public void A(g dataHolder) {
    }

    public void C(g dataHolder) {
    }

    public void D(g dataHolder) {
    }

    public void E(g dataHolder) {
    }

    public void F(g dataHolder) {
    }

    public void G(g dataHolder) {
    }

    public void H(g dataHolder) {
    }

    public void I(g dataHolder) {
    }

    public void J(g dataHolder) {
    }

    public void K(g dataHolder) {
    }

    public void M(g dataHolder) {
    }

    public void N(g dataHolder) {
    }

    public void O(g dataHolder) {
    }

    public void a() {
    }

    public void a(int code) {
    }

    public void a(int code, Bundle bundle) {
    }

    public void a(int code, int subcode, String text) {
    }

    public void a(g dataHolder, String[] names) {
    }

    public void a(g dataHolder, b_2 contents) {
    }

    public void a(g dataHolder, String name, b_2 primary, b_2 secondary, b_2 contents) {
    }

    public void a(com.google.android.gms.g.f.a.a_2 inbox) {
    }

    public void b(String value) {
    }

    public void b(g dataHolder, String[] names) {
    }

    public void b(int code, Bundle bundle) {
    }

    public void c(String value) {
    }

    public void c(g dataHolder, String[] names) {
    }

    public void c(int code) {
    }

    public void c(int code, Bundle bundle) {
    }

    public void c(int code, String message) {
    }

    public void d(String value) {
    }

    public void d(g dataHolder) {
    }

    public void d(g dataHolder, String[] names) {
    }

    public void d(int code, Bundle bundle) {
    }

    public void d(int code, String message) {
    }

    public void e(String value) {
    }

    public void e(g dataHolder) {
    }

    public void e(g dataHolder, String[] names) {
    }

    public void e(int code, String message) {
    }

    public void f(g dataHolder) {
    }

    public void f(g dataHolder, String[] names) {
    }

    public void m(g dataHolder) {
    }

    public void n(g dataHolder) {
    }

    public void o(g dataHolder) {
    }

    public void p(g dataHolder) {
    }

    public void q(g dataHolder) {
    }

    public void r(g dataHolder) {
    }

    public void s(g dataHolder) {
    }

    public void t(g dataHolder) {
    }

    public void u(g dataHolder) {
    }

    public void v(g dataHolder) {
    }

    public void w(g dataHolder) {
    }

    public void x(g dataHolder) {
    }

    public void y(g dataHolder) {
    }
}
