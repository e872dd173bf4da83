/*
 * Screen for creating or editing a receiver address. An existing address arrives as JSON in the
 * object_key extra and prefills the form; otherwise the form starts empty. The province, city and
 * county codes and names are held in private fields. They are filled either from that address or
 * from the region dialog through selectProvinceLiveData, and are sent with the form on save.
 * Saving validates the inputs in order, builds an Address marked ADD or UPDATE, shows a loading
 * overlay and calls viewModel.addAddress. addAddressLiveData then hides the overlay and either
 * finishes with RESULT_OK or shows the error.
 */
package com.belralix.mine.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import com.belralix.mine.databinding.ActivityAddressEditBinding
import com.belralix.mine.dialog.ProvinceSelectedDialog
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.google.gson.Gson
import me.hgj.jetpackmvvm.ext.util.isValidChinesePhoneNumber
import me.hgj.jetpackmvvm.ext.util.validateLandlinePhone

class AddressEditActivity : BaseActivity<ActivityAddressEditBinding>() {

    private var id: String? = null
    private var provinceCode: String?=null
    private var provinceName: String?=null
    private var cityCode: String?=null
    private var cityName: String?=null
    private var countyCode:String?=null
    private var countyName:String?=null
    private var pageSource = ""
    /**
     * Assigned from the args0 extra by the ARouter injector and read in initView, so it must be
     * set before initView runs or the lateinit read throws.
     */
    lateinit var isHiddenDefault:String
    /**
     * Whether the address is saved as the default; sent as isDefault "1" or "0".
     */
    private var isSelcet = false

    /**
     * Null when the extra is an empty string; Gson also returns null for a null string, so a
     * missing extra likewise means a new address.
     */
    private val address: Address? by lazy {
        val auto = intent?.getStringExtra("object_key")
        if (auto == "") null else Gson().fromJson(auto, Address::class.java)
    }

    private val viewModel: MineViewModel by viewModels()
    private var addAddress:Address?=null

