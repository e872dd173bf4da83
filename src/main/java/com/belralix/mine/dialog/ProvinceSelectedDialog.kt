/*
 * Lets the user pick a province, then a city, then a county, all in the one rvContent list, whose
 * adapter is swapped for each level. Data comes from the activity-scoped MineViewModel through
 * LiveData. Picking a province requests cities, picking a city requests counties, and picking a
 * county sends all three picks to the view model and closes the dialog. When all six default
 * values are passed in, the header is filled in ahead of time and the init observers mark the
 * preset items. On dismiss the three LiveData values are set to null so old results are not shown
 * again.
 */
package com.belralix.mine.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belralix.mine.R
import com.belralix.mine.adapter.CityAdapter
import com.belralix.mine.adapter.CountyAdapter
import com.belralix.mine.adapter.ProvinceAdapter
import com.belralix.mine.databinding.DialogProvinceBinding
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.City
import com.zenronex.baselibrary.data.County
import com.zenronex.baselibrary.data.Province

class ProvinceSelectedDialog : BaseDialogFragment<DialogProvinceBinding>(){
    companion object {
        /**
         * Bundle keys that newInstance writes and initView reads back; any of the six values may
         * be stored as null.
         */
        const val PROVINCE_CODE = "PROVINCE_CODE"
        const val PROVINCE_NAME = "PROVINCE_NAME"
        const val CITY_CODE = "CITY_CODE"
        const val CITY_NAME = "CITY_NAME"
        const val COUNTY_CODE = "COUNTY_CODE"
        const val COUNTY_NAME = "COUNTY_NAME"


        /**
         * 设置默认选择省市区
         */
        fun newInstance(provinceCode: String? = null, provinceName: String? = null,
                        cityCode: String? = null, cityName: String? = null,
                        countyCode: String? = null, countyName: String? = null) =
            ProvinceSelectedDialog().apply {
                arguments = Bundle().apply {
                    putString(PROVINCE_CODE, provinceCode)
                    putString(PROVINCE_NAME, provinceName)
                    putString(CITY_CODE, cityCode)
                    putString(CITY_NAME, cityName)
                    putString(COUNTY_CODE, countyCode)
                    putString(COUNTY_NAME, countyName)
                }
            }
    }


    //视图模型
    internal val viewModel by lazy {
        // The ViewModel is taken from the hosting activity, so the dialog shares one MineViewModel
        // instance with it, and selectedProvince results land where the activity can read them.
        ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
    }

    //样式
    private val styleRes = com.zenronex.R.style.dialog_fragment_base_style_navigation_white
    /**
     * Copies of the arguments. countyCode and countyName are cleared when a different city is
     * tapped, which changes the county header text and whether tapping llProvince hides the county
     * tab.
     */
    private var provinceCode: String? = null
    private var provinceName: String? = null
    private var cityCode: String? = null
    private var cityName: String? = null
    private var countyCode: String? = null
    private var countyName: String? = null

     /**
      * The current pick at each level, passed together to viewModel.selectedProvince once a county
      * is tapped.
      */
     internal var selectedProvince: Province? = null
     internal var selectedCity: City? = null
     internal var selectedCounty: County? = null


    private val provinceAdapter by lazy {
        object : ProvinceAdapter(){
            override fun onItemClick(itemData: Province) {
                // Single selection: every flag is cleared, then only the item whose code matches
                // is set, and the whole list is redrawn.
                data.forEach {
                    it.isSelected = false
                }
                data.find{
                    it.code == itemData.code
                }?.isSelected = true
                notifyDataSetChanged()
                selectedProvince = itemData
                // A new province makes the old city invalid. selectedCounty is not cleared here
                // but is overwritten when a county is tapped.
                selectedCity = null
                mViewBind.tvProvince.text = itemData.fullname
                mViewBind.tvProvince.setTextColor(resources.getColor(R.color.font_333333))
                mViewBind.ivProvinceIndicator.setVisibility(View.INVISIBLE)
                mViewBind.llCity.setVisibility(View.VISIBLE)
                // The answer comes back through the citiesLiveData observer, which swaps the list
                // over to cities.
                viewModel.getCity(itemData.code)
            }
        }
    }
     private val cityAdapter by lazy {
        object : CityAdapter(){
            override fun onItemClick(itemData: City) {
                data.forEach {
                    it.isSelected = false
                }
                data.find{
                    it.code == itemData.code
                }?.isSelected = true
                notifyDataSetChanged()
                selectedCity = itemData
                // Checked against the preset city code. With preset city "A", tapping "A" keeps
                // the preset county highlighted and named. Tapping "B" clears it, so the county
                // header shows the prompt instead.
                if (itemData.code != cityCode) {
                    countyCode = null
                    countyName = null
                }
                mViewBind.tvCity.text = itemData.fullname
                mViewBind.tvCity.setTextColor(resources.getColor(R.color.font_333333))
                mViewBind.ivCityIndicator.setVisibility(View.INVISIBLE)
                mViewBind.llCountry.setVisibility(View.VISIBLE)
                viewModel.getCounty(itemData.code)
            }
        }
    }
      private val countyAdapter by lazy {
        object : CountyAdapter(){
            override fun onItemClick(itemData: County) {
                // The county is the last level, so the dialog reports the result and closes with
                // no further request.
                selectedCounty = itemData
                viewModel.selectedProvince(selectedProvince, selectedCity, selectedCounty)
                this@ProvinceSelectedDialog.dismiss()
            }
        }
    }


