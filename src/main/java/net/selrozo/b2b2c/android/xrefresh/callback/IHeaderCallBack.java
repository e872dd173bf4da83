package net.selrozo.b2b2c.android.xrefresh.callback;

/**
 * What a custom pull-to-refresh header is told by its refresh view: the pull's stages, how far it
 * has been pulled, and when to show or hide.
 */
public interface IHeaderCallBack {

    void onStateNormal();

    void onStateReady();

    void onStateRefreshing();

    void onStateFinish();

    void onHeaderMove(double scale, int offsetY, int deltaY);

    void setRefreshTime(long refreshTime);

    void hide();

    void show();

    void setProgressStyle(int style);

    int getHeaderHeight();
}
