/*
 * Holds two int store decoration values, decorationOnly and decorationState, each 0 unless set.
 */
package net.selrozo.b2b2c.android.bean;

public class StoreMobile {
    private int decorationOnly;
    private int decorationState;

    public int getDecorationOnly() {
        return decorationOnly;
    }

    public int getDecorationState() {
        return decorationState;
    }
}
