/*
 * Holds endpoint URLs for login and SMS codes, articles and short videos, materials, activities
 * and prizes, account security, TV live listings and orders. Each is a public static final String
 * of URL_API plus a path. Some fields here and in the sibling constant classes share one path, so
 * changing one of them leaves the other pointing at the old route.
 */
package net.selrozo.b2b2c.android.url;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * Extends ConstantUrl so URL_API resolves unqualified; only static fields are declared.
 */
public class YSConstantUrl extends ConstantUrl {
    /**
     * 我购买过的商品apo
     */
    public static final String URL_POST_GET_BUYED_GOODS_LIST_URL = URL_API + "/app/goods.json";
    /**
     * /newSearch sits directly under URL_API with no module segment, while the goods list above
     * ends in .json.
     */
    public static final String URL_POST_GET_SEARCH_GOODS_LIST_URL = URL_API + "/newSearch";
    public static final String URL_POST_ADD_SHARE_ARTICLE_NUM_URL = URL_API + "/advertorial/article/increaseShareNum";//文章分享
    public static final String URL_POST_OPERATE_LIKE_COMMENT_URL = URL_API + "/advertorial/article/comment/like";//点赞评论
    public static final String URL_POST_OPERATE_LIKE_REPLY_URL = URL_API + "/advertorial/article/comment/reply/like";//点赞回复
    public static final String URL_POST_TXYVIDEO_UPLOAD_SIGN_URL = URL_API + "/advertorial/article/signature";//文章模块的上传视频的时候 请求签名获取
    public static final String URL_POST_GET_VIDEO_AUTHOR_INFO_URL = URL_API + "/material/getBigVAndAlreadySub";//获取文章作者信息
    public static final String URL_NEW_PHONE_AND_KEY = URL_API + "/loginconnect/new/smsCode/send";//登录界面获取验证码
    public static final String URL_NEW_POST_UPDATE_BANKID_SENDSMS = URL_API + "/member/new/real/smsCode/send";//个人中心更新银行卡信息获取验证码
    /**
     * This is the V2 SMS send for step one of a forgotten password; the login screen's code
     * request uses the path without the V2 suffix.
     */
    public static final String URL_NEW_POST_SEND_PHONE_CODE = URL_API + "/loginconnect/new/smsCode/sendV2";//忘记密码步骤1的获取验证码
    public static final String URL_NEW_POST_PHONE_LOGIN = URL_API + "/loginconnect/mobile/loginV2";//登录界面手机登录
    public static final String URL_NEW_POST_ACCOUNT_LOGIN = URL_API + "/loginV2";//登录界面账号登录
    /**
     * These two fields share a comment but differ: this path ends in /category and the next in
     * /list, which is also WJConstantUrl.URL_GET_BEST_MATERIAL_LIST's path.
     */
    public static final String URL_GET_MATERIAL_SORT_LIST = URL_API + "/material/artificialMaterial/category";//物料标签列表
    public static final String URL_POST_MATERIAL_CATEGORY_LIST = URL_API + "/material/artificialMaterial/list";//物料标签列表
    public static final String URL_POST_WX_BIND_PHONE = URL_API + "/loginconnect/umeng/weixin/mobile/bind";//微信登录页绑定手机
    public static final String URL_GET_ADD_RELEASE_NUM = URL_API + "/material/artificialMaterial/increaseShareNum";//物料库分享增加发布量
    public static final String URL_POST_VIP_SHARE_GOODS = URL_API + "/member/vip/goods/add";//收藏商品
    public static final String URL_GET_SHARER_INFO = URL_API + "/distribution/goods/invieCode";//获取分享人信息
    public static final String URL_POST_RELEASE_LITTLE_VIDEO_ARTICLE = URL_API + "/advertorial/article/newAdd";//发布 or 保存草稿 接口
    public static final String URL_GET_LITTLE_VIDEO_ARTICLE_LIST = URL_API + "/advertorial/article/pageTurn/list";//视频推荐列表  不需要登录
    public static final String URL_GET_STAGGER_LITTLE_VIDEO_ARTICLE_LIST = URL_API + "/advertorial/article/recommend_listNew";//瀑布流视频推荐列表
    /**
     * This shares the comment of the line above but calls /advertorial/article/listNew instead of
     * recommend_listNew.
     */
    public static final String URL_GET_OTHER_STAGGER_LITTLE_VIDEO_ARTICLE_LIST = URL_API + "/advertorial/article/listNew";//瀑布流视频推荐列表
    public static final String URL_POST_ATTENTION_LITTLE_VIDEO_ARTICLE_LIST_URL = URL_API + "/advertorial/article/sub_listNew";//文章关注--》视频关注  已关注的文章视频列表
    /**
     * This is the free voucher receive; receiving with a password goes through
     * LXConstanUrl.GET_VOUCHERS.
     */
    public static final String URL_POST_GET_COUPON_URL = URL_API + "/member/voucher/receive/free";//优惠券领取
    public static final String URL_POST_GET_RED_RAIN_INFO_URL = URL_API + "/activity/packet/info";//请求红包雨信息
    public static final String URL_POST_REWARD_INFO_URL = URL_API + "/activity/member/prize";//奖励〉我的〉
    public static final String URL_POST_RED_PACKAGE_LIST_URL = URL_API + "/activity/member/gift";//奖励  红包记录
    public static final String URL_POST_ADD_ADDRESS_URL = URL_API + "/activity/member/areaInfo";//我的奖品  添加地址信息 V
    public static final String URL_POST_COLLECTION_LIST_URL = URL_API + "/activity/gift/list";//首页-》搜集有奖列表
    public static final String URL_POST_CHANGE_GOODS_SHARE_STATUS_URL = URL_API + "/changeGoodsShareStatus";//修改商品分享状态
    /**
     * This has the same path as URL_POST_RELEASE_LITTLE_VIDEO_ARTICLE, so both constants post to
     * /advertorial/article/newAdd.
     */
    public static final String URL_POST_RELEASE_VIDEO_ARTICLE = URL_API + "/advertorial/article/newAdd";//发布 or 保存草稿 接口
    public static final String URL_POST_VIDEO_ARTICLE_CHOICE = URL_API + "/advertorial/article/choice";//好物推荐列表
    public static final String URL_POST_VIDEO_ARTICLE_SEARCH = URL_API + "/advertorial/article/videoList";//好物推荐列表 搜索
    public static final String URL_POST_ATTENTION_AUTHOR_ARTICLE_LIST = URL_API + "/advertorial/article/attention";//  推客-》关注 作者文章列表
    public static final String URL_POST_VIDEO_ARTICLE_PLAYER_INFO = URL_API + "/advertorial/article/videoInfo";//视频详情
    /**
     * This has the same path as LXConstanUrl.ARTICLE_VIDEO_SHARE.
     */
    public static final String URL_POST_VIDEO_ARTICLE_SHARE_URL = URL_API + "/advertorial/article/share/video";//  推客-》视频发布
    public static final String URL_POST_ADD_DOWNLOAD_NUM_VIDEO_ARTICLE = URL_API + "/advertorial/article/addDownloadNum";//推客视频下载次数
    public static final String URL_POST_CHANGE_PWD = URL_API + "/member/security/edit/pwd";//修改登录密码
    public static final String URL_POST_CHANGE_PAY_PWD = URL_API + "/member/security/edit/payPwd";//修改支付密码
    /**
     * This path uses lowercase smscode, unlike the smsCode in the SMS send fields above; route
     * segments are matched as written, so keep each spelling as it stands.
     */
    public static final String URL_GET_MODIFY_TIXIAN_PHONE = URL_API + "/loginconnect/smscode/check";//判断是否要修改提现手机号
    public static final String URL_POST_BIND_NEW_MOBILE = URL_API + "/member/security/edit/mobileNew";//绑定新手机号
    public static final String URL_POST_BIND_NEW_MOBILE_CHECK = URL_API + "/loginconnect/smscode/checkNew";//绑定新手机号获取验证码
    public static final String URL_POST_VIP_ORDER_LIST = URL_API + "/member/distributor/orders/list";//获取订单列表
    /**
     * The path is /liveRoom/getVoucher, under the live-room module;
     * LXConstanUrl.STORE_VOUCHERS_LIST is a separate /member/voucher/list endpoint.
     */
    public static final String URL_POST_STORE_VOUCHER_LIST = URL_API + "/liveRoom/getVoucher";//商城购物卡列表
    public static final String URL_POST_LIVE_ROOM_MESSAGE_LIST = URL_API + "/liveRoom/getLiveRoomMessage";//直播间-聊天信息列表
    public static final String URL_POST_TV_LIVING_DATE_LIST = URL_API + "/cnr/tv/menu/getDateList";//电视直播-电视直播list
    public static final String URL_POST_TV_LIVING_ITEM_LIST = URL_API + "/cnr/tv/dayMenu";//电视直播-电视直播item list
    public static final String URL_POST_TV_LIVING_GOODS_LIST = URL_API + "/liveRoom/getLiveRoomGoods";//电视直播-电视直播 商品 list
    public static final String URL_POST_XP_LIVE_CIRCLE_LIST = URL_API + "/liveRoom/getLiveRoomList";//xp在售直播间
    public static final String URL_POST_TV_LIVING_PERSON_LIST = URL_API + "/cnr/tv/getEmceeList";//电视直播-电视直播 节目播出人员 list
    public static final String URL_POST_TV_LIVING_ITEM_LIST_BY_PERSON = URL_API + "/cnr/tv/emceeMenu";//电视直播-人物->节目单
    /**
     * /tv/channel/live/near has no /cnr prefix, unlike the other TV live fields above it.
     */
    public static final String URL_POST_MUL_TV_LIVING_LIST = URL_API + "/tv/channel/live/near";//电视直播-多频道
    public static final String URL_GET_ARTICLE_TYPE_LIST =URL_API+"/pushMaterial/navigationBar/list";//文章类型筛选列表
    public static final String URL_GET_ZENRONEX_ORDER_LIST =URL_API+"/member/getHistoryOrders";//获取cnrmail的订单记录
    /**
     * The segment getSecket is sent exactly as spelled, so the server route must match it
     * character for character.
     */
    public static final String URL_GET_WX_KEY=URL_API+"/cnr/getSecket";//获取微信支付key
}
