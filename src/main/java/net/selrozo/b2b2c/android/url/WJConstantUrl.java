/*
 * Holds endpoint URLs for the emcee module, the home page, live rooms, payment and goods or store
 * favorites. Each is a public static final String made by appending a path to the inherited
 * URL_API.
 */
package net.selrozo.b2b2c.android.url;

import net.selrozo.b2b2c.android.util.ConstantUrl;

/**
 * Extends ConstantUrl so URL_API can be used unqualified; it declares static fields only.
 */
public class WJConstantUrl extends ConstantUrl{
    /*======================我是分割线====================================================================================================================*/
    /**
     * 星IP模块接口
     */
    public static final String URL_GETHOSTLIST= URL_API+"/app/emcee/find.json";  // 星IP商品列表
    public static final String URL_FINDLEADER= URL_API+"/app/emcee/findLeader.json";  // 是否显示星IP商品
    public static final String URL_GETRELATION= URL_API+"/app/emcee/getRelation.json";  // 获取是否关注星IP
    public static final String URL_SAVERELATION= URL_API+"/app/emcee/saveRelation.json";  // 关注星IP时调用
    /**
     * Unlike the /app/emcee fields above, this one posts to the shop buy step at
     * /open/shop/buy/step2 and has no .json suffix.
     */
    public static final String URL_HOSTSAVE_ORDER= URL_API+"/open/shop/buy/step2";  // 关注星IP生成订单
    /*======================我是分割线====================================================================================================================*/
    /**
     * 首页接口
     */
    public static final String URL_FIND_STAR_LIST = URL_API+"/advertorial/article/sub_list_dr";// 星IP文章列表
    public static final String URL_LIVEING_GOODS_DATA = URL_API + "/cnr/goods/liveAndJustLive";// 获取直播中的商品
    public static final String URL_ADD_TEACHER_CODE = URL_API + "/member/update/weChatQRCard/isShow.json";// 推销师资料卡 添加
    public static final String URL_WELCOME_IMG = URL_API + "/app/startAp";// 欢迎页
    /**
     * This has the same path as YSConstantUrl.URL_POST_MATERIAL_CATEGORY_LIST, so both constants
     * reach one endpoint.
     */
    public static final String URL_GET_BEST_MATERIAL_LIST = URL_API + "/material/artificialMaterial/list";// 获取精品物料专区文章列表
    public static final String URL_GET_USER_OR_TEACHER_CODE = URL_API + "/member/invite/weChatQRCard/info";// 获取个人信息或者推销师信息，走这个地址
    public static final String URL_GET_ADVERTISING_IMG = URL_API + "/cnr/index/getFullScreen";// 获取广告推图信息和滑动码
    public static final String URL_GET_TODAYFADDISH = URL_API + "/cnr/todayExplosions/detail";// 今日爆款
    public static final String URL_VIP_HOME_INDEX = URL_API +"/member/distributor/cnr/index";//==会员中心首页接口
    public static final String NEW_URL_PAY_ALIBABA = URL_API + "/member/buy/pay/app/aliPay";
    /**
     * These four have no comment; by path, the chat-room sign is under /chatRoom, room detail and
     * goods list are under /liveRoom, and coupon receive is under /member/coupon.
     */
    public static final String LOGIN_TX_IM = URL_API+"/chatRoom/getChatRoomSign";
    public static final String LIVEING_ROOM_DATA = URL_API + "/liveRoom/detail";
    public static final String GOODS_COMMON_LIST = URL_API + "/liveRoom/getGoodsCommonList";
    public static final String GET_COUPON_MEMBER = URL_API+"/member/coupon/receive/activity";
    /**
     * Favorite list and multi-delete pairs for goods and stores; adding or deleting a single store
     * favorite uses LXConstanUrl.POST_STORE_COLLECT_NEW and POST_STORE_NO_COLLECT_NEW instead.
     */
    public static final String GET_COLLECT_GOODS_LIST = URL_API + "/member/goods/favorite/list";//获取商品收藏
    public static final String GET_COLLECT_STORE_LIST = URL_API + "/member/store/favorite/list";//获取店铺收藏
    public static final String DELETE_COLLECT_GOODS = URL_API + "/member/goods/favorite/multi_delete";//删除收藏商品
    public static final String DELETE_COLLECT_STORE = URL_API + "/member/store/favorite/multi_delete";//删除收藏店铺
}
