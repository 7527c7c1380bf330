package com.google.android.gms.g.d;

import android.os.Bundle;

import com.google.android.gms.common.c.g;
import com.google.android.gms.drive.b_2;

/**
 * Stand-in for the missing Play-services callbacks base a (renamed a_2): one method per call
 * result, each doing nothing; a callback stub overrides those it answers.
 */
public abstract class a_2 {
    public void A(g h) {
    }

    public void C(g h) {
    }

    public void D(g h) {
    }

    public void E(g h) {
    }

    public void F(g h) {
    }

    public void G(g h) {
    }

    public void H(g h) {
    }

    public void I(g h) {
    }

    public void J(g h) {
    }

    public void K(g h) {
    }

    public void M(g h) {
    }

    public void N(g h) {
    }

    public void O(g h) {
    }

    public void a() {
    }

    public void a(int code) {
    }

    public void a(int code, Bundle bundle) {
    }

    public void a(int code, int subcode, String text) {
    }

    public void a(g h, String[] names) {
    }

    public void a(g h, b_2 contents) {
    }

    public void a(g h, String name, b_2 primary, b_2 secondary, b_2 contents) {
    }

    public void a(com.google.android.gms.g.f.a.a_2 inbox) {
    }

    public void b(String value) {
    }

    public void b(g h, String[] names) {
    }

    public void b(int code, Bundle bundle) {
    }

    public void c(String value) {
    }

    public void c(g h, String[] names) {
    }

    public void c(int code) {
    }

    public void c(int code, Bundle bundle) {
    }

    public void c(int code, String message) {
    }

    public void d(String value) {
    }

    public void d(g h) {
    }

    public void d(g h, String[] names) {
    }

    public void d(int code, Bundle bundle) {
    }

    public void d(int code, String message) {
    }

    public void e(String value) {
    }

    public void e(g h) {
    }

    public void e(g h, String[] names) {
    }

    public void e(int code, String message) {
    }

    public void f(g h) {
    }

    public void f(g h, String[] names) {
    }

    public void m(g h) {
    }

    public void n(g h) {
    }

    public void o(g h) {
    }

    public void p(g h) {
    }

    public void q(g h) {
    }

    public void r(g h) {
    }

    public void s(g h) {
    }

    public void t(g h) {
    }

    public void u(g h) {
    }

    public void v(g h) {
    }

    public void w(g h) {
    }

    public void x(g h) {
    }

    public void y(g h) {
    }
}