    override fun initView(savedInstanceState: Bundle?) {
        pageSource = intent.getStringExtra("args1") ?: ""
        mViewBind.clDefault.visibility=if(isHiddenDefault.toBoolean()) View.GONE else View.VISIBLE
        // toBoolean is true only for "true" ignoring case, so any other value shows the switch row
        // and leaves it off.
        isSelcet=isHiddenDefault.toBoolean()
        mViewBind.sbDefault.isChecked=isSelcet
        // An existing address overrides the switch state chosen above with its own isDefault
        // value.
        address?.let {
            id = it.id
            provinceCode = it.provinceCode
            provinceName = it.provinceName
            cityCode = it.cityCode
            cityName = it.cityName
            countyCode = it.countyCode
            countyName = it.countyName
            mViewBind.etName.setText(it.receiverName)
            mViewBind.etPhone.setText(it.receiverMobile)
            mViewBind.etTel.setText(it.receiverTel)
            mViewBind.etAddress.setText(it.receiverAddr)
            mViewBind.tvArea.text="$provinceName$cityName$countyName"
            mViewBind.sbDefault.isChecked=it.isDefault == "1"
            isSelcet=it.isDefault == "1"
        }
        // Returning "" drops the insertion and null accepts it unchanged; the rules cap the
        // trimmed name at 10 characters and reject digits and whitespace.
        mViewBind.etName.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            if (mViewBind.etName.text.toString().trim().length >= 10) {
                return@InputFilter ""
            }

            val inputLength = end - start
            if (inputLength > 10) {
                return@InputFilter ""
            }
            // One digit or space anywhere in the inserted text discards the whole insertion, so
            // pasting "Li 2" inserts nothing.
            if (start < end) {
                for (i in start until end) {
                    if (Character.isDigit(source[i]) || Character.isWhitespace(source[i])) {
                        return@InputFilter ""
                    }
                }
            }

            // Keeps only as many characters as still fit: with 7 present, pasting 5 keeps the
            // first 3 (start + 10 - 7).
            if (mViewBind.etName.text.toString().trim().length + inputLength > 10) {
                return@InputFilter source.subSequence(start, start + 10 - mViewBind.etName.text.toString().trim().length)
            }

            null
        })

        mViewBind.icBack.setOnClickListener { finish() }
        mViewBind.ivSave.setOnClickListener {
            val name = mViewBind.etName.text.toString()
            val phone = mViewBind.etPhone.text.toString()
            val tel = mViewBind.etTel.text.toString()
            val area = mViewBind.tvArea.text.toString()
            val detail = mViewBind.etAddress.text.toString()
            // Checks run in this order and stop at the first failure; the landline is optional and
            // is validated only when filled in.
            when {
                name.isBlank() -> {
                    "联系人不能为空".showToast()
                    return@setOnClickListener
                }

                phone.isBlank() -> {
                    "手机号不能为空".showToast()
                    return@setOnClickListener
                }

                !phone.isValidChinesePhoneNumber() -> {
                    "手机号不正确".showToast()
                    return@setOnClickListener
                }

                tel.isNotBlank() && !tel.validateLandlinePhone() -> {
                    "座机号码格式不正确".showToast()
                    return@setOnClickListener
                }

                area.isBlank() -> {
                    "请选择省/区/县/乡镇".showToast()
                    return@setOnClickListener
                }

                detail.isBlank() -> {
                    "地址不能为空".showToast()
                    return@setOnClickListener
                }

                // A non-blank area label does not prove codes were chosen, so each code is checked
                // as well.
                provinceCode.isNullOrEmpty() || cityCode.isNullOrEmpty() || countyCode.isNullOrEmpty() -> {
                    "请选择所在地区".showToast()
                    return@setOnClickListener
                }
            }
            // Add versus update depends on whether an address was passed in, not on id.
            val handleType=if(address==null) "ADD" else "UPDATE"
            val isDefault=if(isSelcet) "1" else "0"
            // Arguments are positional, so their order must match the Address constructor
            // parameters exactly.
            addAddress= Address(
                id,
                null,
                null,
                null,
                provinceCode,
                provinceName,
                cityCode,
                cityName,
                countyCode,
                countyName,
                null,
                null,
                null,
                null,
                null,
                handleType,
                null,
                CacheUtil.getUser()!!.memberNo,
                "00",
                isDefault,
                name,
                phone,
                tel,
                detail,
                )
            // handleType and memberNo are assigned again after construction, and userId only here;
            // getUser()!! throws if no user is cached.
            addAddress!!.handleType= if(address!=null) "UPDATE" else "ADD"
            addAddress!!.memberNo=CacheUtil.getUser()!!.memberNo
            addAddress!!.userId=CacheUtil.getUser()!!.userId
            // The overlay stays visible until addAddressLiveData emits.
            mViewBind.clLoading.visibility=View.VISIBLE
            viewModel.addAddress(addAddress!!, pageSource)
        }
        mViewBind.llProvince.setOnClickListener {
            mViewBind.etName.clearFocus()
            mViewBind.etPhone.clearFocus()
            mViewBind.etAddress.clearFocus()
            // The chosen region comes back through selectProvinceLiveData, not from this call.
            showDialogFragment(ProvinceSelectedDialog.newInstance(
                provinceCode, provinceName,
                cityCode, cityName,
                countyCode, countyName
            ))
        }
        // Any part may be null; the label then shows the text "null" for it, while the code check
        // at save still rejects the missing code.
        viewModel.selectProvinceLiveData.observe(this){
            provinceCode=it.province?.code
            provinceName=it.province?.fullname
            cityCode=it.city?.code
            cityName=it.city?.fullname
            countyCode=it.county?.code
            countyName=it.county?.fullname
            mViewBind.tvArea.text="${it.province?.fullname}${it.city?.fullname}${it.county?.fullname}"
        }
        // Keeps isSelcet in step with the switch, since save reads the field rather than the
        // switch.
        mViewBind.sbDefault.setOnCheckedChangeListener { buttonView, isChecked ->
            isSelcet=isChecked
        }
        viewModel.addAddressLiveData.observe(this){
            mViewBind.clLoading.visibility=View.GONE
            // On failure the form stays open with its input so the save can be retried.
            if(it.isSuccess){
                setResult(RESULT_OK)
                finish()
            }else{
                it.errorMsg.showToast()
            }
        }
    }

    /**
     * Only a down event outside the focused field's visible area hides the keyboard; the event is
     * still passed on, so the touched view handles it as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val r = Rect()
                view.getGlobalVisibleRect(r)
                if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    // 点击了非输入框区域，收起键盘并清除焦点
                    hideKeyboard(view)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard for the window that owns this view's token.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
