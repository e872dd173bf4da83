/*
 * Holds one error message string, read through getError.
 */
package net.selrozo.b2b2c.android.base;

public class CommonErrorItemBean {
    private String error;

    public String getError() {
        return error;
    }
}
