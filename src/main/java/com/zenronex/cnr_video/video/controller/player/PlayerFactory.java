package com.zenronex.cnr_video.video.controller.player;

import android.content.Context;

/**
 * Makes the player a video view plays with.
 */
public abstract class PlayerFactory<P extends AbstractPlayer> {

    public abstract P createPlayer(Context context);
}
