/*
 * Drives the "mine" screens: account info, addresses, phone rebinding, region pickers, real-name
 * data, shop gold, coupons and invoices. Each public method starts one call through the base
 * class's request, passing a success branch and an error branch. Most results are posted as an
 * UpdateUiState to one LiveData per action, so screens watch only their own field. Some results
 * also update the cache: getUserInfo, logout and findDefaultAddressCode write to CacheUtil. A
 * successful delete triggers findDefaultAddressCode, so the cached default address is fetched
 * again.
 */
package com.belralix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belralix.mine.model.AddressDetail
import com.belralix.mine.model.CheckCode
import com.belralix.mine.model.CouponListReq
import com.belralix.mine.model.CouponListRes
import com.belralix.mine.model.InvoiceModel
import com.belralix.mine.model.LicenseListInfo
import com.belralix.mine.model.RealNameInfo
import com.belralix.mine.model.ShopGoldModel
import com.belralix.mine.model.ShopOperationItem
import com.belralix.mine.model.TencentOCR
import com.belralix.mine.model.UserAddress
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.Cities
import com.zenronex.baselibrary.data.City
import com.zenronex.baselibrary.data.Counties
import com.zenronex.baselibrary.data.County
import com.zenronex.baselibrary.data.Province
import com.zenronex.baselibrary.data.Provinces
import com.zenronex.baselibrary.data.SelectProvince
import com.zenronex.baselibrary.data.UpgradesInfo
import com.zenronex.baselibrary.data.UserInfo
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every success branch builds UpdateUiState with showSuccess = true and the response. Every error
 * branch builds it with showSuccess = false and the errorMsg passed to it. Only the callback
 * objects used for addresses, regions, shop gold operations and invoices decide their own
 * handling.
 */
class MineViewModel : BaseViewModel() {

    val userAddressLiveData = MutableLiveData<UpdateUiState<UserAddress>>()

    val deleteAddressLiveData = MutableLiveData<UpdateUiState<Any>>()

    val addAddressLiveData = MutableLiveData<UpdateUiState<Address>>()

    val updateAddressLiveData = MutableLiveData<UpdateUiState<Any>>()

    val setDefaultAddressLiveData = MutableLiveData<UpdateUiState<Any>>()

    val addressDetailLiveData = MutableLiveData<UpdateUiState<AddressDetail>>()

    val logoutLiveData = MutableLiveData<UpdateUiState<Any>>()
    /**
     * A plain flag, separate from logoutLiveData. It is set to true only after a successful logout
     * has cleared the cache, and nothing here sets it back to false.
     */
    val isLogoutLiveData = MutableLiveData<Boolean>()

    val checkCodeLiveData = MutableLiveData<UpdateUiState<CheckCode>>()

    val bindNewMobileLiveData = MutableLiveData<UpdateUiState<Any>>()

    val validateOldMobileCheckoutCodeLiveData = MutableLiveData<UpdateUiState<Any>>()

    /**
     * Two methods share this field: getVerifyCode and getNewPhoneVerifyCode. An observer cannot
     * tell from the state which of them produced it.
     */
    var verifyCodeLiveData = MutableLiveData<UpdateUiState<Any>>()

    /**
     * The init and non-init variants of the province and city fields hold the same data types.
     * Which field a result lands in depends on the isInit flag handed to the callback objects in
     * getProvince and getCity.
     */
    var initProvincesLiveData = MutableLiveData<UpdateUiState<Provinces>>()
    var provincesLiveData = MutableLiveData<UpdateUiState<Provinces>>()

    var initCitiesLiveData = MutableLiveData<UpdateUiState<Cities>>()
    var citiesLiveData = MutableLiveData<UpdateUiState<Cities>>()
    var countiesLiveData = MutableLiveData<UpdateUiState<Counties>>()

    /**
     * Unlike the fields around it, this is not wrapped in UpdateUiState. It is set directly by
     * selectedProvince, with no network call.
     */
    var selectProvinceLiveData = MutableLiveData<SelectProvince>()

    val defaultAddressCode = MutableLiveData<UpdateUiState<Address>>()

