/*
 * Implements ILiveRouter and adds no members of its own.
 */
package com.zenronex.live

import com.zenronex.baselibrary.router.sub.ILiveRouter

class LiveRouter : ILiveRouter
