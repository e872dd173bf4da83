/*
 * Builds every endpoint string once, when the class is first used. host() picks the API and WAP
 * hosts, and each constant appends a path to one of them; the exception is URL_WEB_GOODS, which
 * starts from BuildConfig.WEB. The trial screens, for example, pass these strings to
 * OkHttpUtil.postAsyn, and the trial detail uses URL_WAP as the web base URL.
 */
package net.selrozo.b2b2c.android.util;

import net.selrozo.b2b2c.BuildConfig;

/**
 * The older version's endpoints: each is URL_API (or URL_WAP for web pages) plus a path.
 * YSConstantUrl, WJConstantUrl and LXConstanUrl extend this class with more paths; where a name
 * is in both, the path is the same. The hosts come from BuildConfig; the system property
 * "shop.backend" (a base URL such as http://127.0.0.1:8080) replaces both hosts when it is set.
 */
public class ConstantUrl {

    /**
     * Key of the dev/release switch in the "sysini" preferences (DebugSheet).
     */
    public static final String IS_DEBUG = "isDebug";

    /**
     * These two must stay above every constant built from them, because Java rejects a forward
     * reference by simple name in a static initializer. The property is read only here, at class
     * load, so setting "shop.backend" after ConstantUrl is first used changes nothing.
     */
    public static final String URL_API = host(BuildConfig.API);
    public static final String URL_WAP = host(BuildConfig.WAP);


    /*======================登录、会员======================*/
    public static final String URL_LOGIN = URL_API + "/login";//账号密码登录
    public static final String URL_LOGIN_STATE = URL_API + "/loginconnect/state";//第三方登录开关
    public static final String URL_LOGIN_QQ = URL_API + "/loginconnect/qq/login";//QQ登录
    public static final String URL_LOGIN_WEIBO = URL_API + "/loginconnect/weibo/login";//微博登录
    public static final String URL_LOGIN_WX = URL_API + "/loginconnect/weixin/login";//微信登录
    public static final String URL_LOGINCONNECT_MOBILE_FINDPWD = URL_API + "/loginconnect/mobile/findpwd";//手机找回密码
    public static final String URL_NEW_PHONE_AND_KEY = URL_API + "/loginconnect/new/smsCode/send";//登录界面获取验证码
    public static final String URL_NEW_POST_SEND_PHONE_CODE = URL_API + "/loginconnect/new/smsCode/sendV2";//忘记密码步骤1的获取验证码
    /**
     * The mobile login endpoint is /loginconnect/mobile/loginV2, while
     * URL_LOGINCONNECT_MOBILE_FINDPWD shares only its /loginconnect/mobile prefix.
     */
    public static final String URL_NEW_POST_PHONE_LOGIN = URL_API + "/loginconnect/mobile/loginV2";//登录界面手机登录
    /**
     * "/loginV2" and URL_LOGIN's "/login" are separate endpoints; neither string stands in for the
     * other.
     */
    public static final String URL_NEW_POST_ACCOUNT_LOGIN = URL_API + "/loginV2";//登录界面账号登录
    public static final String URL_POST_WX_BIND_PHONE = URL_API + "/loginconnect/umeng/weixin/mobile/bind";//微信登录页绑定手机
    public static final String URL_POST_BIND_NEW_MOBILE_CHECK = URL_API + "/loginconnect/smscode/checkNew";//绑定新手机前校验验证码
    public static final String URL_LOGOUT = URL_API + "/logout";//退出登录
    public static final String URL_MEMBER_DETAIL = URL_API + "/member/detail";//会员详情
    public static final String URL_XINGE_DEVICE_TOKEN = URL_API + "/member/deviceToken/save";//保存推送设备号
    public static final String URL_EDIT_AVATAR = URL_API + "/member/edit/avatar";//修改头像
    public static final String URL_EDIT_SEX = URL_API + "/member/edit/sex";//修改性别
    public static final String URL_EDIT_BIRTHDAY = URL_API + "/member/edit/birthday";//修改生日
    public static final String URL_EDIT_ADDRESS = URL_API + "/member/edit/address";//修改所在地
    public static final String URL_AREA_LIST = URL_API + "/area/list";//地区列表（areaId 为上级地区，0 为省）
    public static final String URL_EDIT_TRUENAME = URL_API + "/member/edit/trueName";//修改真实姓名
    public static final String URL_POST_CHANGE_PWD = URL_API + "/member/security/edit/pwd";//修改登录密码
    public static final String URL_POST_CHANGE_PAY_PWD = URL_API + "/member/security/edit/payPwd";//修改支付密码
    public static final String URL_POST_BIND_NEW_MOBILE = URL_API + "/member/security/edit/mobileNew";//绑定新手机
    /**
     * This path is under /member/refund, like URL_MEMBER_VIRTUAL_REFUND_ADD in the purchase group,
     * though this constant sits with the member ones.
     */
    public static final String URL_REFOUNDINGCOUNT = URL_API + "/member/refund/refundingCount";//注销账号前查询进行中的退款
    public static final String URL_IMAGE_UPLOAD = URL_API + "/member/image/upload";//上传图片
    public static final String URL_ADDRESS_ADD = URL_API + "/member/address/add";//新增收货地址
    public static final String URL_MEMBER_REAL_NAME_AUTH_INFO = URL_API + "/member/realName/auth/info";//实名认证信息
    public static final String URL_MEMBER_REAL_NAME_AUTH_JOIN_UPDATE = URL_API + "/member/realName/auth/join/update";//提交实名认证
    public static final String URL_UNREAD_MESSAGE_COUNT = URL_API + "/member/message/unreadCount";//未读消息数
    public static final String URL_PROJECT_MESSAGE = URL_API + "/member/message/class/list";//消息分类
    public static final String URL_PROJECT_MESSAGE_LIST = URL_API + "/member/message/list";//消息列表
    public static final String URL_PROJECT_MESSAGE_SETTING = URL_API + "/member/message/setting";//消息接收设置
    public static final String URL_PROJECT_MESSAGE_SETTING_SAVE = URL_API + "/member/message/setting/save";//保存消息接收设置

