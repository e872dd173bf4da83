/*
 * Models one page of the host list reply: a code, then datas with a pageEntity for paging and an
 * advertorialArticleList holding one entry per host. Each entry carries the host's member id,
 * name, avatar, abstract, the bigV value, counters and a contentTemplate whose imageUrl list holds
 * the latest post's pictures. Only isSub and fansNum have setters, so these are the two values
 * code can change on an entry that is already loaded, for example after a follow; every other
 * field is read-only from outside.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

import java.util.List;

/**
 * 找明星：a page of hosts (authors), each with their profile, counts, whether the member follows
 * them (isSub 1) and the pictures of their latest post.
 */
public class TVLiveStarListBean {

    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * pageEntity and the article list sit side by side, and either stays null if it was never
         * set, so readers should check both before use.
         */
        private PageEntityBean pageEntity;
        private List<AdvertorialArticleListBean> advertorialArticleList;

        public PageEntityBean getPageEntity() {
            return pageEntity;
        }

        public List<AdvertorialArticleListBean> getAdvertorialArticleList() {
            return advertorialArticleList;
        }

        public static class PageEntityBean {
            private int totalPage;
            /**
             * hasMore is a plain boolean and totalPage an int, so both read false or 0 when the
             * reply leaves them out.
             */
            private boolean hasMore;

            public int getTotalPage() {
                return totalPage;
            }

            public boolean isHasMore() {
                return hasMore;
            }
        }

        public static class AdvertorialArticleListBean {
            private int memberId;
            private String authorName;
            private String authorAvatarUrl;
            private String authorAbstract;
            private int bigV;
            /**
             * isSub is an int flag, 1 when the member follows the host; setIsSub lets a list
             * change it in place after a follow or unfollow.
             */
            private int isSub;
            /**
             * setFansNum just overwrites the count; any raise or drop by one after a follow change
             * is left to the caller.
             */
            private int fansNum;
            private int downloadNum;
            private int likeNum;
            /**
             * contentTemplate and its imageUrl list can each be null; reach a picture as
             * getContentTemplate().getImageUrl().get(i).getUrl() only after checking both.
             */
            private ContentTemplateBean contentTemplate;

            public int getMemberId() {
                return memberId;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getAuthorAvatarUrl() {
                return authorAvatarUrl;
            }

            public String getAuthorAbstract() {
                return authorAbstract;
            }

            public int getBigV() {
                return bigV;
            }

            public int getIsSub() {
                return isSub;
            }

            public void setIsSub(int isSub) {
                this.isSub = isSub;
            }

            public int getFansNum() {
                return fansNum;
            }

            public void setFansNum(int fansNum) {
                this.fansNum = fansNum;
            }

            public int getDownloadNum() {
                return downloadNum;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public ContentTemplateBean getContentTemplate() {
                return contentTemplate;
            }

            public static class ContentTemplateBean {
                private List<ImageUrlBean> imageUrl;

                public List<ImageUrlBean> getImageUrl() {
                    return imageUrl;
                }

                public static class ImageUrlBean {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}
