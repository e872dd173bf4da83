package net.selrozo.b2b2c.shortvideo.mvp.view;

/**
 * The base of the short-video callbacks; LittleVideoPresenter picks the request it serves by the
 * sub-interface it is given.
 */
public interface BaseLittleVideoView {
}
