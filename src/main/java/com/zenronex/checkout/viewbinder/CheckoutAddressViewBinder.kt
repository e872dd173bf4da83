/*
 * Binds a checkout address row. It shows or hides a real-name section, chooses between an
 * empty-address prompt (clNoAddress) and a filled address card (clAddress), and routes taps to a
 * ShowAddressListListener. The listener is read inside the click lambdas only when a tap happens,
 * so it can be set before or after binding. While it is null, taps do nothing.
 */
package com.zenronex.checkout.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.checkout.databinding.ViewbinderCheckoutAddressBinding
import com.zenronex.checkout.listener.ShowAddressListListener
import com.zenronex.checkout.model.CheckoutAddressData

class CheckoutAddressViewBinder : BaseViewBindingViewBinder<CheckoutAddressData, ViewbinderCheckoutAddressBinding>(){

    /**
     * Every use goes through ?., so if no listener has been set, the real-name, new-address and
     * address-list taps all do nothing.
     */
    private var addressListListener: ShowAddressListListener? = null

    fun setShowAddressListListener(addressListener: ShowAddressListListener){
        this.addressListListener = addressListener
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderCheckoutAddressBinding {
        return ViewbinderCheckoutAddressBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderCheckoutAddressBinding>,
        position: Int,
            itemData: CheckoutAddressData,
            binding: ViewbinderCheckoutAddressBinding
    ) {
        binding.clRealNameAuth.setOnClickListener{
            addressListListener?.jumpRealNameAuth()
        }
        // hasRealNameInfo decides whether the whole section appears. realNameInfo only decides
        // which text shows inside it.
        if(itemData.hasRealNameInfo){
            binding.flRealName.visibility = View.VISIBLE
            // The tip starts hidden on each bind. It is shown again below only when a real name
            // exists and differs from the receiver name.
            binding.tvRealNameTip.visibility = View.GONE
            if(itemData.realNameInfo == null){
                binding.tvRealNameAuthValue.text = "购买跨境商品需实名认证"
            }else if(itemData.realNameInfo != null){
                binding.tvRealNameAuthValue.text = itemData.realNameInfo?.realName + "  " + itemData.realNameInfo?.idNumber
                if(itemData.checkoutDetailResult.address != null){
                    // A verified name that differs from the receiver name shows the crossBorderTip
                    // entry from tipMap. The address must be non-null for this check to run at
                    // all.
                    if(itemData.realNameInfo?.realName != itemData.checkoutDetailResult.address?.receiverName){
                        binding.tvRealNameTip.text = itemData.checkoutDetailResult.tipMap["crossBorderTip"] as String?
                        binding.tvRealNameTip.visibility = View.VISIBLE
                    }else{
                        binding.tvRealNameTip.visibility = View.GONE
                    }
                }
            }
        }else{
            binding.flRealName.visibility = View.GONE
        }


        // The address card appears only when the address exists, has a non-empty id, and has
        // non-null province, city and county. Every other case shows the clNoAddress prompt
        // instead.
        if(itemData.checkoutDetailResult.address != null){
            if(itemData.checkoutDetailResult.address?.id.isNullOrEmpty()){
                binding.clNoAddress.visibility = View.VISIBLE
                binding.clAddress.visibility = View.GONE
            }else{
                if(itemData.checkoutDetailResult.address?.id != null){
                    val address = itemData.checkoutDetailResult.address!!
                    if(address.provinceName == null || address.cityName == null || address.countyName == null){
                        binding.clNoAddress.visibility = View.VISIBLE
                        binding.clAddress.visibility = View.GONE
                    }else{
                        binding.clNoAddress.visibility = View.GONE
                        binding.clAddress.visibility = View.VISIBLE
                        binding.tvCheckoutAddressName.text = address.receiverName
                        // The mobile number is preferred over the landline. Example: a blank
                        // mobile with a tel set gives the tel, and both null or blank gives empty
                        // text.
                        val phone = if(address.receiverMobile.isNullOrBlank()){
                            if(address.receiverTel.isNullOrBlank()){
                                ""
                            }else{
                                address.receiverTel
                            }
                        }else{
                            address.receiverMobile
                        }
                        binding.tvCheckoutAddressPhone.text = (if(phone?.isNotEmpty() == true){
                            phone
                        }else{
                            ""
                        })
                        // The three region names are joined with no separator. The leading empty
                        // string makes the whole expression string concatenation.
                        binding.tvCheckoutAddressCity.text = "" + address.provinceName + address.cityName + address.countyName
                        binding.tvCheckoutAddressDetail.text = address.receiverAddr
                        // Limit the name width so the phone number stays fully visible
                        binding.tvCheckoutAddressPhone.post{
                            // post runs this block later, after the row has been laid out, so the
                            // phone view's width is its measured size rather than a
                            // not-yet-measured value.
                            val phoneWidth = binding.tvCheckoutAddressPhone.width
                            val outMetrics = resources.displayMetrics
                            val screenWidth = outMetrics.widthPixels
                            // Example: a 1080px screen, a 300px phone view and 165px returned by
                            // dp2PxInt for 55f give a name max width of 615px.
                            val nameMaxWidth = screenWidth - phoneWidth - ScreenUtils.dp2PxInt(holder.itemView.context, 55f)
                            binding.tvCheckoutAddressName.maxWidth = nameMaxWidth
                        }
                    }
                }
            }
        }else{
            binding.clNoAddress.visibility = View.VISIBLE
            binding.clAddress.visibility = View.GONE
        }

        // The listeners are attached on every bind, so each lambda captures this item's
        // needRefreshAddress. The empty prompt starts new-address entry and the filled card opens
        // the address list.
        binding.clNoAddress.setOnClickListener{
            addressListListener?.jumpNewAddress(itemData.needRefreshAddress)
        }
        binding.clAddress.setOnClickListener{
            addressListListener?.showAddressList()
        }
    }

}
