/*
 * Builds a new TxMediaPlayer with the given context on each createPlayer call; create() returns a
 * fresh factory that holds no state.
 */
package com.zenronex.cnr_video.video.controller.player

import android.content.Context

class TxMediaPlayerFactory : PlayerFactory<TxMediaPlayer>(){
    override fun createPlayer(context: Context): TxMediaPlayer {
       return TxMediaPlayer(context = context)
    }

   companion object{
       fun create():TxMediaPlayerFactory{
           return TxMediaPlayerFactory()
       }
   }
}
