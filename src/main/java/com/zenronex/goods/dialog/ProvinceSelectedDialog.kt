/*
 * A bottom dialog for choosing a province, then a city, then a county, backed by the activity's
 * GoodsDetailViewModel. Each list is fetched through the view model, and LiveData observers put
 * the results into one shared RecyclerView by swapping its adapter. Taps on an item or on the
 * province, city or county header rows switch which level is shown and which header is highlighted
 * in red. A county tap hands all three picks back to the view model and closes the dialog.
 * onDismiss clears the view model's lists so the next opening starts empty.
 */
package com.zenronex.goods.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belralix.goods.R
import com.belralix.goods.databinding.DialogProvinceBinding
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.City
import com.zenronex.baselibrary.data.County
import com.zenronex.baselibrary.data.Province
import com.zenronex.goods.adapter.CityAdapter
import com.zenronex.goods.adapter.CountyAdapter
import com.zenronex.goods.adapter.ProvinceAdapter
import com.zenronex.goods.viewmodel.GoodsDetailViewModel

/**
 * Reads the optional prefill from its arguments in initView, which must run before any adapter
 * click or observer callback uses mViewBind.
 */
class ProvinceSelectedDialog: BaseDialogFragment<DialogProvinceBinding>() {

    private val dialogStyle = com.zenronex.R.style.dialog_fragment_base_style_navigation_white

    override fun getStyle(): Int {
        return dialogStyle
    }

    companion object{
        const val PROVINCE_CODE = "PROVINCE_CODE"
        const val PROVINCE_NAME = "PROVINCE_NAME"
        const val CITY_CODE = "CITY_CODE"
        const val CITY_NAME = "CITY_NAME"
        const val COUNTY_CODE = "COUNTY_CODE"
        const val COUNTY_NAME = "COUNTY_NAME"
        /**
         * All six values are optional, but initView treats the dialog as prefilled only when every
         * one of them is non-null; a partial address behaves like an empty one.
         */
        fun newInstance(
            provinceCode:String?=null,
            provinceName:String?=null,
            cityCode:String?=null,
            cityName:String?=null,
            countyCode:String?=null,
            countyName:String?=null,) = ProvinceSelectedDialog().apply {
                val args = Bundle()
                args.putString(PROVINCE_CODE,provinceCode)
                args.putString(PROVINCE_NAME,provinceName)
                args.putString(CITY_CODE,cityCode)
                args.putString(CITY_NAME,cityName)
                args.putString(COUNTY_CODE,countyCode)
                args.putString(COUNTY_NAME,countyName)
                arguments = args
        }
    }

    /**
     * Copies of the prefill arguments. They stay fixed after initView and are compared against
     * later selections, for example when deciding whether a county list belongs to the originally
     * passed city.
     */
    private var provinceCode:String? = null
    private var provinceName:String? = null
    private var cityCode:String? = null
    private var cityName:String? = null
    private var countyCode:String? = null
    private var countyName:String? = null


    /**
     * The user's current picks, read back when the county is chosen. Choosing a new province
     * resets the city and county to null.
     */
    var selectedProvince: Province? = null
    var selectedCity:City? = null
    var selectedCounty:County? = null

    /**
     * Scoped to the activity rather than this fragment, so the lists and the final selection are
     * shared with the screen that opened the dialog.
     */
    internal val viewModel by lazy {
        ViewModelProvider(requireActivity())[GoodsDetailViewModel::class.java]
    }

    private val provinceAdapter: ProvinceAdapter by lazy {
        // Marks only the tapped province as selected, then requests its cities; the citiesLiveData
        // observer swaps the list over to cities.
        object : ProvinceAdapter(){
            override fun onItemClick(itemData: Province) {
                data.map {
                    it.isSelected=false
                }
                data.find { it.code==itemData.code }?.isSelected = true
                notifyDataSetChanged()
                selectedProvince = itemData
                selectedCity = null
                selectedCounty = null
                mViewBind.tvProvince.text = itemData.fullname
                mViewBind.tvProvince.setTextColor(resources.getColor(R.color.font_333333))
                mViewBind.ivProvinceIndicator.visibility =View.INVISIBLE
                mViewBind.llCity.visibility = View.VISIBLE
                viewModel.getCity(itemData.code)
            }
        }
    }

