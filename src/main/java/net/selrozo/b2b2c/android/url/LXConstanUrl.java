/*
 * Collects string keys, a result code and endpoint URLs as public static final fields, grouped by
 * the section comments into personal center, materials, search, goods, orders, invite center,
 * articles, tags, cash welfare, recharge and live streaming. Each URL is URL_API, inherited from
 * ConstantUrl, followed by a path, so changing that base moves every endpoint here at once. No
 * requests are made in this class; callers read the fields and hand them to their own request
 * code. ARTICLE_VIDEO_SHARE has the same path as YSConstantUrl.URL_POST_VIDEO_ARTICLE_SHARE_URL,
 * so both names reach one endpoint.
 */
package net.selrozo.b2b2c.android.url;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * Extends ConstantUrl so that URL_API resolves by its simple name inside the field initializers.
 * It declares only static final fields and no methods or instance state, so callers use it through
 * the class name and never need an instance.
 */
public class LXConstanUrl extends ConstantUrl{
    /**
     * TOKEN and the two fields after it are not URLs and do not depend on URL_API. TAG_RESULT_CODE
     * is the int 9527, to be matched against returned result codes. KEY_TAG's value is the string
     * KET_TAG, not its field name, so senders and readers of that key must both use the constant
     * rather than retyping the name.
     */
    public static final String TOKEN = "token";
//=========跳转标识==============================================================================
    //原来的论坛，直播的返回标识
    public static final int TAG_RESULT_CODE = 9527;
    //论坛界面测Key
    public static final String KEY_TAG = "KET_TAG";
//=========个人中心接口==========================================================================
    //关注作者文章列表
    public static final String FOLLOW_AUTHOR_ARTICLE_LIST = URL_API+"/advertorial/article/personal";
    //关注作者文章列表新接口
    public static final String FOLLOW_AUTHOR_ARTICLE_LIST_NEW = URL_API+"/advertorial/article/personalNew";
    //物料及个人收藏新接口
    public static final String URL_MATERIAL_AND_PERSONALCOLLECT_NEW = URL_API+"/material/personalCollectNew";
    //发布-草稿列表
    public static final String PERSONAL_DRAFT = URL_API+"/advertorial/article/personal/draft";
    //个人中心，直播回放
    public static final String PERSONAL_PLAYBACK = URL_API+"/liveRoom/getMemberLiveRoom";
    //点赞
    public static final String LIKE_ARTICLE = URL_API+"/advertorial/article/like";
    //关注 / 取消关注
    public static final String FOLLOW_AUTHOR = URL_API+"/advertorial/article/subscribe";
    //个人中心，我的vip用户
    public static final String POST_VIP_MANAGER = URL_API +"/member/distributor/customer/list";
    //分享清单接口
    public static final String POST_SHARE_LIST = URL_API +"/member/distributor/share/record";
    //收益部分——我的收益
    public static final String POST_INCOME_INFO = URL_API +"/member/income/info";
    //连销接口——收益详情接口
    public static final String POST_INCOME_LIST = URL_API+"/member/income/list";
    //物料分享雷达信息接口
    public static final String POST_MATERIAL_SHARE_INFO = URL_API+"/material/shareMaterial/getMaterialShareInfo";
    //物料分享二维码信息接口
    public static final String POST_MATERIAL_SHARE_QR_INFO = URL_API+"/material/shareMaterial/getMaterialShareQrInfo";
    //个人中心-删除草稿箱接口
    public static final String POST_ADVERTORIAL_ARTICLE_DELETE = URL_API+"/advertorial/article/delete";
    //版本更新接口
    public static final String POST_UPDATE_VERSION = URL_API+"/app/version_check";
//=====物料接口=================================================================================
    //获取礼品弹层商品列表
    public static final String POST_GIFT_GOOD_LIST=URL_API+"/open/shop/giftGoodNew/list";
//=====搜索接口=================================================================================
    //搜索历史接口删除接口
    public static final String DELETE_HISTORY_GET = URL_API + "/search/history/del";
    //抢购商品列表新接口
    public static final String POST_STORE_GOODS_SECKILL = URL_API + "/cnr/seckill/store/goods";
    //分类搜索商品列表新接口
    public static final String GET_SEARCH_GOODS_NEW = URL_API + "/store/search/goods";
//=====商品相关接口============================================================================
    //收藏店铺新Api
    public static final String POST_STORE_COLLECT_NEW = URL_API + "/member/store/favorite/add";
    //取消店铺收藏新Api
    public static final String POST_STORE_NO_COLLECT_NEW = URL_API + "/member/store/favorite/delete";
//=====订单接口==============================================================================
    //物流单详情
    public static final String URL_ORDER_SHIP_NEW = URL_API + "/member/orders/ship/searchNew";

//=====邀请中心==============================================================================
    //邀请中心/获取
    public static final String POST_URL_INVITE_INFO = URL_API+"/member/invite/info";
    //我邀请的好友列表
    public static final String POST_URL_INVITE_LIST = URL_API + "/member/invite/list";
    //邀请好友/更多/分享二维码
    public static final String POST_URL_INVITE_SHARE_URL = URL_API + "/member/invite/shareUrl";
    //vip资料卡信息接口
    public static final String POST_URL_INVITE_VIP_CODE = URL_API + "/member/invite/generateQr";
    //发送短信
    public static final String POST_URL_SEND_MESSAGE = URL_API + "/member/invite/sendMessage";
//=====文章接口==============================================================================
    //文章标签
    public static final String ADVERTORIAL_ARTICLE_CATEGORY = URL_API + "/advertorial/article/category";
    /**
     * =======标签接口二期APi==============================================
     */
    //我关注/取关标签
    public static final String FLAG_SEARCH = URL_API + "/flag/search";
    //二级标签接口
    public static final String FLAG_ADD = URL_API + "/flag/add";
    //文章消息通知
    public static final String FLAG_ARTICLE = URL_API + "/flag/article";
    /**
     * =======现金福利二期APi==============================================
     */
    //商城购物卡列表Api
    public static final String STORE_VOUCHERS_LIST = URL_API + "/member/voucher/list";
    //代金卷列表接口
    public static final String RED_PACKAGE_LIST = URL_API + "/member/coupon/list";
    //输入密码领取代金卷Api
    public static final String GET_VOUCHERS = URL_API + "/member/voucher/receive/pwd";
    //输入密码领取代金卷Api
    public static final String GET_COUPON = URL_API + "/member/coupon/receive/pwd";
    //微信绑定接口
    public static final String POST_WX_BIND_DETAIL = URL_API + "/member/detail";
    //微信解绑接口
    public static final String WX_UNBIND = URL_API + "/member/unbind/weixin";
    /**
     * Unlike most neighbours under /member, this field sits under /coupon/activity. The two fields
     * above that share a comment reach different endpoints: GET_VOUCHERS posts to
     * /member/voucher/receive/pwd and GET_COUPON to /member/coupon/receive/pwd, which matches
     * RED_PACKAGE_LIST's /member/coupon prefix. Pick by path, not by comment.
     */
    public static final String SHARE_GET_COUPON= URL_API + "/coupon/activity/share/give";
    /**
     * =======充值二期APi==============================================
     */
    //充值详情
    public static final String RECHARGE_DETAIL = URL_API + "/recharge/goods";
    //计算充值对比价格
    public static final String BUY_RECHARGE_CALC = URL_API + "/member/buy/recharge/calc";
    //充值步骤2
    public static final String RECHARGE_PAY_STEP = URL_API + "/member/buy/recharge/step";
    //显示充值详情的支持支付方式
    public static final String RECHARGE_SHOW_PAYMENT = URL_API + "/member/buy/recharge/show/payment";
    // 获取信息
    public static final String WX_PAY = URL_API + "/member/buy/pay/recharge/app/wxpay";
    /**
     * =======充值记录二期APi==============================================
     */
    //取消订单
    public static final String CANCEL_RECHARGE_ORDER = URL_API + "/member/recharge/orders/cancel";
    //充值记录详情
    public static final String CHARGE_ORDER_DETAIL = URL_API + "/member/recharge/orders/info";
    //删除单个订单
    public static final String RECHARGE_DELETE_ORDER = URL_API + "/member/recharge/orders/delete";
    /**
     * =======直播相关APi==============================================
     */
    //卷直播-直播列表
    public static final String LIVE_LIST = URL_API + "/liveRoom/getList";
    //直播间预约
    public static final String LIVEROOM_SUBSCRIBE = URL_API + "/liveRoom/subscribe";
    //直播-首页banner
    public static final String LIVE_LIST_BANNER = URL_API + "/liveRoom/getSlider";
    /**
     * 邀请VIP
     */
    public static final String INVITE_VIP = URL_API + "/member/distributor/share/invitevip/back";
    /**
     * 活动-神气领惊喜，晒出你最哇
     */
    public static final String ARTICLE_VIDEO_SHARE = URL_API + "/advertorial/article/share/video";
    /**
     * 奇闻逸士-转VIP 获取通贩直播信息  这么名字 是 卷直播的
     */
    public static final String MAIN_ALERT_XPLIVE = URL_API + "/liveRoom/getAnnounce";
}
