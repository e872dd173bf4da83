/*
 * Holds the goods detail payload as one mutable data class, with nested data classes for video,
 * live room, spec rows, gift activities, preferentials, qualifications, guarantees and medical
 * device info. Parameters without defaults, including several non-null lists and objects, must be
 * supplied at construction, while nullable ones such as live, mobileBody and promotionBundleDto
 * may be absent. getHolderType reads only live, saleMethod and activityPrice to pick an integer
 * display type from 1 to 4. The four top-level constants have the same values as the codes that
 * method returns.
 */
package com.zenronex.baselibrary.data

import com.zenronex.baselibrary.widget.view.LabelTagData

/**
 * The constants 1 to 4 match getHolderType's results in value: 1 when there is a live URL, 2 for
 * saleMethod 2, 3 for saleMethod 1 with an activity price, and 4 otherwise.
 */
const val TYPE_LIVE = 1
const val TYPE_SPECIAL = 2
const val TYPE_NORMAL = 3
const val TYPE_REGULAR = 4

/**
 * 商品详情数据
 */
data class GoodsDetailData(
    // 经典
    var dwId: String,

    // 普通、官网商品ID
    var commonId: Int,

    // 自营ID
    var spuId: String,

    // 名称
    var goodsName: String,

    // 卖点
    var jingle: String?,

    var type: String,

    // 商品类型
    var goodsType: Int = 0,

    // 轮播列表
    var imageList: List<String>,

    // 视频
    var video: VideoBean,

    // 视频列表
    var videos: List<VideoBean>,

    // 直播
    var live: LiveBean?,

    // 商品来源
    var goodsSource: String,

    // 图片名称
    var imageName: String,

    // 商品封面大图
    var goodsImageSrc: String,

    // 购买限制
    var buyLimit: Int,

    // 是否能购买
    var canBuy: Boolean,

    // 销量
    var goodsSaleNum: Int,

    // 品牌Id
    var brandId: String,

    // 品牌名称
    var brandName: String,

    // 是否有货【普通和美妙】
    var hasStock: Boolean = true,

    // 选中规格的ID【普通】
    var defaultGoodsId: String?,

    // 规格单位
    var unitName: String,

    // 供应商ID
    var supplierId: String,

    // 自营商品重量【自营】
    var goodsWeight: String,

    // 是否为礼品
    var isGift: String,

    // 所属店铺
    var storeName: String,

    // 邮费
    var goodsFreight: String,

    // 是否自营【自营】
    var isOwnShop: String,

    // 商品是否为跨境购
    var crossBorder: Int,

    // 可用的赠送金额
    var canUseGiveAmt: String,


    // 自营：官网售价，其他类型：销售价格
    var goodsPrice: String?,

    // 无品牌商品：活动价格；自营商品：会员价
    var activityPrice: String?,

    // 限购优惠金额
    var limitTimeDiscountAmount: String? = null,

    var goodsSaleNumStr: String?,

    var goodsStorage: String?,

    var specCombination: String,

    // 商品规格
    var goodsSpecValueJson: List<GoodsSpecValueJson>,

    // 限时购标识
    var saleMethod: Int,

    // 直降价格
    var directDescentPrice:String,

    // 规格列表【普通】
    var specJsonVos: List<SpecJsonVos>,

    // 规格列表【自营和美妙】【自营普通】
    var goodsList: List<GoodsList>,

    // 赠礼列表
    var activityList: List<ActivityList>,

    // 优惠列表
    var preferentials: List<Prefrential>,

    // 优惠券列表
    var discountList: List<LabelTagData>,

    // 详情-文字图片
    var mobileBody: List<String>?,

    // 证照列表
    var goodsQualificationVos: List<GoodsQualificationVo>,

    // 特色保障
    var guaranteeTemplate: GuaranteeTemplate,

    // 售后规则页面链接
    var afterSaleUrl: String?,

    // 赠送优惠券信息
    var promotionGoodsDto: PromotionGoodsDto,

    // 组合包
    var promotionBundleDto: PromotionBundleDto?,

    // 原价：activityPrice
    var priceStyle: String = "",

    //商品状态 1、草稿箱中；2、待上架；3、上架中
    var goodsState: Int,

    //同城购是否可购买
    var localLifeCanBuy: Boolean,

    //商品状态
    var errorCode: String = "",

    //自营外放字段   -1当前商品自营 1有库存 2无库存
    var hasStorage: Int = -1,


    //商户编号
    var merchantNo: String = "",
    //商城服务公告
    var purchaseTip: String? = null,
    //器械
    var goodsMedicalDevicesDto: GoodsMedicalDevicesDto? = null,
    // 组合包
    var promotionBundleDtoList: List<PromotionBundleDto>?,
) {
    // Checks run in fixed order and the first match wins, so a live URL outranks any saleMethod.
    // Example: with live null, saleMethod 1 and activityPrice "" the result is 4. The same values
    // with activityPrice "9.9" give 3, and saleMethod 2 gives 2 whatever the price.
    fun getHolderType(): Int {
        return when {
            // Live must be non-null and its liveUrl non-blank; a live object whose URL is null or
            // blank falls through to the saleMethod checks.
            live != null && !live?.liveUrl.isNullOrBlank() -> 1
            saleMethod == 2 -> 2
            // A null or blank activityPrice is tested before saleMethod 1, so such items become 4
            // rather than 3.
            activityPrice.isNullOrBlank() -> 4
            saleMethod == 1 -> 3
            else -> 4
        }
    }

    // Shared by the single video field and the videos list; every field is nullable, and
    // firstFrameImage may be omitted.
    data class VideoBean(
        var videoName: String?,
        var videoCosFilesId: String?,
        var firstFrameImage: String? = null
    )

    // Only liveUrl affects getHolderType. liveStatus is a string, not an Int, and userGroupVo must
    // be non-null.
    data class LiveBean(
        // 1/1：正常 0/2：停播
        var liveStatus: String,
        var roomId: Int,
        // 抢占背景【直播间预告展示的背景图】
        var livingImage: String?,
        // 分享图标
        var shareImage: String,
        var liveUrl: String?,
        var liveStartTime: String?,
        var liveEndTime: String?,
        var userGroupVo: UserGroupVo,
    )

    // Three category levels, each given as an id, a name and a tag, all strings.
    data class CategoryBean(
        var categoryId1: String,
        var categoryName1: String,
        var categoryTag1: String,
        var categoryId2: String,
        var categoryName2: String,
        var categoryTag2: String,
        var categoryId3: String,
        var categoryName3: String,
        var categoryTag3: String
    )

    // Every constructor parameter has a default, so a row can be built empty with maxAddQuantity
    // 99 and goodsStorage 0. Prices stay strings. giftSetList is declared in the body, so equals,
    // hashCode, toString and copy ignore it, and a copy starts with an empty list.
    data class GoodsList(
        var dwId: String = "",

        // 最大加购数量
        var maxAddQuantity: Int = 99,

        //捆绑价格
        var lowestPrice: String = "",

        //库存
        var goodsStorage: Int = 0,

        //封面URL
        var imageName: String = "",

        //规格ID
        var goodsId: String = "",

        //组合包id
        var dwSpecsId: String = "",

        //0：经典模块 1：美妙店铺
        var source: String = "",

        //药房价
        var ygGoodsPrice: String = "",

        //门店价
        var ygVipGoodsPrice: String = "",

        //销售价格
        var goodsPrice: String = "",

        //限时优惠
        var limitTimeDiscountAmount: String? = null,

        // 限购数量
        var limitAmount: String = "",

        //商品名称
        var name: String = "",

        //1：上架状态，否则为下架
        var state: String = "",

        //商品售价
        var outsideGoodsSellPrice: String = "",

        //满xx金额可捆绑
        var lowestAmount: String = "",

        //毛利率
        var grossProfit: String = "",

        //N：无商品SKUID
        var skuId: String = "",

        //活动价格
        var employeePrice: String = "",

        //销售数量
        var goodsSaleNum:String = "",

        //结算加税费的金额
        var settlePrice:String = "",

        //商品规格规格值------若dw_specs_id不为空，则该字段为规格描述
        var goodsFullSpecs:String = "",

        //外部SKUID
        var outSkuId: String = "",

        //活动价格【自营和美妙】
        var activityPrice: String? = null
    ){
        //商品列表-赠礼列表
        var giftSetList: List<GiftSetRequest> = ArrayList()
    }

    // One gift activity. Its state and start and end times are plain strings, and no parsing
    // happens here.
    data class ActivityList(
        // 赠礼id
        var activityId: String,
        // 标题
        var activityName: String,
        // 活动状态1、正常
        var activityState: String,
        // 活动开始时间
        var activityStartTime: String,
        // 活动结束时间
        var activityEndTime: String
    )

    // One preferential entry. Its type, price and time fields are all kept as strings.
    data class Prefrential(
        // 优惠id
        var preferentialId: String,
        // 图标
        var preferentialIcon: String,
        // 优惠名称
        var preferentialName: String,
        // 优惠类型（0独享，1叠加）
        var preferentialType: String,
        // 优惠价格
        var preferentialPrice: String,
        // 优惠策略
        var preferentialStrategy: String,
        // 优惠开始时间
        var preferentialStartTime: String,
        // 优惠结束时间
        var preferentialEndTime: String
    )
    // 优惠券信息
    data class DiscountList(
        // 优惠券类型（1-全平台，2-品类，3-kol专享，4-兑换码，5-美妙专享, 6-积分专享）
        var type: String,
        // 优惠券名称示例：满100打5折；(当前仅展示最优惠的一张优惠券）
        var name: String
    )

    // One qualification entry with an integer state code, a picture and a description.
    data class GoodsQualificationVo(
        var id: Int,
        var picture: String,
        // 状态0：立即购买 1：立即预约 2：即将开抢
        var state: Int,
        var name: String,
        var description: String
    )

    // Guarantee template whose entry list is nullable, so callers must handle a missing list as
    // well as an empty one.
    data class GuaranteeTemplate(
        var id: Int,
        var templateName: String,
        var guaranteeTemplates: List<GuaranteeTemplates>?
    )
    // One guarantee item in a template, with a name, an icons string and a description.
    data class GuaranteeTemplates(
        var name: String,
        var icons: String,
        var description: String
    )

    // Room and user identity fields carried by LiveBean, all as strings.
    data class UserGroupVo(
        var sdkAppId: String,
        var roomId: String,
        var userSign: String,
        var userName: String,
        var userId: String
    )

    // Every field is a nullable String defaulting to "", so an instance can be created with no
    // arguments. A field the payload omits reads as "" rather than null.
    data class GoodsMedicalDevicesDto(
        var produceName: String? = "",
        var licenseNo: String? = "",
        var modelInfo: String? = "",
        var specificationInfo: String? = "",
        var certificateNo: String? = "",
        var certificateNumValidity: String? = "",
        var certificateNumValidityStr: String? = "",
        var listOfAttachments: String? = "",
        var structureAndComposition: String? = "",
        var scopeOfApplication: String? = "",
        var nameOfRegistrant: String? = "",
        var domicileOfRegistrant: String? = "",
        var productionAddress: String? = "",
        var manufacturerName: String? = "",
        var manageCategories: String? = "",
        var manageCategoriesStr: String? = "",
        var inhibitions: String? = "",
        var storageConditions: String? = "",
        var expirationTime: String? = "",
        var agentName: String? = "",
        var registerCertificateNo: String? = "",
        var registerCertificateNumValidityStr: String? = ""
    )

}