    /*======================首页、搜索、商品======================*/
    public static final String URL_INDEX = URL_API + "/index";//首页
    public static final String URL_INDEX_SPECIAL = URL_API + "/index/special";//专题页
    /**
     * The /cnr prefix recurs in other groups, as in URL_GET_TODAYFADDISH, URL_VIP_HOME_INDEX and
     * the TV programme-list constants.
     */
    public static final String URL_GETHOMETAG = URL_API + "/cnr/index/tag";//首页顶部标签
    public static final String URL_APP_INSTALL = URL_API + "/app/install";//首次安装统计
    public static final String URL_SEARCH_HOT = URL_API + "/search/hot";//热门搜索词
    public static final String URL_GOODS_CATEGORY = URL_API + "/goods/category/list";//商品分类
    public static final String URL_GOOD_DETAILS = URL_API + "/goods/detail";//商品详情
    public static final String URL_Material = URL_API + "/material/goods/list";//商品详情的素材列表
    public static final String URL_ADD_CART = URL_API + "/member/cart/add";//加入购物车
    public static final String UEL_ADD_CART_LOCAL = URL_API + "/member/cart/add/local";//登录后合并本地购物车
    public static final String URL_ARRIVAL_NOTICE = URL_API + "/member/goods/arrival/notice/add";//到货通知
    public static final String URL_GET_WX_KEY = URL_API + "/cnr/getSecket";//获取微信key
    public static final String URL_WELCOME_IMG = URL_API + "/app/startAp";//欢迎页
    public static final String URL_GET_TODAYFADDISH = URL_API + "/cnr/todayExplosions/detail";//今日爆款
    /**
     * The ".json" suffix is part of the path and is sent literally, as with URL_CREATE_ORDER and
     * the /app/emcee constants.
     */
    public static final String URL_POST_GET_BUYED_GOODS_LIST_URL = URL_API + "/app/goods.json";//我购买过的商品
    /**
     * The goods search sits at the API root as "/newSearch", not under "/search" like
     * URL_SEARCH_HOT and URL_SEARCH_STORE.
     */
    public static final String URL_POST_GET_SEARCH_GOODS_LIST_URL = URL_API + "/newSearch";//搜索商品
    public static final String URL_UPAPP_VERSION = URL_API + "/app/version_check";//版本更新
    public static final String URL_POST_SPECIAL_SHARE_URL = URL_API + "/app/shortUrl";//专题分享短链接

    /*======================店铺======================*/
    public static final String URL_STORE_INTRODUCE = URL_API + "/store/introduce";//店铺介绍
    public static final String URL_STORE_CATEGORY = URL_API + "/store/category";//店铺商品分类
    public static final String URL_SEARCH_STORE = URL_API + "/search/store";//搜索店铺
    public static final String URL_SEARCH_STORE_EVALUATE = URL_API + "/store/evaluate";//店铺评分
    public static final String URL_STORE_FAVORITE_ADD = URL_API + "/member/store/favorite/add";//收藏店铺
    public static final String URL_STORE_FAVORITE_DEL = URL_API + "/member/store/favorite/delete";//取消收藏店铺

