/*
 * Holds one process-wide flag for whether the font scale was changed.
 */
package com.zenronex.share.manager

object  FontScaleManager{
    var isChangeFontScale = false
}
