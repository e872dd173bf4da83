/*
 * Empty marker type that the presenter accepts, then tests for GetUserCodeView at runtime.
 */
package net.selrozo.b2b2c.android.newcnr.modelcnr.usercode;

public interface BaseCodeView {


}
