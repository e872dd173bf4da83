/*
 * Holds the goods detail screen's state as LiveData and loads its data through
 * goodsDetailApiService: goods detail, questions, user addresses, province/city/county lists, live
 * room, promotions, coupons, TV goods lists and landing info. Every load goes through request with
 * three lambdas: the service call, a success handler that wraps the result as
 * UpdateUiState(isSuccess = true), and a failure handler that wraps errorMsg with isSuccess =
 * false. Both handlers write to the same LiveData, so one observer sees both outcomes of a load.
 * Province and city loads take an isInit flag that picks which of two LiveData receives the
 * result. The remaining LiveData are UI signals that are set directly, with no network call.
 */
package com.zenronex.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.Cities
import com.zenronex.baselibrary.data.City
import com.zenronex.baselibrary.data.CnrTvGoodsListRes
import com.zenronex.baselibrary.data.Counties
import com.zenronex.baselibrary.data.County
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.NextTvGoodsListRes
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.baselibrary.data.Province
import com.zenronex.baselibrary.data.Provinces
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.goods.model.CouponAndReceiveCouponReq
import com.zenronex.goods.model.GoodsDetailReq
import com.zenronex.goods.model.GoodsQuestionRes
import com.zenronex.goods.model.LandingInfoDao
import com.zenronex.goods.model.LiveRoomDetailReq
import com.zenronex.goods.model.PromotionListReq
import com.zenronex.goods.model.SelectProvince
import com.zenronex.goods.service.goodsDetailApiService

class GoodsDetailViewModel : BaseViewModel() {

    /**
     * Written by getGoodsDetail on both success and failure; observers tell them apart by
     * isSuccess.
     */
    var goodsDetailResult = MutableLiveData<UpdateUiState<GoodsDetailData>>()
    /**
     * Written only by findDefaultUserAddress.
     */
    var userAddressDeafultResult = MutableLiveData<UpdateUiState<Address>>()
    var goodsQuestionResult = MutableLiveData<UpdateUiState<GoodsQuestionRes>>()
    val userAddressListLiveData = MutableLiveData<UpdateUiState<UserAddress>>()
    /**
     * Shares its name with the findDefaultAddressCode function; Kotlin resolves
     * findDefaultAddressCode.value to this property and findDefaultAddressCode(memberNo) to the
     * function.
     */
    val findDefaultAddressCode = MutableLiveData<UpdateUiState<Address>>()

    /**
     * Receives province results only when getProvince is called with isInit = true;
     * provincesLiveData gets the rest.
     */
    var initProvincesLiveData = MutableLiveData<UpdateUiState<Provinces>>()

    /**
     * Receives city results when isInit is false; initCitiesLiveData gets the isInit = true
     * results.
     */
    var citiesLiveData = MutableLiveData<UpdateUiState<Cities>>()

    /**
     * Has no init twin, because getCounty takes no isInit flag.
     */
    var countiesLiveData = MutableLiveData<UpdateUiState<Counties>>()

    /**
     * Holds a plain SelectProvince value, not an UpdateUiState, because selectedProvince sets it
     * directly without a request.
     */
    var selectProvinceLiveData = MutableLiveData<SelectProvince>()

    var showAddress = MutableLiveData<Address>()

    var initCitiesLiveData = MutableLiveData<UpdateUiState<Cities>>()
    var provincesLiveData = MutableLiveData<UpdateUiState<Provinces>>()

    var moreDilaog =MutableLiveData<Boolean>()

    /**
     * Carries the Int given to changeVideoPlayState unchanged; this class does not interpret its
     * values.
     */
    var bannerVideo =MutableLiveData<Int>()

    /**
     * Uses the same element type as promotionList but is a separate stream, so coupon collection
     * results never reach promotionList observers.
     */
    var autoCouponCollection = MutableLiveData<UpdateUiState<List<PromotionDetailList>>>()

    var promotionList = MutableLiveData<UpdateUiState<List<PromotionDetailList>>>()

    var liveRoomDetail = MutableLiveData<UpdateUiState<String>>()