    /*======================购买======================*/
    public static final String URL_BUY_STEP1 = URL_API + "/member/buy/step1";//确认订单
    /**
     * Each purchase kind has its own step1 path under /member/buy. The plain and book step2 paths,
     * URL_BUY_STEP2 and URL_BUY_BOOK_STEP2, are in the goods-detail group further down.
     */
    public static final String URL_BUY_STEP1_1 = URL_API + "/member/buy/gift/step1";//礼包商品确认订单
    public static final String URL_BUY_BOOK_STEP1 = URL_API + "/member/buy/book/step1";//预定商品确认订单
    public static final String URL_BUY_CHAIN_STEP1 = URL_API + "/member/buy/chain/step1";//门店自提确认订单
    public static final String URL_BUY_CHAIN_CALC = URL_API + "/member/buy/chain/calc";//门店自提计算
    public static final String URL_BUY_CHAIN_COUPON_LIST = URL_API + "/member/buy/chain/coupon/list";//门店自提可用优惠券
    public static final String URL_BUY_CHAIN_STEP2 = URL_API + "/member/buy/chain/step2";//门店自提提交订单
    public static final String URL_BUY_VIRTUAL_CALC = URL_API + "/member/buy/virtual/calc";//虚拟商品计算
    public static final String URL_BUY_VIRTUAL_COUPON_LIST = URL_API + "/member/buy/virtual/coupon/list";//虚拟商品可用优惠券
    public static final String URL_BUY_VIRTUAL_STEP2 = URL_API + "/member/buy/virtual/step2";//虚拟商品提交订单
    /**
     * Alipay and WeChat pay share the /member/buy/pay/app prefix; the WeChat one is
     * URL_BUY_PAY_WX, defined below.
     */
    public static final String NEW_URL_PAY_ALIBABA = URL_API + "/member/buy/pay/app/aliPay";//支付宝支付
    public static final String URL_GET_ZENRONEX_ORDER_LIST = URL_API + "/member/getHistoryOrders";//历史订单
    /**
     * Another literal ".json" path, under /app/emcee like the star-IP list constants.
     */
    public static final String URL_CREATE_ORDER = URL_API + "/app/emcee/createOrder.json";//星IP商品下单
    public static final String URL_MEMBER_VIRTUAL_REFUND_ADD = URL_API + "/member/refund/virtual/add";//虚拟订单退款申请页
    public static final String URL_MEMBER_VIRTUAL_REFUND_SAVE = URL_API + "/member/refund/virtual/save";//提交虚拟订单退款
    public static final String URL_MEMBER_VIRTUAL_REFUND_INFO = URL_API + "/member/refund/virtual/info";//虚拟订单退款详情
    public static final String URL_POST_ORDERS_INV_DETAILS = URL_API + "/member/invoice/detail";//发票详情
    public static final String URL_POST_INV_SEND_EMAIL = URL_API + "/member/invoice/sendEmail";//发票发送到邮箱

    /*======================优惠券======================*/
    public static final String GET_COUPON_MEMBER = URL_API + "/member/coupon/receive/activity";//领取活动优惠券
    public static final String URL_MEMBER_COUPON_RECEIVE_SEARCH = URL_API + "/member/coupon/receive/search";//口令领券
    public static final String URL_POST_GET_COUPON_URL = URL_API + "/member/voucher/receive/free";//优惠券领取
    /**
     * Despite the coupon group, this path is under /liveRoom, not /member/coupon. It is also a
     * different endpoint from URL_STORE_VOUCHER_LIST's "/store/voucher/list".
     */
    public static final String URL_POST_STORE_VOUCHER_LIST = URL_API + "/liveRoom/getVoucher";//直播间店铺券

    /*======================限时特卖======================*/
    public static final String URL_GET_SPECIAL_SALE_TIME = URL_API + "/specialSale/time/list";//特卖场次
    public static final String URL_GET_SPECIAL_SALE_GOODS = URL_API + "/specialSale/goods/list";//特卖商品
    public static final String URL_GET_SPECIAL_SALE_SHARE_URL = URL_API + "/specialSale/goods/shareUrl";//特卖商品分享链接
    public static final String URL_ADD_NOTICE = URL_API + "/specialSale/notice/add";//开售提醒
    public static final String URL_CANCEL_NOTICE = URL_API + "/specialSale/notice/cancel";//取消开售提醒