     override fun initView(savedInstanceState: Bundle?) {

        provinceCode = arguments?.getString(PROVINCE_CODE)
        provinceName = arguments?.getString(PROVINCE_NAME)
        cityCode = arguments?.getString(CITY_CODE)
        cityName = arguments?.getString(CITY_NAME)
        countyCode = arguments?.getString(COUNTY_CODE)
        countyName = arguments?.getString(COUNTY_NAME)

        // The preset applies only when all six values are non-null, the same test that
        // hasInitAddress makes; otherwise the dialog starts from a plain province list.
        if(provinceCode!=null && provinceName!=null && cityCode!=null && cityName!=null && countyCode!=null && countyName!=null){
            //预请求
            selectedProvince = Province(code = provinceCode ?: "", fullname = provinceName ?: "")
            selectedCity = City(code = cityCode ?: "", fullname = cityName ?: "")
            selectedCounty = County(code = countyCode ?: "", fullname = countyName ?: "")
            mViewBind.tvProvince.text = selectedProvince?.fullname
            mViewBind.tvProvince.setTextColor(resources.getColor(R.color.font_333333))
            mViewBind.ivProvinceIndicator.setVisibility(View.INVISIBLE)
            mViewBind.llCity.setVisibility(View.VISIBLE)

            mViewBind.tvCity.text = selectedCity?.fullname
            mViewBind.tvCity.setTextColor(resources.getColor(R.color.font_333333))
            mViewBind.ivCityIndicator.setVisibility(View.INVISIBLE)
            mViewBind.llCountry.setVisibility(View.VISIBLE)

           // The init observers are registered before the requests below are sent, so the preset
           // province and city lists are received by them.
           initProvinceLiveData()

            viewModel.getProvince(true)
            // The elvis is needed because a var property cannot be smart-cast. The check above
            // already ensures the value is non-null here.
            viewModel.getCity(provinceCode ?: return,true)
            // With a preset, the county response is what first fills rvContent, so the dialog
            // opens on the county list.
            viewModel.getCounty(cityCode ?: return)
        }else{
            viewModel.getProvince()
        }


         // With a preset, the init observer has already filled provinceAdapter, so only the header
         // text is updated. When the adapter is empty, the list is loaded and shown with a prompt.
         viewModel.provincesLiveData.observe(this){
             if (it == null || !it.isSuccess) return@observe
             if(provinceCode!=null && provinceAdapter.data.size!=0){
                 mViewBind.tvProvince.text = it.data?.list?.find{item->
                     item.code == provinceCode
                 }?.fullname
             }else{
                 mViewBind.tvProvince.text = "请选择"
                 provinceAdapter.data = it.data?.list?.toMutableList() ?: mutableListOf()
                 mViewBind.rvContent.adapter = provinceAdapter

             }
         }


         viewModel.citiesLiveData.observe(this) {
             if (it == null || !it.isSuccess) return@observe
             // Every city load resets the city header to the prompt and highlights the city tab in
             // red.
             mViewBind.tvCity.text = "请选择"
             mViewBind.tvCity.setTextColor(resources.getColor(R.color.color_DF4135))
             mViewBind.ivCityIndicator.setVisibility(View.VISIBLE)

             cityAdapter.data = it.data?.list?.toMutableList() ?: mutableListOf()
             mViewBind.rvContent.adapter = cityAdapter
         }

         viewModel.countiesLiveData.observe(this) {
             if (it == null || !it.isSuccess) return@observe
             // The header shows the preset county name only while countyCode and countyName are
             // still set; a different city clears them at the city click.
             if(countyName.isNullOrEmpty() || countyCode.isNullOrEmpty()){
                 mViewBind.tvCountry.text = "请选择"
             }else{
                 mViewBind.tvCountry.text = countyName
                 it.data?.list?.find{item->
                     item.code == countyCode
                 }?.isSelected = true
             }
             mViewBind.ivProvinceIndicator.setVisibility(View.INVISIBLE)

             countyAdapter.data = it.data?.list?.toMutableList() ?: mutableListOf()
             mViewBind.rvContent.adapter = countyAdapter
             mViewBind.tvCountry.setTextColor(resources.getColor(R.color.color_DF4135))
             mViewBind.ivCountryIndicator.setVisibility(View.VISIBLE)

             // Needed because isSelected was changed on an item of the new list.
             countyAdapter.notifyDataSetChanged()


             // Finds the position of the preset county so the list can scroll to it.
             var indexOf = countyAdapter.data!!.indexOf(countyAdapter.data!!.find{item->
                 item.code == countyCode
             })
             mViewBind.rvContent.layoutManager?.scrollToPosition(indexOf)
         }


         // Switching to the city tab reuses the city list already loaded, with no new request, and
         // scrolls to the selected city.
         mViewBind.llCity.setOnClickListener {
             mViewBind.rvContent.adapter = cityAdapter
             mViewBind.tvCountry.setTextColor(resources.getColor(R.color.font_333333))
             mViewBind.llCountry.setVisibility(View.VISIBLE)
             mViewBind.ivCountryIndicator.setVisibility(View.INVISIBLE)

             mViewBind.tvCity.setTextColor(resources.getColor(R.color.color_DF4135))
             mViewBind.ivCityIndicator.setVisibility(View.VISIBLE)

             mViewBind.tvProvince.setTextColor(resources.getColor(R.color.font_333333))
             mViewBind.ivProvinceIndicator.setVisibility(View.INVISIBLE)


             var indexOf = cityAdapter.data!!.indexOf(cityAdapter.data!!.find{item->
                 item.code == selectedCity?.code
             })
             mViewBind.rvContent.layoutManager?.scrollToPosition(indexOf)

         }
         mViewBind.llProvince.setOnClickListener {
             mViewBind.rvContent.adapter = provinceAdapter

             //未选择区的时候，点击省，隐藏区列表
             if(countyCode == null && countyName == null){
                 mViewBind.llCountry.setVisibility(View.INVISIBLE)

             }
             mViewBind.ivCountryIndicator.setVisibility(View.INVISIBLE)
             mViewBind.tvCountry.setTextColor(resources.getColor(R.color.font_333333))


             mViewBind.tvCity.setTextColor(resources.getColor(R.color.font_333333))

             mViewBind.tvProvince.setTextColor(resources.getColor(R.color.color_DF4135))
             mViewBind.ivProvinceIndicator.setVisibility(View.VISIBLE)

             mViewBind.ivCityIndicator.setVisibility(View.INVISIBLE)

             var indexOf = provinceAdapter.data!!.indexOf(provinceAdapter.data!!.find{item->
                 item.code == selectedProvince?.code
             })
             mViewBind.rvContent.layoutManager?.scrollToPosition(indexOf)

         }
         // Tapping the county tab requests counties again for the selected city, and the
         // countiesLiveData observer rebuilds the list. With no city selected, nothing is
         // requested.
         mViewBind.llCountry.setOnClickListener {
             mViewBind.tvCity.setTextColor(resources.getColor(R.color.font_333333))
             mViewBind.ivCityIndicator.setVisibility(View.INVISIBLE)
             mViewBind.llCountry.setVisibility(View.VISIBLE)
             selectedCity?.let { city -> viewModel.getCounty(city.code) }

         }
         // Tapping outside closes the dialog without reporting any selection.
         mViewBind.vBackground.setOnClickListener {
             this@ProvinceSelectedDialog.dismiss()
         }
    }

