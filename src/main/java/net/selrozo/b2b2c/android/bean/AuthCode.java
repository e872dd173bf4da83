/*
 * Two read-only int timings; both default to 0, and the class does not state their unit.
 */
package net.selrozo.b2b2c.android.bean;

public class AuthCode {
    private int authCodeResendTime;
    private int authCodeValidTime;

    public int getAuthCodeResendTime() {
        return authCodeResendTime;
    }

    public int getAuthCodeValidTime() {
        return authCodeValidTime;
    }
}