    /*======================分销、会员中心、提现======================*/
    public static final String DISTRIBUTOR_JOIN_INFO = URL_API + "/member/distributor/join/info";//分销商申请信息
    public static final String DISTGOODADD_URL = URL_API + "/member/distributor/goods/add";//添加到我的小店
    public static final String URL_VIP_HOME_INDEX = URL_API + "/member/distributor/cnr/index";//会员中心首页
    public static final String URL_POST_VIP_ORDER_LIST = URL_API + "/member/distributor/orders/list";//会员订单
    public static final String URL_GIFT_GOODS = URL_API + "/member/distributor/giftGoods";//开店礼包商品
    public static final String URL_VIP_BG = URL_API + "/member/invite/vipBg";//邀请会员背景图
    public static final String URL_GET_SHARER_INFO = URL_API + "/distribution/goods/invieCode";//获取分享人信息
    public static final String URL_GET_USER_OR_TEACHER_CODE = URL_API + "/member/invite/weChatQRCard/info";//获取个人信息或者推销师信息
    public static final String URL_ADD_TEACHER_CODE = URL_API + "/member/update/weChatQRCard/isShow.json";//推销师资料卡 添加
    public static final String URL_IMAGECODE_UPLOAD = URL_API + "/member/weChatQRCard/image/upload";//上传推销师二维码
    /**
     * The store-assistant goods list and its share URL differ only in the "/shareUrl" suffix.
     */
    public static final String URL_POST_STORE_GOODS_LIST__URL = URL_API + "/member/distributor/store/goods/list";//店小二商品列表
    public static final String URL_POST_STORE_GOODS_LIST_SHARE__URL = URL_API + "/member/distributor/store/goods/shareUrl";//店小二商品分享URL
    public static final String URL_POST_UPLOAD__URL = URL_API + "/member/distributor/store/image/upload";//店小二上传店招
    public static final String BANK_LIST = URL_API + "/member/bank/list";//银行列表
    public static final String URL_NEW_POST_UPDATE_BANKID_SENDSMS = URL_API + "/member/new/real/smsCode/send";//个人中心更新银行卡信息获取验证码
    public static final String URL_POST_UPDATE_BANKID_VALIDATE = URL_API + "/member/bank/update/validate";//更新银行卡 校验验证码
    /**
     * Updating a bank card involves three endpoints: the SMS code request, the code check at
     * /member/bank/update/validate, and this final /member/bank/update.
     */
    public static final String URL_POST_UPDATE_BANKID_LAST_STEP = URL_API + "/member/bank/update";//更新银行卡
    /**
     * The cash-out endpoints share /member/predeposit/cash, each with its own last segment:
     * verify, real, save, notify.
     */
    public static final String URL_POST_REQUEST_WITHDRAW_VERIFY = URL_API + "/member/predeposit/cash/verify";//提现前校验
    public static final String URL_POST_WITHDRAW_REAL = URL_API + "/member/predeposit/cash/real";//提现实名认证
    public static final String URL_POST_CASH_SACE = URL_API + "/member/predeposit/cash/save";//申请提现
    public static final String URL_POST_NOTIFY_THE_SERVER = URL_API + "/member/predeposit/cash/notify";//进入余额提现时通知服务器

    /*======================红包雨、奖励======================*/
    public static final String URL_POST_GET_RED_RAIN_INFO_URL = URL_API + "/activity/packet/info";//请求红包雨信息
    public static final String URL_POST_REWARD_INFO_URL = URL_API + "/activity/member/prize";//奖励〉我的〉
    public static final String URL_POST_RED_PACKAGE_LIST_URL = URL_API + "/activity/member/gift";//奖励  红包记录
    public static final String URL_POST_ADD_ADDRESS_URL = URL_API + "/activity/member/areaInfo";//我的奖品  添加地址信息
    public static final String URL_POST_COLLECTION_LIST_URL = URL_API + "/activity/gift/list";//首页-》搜集有奖列表

    /*======================星IP、直播======================*/
    public static final String URL_GETHOSTLIST = URL_API + "/app/emcee/find.json";//星IP商品列表
    public static final String URL_GETRELATION = URL_API + "/app/emcee/getRelation.json";//获取是否关注星IP
    public static final String URL_SAVERELATION = URL_API + "/app/emcee/saveRelation.json";//关注星IP时调用
    /**
     * Grouped with star IP, but the path is under /advertorial/article, next to sub_list and
     * sub_listNew in the tweet group.
     */
    public static final String URL_FIND_STAR_LIST = URL_API + "/advertorial/article/sub_list_dr";//星IP文章列表
    /**
     * These live-room names have no URL_ prefix; the values are built on URL_API like the rest.
     */
    public static final String LIVEING_ROOM_DATA = URL_API + "/liveRoom/detail";//直播间详情
    public static final String GOODS_COMMON_LIST = URL_API + "/liveRoom/getGoodsCommonList";//直播间商品
    public static final String URL_POST_XP_LIVE_CIRCLE_LIST = URL_API + "/liveRoom/getLiveRoomList";//直播圈
    public static final String URL_POST_LIVE_ROOM_MESSAGE_LIST = URL_API + "/liveRoom/getLiveRoomMessage";//直播间消息
    public static final String URL_POST_TV_LIVING_GOODS_LIST = URL_API + "/liveRoom/getLiveRoomGoods";//直播商品
    /**
     * Multi-channel live is under /tv, while the programme-list constants that follow are under
     * /cnr/tv.
     */
    public static final String URL_POST_MUL_TV_LIVING_LIST = URL_API + "/tv/channel/live/near";//多频道直播
    public static final String URL_POST_TV_LIVING_DATE_LIST = URL_API + "/cnr/tv/menu/getDateList";//节目单日期
    public static final String URL_POST_TV_LIVING_ITEM_LIST = URL_API + "/cnr/tv/dayMenu";//当天节目单
    public static final String URL_POST_TV_LIVING_ITEM_LIST_BY_PERSON = URL_API + "/cnr/tv/emceeMenu";//主持人节目单
    public static final String URL_POST_TV_LIVING_PERSON_LIST = URL_API + "/cnr/tv/getEmceeList";//主持人列表