    val shopGoldLiveData = MutableLiveData<UpdateUiState<ShopGoldModel>>()

    val shopGoldOperationLiveData = MutableLiveData<UpdateUiState<ShopOperationItem>>()

    val invoiceLiveData = MutableLiveData<UpdateUiState<InvoiceModel>>()

    var realNameInfoLiveData = MutableLiveData<UpdateUiState<RealNameInfo>>()

    var editRealNameInfoLiveData = MutableLiveData<UpdateUiState<Any>>()

    var idImageLiveData = MutableLiveData<String>(null)

    var ocrResultLiveData = MutableLiveData<UpdateUiState<TencentOCR>>()

    val appUpgradesInfo = MutableLiveData<UpdateUiState<UpgradesInfo>>()

    val licenseListInfo = MutableLiveData<UpdateUiState<LicenseListInfo>>()

    var couponList = MutableLiveData<UpdateUiState<CouponListRes>>()

    val userInfoLiveData = MutableLiveData<UpdateUiState<UserInfo>>()

    fun getUserInfo() {
        // The top-level function is called by its full package name because an unqualified
        // getUserInfo() inside this class resolves to this member first. It would then call itself
        // instead of the request. The same holds for every other fully qualified call here.
        request({ com.belralix.mine.viewmodel.getUserInfo() }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            // The user is cached before the LiveData is posted, so an observer that reads
            // CacheUtil on the new state already sees this user. A failure leaves the cached user
            // unchanged.
            CacheUtil.setUser(it)
            userInfoLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<UserInfo>(showSuccess = false, errorMsg = it.errorMsg)
            userInfoLiveData.value = uiState
        })
    }

    fun getUpgradesInfo() {
        request({ com.belralix.mine.viewmodel.getUpgradesInfo() }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            appUpgradesInfo.value = uiState
        }, {
            val uiState = UpdateUiState<UpgradesInfo>(showSuccess = false, errorMsg = it.errorMsg)
            appUpgradesInfo.value = uiState
        })
    }

    fun queryAddress(memberNo: String) {
        // The trailing true is passed to request here and in most address, phone, region and
        // coupon calls. getUserInfo, getUpgradesInfo, uploadPic, findDefaultAddressCode,
        // getShopGold and both paged calls omit it, so request's default applies.
        request({ com.belralix.mine.viewmodel.queryAddress(memberNo) },
            {
                val uiState = UpdateUiState(showSuccess = true, response = it)

                userAddressLiveData.value = uiState
            },
            {
                val uiState = UpdateUiState<UserAddress>(showSuccess = false, errorMsg = it.errorMsg)
                userAddressLiveData.value = uiState
            },
            true
        )
    }

    fun addAddress(address: Address, pageSource: String = "") {
        // Success goes to AddAddressCallback, which receives the submitted address, pageSource and
        // this view model. Any success posting to addAddressLiveData happens there. Only the
        // failure state is built inline.
        request({ addAddressRequest(address) }, AddAddressCallback(address, pageSource, this), {
            val uiState = UpdateUiState<Address>(showSuccess = false, errorMsg = it.errorMsg)
            addAddressLiveData.value = uiState
        }, true)
    }

    fun fetchAddressDetail(addressId: String) {
        request({ fetchAddressDetailRequest(addressId) }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            addressDetailLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<AddressDetail>(showSuccess = false, errorMsg = it.errorMsg)
            addressDetailLiveData.value = uiState
        }, true)
    }

    fun deleteAddress(addressId: String, userId: String) {
        request({ deleteAddressRequest(addressId, userId) }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            deleteAddressLiveData.value = uiState
            // After a delete, the default address may have changed, so it is fetched again. That
            // call's success updates both CacheUtil and defaultAddressCode. The deletion itself
            // has already been posted as successful even if this follow-up call fails.
            findDefaultAddressCode(userId)
        }, {
            val uiState = UpdateUiState<Any>(showSuccess = false, errorMsg = it.errorMsg)
            deleteAddressLiveData.value = uiState
        }, true)
    }

    fun setDefaultAddress(addressId: String, userId: String, isDefault: Boolean) {
        request({ com.belralix.mine.viewmodel.setDefaultAddress(isDefault, addressId, userId) }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            setDefaultAddressLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<Any>(showSuccess = false, errorMsg = it.errorMsg)
            setDefaultAddressLiveData.value = uiState
        }, true)
    }

    fun getCheckCodeByCurrentUser() {
        request({ getCheckCodeByCurrentUserRequest() }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            checkCodeLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<CheckCode>(showSuccess = false, errorMsg = it.errorMsg)
            checkCodeLiveData.value = uiState
        }, true)
    }

    fun getVerifyCode(phone: String) {
        request({ com.belralix.mine.viewmodel.getVerifyCode(phone) }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            verifyCodeLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<Any>(showSuccess = false, errorMsg = it.errorMsg)
            verifyCodeLiveData.value = uiState
        }, true)
    }

    fun getNewPhoneVerifyCode(phone: String) {
        // GetNewPhoneVerifyCodeRequest is passed as an object rather than a lambda, yet results
        // still post to verifyCodeLiveData. The two code requests differ only in what they call.
        request(GetNewPhoneVerifyCodeRequest(phone), {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            verifyCodeLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<Any>(showSuccess = false, errorMsg = it.errorMsg)
            verifyCodeLiveData.value = uiState
        }, true)
    }

    fun validateOldMobileCheckoutCode(checkCode: String) {
        request({ com.belralix.mine.viewmodel.validateOldMobileCheckoutCode(checkCode) }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            validateOldMobileCheckoutCodeLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<Any>(showSuccess = false, errorMsg = it.errorMsg)
            validateOldMobileCheckoutCodeLiveData.value = uiState
        }, true)
    }

    /**
     * Takes the check code for the old number together with the new number and its code.
     * validateOldMobileCheckoutCode reports on the old code separately through its own LiveData.
     */
    fun bindNewMobile(checkCode: String, newCheckCode: String, newMobile: String) {
        request({ bindNewMobileRequest(checkCode, newCheckCode, newMobile) }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            bindNewMobileLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<Any>(showSuccess = false, errorMsg = it.errorMsg)
            bindNewMobileLiveData.value = uiState
        }, true)
    }

    fun logout() {
        request({ com.belralix.mine.viewmodel.logout() }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            // The login flag, token, default address and user are all cleared before either
            // LiveData is posted. Observers that navigate on isLogoutLiveData therefore find an
            // empty cache. On failure, none of this runs and isLogoutLiveData stays unchanged.
            CacheUtil.setIsLogin(false)
            CacheUtil.setToken("")
            CacheUtil.setDefaultAddress(null)
            CacheUtil.setUser(null)
            logoutLiveData.value = uiState
            isLogoutLiveData.value = true
        }, {
            val uiState = UpdateUiState<Any>(showSuccess = false, errorMsg = it.errorMsg)
            logoutLiveData.value = uiState
        }, true)
    }

    fun getProvince(
        isInit: Boolean = false
    ) {
        // Both branches go to callback objects built with isInit and this view model, so the
        // posting logic lives outside this method. With isInit left at false, a call such as
        // getProvince() takes the non-init path in those callbacks.
        request(GetProvinceRequest(), ProvinceSuccessCallback(isInit, this), ProvinceErrorCallback(isInit, this), true)
    }

    fun getCity(
        provinceCode: String,
        isInit: Boolean = false
    ) {
        // Same split as getProvince: a lambda issues the request, and GetCityCallback and
        // GetCityErrorCallback receive isInit and this view model.
        request({ getCityRequest(provinceCode) }, GetCityCallback(isInit, this), GetCityErrorCallback(isInit, this), true)
    }

    fun getCounty(cityCode: String) {
        request(GetCountyRequest(cityCode), {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            countiesLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<Counties>(showSuccess = false, errorMsg = it.errorMsg)
            countiesLiveData.value = uiState
        }, true)
    }

    fun selectedProvince(province: Province?, city: City?, county: County?) {
        // Any of the three may be null, for example when only a province has been picked so far.
        // They are posted as given, without checks.
        selectProvinceLiveData.value = SelectProvince(province, city, county)
    }

    fun getRealNameInfo() {
        // The parameter is declared nullable, so a null result still reaches the success branch.
        // It is then posted with showSuccess = true and a null response.
        request(GetRealNameInfoRequest(), { it: RealNameInfo? ->
            val uiState = UpdateUiState(showSuccess = true, response = it)
            realNameInfoLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<RealNameInfo>(showSuccess = false, errorMsg = it.errorMsg)
            realNameInfoLiveData.value = uiState
        }, true)
    }

    fun createOrUpdateRealName(
        idNumber: String,
        realName: String,
        idImage: String? = null
    ) {
        request({
            // The request function takes idImage first, unlike this method's parameter order. When
            // idImage is left at its default, null is passed through.
            createOrUpdateRealNameRequest(
                idImage,
                idNumber,
                realName
            ) }, {
                val uiState = UpdateUiState(showSuccess = true, response = it)
                editRealNameInfoLiveData.value = uiState
            }, {
                val uiState = UpdateUiState<Any>(showSuccess = false, errorMsg = it.errorMsg)
                editRealNameInfoLiveData.value = uiState
            }, true
        )
    }

    fun uploadPic(file: File) {
        // The whole file becomes the request body, sent as one multipart part named "file" under
        // the file's own name. The result is read as a TencentOCR and posted to ocrResultLiveData.
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestPic: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        request({ com.belralix.mine.viewmodel.uploadPic(requestPic) }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            ocrResultLiveData.value = uiState
        }, {
            val uiState = UpdateUiState<TencentOCR>(showSuccess = false, errorMsg = it.errorMsg)
            ocrResultLiveData.value = uiState
        })
    }

    fun findDefaultAddressCode(userid: String) {
        request({ findDefaultAddressCodeRequest(userid) }, {
            // The address is cached before posting, as in getUserInfo. deleteAddress also calls
            // this method, so the cache stays in step after deletions.
            CacheUtil.setDefaultAddress(it)
            val uiState = UpdateUiState(showSuccess = true, response = it)
            defaultAddressCode.value = uiState
        }, {
            val uiState = UpdateUiState<Address>(showSuccess = false, errorMsg = it.errorMsg)
            defaultAddressCode.value = uiState
        })
    }

    fun getShopGold() {
        request(GetShopGoldRequest(),{
            val uiState = UpdateUiState(showSuccess = true, response = it)
            shopGoldLiveData.value = uiState
        },{
            val uiState = UpdateUiState<ShopGoldModel>(showSuccess = false, errorMsg = it.errorMsg)
            shopGoldLiveData.value = uiState
        })
    }

    fun getShopGoldOperation(isLoadMore: Boolean = false, shopGoldPageNumber: Int = 1){
        // Page number and isLoadMore go to separate objects: the page to the request, and the flag
        // to the success callback along with this view model. Merging or replacing the loaded list
        // is up to that callback. The error branch posts failure the same way whether or not more
        // items were being loaded.
        request(GetShopGoldOperationRequest(shopGoldPageNumber), ShopGoldOperationSuccessCallback(isLoadMore, this),{
            val uiState = UpdateUiState<ShopOperationItem>(showSuccess = false, errorMsg = it.errorMsg)
            shopGoldOperationLiveData.value = uiState
        })
    }

    fun couponList(req: CouponListReq) {
        request({ couponListRequest(req) }, {
            val uiState = UpdateUiState(showSuccess = true, response = it)
            couponList.value = uiState
        }, {
            val uiState = UpdateUiState<CouponListRes>(showSuccess = false, errorMsg = it.errorMsg)
            couponList.value = uiState
        }, true)
    }

    fun getPersonalInvoice(pageNum: Int, isLoadMore: Boolean = false) {
        // Paged like getShopGoldOperation, except pageNum has no default here and must always be
        // given. The failure state ignores isLoadMore.
        request(GetPersonalInvoiceRequest(pageNum), PersonalInvoiceSuccessCallback(isLoadMore, this),{
            val uiState = UpdateUiState<InvoiceModel>(showSuccess = false, errorMsg = it.errorMsg)
            invoiceLiveData.value = uiState
        })
    }
}