    /**
     * Same single-selection pattern one level down. Tapping a city requests its counties, and the
     * countiesLiveData observer then shows them.
     */
    private val cityAdapter: CityAdapter by lazy {
        object :CityAdapter(){
            override fun onItemClick(itemData: City) {
                data.map {
                    it.isSelected=false
                }
                data.find { it.code==itemData.code }?.isSelected = true
                notifyDataSetChanged()
                selectedCity = itemData
                mViewBind.tvCity.text = itemData.fullname
                mViewBind.tvCity.setTextColor(resources.getColor(R.color.font_333333))
                mViewBind.ivCityIndicator.visibility =View.INVISIBLE
                mViewBind.llCountry.visibility = View.VISIBLE
                viewModel.getCounty(itemData.code)
            }
        }

    }

    private val countyAdapter: CountyAdapter by lazy {
        object :CountyAdapter(){
            override fun onItemClick(itemData: County) {
                // The county tap is the only place that reports a full selection; province and
                // city taps just move to the next level.
                selectedCounty =itemData
                viewModel.selectedProvince(selectedProvince,selectedCity,selectedCounty)
                dismiss()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            provinceCode = it.getString(PROVINCE_CODE)
            provinceName = it.getString(PROVINCE_NAME)
            cityCode = it.getString(CITY_CODE)
            cityName = it.getString(CITY_NAME)
            countyCode = it.getString(COUNTY_CODE)
            countyName = it.getString(COUNTY_NAME)
        }

        // A complete address was passed in: show it and preload its province, city and county lists
        if (provinceCode!=null&& provinceName!=null && cityCode!=null  && cityName!=null && countyCode!=null && countyName!=null){
            selectedProvince = Province(code = provinceCode!!, fullname = provinceName!!)
            selectedCity = City(code = cityCode!!, fullname = cityName!!)
            selectedCounty = County(code = countyCode!!, fullname = countyName!!)
            mViewBind.tvProvince.text = selectedProvince?.fullname
            mViewBind.tvProvince.setTextColor(resources.getColor(R.color.font_333333))
            mViewBind.ivProvinceIndicator.visibility =View.INVISIBLE
            mViewBind.llCity.visibility = View.VISIBLE
            mViewBind.tvCity.text = selectedCity?.fullname
            mViewBind.tvCity.setTextColor(resources.getColor(R.color.font_333333))
            mViewBind.ivCityIndicator.visibility =View.INVISIBLE
            mViewBind.llCountry.visibility = View.VISIBLE
            initProvinceLiveData()
            viewModel.getProvince(true)
            viewModel.getCity(provinceCode?:return,true)
            viewModel.getCounty(cityCode?:return)
        }else{
            viewModel.getProvince()
        }

        // With no prefill, or while the province adapter is still empty, the received list is
        // shown with a placeholder label. Otherwise only the header text is refreshed from the
        // province whose code matches provinceCode.
        viewModel.provincesLiveData.observe(this){
            // A null value is what onDismiss leaves behind, so a reopened dialog ignores it
            // instead of showing stale data.
            it?:return@observe
            if (it.isSuccess){
                if (provinceCode==null||provinceAdapter.data.size==0){
                    mViewBind.tvProvince.text = "请选择"
                    provinceAdapter.data = it.data?.list?.toMutableList()?: mutableListOf()
                    mViewBind.rvContent.adapter = provinceAdapter
                }else{
                    mViewBind.tvProvince.text = it.data?.list?.find { it.code==provinceCode }?.fullname
                }
            }
        }

        // Any successful city list resets the city header to the red placeholder and makes cities
        // the visible list, including right after a province tap.
        viewModel.citiesLiveData.observe(this){
            it?:return@observe
            if (it.isSuccess){
                mViewBind.tvCity.text = "请选择"
                mViewBind.tvCity.setTextColor(resources.getColor(R.color.color_DF4135))
                mViewBind.ivCityIndicator.visibility =View.VISIBLE
                cityAdapter.data = it.data?.list?.toMutableList()?: mutableListOf()
                mViewBind.rvContent.adapter = cityAdapter
            }
        }

        // Keeps the prefilled county highlighted only while the chosen city is still the passed
        // one. For example, with cityCode "A" passed and the user switching to city "B", the
        // header falls back to the placeholder.
        viewModel.countiesLiveData.observe(this){
            it?:return@observe
            if (it.isSuccess){
                if (countyName!=null&&(countyCode!=null)&&selectedCity?.code==cityCode){
                    mViewBind.tvCountry.text = countyName
                    it.data?.list?.find { it.code==countyCode }?.isSelected =true
                }else{
                    mViewBind.tvCountry.text = "请选择"
                }
                mViewBind.ivProvinceIndicator.visibility =View.INVISIBLE
                countyAdapter.data = it.data?.list?.toMutableList()?: mutableListOf()
                mViewBind.rvContent.adapter = countyAdapter
                mViewBind.tvCountry.setTextColor(resources.getColor(R.color.color_DF4135))
                mViewBind.ivCountryIndicator.visibility =View.VISIBLE
                countyAdapter.notifyDataSetChanged()
                // Scrolls to the prefilled county's row when it is present in the new list.
                val index = countyAdapter.data.indexOf(countyAdapter.data.find { it.code==countyCode })
                mViewBind.rvContent.layoutManager?.scrollToPosition(index)
            }
        }

        // Reuses the already loaded city list without fetching, and scrolls to the currently
        // selected city.
        mViewBind.llCity.setOnClickListener {
            mViewBind.rvContent.adapter = cityAdapter
            mViewBind.tvCountry.setTextColor(resources.getColor(R.color.font_333333))
            mViewBind.llCountry.visibility = View.VISIBLE
            mViewBind.ivCountryIndicator.visibility = View.INVISIBLE

            mViewBind.tvCity.setTextColor(resources.getColor(R.color.color_DF4135))
            mViewBind.ivCityIndicator.visibility = View.VISIBLE

            mViewBind.tvProvince.setTextColor(resources.getColor(R.color.font_333333))
            mViewBind.ivProvinceIndicator.visibility = View.INVISIBLE
            val index = cityAdapter.data.indexOf(cityAdapter.data.find { it.code==selectedCity?.code })
            mViewBind.rvContent.layoutManager?.scrollToPosition(index)
        }

        mViewBind.llProvince.setOnClickListener {


            mViewBind.rvContent.adapter = provinceAdapter
            // The county row stays visible when a county was passed in, so a prefilled address
            // keeps showing all three levels.
            if (countyCode==null&&countyName==null){
                mViewBind.llCountry.visibility = View.INVISIBLE
            }

            mViewBind.ivCountryIndicator.visibility =View.INVISIBLE
            mViewBind.tvCountry.setTextColor(resources.getColor(R.color.font_333333))

            mViewBind.tvCity.setTextColor(resources.getColor(R.color.font_333333))
            mViewBind.tvProvince.setTextColor(resources.getColor(R.color.color_DF4135))

            mViewBind.ivProvinceIndicator.visibility = View.VISIBLE
            mViewBind.ivCityIndicator.visibility = View.INVISIBLE

            val index = provinceAdapter.data.indexOf(provinceAdapter.data.find { it.code==selectedProvince?.code })
            mViewBind.rvContent.layoutManager?.scrollToPosition(index)

        }

        // Reloads the counties of the selected city; the countiesLiveData observer then makes them
        // the visible list. Nothing happens if no city has been chosen yet.
        mViewBind.llCountry.setOnClickListener {
            mViewBind.tvCity.setTextColor(resources.getColor(R.color.font_333333))
            mViewBind.ivCityIndicator.visibility = View.INVISIBLE
            mViewBind.llCountry.visibility = View.VISIBLE
            selectedCity?.let {
                viewModel.getCounty(it.code)
            }

        }

        mViewBind.vBackground.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Because the view model outlives the dialog and LiveData replays its latest value to new
     * observers, the lists are nulled so the next instance does not receive this session's
     * results.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.provincesLiveData.value=null
        viewModel.citiesLiveData.value=null
        viewModel.countiesLiveData.value=null
    }

    /**
     * Fills the province and city adapters during prefill and marks the passed codes as selected.
     * The adapters are not attached here; the header click listeners show them later.
     */
    private fun initProvinceLiveData(){
        viewModel.initProvincesLiveData.observe(this){
            it?:return@observe
            if (it.isSuccess){

                it.data?.list?.find { it.code==provinceCode }?.isSelected=true
                provinceAdapter.data = it.data?.list?.toMutableList()?: mutableListOf()
            }
        }

        viewModel.initCitiesLiveData.observe(this){
            it?:return@observe
            if (it.isSuccess){

                it.data?.list?.find { it.code==cityCode }?.isSelected=true
                cityAdapter.data = it.data?.list?.toMutableList()?: mutableListOf()
            }
        }


    }

}
