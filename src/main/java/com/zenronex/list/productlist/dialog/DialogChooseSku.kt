/*
 * Shows a dialog where the shopper picks one value in each spec row and a quantity, then hands the
 * chosen goods back to the caller or asks the view model to reserve stock. setChooseSku stores the
 * inputs before the dialog is shown. initView builds the rows and every subset key of each sku
 * path, and each label tap runs handleActive, which uses those keys to enable or disable values,
 * maps a full selection to goodsId, and refreshes price and limits. The buy button goes through
 * immediately to a stock reservation, and the observers in createObserver react by dismissing,
 * clamping the quantity or reloading and rebuilding the panel. maxNum, limitNum, tempSelectNum and
 * the tvSkuNum text are shared by the quantity buttons, the limit queries and the reservation
 * result, so changes to one must keep the others in step.
 */
package com.zenronex.list.productlist.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.DetailKeysModel
import com.zenronex.baselibrary.data.DetailResultKeysModel
import com.zenronex.baselibrary.data.DetailSKUItemModel
import com.zenronex.baselibrary.data.DetailSKUModel
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.baselibrary.data.GoodsSpecValueJson
import com.zenronex.baselibrary.data.OrderGoodsRequestDto
import com.zenronex.baselibrary.data.PreOccupancyRequest
import com.zenronex.baselibrary.data.PreOccupyPageType
import com.zenronex.baselibrary.data.SpecJsonVos
import com.zenronex.baselibrary.data.SpecListModel
import com.zenronex.baselibrary.data.SpecSKUSectionItemModel
import com.zenronex.baselibrary.data.SpecSKUSectionModel
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.list.R
import com.zenronex.list.databinding.DialogChooseSkuBinding
import com.zenronex.list.productlist.model.SkuType
import com.zenronex.list.productlist.selectsku.GoodsDetailSelectSkuContent
import com.zenronex.list.productlist.selectsku.GoodsDetailSelectSkuContentHolder
import com.zenronex.list.productlist.selectsku.GoodsDetailSelectSkuTitle
import com.zenronex.list.productlist.selectsku.GoodsDetailSelectSkuTitleHolder
import com.zenronex.list.productlist.selectsku.OnLableClick
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Dialog fragment that owns the sku grid, the quantity stepper and the purchase flow, and reports
 * results through OnSelectResultListener.
 */
class DialogChooseSku : BaseDialogFragment<DialogChooseSkuBinding>(), View.OnClickListener {

    override fun getStyle(): Int = style_3
    private var specList:List<SpecJsonVos>? = null
    private var specValueList:List<GoodsSpecValueJson>? = null
    private var goodsList:List<GoodsDetailData.GoodsList>? = null
    private val style_3: Int = com.zenronex.R.style.dialog_fragment_base_style_navigation_white
    private val goodsViewModel: GoodsViewModel by viewModels()

    /** 商品id*/
    internal var commonId: String? = null

    /** sku面板类型*/
    internal var type:SkuType = SkuType.SELECT

    /** 当前已选sku数量*/
    private var skuSelectNum:String = ""

    /** sku面板 适配器*/
    private val skuAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private var activityPrice:String? = ""

    /** 当前已选的数量*/
    internal var tempSelectNum:Int = 1

    /** sku 的 list 的 items的商品id*/
    private var goodsId: String? = ""
    /**
     * Removed and re-added in initDataChooseSku, so rebuilding the panel never stacks a second
     * spacing decoration.
     */
    private var itemDecoration: SpacingItemDecoration = SpacingItemDecoration(20)
    private var list: SpecListModel = SpecListModel()
    /**
     * Joins value names in row order to form sku paths and subset keys, e.g. "Red" and "L" become
     * "Red-L".
     */
    private var spliter: String = "-" // Array combine
    /**
     * Snapshot of the per-row selected names taken before a tap, read by autoSelectData and
     * autoSelectDataAgain to restore the other rows.
     */
    private lateinit var lastSelected: List<String>
    /**
     * Holds one entry per subset of every sku path, empty subset included, and is appended to by
     * buildResult; updateStatus enables a value only when its candidate key is found here.
     */
    private var result: MutableList<DetailResultKeysModel> = mutableListOf()
    /**
     * Only written on the SELECT path of immediately, just before it is handed to selectItemSku.
     */
    var num:String = "1"

    /** 最大数量*/
    internal var maxNum:Int = 99
    /**
     * Stays -1 until the longer setChooseSku sets it; 0 makes initView fetch the purchase limit
     * from the server instead of using it as maxNum.
     */
    private var defaultMaxNum:Int = -1
    private var firstLimit = true

    /** 限购数量*/
    internal var limitNum:Int = 0

    /** 已购买的数量*/
    private var purchasedQuantity:Int = 0

    /** 限购数量*/
    private var purchaseLimit:Int = 0

    /** 是否设置了限购*/
    internal var ifCheckLimit:Int = 0

    /** sku 购买数量*/
    private var skuNum:Int = 0

    /** 是否切换规格*/
    private var isChangeSku:Boolean = false

    /** 用户变更后的skuId*/
    private var downSkuId:String? = null

    /** 主商品sku*/
    private var mainGoodSkuId:String? = null

    /** 当前商品*/
    internal var ygGoodsDetailListVo: GoodsDetailData.GoodsList = GoodsDetailData.GoodsList()

