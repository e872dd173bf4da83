/*
 * Read-only holder of one selection library's id, name and goods count. It has no setters, so its
 * fields can only be set through reflection.
 */
package net.selrozo.b2b2c.android.ui.promotion;

/**
 * 一个选品库
 */
public class RepoBean {
    private int repoId;
    private String repoName;
    private int goodsCount;

    public int getRepoId() {
        return repoId;
    }

    public String getRepoName() {
        return repoName;
    }

    public int getGoodsCount() {
        return goodsCount;
    }
}