    /*======================推客（文章、视频）======================*/
    public static final String URL_GET_ARTICLE_TYPE_LIST = URL_API + "/pushMaterial/navigationBar/list";//推客导航
    public static final String URL_POST_GET_ARTICLE_TYPE_URL = URL_API + "/advertorial/article/category";//文章分类
    public static final String URL_GET_OTHER_ARTICLE_LIST_URL = URL_API + "/advertorial/article/list";//分类文章列表
    public static final String URL_POST_GET_RECOMMEND_ARTICLE_LIST_URL = URL_API + "/advertorial/article/recommend_list";//推荐文章列表
    public static final String URL_POST_GET_ABOUT_ARTICLE_LIST_URL = URL_API + "/advertorial/article/about/list";//相关文章
    public static final String URL_GET_ARTICLE_DETAIL = URL_API + "/advertorial/article/detail";//文章详情
    /**
     * The read, like, collect, share and goods-click counters are separate paths under
     * /advertorial/article.
     */
    public static final String URL_POST_ADD_ARTICLE_READ_NUM_URL = URL_API + "/advertorial/article/increaseReadNum";//文章阅读数
    public static final String URL_POST_ADD_ARTICLE_LIKE_URL = URL_API + "/advertorial/article/like";//文章点赞
    public static final String URL_POST_COLLECT_ARTICLE_URL = URL_API + "/advertorial/article/collect";//文章收藏
    public static final String URL_POST_ADD_SHARE_ARTICLE_NUM_URL = URL_API + "/advertorial/article/increaseShareNum";//文章分享
    public static final String URL_POST_ADD_GOTO_GOODS_DETAILS_URL = URL_API + "/advertorial/article/increaseGoodsClickNum";//文章商品点击数
    public static final String URL_GET_COMMEND_LIST_URL = URL_API + "/advertorial/article/comment/list";//评论列表
    public static final String URL_GET_ALL_REPLY_LIST_URL = URL_API + "/advertorial/article/comment/reply/list";//回复列表
    public static final String URL_POST_RELEASE_COMMENT_URL = URL_API + "/advertorial/article/comment/add";//发表评论
    public static final String URL_POST_RELEASE_REPLY_URL = URL_API + "/advertorial/article/comment/reply/add";//发表回复
    public static final String URL_POST_OPERATE_LIKE_COMMENT_URL = URL_API + "/advertorial/article/comment/like";//点赞评论
    public static final String URL_POST_OPERATE_LIKE_REPLY_URL = URL_API + "/advertorial/article/comment/reply/like";//点赞回复
    public static final String URL_POST_RELEASE_ARTICLE_URL = URL_API + "/advertorial/article/add";//发布文章
    public static final String URL_POST_UPLOAD_PIC_URL = URL_API + "/advertorial/article/image/upload";//文章上传图片
    public static final String URL_POST_TXYVIDEO_UPLOAD_SIGN_URL = URL_API + "/advertorial/article/signature";//文章模块的上传视频的时候 请求签名获取
    /**
     * This constant and URL_POST_RELEASE_VIDEO_ARTICLE hold the same string,
     * "/advertorial/article/newAdd", so both names reach one endpoint.
     */
    public static final String URL_POST_RELEASE_LITTLE_VIDEO_ARTICLE = URL_API + "/advertorial/article/newAdd";//发布 or 保存草稿 接口
    public static final String URL_POST_RELEASE_VIDEO_ARTICLE = URL_API + "/advertorial/article/newAdd";//发布 or 保存草稿 接口
    public static final String URL_GET_LITTLE_VIDEO_ARTICLE_LIST = URL_API + "/advertorial/article/pageTurn/list";//视频推荐列表  不需要登录
    /**
     * These two waterfall lists share a comment but not a path: recommend_listNew here and listNew
     * on the next constant.
     */
    public static final String URL_GET_STAGGER_LITTLE_VIDEO_ARTICLE_LIST = URL_API + "/advertorial/article/recommend_listNew";//瀑布流视频推荐列表
    public static final String URL_GET_OTHER_STAGGER_LITTLE_VIDEO_ARTICLE_LIST = URL_API + "/advertorial/article/listNew";//瀑布流视频推荐列表
    /**
     * Followed content has three paths: sub_listNew here, sub_list for author articles, and
     * sub_list_dr in the star-IP group.
     */
    public static final String URL_POST_ATTENTION_LITTLE_VIDEO_ARTICLE_LIST_URL = URL_API + "/advertorial/article/sub_listNew";//已关注的文章视频列表
    public static final String URL_POST_ATTENTION_AUTHOR_ARTICLE_LIST_URL = URL_API + "/advertorial/article/sub_list";//关注作者的文章列表
    public static final String URL_POST_ATTENTION_AUTHOR_ARTICLE_LIST = URL_API + "/advertorial/article/attention";//推客-》关注 作者文章列表
    public static final String URL_POST_GOODS_VIDEO_LIST = URL_API + "/advertorial/article/goodsVideo/list";//商品视频列表
    public static final String URL_POST_VIDEO_ARTICLE_CHOICE = URL_API + "/advertorial/article/choice";//好物推荐列表
    public static final String URL_POST_VIDEO_ARTICLE_SEARCH = URL_API + "/advertorial/article/videoList";//好物推荐列表 搜索
    public static final String URL_POST_VIDEO_ARTICLE_PLAYER_INFO = URL_API + "/advertorial/article/videoInfo";//视频详情
    public static final String URL_POST_VIDEO_ARTICLE_SHARE_URL = URL_API + "/advertorial/article/share/video";//推客-》视频发布
    public static final String URL_POST_VIDEO_PLAY_GOODS_URL = URL_API + "/advertorial/article/video/goods";//视频关联商品
    public static final String URL_POST_ADD_DOWNLOAD_NUM_VIDEO_ARTICLE = URL_API + "/advertorial/article/addDownloadNum";//推客视频下载次数
    public static final String URL_POST_AUTHOR_LIST_URL = URL_API + "/advertorial/author/list";//作者列表
    public static final String URL_POST_ADD_ATTENTION_URL = URL_API + "/advertorial/article/subscribe";//关注作者
    public static final String URL_POST_ATTENTION_LIST_URL = URL_API + "/advertorial/author/attention/list";//关注列表
    public static final String URL_POST_FANS_LIST_URL = URL_API + "/advertorial/author/fans/list";//粉丝列表
    /**
     * An author-info endpoint under /material, not under /advertorial like the other author
     * constants.
     */
    public static final String URL_POST_GET_VIDEO_AUTHOR_INFO_URL = URL_API + "/material/getBigVAndAlreadySub";//获取文章作者信息
    public static final String URL_POST_GET_IDENTIFY_CODE_URL = URL_API + "/advertorial/author/identify/smsCode";//作者认证 获取验证码
    public static final String URL_POST_GET_IDENTIFY_STATE_URL = URL_API + "/advertorial/author/identify/state";//作者认证状态
    public static final String URL_POST_REQUEST_RELEASE_URL = URL_API + "/advertorial/author/identify/apply";//申请作者认证

