/*
 * Holds one article's detail object together with follow, like and comment counts and the
 * alreadySub, alreadyFollow and alreadyLike flags, each stored exactly as set.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class GetArticleDetailBean implements Serializable {

    /**
     * Unlike the others, this field name starts with a capital letter, yet the accessors still use
     * the usual getAdvertorialArticleVo and setAdvertorialArticleVo names.
     */
    private ArticleDetailBean AdvertorialArticleVo;
    private int followCount;
    private int alreadySub;
    private int alreadyFollow;
    /**
     * likeCount and alreadyLike are independent fields; no code here adjusts the count when the
     * flag changes.
     */
    private int likeCount;
    private int alreadyLike;
    private int commentCount;

    public ArticleDetailBean getAdvertorialArticleVo() {
        return AdvertorialArticleVo;
    }

    public void setAdvertorialArticleVo(ArticleDetailBean advertorialArticleVo) {
        AdvertorialArticleVo = advertorialArticleVo;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getAlreadySub() {
        return alreadySub;
    }

    public void setAlreadySub(int alreadySub) {
        this.alreadySub = alreadySub;
    }

    public int getAlreadyFollow() {
        return alreadyFollow;
    }

    public void setAlreadyFollow(int alreadyFollow) {
        this.alreadyFollow = alreadyFollow;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getAlreadyLike() {
        return alreadyLike;
    }

    public void setAlreadyLike(int alreadyLike) {
        this.alreadyLike = alreadyLike;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
