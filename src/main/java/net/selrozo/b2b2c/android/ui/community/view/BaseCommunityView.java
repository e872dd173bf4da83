package net.selrozo.b2b2c.android.ui.community.view;

/**
 *  社区
 */

public interface BaseCommunityView{
}
