/*
 * Loads home-screen data (base fields, user profile, assets, order banner and counts, default
 * address, upgrade info and two TV goods lists) through request. Each request-based method wraps
 * success or failure in an UpdateUiState and publishes it to its own LiveData. Some successes
 * first write to CacheUtil, including the user record that convertUserInfo merges. Avatar changes
 * run as a chain: setAvatarPicture turns the Uri into a file, uploadPic sends it, editAvatar
 * submits the returned url, and success refetches user info. The remaining LiveData fields carry
 * UI flags such as the page index, the TV pause tag, mute and volume.
 */
package com.zenronex.home.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.UriUtils
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.callback.livedata.SingleLiveEvent
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.BaseFieldData
import com.zenronex.baselibrary.data.CnrTvGoodsListRes
import com.zenronex.baselibrary.data.NextTvGoodsListRes
import com.zenronex.baselibrary.data.UpgradesInfo
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.zenronex.baselibrary.viewmodel.request
import com.zenronex.cnr_video.video.controller.player.VideoViewManager
import com.zenronex.cnr_video.video.videoview.TxVideoView
import com.zenronex.home.homepage.homePageApiService
import com.zenronex.home.model.OrderBannerList
import com.zenronex.home.model.RequestUpdateAvatar
import com.zenronex.home.model.RequestUpdateNickname
import com.zenronex.home.model.UserAssets
import com.zenronex.home.model.UserInfo
import com.zenronex.home.service.homeApiService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class HomeViewModel : BaseViewModel() {
    //两列数据是否加载
    val isTwoColumnDataRendered = MutableLiveData(false)

    //基础数据
    val baseFieldLiveData = MutableLiveData<UpdateUiState<BaseFieldData>>()

    val needTopLiveData = MutableLiveData(false)
    val needToTopLiveData = MutableLiveData(false)
    val currentPageLiveData = MutableLiveData(0)


    //用户数据
    val userInfoLiveData = MutableLiveData<UpdateUiState<UserInfo>>()

    //用户资产
    val userAssetsLiveData = MutableLiveData<UpdateUiState<UserAssets>>()
    val orderBannerListResult = MutableLiveData<UpdateUiState<OrderBannerList>>()
    val orderCountResult = MutableLiveData<UpdateUiState<OrderBannerList>>()
    val updateNickNameLiveData = MutableLiveData<UpdateUiState<Any>>()
    val updateAvatarLiveData = MutableLiveData<UpdateUiState<Any>>()

    //头像
    val avatarPicture = MutableLiveData<Uri>()

    //昵称
    val nickName = MutableLiveData<String>()

    //地址
    val defaultAddressCode = MutableLiveData<UpdateUiState<Address>>()

    //app版本获取
    val appUpgradesInfo = MutableLiveData<UpdateUiState<UpgradesInfo>>()

    /**
     * This is the only list published through SingleLiveEvent rather than MutableLiveData. It
     * shares its name with the nextTvGoodsVoList() method, which Kotlin allows; calls with
     * parentheses reach the method, and plain access reaches this property.
     */
    val nextTvGoodsVoList = SingleLiveEvent<UpdateUiState<List<NextTvGoodsListRes>>>()
    val cnrTvGoodsVoList = MutableLiveData<UpdateUiState<List<CnrTvGoodsListRes>>>()
    /**
     * Like tvMute and tvVolume below, this property has a method of the same name that writes to
     * it.
     */
    val pauseTv = MutableLiveData<String>()
    val tvMute = MutableLiveData<Boolean>()
    val tvVolume = MutableLiveData<Boolean>()
    /**
     * 获取基础字段信息并缓存
     */
    fun getBaseField() {
        request({
            homePageApiService.getBaseField()
        }, {
            // The cache is written before the LiveData is set, so an observer that reads CacheUtil
            // on delivery already sees the new base info.
            CacheUtil.setBaseInfo(it)
            baseFieldLiveData.value = UpdateUiState(true, it)
        }, {
            baseFieldLiveData.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        request({
            homeApiService.getUserInfo()
        }, {
            //更新最新的用户信息缓存到本地
            CacheUtil.user = convertUserInfo(it)
            // The cache was updated one line above, so observers of this state find CacheUtil.user
            // already merged with the fresh profile.
            userInfoLiveData.value = UpdateUiState(true, it)
        }, {
            userInfoLiveData.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    /**
     * 获取订单金刚位信息
     */
    fun getOrderBannerList() {
        request({
            homeApiService.getOrderGatherInfo()
        }, {
            // Unlike the other loaders, this one uses postValue, which hands delivery to the main
            // thread. If two results are posted before delivery, observers get only the last one.
            orderBannerListResult.postValue(UpdateUiState(true, it))
        }, {
            orderBannerListResult.postValue(UpdateUiState(false, errorMsg = it.errorMsg))
        })
    }

    /**
     * 获取订单金刚位数量
     */
    fun getOrderCount() {
        request({
            homeApiService.getOrderCount()
        }, {
            orderCountResult.postValue(UpdateUiState(true, it))
        }, {
            orderCountResult.postValue(UpdateUiState(false, errorMsg = it.errorMsg))
        })
    }

    /**
     * 上传头像
     */
    fun setAvatarPicture(picture: Uri) {
        // The preview is set before the upload starts, so the chosen image stays shown even if the
        // upload or the avatar change fails.
        avatarPicture.value = picture
        //上传图片
        val file = UriUtils.uri2File(picture)
        uploadPic(file)
    }

    /**
     * 修改昵称
     */
    fun editNickName(newNickName: String) {
        // When there is no cached user or no userId, no request is sent and no LiveData changes.
        CacheUtil.user?.userId?.let {
            request({
                val requestUpdateNickname = RequestUpdateNickname(it, newNickName)
                homeApiService.postChangeNickname(requestUpdateNickname)
            }, {
                updateNickNameLiveData.value = UpdateUiState(true, it)
                // The local nickname updates at once, and getUserInfo then refreshes both the
                // cache and userInfoLiveData from the server.
                nickName.value = newNickName
                getUserInfo()
            }, {
                updateNickNameLiveData.value = UpdateUiState(false, errorMsg = it.errorMsg)
            })
        }
    }

    /**
     * 修改头像
     */
    fun editAvatar(url: String) {
        CacheUtil.user?.userId?.let {
            request({
                val requestUpdateAvatar = RequestUpdateAvatar(it, url)
                homeApiService.postChangeAvatar(requestUpdateAvatar)
            }, {
                updateAvatarLiveData.value = UpdateUiState(true, it)
                getUserInfo()
            }, {
                updateAvatarLiveData.value = UpdateUiState(false, errorMsg = it.errorMsg)
            })
        }
    }

    /**
     * 上传头像
     */
    private fun uploadPic(file: File) {
        // The whole file is sent as one form part named "file" under its own file name.
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        request({
            homeApiService.uploadPic(part)
        }, {
            // A successful upload leads straight into editAvatar with the returned url. Upload
            // failures go to updateAvatarLiveData, so that one LiveData reports failure at either
            // step.
            editAvatar(it.url)
        }, {
            updateAvatarLiveData.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    /**
     * 将接口返回的用户信息合并到本地缓存的用户信息中
     */
    private fun convertUserInfo(userInfo: UserInfo): com.zenronex.baselibrary.data.UserInfo {
        // A cached user object is reused and changed in place, so any field other than the five
        // copied below keeps its cached value. Without a cached user, a default instance receives
        // only those five.
        val user = CacheUtil.user ?: com.zenronex.baselibrary.data.UserInfo()
        user.userId = userInfo.userId
        user.nickName = userInfo.nickName
        user.avatar = userInfo.avatar
        user.mob1 = userInfo.mob1
        user.memberNo = userInfo.memberNo
        return user
    }

    /**
     * 获取用户默认收货地址
     */
    fun findDefaultAddressCode(userid: String) {
        request({
            homeApiService.findDefaultAddressCode(userid)
        }, {
            // Caching before publishing means observers reading CacheUtil see the new default
            // address.
            CacheUtil.setDefaultAddress(it)
            defaultAddressCode.value = UpdateUiState(true, it)
        }, {
            defaultAddressCode.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    /**
     * 获取版本更新信息
     */
    fun getUpgradesInfo() {
        request({
            homeApiService.getUpgradesInfo()
        }, {
            appUpgradesInfo.value = UpdateUiState(true, it)
        }, {
            appUpgradesInfo.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    /**
     * 获取用户资产信息
     */
    fun getUserAssets() {
        request({
            homeApiService.getUserAssets()
        }, {
            userAssetsLiveData.value = UpdateUiState(true, it)
        }, {
            userAssetsLiveData.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    fun nextTvGoodsVoList() {
        request({
            homeApiService.nextTvGoodsVoList()
        }, {
            nextTvGoodsVoList.value = UpdateUiState(true, it)
        }, {
            nextTvGoodsVoList.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    fun cnrTvGoodsVoList() {
        request({
            homeApiService.cnrTvGoodsVoList()
        }, {
            cnrTvGoodsVoList.value = UpdateUiState(true, it)
        }, {
            cnrTvGoodsVoList.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    fun pauseTv(tag: String) {
        pauseTv.value = tag
        // The view registered under the tag must be a TxVideoView for the cast below to succeed. A
        // missing view means only the tag is published.
        var tvView = VideoViewManager.instance().get(tag)
        if(tvView != null){
            (tvView as TxVideoView).let {
                // Only a view that is playing is released; a view that is already stopped is left
                // as it is.
                if (it.isPlaying) {
                    it.release()
                }
            }
        }
    }
    fun tvMute() {
        // This always publishes true; volume changes go through tvVolume with their own flag.
        tvMute.value= true
    }
    fun tvVolume(volume: Boolean) {
        tvVolume.value=volume
    }

}
