package com.google.android.gms.fitness.a;

/**
 * Stand-in for the missing Play-services fitness result that a listener (fitness.b.a_2) receives;
 * the callers only pass it on.
 */
public class a_2 {
}