    /*======================素材======================*/
    public static final String URL_GET_MATERIAL_SORT_LIST = URL_API + "/material/artificialMaterial/category";//物料标签列表
    public static final String URL_POST_MATERIAL_CATEGORY_LIST = URL_API + "/material/artificialMaterial/list";//物料标签列表
    public static final String URL_GET_ADD_RELEASE_NUM = URL_API + "/material/artificialMaterial/increaseShareNum";//物料库分享增加发布量
    public static final String URL_MATERIAL_MINE_LIST = URL_API + "/material/personal";//我的素材
    public static final String URL_POST_MATERIAL_TITLE__URL = URL_API + "/material/goods/materialTitle";//商品素材标题
    public static final String URL_POST_MATERIAL_LIST__URL = URL_API + "/material/goods/materialList";//商品素材列表
    public static final String URL_POST_MATERIAL_VIDEO_ATTENTION__URL = URL_API + "/material/attention";//关注素材发布者
    public static final String URL_POST_ADD_SHARE__URL = URL_API + "/material/shareMaterial/increaseShareNum";//素材分享数
    public static final String URL_POST_DOWNLOAD_VIDEO_URL = URL_API + "/material/shareMaterial/increaseDownloadNum";//素材视频下载数
    public static final String URL_GET_GOODS_METRIAL_SHARE_URL = URL_API + "/material/shareMaterial/getShareUrl";//素材分享链接
    public static final String URL_POST_UPLOAD_MEDIA_URL = URL_API + "/material/upload";//上传素材图片、视频
    public static final String URL_POST_RELEASE_MATERIAL_URL = URL_API + "/material/add";//发布素材
    public static final String URL_POST_DELETE_MATERIAL_URL = URL_API + "/material/delete";//删除素材
    public static final String URL_POST_ADD_COLLECT_URL = URL_API + "/material/collect/add";//收藏素材
    public static final String URL_POST_CANCEL_COLLECT_URL = URL_API + "/material/collect/cancel";//取消收藏素材
    /**
     * The three picture generators are all under /material: qrPic, goods/qrPic and goods/multiPic.
     */
    public static final String URL_POST_GEN_MATERIAL_PIC_URL = URL_API + "/material/qrPic";//生成素材二维码图
    public static final String URL_POST_GEN_GOOD_QR_PIC_URL = URL_API + "/material/goods/qrPic";//生成商品二维码图
    public static final String URL_POST_GEN_MUTIL_GOOD_PIC_URL = URL_API + "/material/goods/multiPic";//生成多商品拼图

