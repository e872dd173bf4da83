/*
 * Declares no members, so implementing it adds no methods.
 */
package com.zenronex.tools;

public interface CnrScreen {

}