    /**
     * Set by getGiftSpuSkuNum with a fresh single-entry map on each call.
     */
    var giftSpuSkuNum = MutableLiveData<Map<String,Int>>()


    val nextTvGoodsVoList = MutableLiveData<UpdateUiState<List<NextTvGoodsListRes>>>()
    val cnrTvGoodsVoList = MutableLiveData<UpdateUiState<List<CnrTvGoodsListRes>>>()
    val landingInfoDao = MutableLiveData<UpdateUiState<LandingInfoDao>>()

    /**
     * 获取商品详情
     */
    fun getGoodsDetail(goodsDetailReq: GoodsDetailReq) {
        // The boolean passed fourth varies between methods: true here, false in
        // findDefaultUserAddress and omitted in the TV and landing loads. Only this call also
        // passes showErrorToast by name.
        request(
            { goodsDetailApiService.getGoodsDetail(goodsDetailReq) },
            {
                // The type argument is inferred from it, so it matches the LiveData's
                // GoodsDetailData type.
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)
                goodsDetailResult.value = updateUiState
            },
            {
                // The type argument is written out because there is no resultBean to infer it
                // from, and the value must match the LiveData's type.
                val updateUiState = UpdateUiState<GoodsDetailData>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                goodsDetailResult.value = updateUiState
            }, true, showErrorToast = true
        )
    }

    /**
     * 获取商品问答
     */
    fun goodsQuestion(commonId: String) {
        // This call passes the fourth argument as true but leaves showErrorToast unset, unlike
        // getGoodsDetail.
        request(
            { goodsDetailApiService.goodsQuestion(commonId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)
                goodsQuestionResult.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<GoodsQuestionRes>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                goodsQuestionResult.value = updateUiState
            }, true
        )
    }

    fun findDefaultUserAddress(userId : Long) {
        // The fourth argument is false here, while the other address loads pass true.
        request(
            { goodsDetailApiService.findDefaultUserAddress(userId) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)
                userAddressDeafultResult.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<Address>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                userAddressDeafultResult.value = updateUiState
            }, false
        )
    }

    fun queryAddressList(memberNo: String) {
        // Calls the service's findUserAddress, but the result goes to userAddressListLiveData.
        request(
            { goodsDetailApiService.findUserAddress(memberNo)},
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)
                userAddressListLiveData.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<UserAddress>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                userAddressListLiveData.value = updateUiState
            }, true
        )
    }

    /**
     * 查询默认收货地址省份
     */
    fun findDefaultAddressCode(memberNo: String) {
        request(
            { goodsDetailApiService.findDefaultAddressCode(memberNo)},
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)
                findDefaultAddressCode.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<Address>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                findDefaultAddressCode.value = updateUiState
            }, true
        )
    }

    /**
     * 省
     */
    fun getProvince(isInit: Boolean = false) {
        request(
            { goodsDetailApiService.getProvince() },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)

                // Routes by the caller's flag: getProvince(true) fills initProvincesLiveData, and
                // getProvince() with its default false fills provincesLiveData.
                if (isInit){
                    initProvincesLiveData.value = updateUiState
                } else {
                    provincesLiveData.value = updateUiState
                }

            },
            {
                val updateUiState = UpdateUiState<Provinces>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                // The failure branch routes the same way as success, so each observer sees errors
                // only from its own kind of call.
                if (isInit){
                    initProvincesLiveData.value = updateUiState
                } else {
                    provincesLiveData.value = updateUiState
                }
            }, true
        )
    }

    /**
     * 市
     */
    fun getCity(provinceCode: String,isInit: Boolean = false) {
        // provinceCode comes from the caller and is passed to the service unchanged; isInit routes
        // the result as in getProvince.
        request(
            { goodsDetailApiService.getCity(provinceCode) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)

                if (isInit){
                    initCitiesLiveData.value = updateUiState
                } else {
                    citiesLiveData.value = updateUiState
                }

            },
            {
                val updateUiState = UpdateUiState<Cities>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                if (isInit){
                    initCitiesLiveData.value = updateUiState
                } else {
                    citiesLiveData.value = updateUiState
                }
            }, true
        )
    }

    /**
     * 区
     */
    fun getCounty(cityCode: String) {
        // Every county result, whether success or failure, goes to the single countiesLiveData.
        request(
            { goodsDetailApiService.getCounty(cityCode) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)

                countiesLiveData.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<Counties>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                countiesLiveData.value = updateUiState
            }, true
        )
    }


    fun selectedProvince(province: Province?, city: City?, county: County?) {
        // Any of the three parts may be null. For example, selectedProvince(p, null, null)
        // publishes a selection with only a province set. Each call publishes a new object, even
        // when the values have not changed.
        selectProvinceLiveData.value = SelectProvince(province,city,county)
    }


    var onBannerBackPress = MutableLiveData<Boolean>()


    /**
     * 改变视频的播放状态
     * @param state Int
     */
    fun changeVideoPlayState(state : Int){
        // Assigning value works only on the main thread, so this must be called from there.
        bannerVideo.value = state
    }

    /**
     * 是否隐藏MoreDialog
     * @param isColse Boolean
     */
    fun moreDilaog(isColse : Boolean) {
        // Publishes the flag exactly as given, so both true and false reach observers.
        moreDilaog.value = isColse
    }

    fun liveRoomDetail(liveRoomDetailReq: LiveRoomDetailReq) {
        request(
            { goodsDetailApiService.liveRoomDetail(liveRoomDetailReq) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)
                liveRoomDetail.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<String>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                liveRoomDetail.value = updateUiState
            }, true
        )
    }

    fun promotionList(promotionListReq: PromotionListReq) {
        request(
            { goodsDetailApiService.promotionList(promotionListReq) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)
                promotionList.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<List<PromotionDetailList>>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                promotionList.value = updateUiState
            }, true
        )
    }

    /**
     * 优惠券 自动领取
     * @param req CouponAndReceiveCouponReq
     */
    fun autoCouponCollection(req: CouponAndReceiveCouponReq){
        request(
            { goodsDetailApiService.getAndReceiveCoupon(req) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)
                autoCouponCollection.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<List<PromotionDetailList>>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                autoCouponCollection.value = updateUiState
            }, true
        )
    }

    fun getGiftSpuSkuNum(spuId: String, value: Int) {
        // The map is rebuilt on every call, so earlier spuIds are not kept. Calling ("A", 2) and
        // then ("B", 1) publishes {A=2} and then {B=1}.
        val map = mutableMapOf<String,Int>()
        map[spuId] = value
        giftSpuSkuNum.value = map
    }

    /**
     * 获取nexttv 商品
     */
    fun nextTvGoodsVoList() {
        // No fourth argument is passed, so request's default value for that parameter applies
        // here.
        request(
            { goodsDetailApiService.nextTvGoodsVoList() },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)

                nextTvGoodsVoList.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<List<NextTvGoodsListRes>>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                nextTvGoodsVoList.value = updateUiState
            }
        )
    }

    /**
     * 获取第三方tv商品
     */
    fun cnrTvGoodsVoList() {
        // Like nextTvGoodsVoList, this relies on request's default for the omitted fourth
        // argument.
        request(
            { goodsDetailApiService.cnrTvGoodsVoList() },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)

                cnrTvGoodsVoList.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<List<CnrTvGoodsListRes>>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                cnrTvGoodsVoList.value = updateUiState
            }
        )
    }

    /**
     * 落地页 获取用户基本信息
     */
    fun getLandingInfo(channelCode: String){
        // channelCode is passed straight to the service, and both outcomes land in landingInfoDao.
        request(
            { goodsDetailApiService.getLandingInfo(channelCode) },
            {
                val updateUiState = UpdateUiState(isSuccess = true, resultBean = it)

                landingInfoDao.value = updateUiState
            },
            {
                val updateUiState = UpdateUiState<LandingInfoDao>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )

                landingInfoDao.value = updateUiState
            }
        )
    }


}