    /*======================商品详情、购物车、订单、店铺======================*/
    public static final String URL_GOODS_EVALUATE = URL_API + "/goods/evaluate/list";//商品评价列表
    public static final String URL_GOODS_FAVORITE_ADD = URL_API + "/member/goods/favorite/add";//收藏商品
    public static final String URL_GOODS_FAVORITE_DEL = URL_API + "/member/goods/favorite/delete";//取消收藏商品
    public static final String URL_DISTRIBUTOR_MERGE = URL_API + "/member/distributor/merge";//登录后合并分销来源
    /**
     * Cart list, edit, delete and count share the /member/cart prefix with URL_ADD_CART and
     * UEL_ADD_CART_LOCAL above.
     */
    public static final String URL_CART_LIST = URL_API + "/member/cart/list";//购物车列表（含合计）
    public static final String URL_CART_EDIT = URL_API + "/member/cart/edit";//修改购物车数量
    public static final String URL_CART_DEL = URL_API + "/member/cart/del";//删除购物车商品
    public static final String URL_CART_COUNT = URL_API + "/member/cart/count";//购物车商品数
    public static final String URL_BUY_CALC = URL_API + "/member/buy/calc";//确认订单计算
    public static final String URL_BUY_COUPON_LIST = URL_API + "/member/buy/coupon/list";//确认订单可用优惠券
    public static final String URL_BUY_STEP2 = URL_API + "/member/buy/step2";//提交订单
    public static final String URL_BUY_BOOK_STEP2 = URL_API + "/member/buy/book/step2";//预定商品提交订单
    /**
     * The virtual step1 is here, while the virtual calc, coupon and step2 constants are in the
     * purchase group; all four use /member/buy/virtual.
     */
    public static final String URL_BUY_VIRTUAL_STEP1 = URL_API + "/member/buy/virtual/step1";//虚拟商品确认订单
    public static final String URL_BUY_SHOW_PAYMENT = URL_API + "/member/buy/pay/show";//订单支付方式
    public static final String URL_BUY_PAY_WX = URL_API + "/member/buy/pay/app/wxpay";//微信支付
    public static final String URL_BUY_PAY_INFO = URL_API + "/member/buy/pay/info";//支付结果
    public static final String URL_MEMBER_ADDRESS_LIST = URL_API + "/member/address/list";//收货地址列表
    public static final String URL_ORDER_LIST = URL_API + "/member/orders/list";//订单列表
    public static final String URL_ORDER_INFO = URL_API + "/member/orders/info";//订单详情
    public static final String URL_ORDER_CANCEL = URL_API + "/member/orders/cancel";//取消订单
    public static final String URL_ORDER_RECEIVE = URL_API + "/member/orders/receive";//确认收货
    public static final String URL_ORDER_SHIP_SEARCH = URL_API + "/member/orders/ship/search";//物流信息
    public static final String URL_EVALUATE_ADD = URL_API + "/member/evaluate/add";//评价订单
    public static final String URL_EVALUATE_SAVE = URL_API + "/member/evaluate/save";//提交评价
    public static final String URL_EVALUATE_APPEND_SAVE = URL_API + "/member/evaluate/append/save";//提交追加评价
    /**
     * Refund and return each have add, save, list and info endpoints; returns also have ship and
     * ship/save.
     */
    public static final String URL_REFUND_ADD = URL_API + "/member/refund/add";//退款申请页
    public static final String URL_REFUND_SAVE = URL_API + "/member/refund/save";//提交退款
    public static final String URL_REFUND_ALL_SAVE = URL_API + "/member/refund/all/save";//整单退款
    public static final String URL_REFUND_LIST = URL_API + "/member/refund/list";//退款列表
    public static final String URL_REFUND_INFO = URL_API + "/member/refund/info";//退款详情
    public static final String URL_RETURN_ADD = URL_API + "/member/return/add";//退货申请页
    public static final String URL_RETURN_SAVE = URL_API + "/member/return/save";//提交退货
    public static final String URL_RETURN_LIST = URL_API + "/member/return/list";//退货列表
    public static final String URL_RETURN_INFO = URL_API + "/member/return/info";//退货详情
    public static final String URL_RETURN_SHIP = URL_API + "/member/return/ship";//退货发货页
    public static final String URL_RETURN_SHIP_SAVE = URL_API + "/member/return/ship/save";//提交退货物流
    public static final String URL_COMPLAIN_ADD = URL_API + "/member/complain/add";//投诉申请页
    public static final String URL_COMPLAIN_SAVE = URL_API + "/member/complain/save";//提交投诉
    public static final String URL_COMPLAIN_INFO = URL_API + "/member/complain/info";//投诉详情
    public static final String URL_COMPLAIN_LIST = URL_API + "/member/complain/list";//投诉列表
    public static final String URL_COMPLAIN_TALK_SAVE = URL_API + "/member/complain/talk/save";//投诉对话
    /**
     * This is "/store/voucher/list"; URL_POST_STORE_VOUCHER_LIST is a different endpoint under
     * /liveRoom.
     */
    public static final String URL_STORE_VOUCHER_LIST = URL_API + "/store/voucher/list";//店铺优惠券
    public static final String URL_STORE_INFO = URL_API + "/store/info";//店铺首页信息

