/*
 * Concrete IShareRouter that declares no members of its own.
 */
package com.zenronex

import com.zenronex.baselibrary.router.sub.IShareRouter

class ShareRouter : IShareRouter