    /** 上次点击购买的时间*/
    private var bugNowTime:Long = 0L

    /**
     * Price shown in tvPrice, replaced by activityPrice whenever that is non-empty.
     */
    private var goodsPrice:String = ""

    /** 保存选中的结果*/
    private var selectGoodsMap:HashMap<String,String> = hashMapOf()

    /** sku面板 回调*/
    internal var selectResultListener:OnSelectResultListener? = null

    /**
     *
     * 加载sku面板数据
     *
     * @param specList 规格列表
     * @param specValueList 具体Sku数据
     * @param defaultGoodsId 默认商品id
     * @param skuSelectNum 当前已选sku数量
     * @param selectResultListener sku面板 点击回调监听
     *
     */
    fun setChooseSku(specList:List<SpecJsonVos>?,
                     specValueList:List<GoodsSpecValueJson>?,
                     goodsList:List<GoodsDetailData.GoodsList>?,
                     defaultGoodsId:String?,
                     skuSelectNum:String,
                     selectResultListener:OnSelectResultListener){
        // Stores only the sku data and listener; type, commonId, defaultMaxNum, ifCheckLimit,
        // skuNum and mainGoodSkuId keep their current values.
        this.specList = specList
        this.specValueList = specValueList
        this.goodsList = goodsList
        this.goodsId = defaultGoodsId
        this.skuSelectNum = skuSelectNum
        this.selectResultListener = selectResultListener
    }

