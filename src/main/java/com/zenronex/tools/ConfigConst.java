package com.zenronex.tools;

/**
 * 系统配置常量
 *
 */
public class ConfigConst {
	// 页面列表
	public static final String PAGE_KEY_APILIST = "pageidlist";
	// 页码
	public static final String PAGE_KEY_ID = "pageid";
	// 页名称
	public static final String PAGE_KEY_PAGE_NAME = "pagename";
	// 模块
	public static final String PAGE_KEY_MODULELIST = "modulelist";
	// key for name
	public static final String PAGE_KEY_NAME = "name";

	// 主页名
	public static final String page_NAME_HOME = "home";
	/**
	 * The PAGE_KEY_ values above are the field names ActivityModel.getPageConfig reads from
	 * App.json; changing one without the asset breaks page lookup. HOME_KEY_ID is read there too,
	 * for each module's id.
	 */
	public static final String page_NAME_BRANDS = "brands";

	// 主页广告栏
	public static final String HOME_BANNER = "home_banner";
	// 主页专区列表
	public static final String HOME_CLASS_LIST = "home_classlist";
	// 推广商品列表
	public static final String HOME_PRODUCT = "home_product";

	/**
	 * Several keys share text. BRANDS_KEY_NAME and PAGE_KEY_NAME are both "name", and the
	 * BRANDS_KEY_ and HOME_KEY_ id, pic and pic2 values match. They are separate constants, so
	 * editing one leaves the others unchanged.
	 */
	public static final String BRANDS_WALL = "brands_wall";

	public static final String BRANDS_LIST = "brands_list";

	// key -- 品牌名称
	public static final String BRANDS_KEY_NAME = "name";
	// key --- id
	public static final String BRANDS_KEY_ID = "id";
	// key --- recommend
	public static final String BRANDS_KEY_RECOMMEND = "recommend";

	// key --- pic
	public static final String BRANDS_KEY_PIC = "pic";
	// key --- pic2
	public static final String BRANDS_KEY_PIC2 = "pic2";

	// alphabet key： initial
	public static final String BRANDS_KEY_INITIAL = "initial";

	// json key： response
	public static final String JSON_KEY_RESPONSE = "response";
	// type key -- type_Argu
	public static final String HOME_KEY_TYPE_ARGU = "type_argu";
	// type key -- type
	public static final String HOME_KEY_TYPE_ID = "type";
	
	// title key -- title
	public static final String HOME_KEY_TITLE = "title";
	// html key -- html
	public static final String HOME_KEY_HTML = "html";
	// pic key -- pic
	public static final String HOME_KEY_PIC = "pic";
	// pic key -- pic2
	public static final String HOME_KEY_PIC2 = "pic2";
	// id key -- id
	public static final String HOME_KEY_ID = "id";
	
	//收藏界面的url
	public static  final String URL_FAVORITE_LIST="http://mall.example:8080/api/index.php/Favorite/index/";

//	删除购物车的url
	public static  final String  URL_DEL_CARL="http://mall.example:8080/api/index.php/Delcarl/index/";
		/*
		 * 商品banner
		 */
	public static final String product_banner="product_banner";
	/*
	 * 商品简要说明
	 */
	public static final String product_simpledesc="product_simpledesc";
	/*
	 * 点击立即购买
	 */
	public static final String product_buybtn="product_buybtn";
	/*
	 * 点击加入购物车
	 */
	public static final String product_addcarbtn="product_addcarbtn";
	/*
	 * 点击分享
	 */
	public static final String product_sharebtn="product_sharebtn";
	/*
	 * 点击收藏
	 */
	public static final String product_collectbtn="product_collectbtn";
	/*
	 * 点击商品参数
	 */
	public static final String product_activity="product_activity";
	/*
	 * 点击商品评论
	 */
	public static final String product_commentbtn="product_commentbtn";
	/*
	 * 点击商品qa
	 */
	public static final String product_qabtn="product_qabtn";
	/*
	 * 点击咨询
	 */
	public static final String product_consultebtn="product_consultebtn";
	
	

	

}
