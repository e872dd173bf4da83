/*
 * Declares no members, so implementers have no methods to provide.
 */
package com.zenronex.baselibrary.router.sub

interface IBaseRouter {
}