    /**
     *
     * 加载sku面板数据
     *
     * @param type sku 面板类型 不传 或者传入SkuType.SELECT 只有选择规格 （当用于规格显示的时候）
     *               不传 或者传入SkuType.BUY 带有立即购买（用于我要购买）
     *               不传 或者传入SkuType.COLLECT 带有支付购买（用于收藏列表购买）
     * @param specList 规格列表
     * @param specValueList 具体Sku数据
     * @param defaultGoodsId 默认商品id
     * @param skuSelectNum 当前已选sku数量
     * @param selectResultListener sku面板 点击回调监听
     * @param maxNum 最大可选数量
     * @param ifCheckLimit 是否提示限购
     * @Param skuNum sku 购买数量
     *
     */
    fun setChooseSku(type:SkuType,
                    commonId:String,
                     specList:List<SpecJsonVos>?,
                     specValueList:List<GoodsSpecValueJson>?,
                     goodsList:List<GoodsDetailData.GoodsList>?,
                     defaultGoodsId:String?,
                     skuSelectNum:String,
                     selectResultListener:OnSelectResultListener,
                     maxNum:Int = 0,
                     ifCheckLimit:Int = 0,
                     skuNum:Int = 0,
                     mainGoodSkuId:String? = null){
        // Must run before the dialog is shown, because initView reads type, commonId and
        // defaultMaxNum to build the panel.
        this.type = type
        this.commonId = commonId
        this.specList = specList
        this.specValueList = specValueList
        this.goodsList = goodsList
        this.goodsId = defaultGoodsId
        this.skuSelectNum = skuSelectNum
        this.selectResultListener = selectResultListener
        this.defaultMaxNum = maxNum
        this.ifCheckLimit = ifCheckLimit
        this.skuNum = skuNum
        this.mainGoodSkuId = mainGoodSkuId
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            // The quantity stepper is only shown for BUY and COLLECT, since SELECT returns the
            // choice without reserving stock.
            if (type == SkuType.BUY || type == SkuType.COLLECT) {
                consSkuNumLayout.visibility = View.VISIBLE
            } else {
                consSkuNumLayout.visibility = View.GONE
            }
            if (defaultMaxNum == 0){ // 代表需要去服务端取商品的限购数量
                // The request runs async, so maxNum keeps its current value until the
                // purchaseCount observer lowers it.
                goodsViewModel.purchaseCount(commonId!!)
            } else {
                maxNum = defaultMaxNum
                if (maxNum <= 1){
                    mViewBind.tvPlus.isSelected = true
                }
            }
            initDataChooseSku()

        }
        createObserver()
        mViewBind.tvBuyNow.text = when(type){
            SkuType.SELECT -> {
                "确定"
            }
            SkuType.BUY -> {
                "去购买"
            }
            SkuType.COLLECT -> {
                "添加凑单"
            }
        }
    }

    /**
     *
     * 点击规格item的时候回调
     */
     fun handleActive(key: Int, value: SpecSKUSectionItemModel) {
         // Tapping the already active value changes nothing. Otherwise the clicked value becomes
         // active, the other rows try to keep their previous choice when still enabled, and empty
         // rows fall back to their first enabled value. For example, with rows Color and Size and
         // the selection Red-L, tapping Blue keeps L only if a Blue-L path exists; otherwise Size
         // gets its first enabled value.
         if (value.active) { // 已选
             return
         }

         val selectedBefore = getSelectedItem()
         lastSelected = selectedBefore
         loge("sku面板 lastSelected: $lastSelected")

         // Activates only the items of row key whose name matches the tapped one and clears the
         // rest of that row.
         handleNormalClick(key, value)

         // A disabled value may still be tapped. It is enabled and every other row is cleared, so
         // the new value is never combined with an impossible earlier choice.
         if (value.disabled) {
             handleDisableClick(key, value)
         }

         updateStatus(getSelectedItem())

         autoSelectData(key)
         autoSelectDataAgain(key)

         "sku面板 点击后的数据：${list.result}"

         showResult()
     }

    /**
     * Matches by name, so duplicate names inside one row would all become active.
     */
    private fun handleNormalClick(key: Int, value: SpecSKUSectionItemModel) {
        list.result[key].list.forEach { item ->
            item.active = item.name == value.name
        }
    }

    /**
     * After clearing the other rows, updateStatus re-runs with only row key chosen, which enables
     * every value that shares a sku with the tapped one.
     */
    private fun handleDisableClick(key: Int, value: SpecSKUSectionItemModel) {
        list.result[key].list.filter { item -> item.name == value.name }.forEach { item ->
            item.disabled = false
        }

        list.result.filterIndexed { index, _ -> index != key }.flatMap { it.list }.forEach { item ->
            item.active = false
        }

        updateStatus(getSelectedItem())
    }
    /**
     * Relies on lastSelected having one entry per row, as produced by getSelectedItem before the
     * tap.
     */
    private fun autoSelectData(key: Int) {
        val selected = lastSelected

        list.result.forEachIndexed { index, item ->

            val lastVal = selected[index]
            if (index == key) {
                return@forEachIndexed
            }

            item.list.filter { it.name == lastVal && !it.disabled }.forEach {
                it.active = true
            }
        }

        updateStatus(getSelectedItem())
    }

    /**
     * Runs after autoSelectData, so it only fills rows that are still empty, picking the first
     * enabled value so that a full path can be formed.
     */
    private fun autoSelectDataAgain(key: Int) {
        val selected = lastSelected

        list.result.forEachIndexed { index, item ->

            val lastVal = selected[index]
            if (index == key) {
                return@forEachIndexed
            }

            val isSelected = item.list.any { it.active == true }
            if (!isSelected) {
                item.list.firstOrNull { !it.disabled }?.active = true
            }
        }

        updateStatus(getSelectedItem())
    }

    /**
     * Fills list.result with one row per spec and list.items with one path per goods entry. Both
     * input lists are dereferenced with !!, and initDataChooseSku catches the exception when
     * either is null.
     */
    private fun getTextareaData() {
        mViewBind.tvSkuNum.text = skuSelectNum
        val listData = arrayListOf<SpecSKUSectionModel>() // 规格参数
        specList!!.forEachIndexed { index, specJsonVos ->
            val skuT = arrayListOf<SpecSKUSectionItemModel>()
            specJsonVos.specValueList.forEach {
                // Each item keeps the spec value id as its id and the value name for display, with
                // both flags false until initData sets them.
                skuT.add(SpecSKUSectionItemModel(it.specValueId.toString(), it.specValueName, false, false))
            }
            listData.add(SpecSKUSectionModel(specJsonVos.specName, skuT))
        }
        list.result = listData

        val data = arrayListOf<DetailSKUModel>()
        specValueList!!.forEachIndexed { index, goodsSpecValueJson  ->
            val resultList = arrayListOf<DetailSKUItemModel>()
            // Takes the idIndex-th id of a goods entry to belong to the idIndex-th spec row; a
            // name stays empty when no item in that row has the id.
            goodsSpecValueJson.specValueIds.forEachIndexed { idIndex, id ->
                var item = list.result[idIndex]
                var name = ""
                item.list.forEach {
                    if (it.specId == id.toString()){
                        name = it.name
                    }

                }
                resultList.add(DetailSKUItemModel(id.toString(), item.key, name))
            }
            data.add(DetailSKUModel(resultList, goodsSpecValueJson.goodsId.toString()))

        }
        this.data = data
        val items = arrayListOf<DetailKeysModel>()
        data.forEach {
            // The path is the value names joined in row order, e.g. names Red and L for goods 101
            // give the path "Red-L" with sku "101".
            val value = it.list.map { it.value }.joinToString(spliter)
            items.add(DetailKeysModel(value, it.skuId))
        }
        list.items = items
        // Fills keys with the fixed labels from getAllKeys, not with the spec names from specList.
        keys = getAllKeys()
        this.data = data
        initData()


    }

    private lateinit var data: List<DetailSKUModel>
    private lateinit var keys: List<String>

    /**
     * Order matters: the default values are activated first, then the subset keys are built, and
     * only then can updateStatus judge every other value against the current selection.
     */
    fun initData() {
        initSelected(goodsId)
        buildResult(list.items)

        updateStatus(getSelectedItem())

        showResult()
    }

    /**
     * Does nothing when no path has this sku id, which leaves every row empty. Because values are
     * matched by name across all rows, equal names in two rows would both be activated.
     */
    private fun initSelected(skuId: String?) {
        var target = data.firstOrNull { it.skuId == skuId } ?: return
        val values = target.list.map { it.value }.toSet()

        list.result.forEach { item ->
            item.list.filter { it.name in values }.forEach { it -> // use value to check for the active item
                it.active = true
            }
        }
    }

    /**
     * Paths and skus are read by the same index. The list is only ever appended to here, which is
     * why the searchSpecGoods observer clears result before rebuilding.
     */
    private fun buildResult(items: List<DetailKeysModel>) {
        getAttributes(items).forEachIndexed { index, attribute ->
            val sku = items[index].sku
            val values = attribute.split(spliter)
            println("values: " + values)

            val result = powerset(values)
            result.forEach { item ->
                val key = item.joinToString(spliter)
                this.result.add(DetailResultKeysModel(key, listOf(sku)))
            }
        }

        println("result: " + result)
    }

    /**
     * Builds the subsets by doubling. For [Red, L] the list grows from [[]] to [[], [Red]] and
     * then to [[], [Red], [L], [Red, L]], so each subset keeps the original row order and its
     * joined key matches a row-order selection.
     */
    private fun powerset(arr: List<String>): List<List<String>> {
        val result = mutableListOf<List<String>>(listOf())
        for (i in arr.indices) {
            val element = arr[i]
            val size = result.size
            for (index in 0 until size) {
                val set = result[index] + element
                result.add(set.toMutableList())
            }
        }

        return result
    }

    /**
     * Returns the sku paths in list order, so the indexes match items in buildResult.
     */
    private fun getAttributes(arr: List<DetailKeysModel>): List<String> = arr.map { it.path }

    /**
     * For each value that differs from its row's current choice, the code puts that value into the
     * choice and checks the result keys. With the choice ["Red", ""], Size value M becomes the key
     * "Red-M", and M is enabled only if some sku path contains Red and M. Values already chosen
     * keep their flag, and if result is empty no flag changes.
     */
    private fun updateStatus(selected: List<String>) {
        // Every row of list.result is re-evaluated, so the size check below never skips one.
        list.result.indices.forEach { index ->
            // index out of result
            if (index >= list.result.size) {
                return@forEach
            }

            // The loop over result ends with disabled set to false on the first matching key, or
            // true after checking every key without a match.
            list.result[index].list.forEachIndexed { _, item ->
                if (selected[index] != item.name) {
                    val curr = selected.toMutableList()
                    curr[index] = item.name
                    // Empty rows are dropped before joining, so a partial choice is compared
                    // against shorter subset keys such as "Red".
                    val currStr = curr.filter { it != "" }.joinToString(spliter)
                    println("curr: " + currStr)
                    for (model in result) {
                        if (model.key == currStr) {
                            item.disabled = false
                            break
                        }

                        item.disabled = true
                    }
                }

            }
        }

        loge("sku面板 updateStatus: $list")
    }

    /**
     * Reused adapter list that showResult clears and refills on every call.
     */
    private var items: MutableList<Any> = arrayListOf()
    /**
     * Shows a title and a content item for each row, passing the row index so a tap can reach
     * handleActive as parentPosition. goodsId only changes when the joined choice equals a full
     * sku path that also exists in goodsList; an incomplete choice keeps the last goodsId.
     */
    private fun showResult() {

        // render the sku grid
        loge("sku面板 showResult: $list")

        items.clear()
        list.result.forEachIndexed { index, value ->
            val title = value.key
            LogUtils.debugInfo("sku面板", "titleName=$title")
            items.add(GoodsDetailSelectSkuTitle(title))
            items.add(
                GoodsDetailSelectSkuContent(index,value.list)
            )
        }
        skuAdapter.items = items
        skuAdapter.notifyDataSetChanged()

        var selectedValues = getSelectedItem()
        // Empty rows stay in the join, so a partial choice such as "Red-" never equals a full
        // path.
        val key = selectedValues.joinToString(spliter)

        val skuId = list.items.filter { it.path == key }.firstOrNull()
        if (skuId != null){

            val item: GoodsDetailData.GoodsList? = goodsList?.filter { it.goodsId == skuId.sku }?.firstOrNull()
            if (item != null) {
                goodsId = item.goodsId
                loge("sku面板 当前选中的规格id是 "+item.goodsId)
            }

        }
        println(selectedValues)
    }

    /**
     * Returns one name per row, or "" when nothing in that row is active. return@forEach only ends
     * the current lambda call, so if several items were active the last one's name would win.
     */
    private fun getSelectedItem() = list.result.map {

        var targetValue = ""
        it.list.forEach { item ->
            if (item.active == true) {
                targetValue = item.name
                return@forEach
            }
        }
        targetValue
    }

    /**
     * Returns three fixed labels that do not depend on the loaded specs.
     */
    private fun getAllKeys(): List<String> {
        val list = arrayListOf<String>()
        list.add("颜色")
        list.add("尺码")
        list.add("型号")
        return list
    }


    /**
     *
     * 初始化 sku面板 内容
     *
     */
     private fun initDataChooseSku() {
        // Can run again after a server reload. The listeners are set anew and the holder types are
        // registered again, the grid is rebuilt from specList and goodsList, and the current goods
        // is looked up by goodsId before setDataView fills the header.
        selectGoodsMap.clear()
        mViewBind.apply {
            tvPlus.setOnClickListener(this@DialogChooseSku)
            tvMinusSign.setOnClickListener(this@DialogChooseSku)
            ivClose.setOnClickListener(this@DialogChooseSku)
            tvBuyNow.setOnClickListener(this@DialogChooseSku)
            skuBg.setOnClickListener(this@DialogChooseSku)
            // sku列表
            skuAdapter.register(GoodsDetailSelectSkuTitle::class.java, GoodsDetailSelectSkuTitleHolder())
            skuAdapter.register(GoodsDetailSelectSkuContent::class.java, GoodsDetailSelectSkuContentHolder(object :OnLableClick{
                override fun onLabel(data: SpecSKUSectionItemModel,position: Int,parentPosition:Int) {
                    // Marks this as a spec switch before the lookup, so changeSku takes its switch
                    // branch for COLLECT.
                    isChangeSku = true
                    loge("GoodsDetailSelectSkuContentHolder data: "+ data +" ---" +
                            " postion: $position")
                    handleActive(parentPosition,data)
                    // Leaves the header unchanged when the chosen path has no matching goods
                    // entry.
                    ygGoodsDetailListVo = queryItemById() ?: return
                    changeSku()

                }
            }))
            rvSku.adapter = skuAdapter
            rvSku.apply {
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
            }
            // An empty goods list stops the build before any rows exist, while a null list still
            // goes on to build the rows.
            if (goodsList != null && goodsList!!.isEmpty()) {
                showToast("goodsList商品列表数据是空")
                return
            }

            try {
                getTextareaData()
            }catch (e:Exception){
                e.printStackTrace()
            }

            try {
                // When no single goods entry matches goodsId, the !! throws and is caught, so
                // ygGoodsDetailListVo keeps its previous value.
                ygGoodsDetailListVo = queryItemById()!!

            }catch (e:Exception){
                e.printStackTrace()
            }

            setDataView()
        }

    }

    /**
     * tvPlus is shown as selected while the count is at or above maxNum, and tvMinusSign is shown
     * as selected while the count is above 1.
     */
    override fun onClick(v: View?) {

        when(v?.id){
            R.id.iv_close ->{
                dismiss()
            }
            R.id.tv_buy_now ->{
                val nowTime = System.currentTimeMillis()
                // A second tap within 2000 ms of the last accepted one is ignored, so one purchase
                // cannot fire two reservations.
                if (nowTime - bugNowTime < 2000L){ // 重复点击 无效
                    return
                }
                bugNowTime = nowTime
                immediately()
            }
            R.id.tv_minus_sign ->{
                if (tempSelectNum <= 1){
                    mViewBind.tvMinusSign.isSelected = false
                    showToast("数量最低不能少于1！")
                    return
                }
                // Checks the count after the decrement: with maxNum 3 and a count of 5, the new
                // count 4 is still at or above the limit, so plus stays selected.
                if (tempSelectNum - 1 >= maxNum){
                    mViewBind.tvPlus.isSelected = true
                } else {
                    mViewBind.tvPlus.isSelected = false
                }

                tempSelectNum -= 1

                if (tempSelectNum == 1){
                    mViewBind.tvMinusSign.isSelected = false
                }

                mViewBind.tvSkuNum.text = tempSelectNum.toString()

            }
            R.id.tv_plus ->{
                // With maxNum 3 and a count of 2, a tap raises the count to 3 and marks plus as
                // selected; a further tap only shows the limit toast.
                if (tempSelectNum >= maxNum){
                    mViewBind.tvPlus.isSelected = true
                    showToast("当前商品最多可购${maxNum}件！")
                    return
                }
                mViewBind.tvMinusSign.isSelected = true
                tempSelectNum += 1
                if (tempSelectNum == maxNum){
                    mViewBind.tvPlus.isSelected = true
                }

                mViewBind.tvSkuNum.text = tempSelectNum.toString()

            }
            R.id.sku_bg ->{
                dismiss()
            }
        }
    }

    /**
     *
     * 查询当前的商品数据集合里边的当前商品的数据
     *
     */
    fun queryItemById(): GoodsDetailData.GoodsList? {
        // Returns null when goodsId matches no item or more than one. initDataChooseSku applies !!
        // and catches the exception; onLabel returns without changing the sku.
        return goodsList?.filter { it.goodsId == goodsId }?.singleOrNull()
    }

    /**
     *
     * 设置默认值数据
     *
     */
    private fun setDataView() {

        // Fills the header for the current goods and sets maxNum. COLLECT uses the stock count
        // from the listener, or 0 when there is no listener or the method is not overridden. Other
        // types cap maxNum at maxAddQuantity, e.g. min(99, 5) = 5. limitNum is reset to
        // maxAddQuantity here, which changeSku relies on later.
        try {

            val ygGoodsDetailVo = ygGoodsDetailListVo
            activity?.let {
                ZenronexImageLoad(it)
                    .loadImage(ygGoodsDetailVo.imageName ?: "",mViewBind.ivMinP,12f)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        activityPrice = ygGoodsDetailListVo.activityPrice
        goodsPrice = ygGoodsDetailListVo.goodsPrice
        limitNum = ygGoodsDetailListVo.maxAddQuantity
        if (!activityPrice.isNullOrEmpty()){
            goodsPrice = activityPrice!!
        }
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(mViewBind.tvPrice, goodsPrice, 1.5f)

        mViewBind.tvSelectSku.text = "已选： ${ygGoodsDetailListVo.goodsFullSpecs}"

        if (type == SkuType.COLLECT){ // 支持支付（添加凑单），限购库存数量最大换成查询出来当前商品限购数量判断

            val skuCount = selectResultListener?.getSkuCount(ygGoodsDetailListVo.skuId) ?: 0

            // While a tap-triggered switch waits for the server limit (defaultMaxNum 0), maxNum is
            // left alone and the flag is cleared.
            if (isChangeSku && defaultMaxNum == 0){
                isChangeSku = false
                return
            }

            maxNum = skuCount


            // Compares with the quantity on screen, which after getTextareaData is skuSelectNum,
            // not tempSelectNum; toInt throws if that text is not a number.
            if (maxNum <= mViewBind.tvSkuNum.text.toString().toInt()){
                mViewBind.tvPlus.isSelected = true
            } else {
                mViewBind.tvPlus.isSelected = false
            }
        } else {

            maxNum = if (maxNum < ygGoodsDetailListVo.maxAddQuantity) {
                maxNum
            } else {
                ygGoodsDetailListVo.maxAddQuantity
            }


            if (maxNum <=1){
                mViewBind.tvPlus.isSelected = true
            } else {
                mViewBind.tvPlus.isSelected = false
            }
        }

        
    }

    /**
     *
     * 切换了新的sku 最大数量需要初始化
     *
     */
    private fun changeSku() {
        // Only called from the label callback after isChangeSku was set to true, so for COLLECT
        // the first branch runs exactly when defaultMaxNum is 0. That branch lowers maxNum to
        // limitNum only when limitNum is below the stock count. The other types take min(limitNum,
        // maxAddQuantity), e.g. limitNum 3 and maxAddQuantity 10 give maxNum 3.
        try {

            val ygGoodsDetailVo = ygGoodsDetailListVo
            activity?.let {
                ZenronexImageLoad(it).loadImage(ygGoodsDetailVo.imageName ?: "",mViewBind.ivMinP,12f)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        activityPrice = ygGoodsDetailListVo.activityPrice
        goodsPrice = ygGoodsDetailListVo.goodsPrice

        if (!activityPrice.isNullOrEmpty()){
            goodsPrice = activityPrice!!
        }
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(mViewBind.tvPrice, goodsPrice, 1.5f)

        mViewBind.tvSelectSku.text = "已选： ${ygGoodsDetailListVo.goodsFullSpecs}"

        if (type == SkuType.COLLECT){ // 支持支付（添加凑单），限购库存数量最大换成查询出来当前商品限购数量判断

            val skuCount = selectResultListener?.getSkuCount(ygGoodsDetailListVo.skuId) ?: 0

            if (isChangeSku && defaultMaxNum == 0){ // 切换了sku 商品 重新初始化最大可以选择的数量
                isChangeSku = false

                if (limitNum < skuCount){
                    maxNum = limitNum
                }

                plusAndMinus()
                return
            }

            maxNum = skuCount

            if (maxNum <= mViewBind.tvSkuNum.text.toString().toInt()){
                mViewBind.tvPlus.isSelected = true
            } else {
                mViewBind.tvPlus.isSelected = false
            }
        } else {

            maxNum = if (limitNum < ygGoodsDetailListVo.maxAddQuantity) {
                limitNum
            } else {
                ygGoodsDetailListVo.maxAddQuantity
            }


            plusAndMinus()
        }
    }

    /**
     *
     * plus和spin禁止启用 减号和加号状态
     *
     */
    private fun plusAndMinus() {
        // With the count at 1: maxNum 1 selects only plus, and maxNum above 1 selects neither
        // button. A count between 1 and maxNum selects only minus. Everything else, including a
        // count at or above maxNum or a maxNum of 0, selects both.
        if (tempSelectNum == 1 && maxNum == 1){
            mViewBind.tvPlus.isSelected = true
            mViewBind.tvMinusSign.isSelected = false
        } else if (tempSelectNum == 1 && maxNum > 1){
            mViewBind.tvPlus.isSelected = false
            mViewBind.tvMinusSign.isSelected = false
        } else if (tempSelectNum > 1 && tempSelectNum < maxNum){
            mViewBind.tvPlus.isSelected = false
            mViewBind.tvMinusSign.isSelected = true
        } else {
            mViewBind.tvPlus.isSelected = true
            mViewBind.tvMinusSign.isSelected = true
        }
    }

    /**
     *
     * 立即购买
     *
     */
    private fun immediately() {
        // The quantity is read from the text, not from tempSelectNum, and the login state is
        // captured before checkLogin runs its block; when it was false the caller is told to
        // refresh and the dialog closes.
        val parseInt = mViewBind.tvSkuNum.text.toString().toInt()
        val login = CacheUtil.isLogin

        checkLogin {
            //需要登录
            if (!login) {
                selectResultListener?.refresh()
                dismiss()
                return@checkLogin
            }
            when(type){
                SkuType.SELECT -> {
                    num = mViewBind.tvSkuNum.text.toString()
                    selectResultListener?.selectItemSku(ygGoodsDetailListVo,num)
                    dismiss()
                }
                SkuType.BUY, SkuType.COLLECT -> {
                    if (commonId.isNullOrEmpty()){
                        showToast("商品id为空")
                        return@checkLogin
                    }
                    // A quantity over maxNum is never sent. With no limit it closes; otherwise the
                    // count is clamped to maxNum, or to 1 when maxNum is below 1.
                    if (parseInt > maxNum){
                        showToast("抱歉，当前商品已达到最大购买数量")
                        if (limitNum == 0){
                            selectResultListener?.refresh()
                            dismiss()
                        } else {
                            val selectEd = if (maxNum >= 1) maxNum else 1
                            mViewBind.tvSkuNum.text = selectEd.toString()
                            tempSelectNum = selectEd
                            if (tempSelectNum == 1){
                                mViewBind.tvMinusSign.isSelected = false
                            }
                        }
                        return@checkLogin
                    }
                    // A request is built only when a default address exists; without one nothing
                    // is sent and the dialog stays open.
                    val defaultAddress = CacheUtil.getDefaultAddress()
                    var occupanyReq: PreOccupancyRequest? = null

                    val goodsReq = OrderGoodsRequestDto(commonId!!,parseInt,ygGoodsDetailListVo.goodsId)
                    if (type == SkuType.COLLECT){
                        if (defaultAddress != null) {
                            occupanyReq = PreOccupancyRequest(defaultAddress,goodsReq,parseInt,ifCheckLimit,PreOccupyPageType.JOIN_ORDER_PAGE.value)
                        }
                    } else {
                        if (defaultAddress != null) {
                            occupanyReq = PreOccupancyRequest(defaultAddress,goodsReq,parseInt,ifCheckLimit)
                        }
                    }
                    if (occupanyReq != null) {
                        goodsViewModel.preOccupancy(occupanyReq)
                    }
                }
            }
        }
    }

    /** sku面板 回调*/
    interface OnSelectResultListener{
        /**
         *
         * 立即购买
         *
         * @param goodsList  商品
         * @param num  数量
         *
         */
        fun goBuy(goodsList: GoodsDetailData.GoodsList,num:String,occupyList:List<String>?) {

        }

        /**
         *
         * 立即购买 返回数据到调用的地方去购买
         *
         * @param goodsList  商品
         * @param num  数量
         * @param occupyList  占用库存id
         */
        fun goCollect(goodsList: GoodsDetailData.GoodsList,num:String,occupyList:List<String>?) {

        }


        /**
         *
         * 立即购买 返回数据到调用的地方去购买
         *
         * @param goodsList  商品
         * @param num  数量
         * @param occupyList  占用库存id
         * @param purchaseLimit 最大限购的数量
         * @param purchasedQuantity 用户累计购买数量
         * @param ifCheckLimit  是否进行商品限购校验
         */
        fun goCollect(goodsList: GoodsDetailData.GoodsList,num:String,occupyList:List<String>?,purchaseLimit:Int,purchasedQuantity:Int,ifCheckLimit:Int) {

        }

        /**
         *
         * 选中sku 去加入购物车
         *
         * @param goodsList  商品
         * @param num  数量
         *
         */
        fun selectItemSku(goodsList: GoodsDetailData.GoodsList,num:String) {

        }


        /**
         *
         * 刷新 sku面板
         *
         * @param skuId  商品
         * @param commonId  商品id
         *
         */
       fun refresh(skuId:String? = null,commonId:String? = null) {

       }

        /**
         *
         * 查询sku 可购买数量
         *
         * @param skuId  商品id
         * @return 可购买总库存
         *
         */
        fun getSkuCount(skuId:String): Int {
           // Default when the listener does not override it: COLLECT then sets maxNum to 0.
           return 0

        }
    }

    /**
     *
     * 观察者
     *
     */
    private fun createObserver() {

        // Registers the three observers on viewLifecycleOwner; initView calls it after the panel
        // is built and before any reservation or reload can return.
        goodsViewModel.preOccupancy.observe(viewLifecycleOwner) { resp ->

            val preOccupancyResp = resp.data
            if (resp.isSuccess) {// 占用库存接口校验通过进行跳转，有前一个界面传入去跳转
                val specifiCState = preOccupancyResp?.state

                val occupancyList = preOccupancyResp?.occupyTransactionIdList

                // A success without reservation ids means nothing was reserved, so stock and state
                // decide between reloading, clamping and closing.
                if (occupancyList.isNullOrEmpty()){
                    val stock = preOccupancyResp?.stock ?: 0

                    when(specifiCState){
                        1 -> {
                            // With no stock left in state 1, the count resets to 1 and the specs
                            // are reloaded; clearing downSkuId makes an empty reload call a plain
                            // refresh.
                            if (stock == 0){
                                tempSelectNum = 1
                                mViewBind.tvSkuNum.text = tempSelectNum.toString()
                                downSkuId = null

                                preOccupancyResp?.message?.let { showToast(it) }

                                goodsViewModel.searchSpecGoods(commonId!!)
                                return@observe
                            }

                            // With stock 2 and a count of 5, both the count and maxNum become 2
                            // and plus is marked selected, so the user can buy at most the
                            // remaining stock. Stock at or above the count does nothing here.
                            if (stock < tempSelectNum){ // 可购买数量比选择的购买数量少
                                tempSelectNum = stock
                                mViewBind.tvSkuNum.text = tempSelectNum.toString()
                                mViewBind.tvPlus.isSelected = true
                                maxNum = tempSelectNum
                                preOccupancyResp?.message?.let { showToast(it) }
                                return@observe
                            }
                        }
                        3 -> {
                            // State 3 with no stock closes the dialog and asks the caller to
                            // refresh instead of reloading specs.
                            if (stock == 0){
                                preOccupancyResp?.message?.let { showToast(it) }
                                selectResultListener?.refresh()
                                dismiss()
                                return@observe
                            }
                            if (stock < tempSelectNum){
                                tempSelectNum = stock
                                mViewBind.tvSkuNum.text = tempSelectNum.toString()
                                mViewBind.tvPlus.isSelected = true
                                maxNum = tempSelectNum
                                showToast("可购买数量只有$tempSelectNum 个")
                                return@observe
                            }
                        }
                        else ->{
                            // Any other state remembers the current goods in downSkuId, so that if
                            // the reload finds no goods, COLLECT can tell the caller which sku
                            // went away.
                            downSkuId = goodsId
                            tempSelectNum = 1
                            mViewBind.tvSkuNum.text = tempSelectNum.toString()
                            goodsViewModel.searchSpecGoods(commonId!!)
                            val message = resp.errorMsg
                            if (message.isNullOrEmpty()){
                                preOccupancyResp?.let { showToast(it.message) }
                            } else {
                                showToast(message)
                            }
                        }
                    }

                } else {

                    // Reservation ids mean stock is held, so BUY passes them to goBuy and COLLECT
                    // calls both goCollect overloads in turn; SELECT never reaches this point
                    // because immediately does not reserve for it.
                    if (type == SkuType.BUY){
                        selectResultListener?.goBuy(ygGoodsDetailListVo,mViewBind.tvSkuNum.text.toString(),occupancyList)
                        dismiss()
                    } else if (type == SkuType.COLLECT){
                        selectResultListener?.goCollect(ygGoodsDetailListVo,mViewBind.tvSkuNum.text.toString(),occupancyList)
                        selectResultListener?.goCollect(ygGoodsDetailListVo,mViewBind.tvSkuNum.text.toString(),occupancyList,purchaseLimit,purchasedQuantity,ifCheckLimit)
                        dismiss()
                    }
                }



            } else { // 占用库存接口校验不通过，同时与返回的状态码做处理

                showToast(resp.errorMsg.toString())

                // Null data counts as neither state 1 nor 3, so it also leads to a reload; state 1
                // or 3 implies the data is non-null, which makes the !! below hold.
                if (preOccupancyResp?.state != 1 && preOccupancyResp?.state != 3){
                    goodsViewModel.searchSpecGoods(commonId!!)
                    return@observe
                }

                val stock = preOccupancyResp!!.stock

                if (stock == 0){
                    goodsViewModel.searchSpecGoods(commonId!!)

                    return@observe
                }

                // On failure only the count is clamped; maxNum keeps its value, unlike in the
                // success branch.
                if (stock < tempSelectNum){ // 可购买数量比选择的购买数量少
                    tempSelectNum = stock
                    mViewBind.tvSkuNum.text = tempSelectNum.toString()
                    showToast("可购买数量只有$tempSelectNum 个")
                }


            }

        }
        goodsViewModel.searchSpecGoods.observe(viewLifecycleOwner) {resp ->

            if (resp.isSuccess) {

                val body = resp.data
                // A null body gives the caller nothing to rebuild from, so the caller is asked to
                // refresh and the dialog closes.
                if (body == null){
                    selectResultListener?.refresh()
                    dismiss()
                    return@observe
                }
                if (!body.goodsList.isNullOrEmpty()){ // 该规格系列还存在多个有货的商品，更新sku面板数据

                    // Both goodsState and hasStorage must equal 1 for the panel to be rebuilt; any
                    // other value hands control back to the caller with commonId.
                    if (body.goodsState != 1 || body.hasStorage != 1){
                        selectResultListener?.refresh(commonId = commonId)
                        dismiss()
                        return@observe
                    }

                    // Rebuilds the panel from the server's specs and goods around its default sku.
                    // initDataChooseSku registers the adapter types again and re-adds the decoration.
                    result.clear()
                    specList = body.specJsonVos
                    specValueList = body.goodsSpecValueJson
                    goodsList = body.goodsList
                    goodsId = body.defaultGoodsId
                    initDataChooseSku()
                } else { // 没有库存了
                    // downSkuId is only set by the preOccupancy catch-all branch, so this message
                    // appears only after that branch triggered the reload.
                    if (downSkuId != null && type == SkuType.COLLECT){
                        showToast("抱歉，商品已下架，请您选择其他商品")
                        selectResultListener?.refresh(downSkuId,commonId)
                    } else {
                        selectResultListener?.refresh()
                    }

                    dismiss()
                }
            } else {

                // Any failure of the spec reload closes the dialog after asking the caller to
                // refresh.
                selectResultListener?.refresh()

                LogUtils.debugInfo("lf---","获取sku数据失败！")
                // 失败刷新页面
                dismiss()
            }

        }

        // The remaining allowance is purchaseLimit minus purchasedQuantity, never below 0, and
        // then capped at the current maxNum. With a limit of 5, 2 already bought and maxNum 10,
        // limitNum and maxNum become 3; with 5 or more already bought both become 0.
        goodsViewModel.purchaseCount.observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {// 发起请求并且返回正确刷新页面
                val purchaseCountData = resp.data
                if (purchaseCountData != null) {// 刷新页面数据
                    purchasedQuantity = purchaseCountData.purchasedQuantity
                    purchaseLimit = purchaseCountData.purchaseLimit

                    val count = if (purchaseLimit - purchasedQuantity > 0) {
                        purchaseLimit - purchasedQuantity
                    } else {
                        0
                    }

                    limitNum = if (count < maxNum) {
                        count
                    } else {
                        maxNum
                    }

                    maxNum = limitNum

                    // With a count of 1 and an allowance of 0 or 1 the count cannot go up or down,
                    // so only plus is marked selected.
                    if (tempSelectNum == 1 && limitNum == 0 || tempSelectNum == 1 && limitNum == 1){
                        mViewBind.tvPlus.isSelected = true
                        mViewBind.tvMinusSign.isSelected = false
                    }

                }
            }
        }
    }


}
