/*
 * Holds the playback callbacks; MediaPlayerManager calls onPlay and onStop on each registered
 * listener.
 */
package com.zenronex.list.recommend.big.player

interface MediaPlayerListener{
    fun prepare()
    fun onPlay(url:String)
    fun onStop()
}