    /*======================试用======================*/
    public static final String URL_TRYS_LIST = URL_API + "/trys/list";//试用商品列表
    /**
     * TryGoodDetailsActivity posts trysId and token and reads the "trys" object.
     */
    public static final String URL_TRYS_DETAIL = URL_API + "/trys/detail";//试用商品详情
    /**
     * The apply request carries token, trysId and clientType "android"; the detail screen toasts
     * the response's "success" field.
     */
    public static final String URL_TRYS_APPLY = URL_API + "/member/trys/apply";//申请试用
    /**
     * The report tab posts only page "1" and reads reportList.
     */
    public static final String URL_TRYS_REPORT_LIST = URL_API + "/trys/report/list";//试用报告列表
    /**
     * TryGoodReportDetailsActivity posts reportId and reads the "report" object.
     */
    public static final String URL_TRYS_REPORT_DETAIL = URL_API + "/trys/report/detail";//试用报告详情
    /**
     * The member's own trials and trial vouchers are under /member/trys, next to the apply
     * endpoint.
     */
    public static final String URL_MEMBER_TRYS_LIST = URL_API + "/member/trys/list";//我的试用
    public static final String URL_MEMBER_TRYS_VOUCHER_LIST = URL_API + "/member/trys/voucher/list";//我的试用券

    /*======================推广（分销）======================*/
    public static final String URL_DISTRIBUTOR_GOODS_LIST = URL_API + "/member/distributor/goods/list";//可推广商品
    public static final String URL_DISTRIBUTOR_REPO_LIST = URL_API + "/member/distributor/repo/list";//我的选品库
    public static final String URL_DISTRIBUTOR_REPO_ADD = URL_API + "/member/distributor/repo/add";//新建选品库
    public static final String URL_DISTRIBUTOR_REPO_GOODS_LIST = URL_API + "/member/distributor/repo/goods/list";//选品库商品
    public static final String URL_DISTRIBUTOR_REPO_GOODS_ADD = URL_API + "/member/distributor/repo/goods/add";//商品加入选品库
    public static final String URL_DISTRIBUTOR_COMMISSION_INFO = URL_API + "/member/distributor/commission/info";//佣金余额及提现账户
    public static final String URL_DISTRIBUTOR_COMMISSION_LIST = URL_API + "/member/distributor/commission/list";//佣金明细
    public static final String URL_DISTRIBUTOR_ACCOUNT_SAVE = URL_API + "/member/distributor/account/save";//保存提现账户
    public static final String URL_DISTRIBUTOR_WITHDRAW_LIST = URL_API + "/member/distributor/withdraw/list";//佣金提现记录
    public static final String URL_DISTRIBUTOR_WITHDRAW_INFO = URL_API + "/member/distributor/withdraw/info";//佣金提现详情
    public static final String URL_DISTRIBUTOR_WITHDRAW_APPLY = URL_API + "/member/distributor/withdraw/apply";//申请佣金提现
    public static final String URL_DISTRIBUTOR_PROMOTION_ORDERS = URL_API + "/member/distributor/promotion/orders";//推广订单

    /*======================商家客服======================*/
    public static final String URL_IM_STORE_LIST = URL_API + "/member/chat/store/list";//聊过的店铺
    public static final String URL_IM_MESSAGE_LIST = URL_API + "/member/chat/message/list";//与店铺的聊天记录
    public static final String URL_IM_MESSAGE_SEND = URL_API + "/member/chat/message/send";//给店铺发消息

    /*======================网页======================*/
    public static final String WAP_GOODS_URL = URL_WAP + "/tmpl/product_detail.html?commonId=";//商品详情分享页，后接commonId
    public static final String URL_PRODUCT_BODY = URL_WAP + "/tmpl/product_body.html";//商品图文详情
    public static final String URL_WITH_DRAW_HELP = URL_WAP + "/share/html/withdraw_help/withdraw_help.html";//提现小贴士
    /**
     * Built from BuildConfig.WEB rather than through host(), so "shop.backend" does not change it.
     * Example: commonId 1024 gives BuildConfig.WEB + "/goods/1024".
     */
    public static final String URL_WEB_GOODS = BuildConfig.WEB + "/goods/";//电脑版商品页，后接commonId

    private static String host(String defaultHost) {
        String backend = System.getProperty("shop.backend");
        if (backend != null && backend.length() > 0) {
            // Every path starts with "/", so stripping one trailing slash keeps URL_API + "/login"
            // from gaining a double slash.
            return backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend;
        }
        return defaultHost;
    }
}