     override fun getStyle():Int {
        return styleRes
    }

     /**
      * LiveData gives its current value to each new observer. The shared values are cleared so the
      * next dialog on the same activity does not get stale lists. The observers skip null.
      */
     override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
         viewModel.provincesLiveData.value = null
         viewModel.citiesLiveData.value = null
         viewModel.countiesLiveData.value = null

    }

    //初始化选择省市区
    private fun initProvinceLiveData(){
        // Marks the preset province as selected before giving the list to the adapter, but does
        // not attach the adapter to rvContent.
        viewModel.initProvincesLiveData.observe(this) {
            if (it == null || !it.isSuccess) return@observe
            it.data?.list?.find{item->
                item.code == provinceCode
            }?.isSelected = true
            provinceAdapter.data = it.data?.list?.toMutableList() ?: mutableListOf()
        }

        // Same as above for cities: the preset city is flagged so the city list opens with it
        // highlighted.
        viewModel.initCitiesLiveData.observe(this) {
            if (it == null || !it.isSuccess) return@observe
            it.data?.list?.find{item->
                item.code == cityCode
            }?.isSelected = true
            cityAdapter.data = it.data?.list?.toMutableList() ?: mutableListOf()
        }
    }


     //是否已经初始化地址
    private fun hasInitAddress():Boolean{
      // True only when all six default values were passed in, matching the preset condition in
      // initView.
      return   provinceCode!=null && provinceName!=null && cityCode!=null && cityName!=null && countyCode!=null && countyName!=null
    }

}
