/*
 * Holds the integer codes for pages and actions, grouped by feature. As interface fields they are
 * implicitly public, static and final, so implementers and callers can use them as compile-time
 * constants, for example as switch labels. No two codes share a value. Codes for the same feature
 * mostly share leading digits, such as the 106 prefix on product detail, add to cart, add
 * favorite, comment and QA.
 */
package com.zenronex.tools;

/**
 * 关于页面跳转的定义
 * 
 */
public interface Command {

	int COMMAND_ID_HOME_PAGE = 100000;

	/**
	 * 消息模块
	 */

	int COMMAND_ID_ENTERMESSAGE = 110009;

	int COMMAND_ID_SEARCH = 101000;

	// 分类页
	int COMMAND_ID_CATEGORIES = 112000;

	// 分类图
	int COMMAND_ID_CATEGORY = 10005;
	/**
	 * These two codes are the only negative ones, set apart from the positive page codes.
	 */
	int COMMAND_ID_GET = -1;
	int COMMAND_ID_POST = -2;
	int COMMAND_ID_LIVE_PAGE = 111113;
	int COMMAND_ID_VIDEO_PAGE = 111118;
	int COMMAND_ID_VIDEODETAIL_PAGE = 111119;
	int COMMAND_ID_INDEXTIMAGE = 163333;
	int COMMAND_ID_ACTIVE = 12345;
	int COMMAND_ID_USER_INFO = 10001;
	int COMMAND_ID_SCAN_PAGE = 101001;
	/**
	 * 更多消息
	 */
	int COMMAND_ID_NOTICE_DETAIL = 201000;

	/**
	 * 买家功能
	 */

	// 品牌墙
	int COMMAND_ID_BRAND_WALL = 102011;

	// 品牌列表
	int COMMAND_ID_BRAND_LIST = 102021;

	// 商品列表
	int COMMAND_ID_PRODUCT_LIST = 105000;

	// 商品详情
	int COMMAND_ID_PRODUCT_DETAIL = 106000;

	// 加入购物车
	int COMMAND_ID_ADD_CAR = 106001;

	// 购买
	int COMMAND_ID_PAYMENT = 107000;

	// 购买
	int COMMAND_ID_PAYMENTNOLOGIN = 107001;

	// 添加优惠券
	int COMMAND_ID_COUPONS_ADD = 107071;

	// 查看物流
	int COMMAND_ID_LOGISTICS = 108051;

	// 取消订单
	int COMMAND_ID_ORDER_CANCEL = 108100;
	// 我的收藏
	int COMMAND_ID_FAVORITE = 108061;
	// 删除收藏
	int COMMAND_ID_DEL_FAVORITE = 108161;

	// 手机注册
	int COMMAND_ID_REGISTER = 111000;

	// 激活
	int COMMAND_ID_UserActivation = 123456;
	/**
	 * Differs from the activation code above only in its last digit.
	 */
	int COMMAND_ID_UserActivationNoLogin = 123455;
	// 优惠券
	int COMMAND_ID_COUPONS = 126000;
	// 优惠券兑换
	int COMMAND_ID_COUPONS_SIGN = 126001;

	// 退出登录
	int COMMAND_ID_LOGOUT = 125081;

	// app首页
	int PAGE_ID_ACTIVITYINFORMATION = 111116;
	/**
	 * This page code and the one below sit beside 111116 in the 1111xx range.
	 */
	int PAGE_ID_PAGE_ID_MOREACTIVITYINFORMATION = 111115;
	int PAGE_ID_PROGRAMLIST = 111111;
	/*
	 * 添加收藏夹
	 */
	int COMMAND_ID_ADDFAVORITE = 106071;

	/**
	 * 我的
	 */

	/**
	 * 账号设置
	 */
	int COMMAND_ID_ACCOUNT = 104011;

	/**
	 * 版本更新
	 */

	int COMMAND_ID_VERSION_CHECK = 104101;

	/**
	 * 意见反馈
	 * 
	 */

	int COMMAND_ID_FEEDBACK = 104031;

	/**
	 * 地址管理
	 * 
	 * 
	 */

	/**
	 * 收货地址列表
	 * 
	 */

	int COMMAND_ID_ADDRESS_LIST = 115000;

	/**
	 * 更新收货地址
	 * 
	 */

	int COMMAND_ID_ADDRESS_UPDATE = 115001;

	/**
	 * 新增收货地址
	 * 
	 */

	int COMMAND_ID_ADDRESS_ADD = 116000;

	/**
	 * 编辑收货地址
	 * 
	 * 
	 */

	int COMMAND_ID_ADDRESS_EDIT = 117000;

	/**
	 * 删除收货地址
	 * 
	 */

	int COMMAND_ID_ADDRESS_DEL = 117900;

	/**
	 * 商品评论
	 */
	int COMMAND_ID_COMMENT = 106091;

	/**
	 * 商品qa
	 */
	int COMMAND_ID_QA = 106101;

	/**
	 * 购物车
	 * 
	 */

	int COMMAND_ID_SHOPCAR = 103000;

	/**
	 * 购物车--删除--编辑
	 * 
	 */

	int COMMAND_ID_SHOPCAR_DEL = 103001;
	/**
	 * Delete and edit follow the shopping cart code 103000 as 103001 and 103002.
	 */
	int COMMAND_ID_SHOPCAR_EDIT = 103002;

	/**
	 * 订单列表
	 * 
	 */
	int COMMAND_ID_ORDER_LIST = 118000;
	/**
	 * 订单详情
	 * 
	 */
	int COMMAND_ID_ORDER_DETAIL = 121000;

	/**
	 * 提交订单
	 * 
	 */
	int COMMAND_ID_SUBMIT_ORDER = 125000;

	/**
	 * Placed between submit order, 125000, and its no-login variant, 125001.
	 */
	int COMMAND_ID_UNIONPAY = 125002;

	int COMMAND_ID_SUBMIT_ORDER_NOLOGIN = 125001;
	/**
	 * 游客浏览历史
	 * 
	 */

	int COMMAND_ID_BROWSING_HISTORY = 104061;

	// 修改密码
	int COMMAND_ID_EDIT_PW = 140000;
	// 忘记密码
	int COMMAND_ID_FIND_PW = 130000;

	/**
	 * 秒杀
	 * 
	 */
	int COMMAND_ID_SECKILL = 109000;
	/**
	 * Rule and detail codes extend the seckill base code 109000.
	 */
	int COMMAND_ID_SECKILL_RULE = 109001;
	int COMMAND_ID_SECKILL_DETAIL = 109100;
	/**
	 * 登录
	 * 
	 * 
	 */
	int COMMAND_ID_LOGIN = 110000;

	/*
	 * 结算
	 */
	int COMMAND_ID_SHOPCARD_CARDID = 128000;
	/**
	 * Pairs with the cart-id checkout code above in the 128xxx range.
	 */
	int COMMAND_ID_SHOPCARD_USERID = 128001;
	/*
	 * 主题展示
	 */
	int COMMAND_ID_TOPIC = 133000;

	/**
	 * The list code adds 100 to the topic code 133000.
	 */
	int COMMAND_ID_TOPIC_LIST = 133100;
	/*
	 * 团购
	 */

	int COMMAND_ID_GROUPON_LIST = 127000;
	/**
	 * These two codes follow the groupon list code 127000 in steps of 100.
	 */
	int COMMAND_ID_GROUPON_SOFT = 127100;
	int COMMAND_ID_GROUPON_CITY = 127200;

	/**
	 * Shares the 130xxx prefix with the forgot-password code.
	 */
	int COMMAND_ID_STORES = 130031;
}
