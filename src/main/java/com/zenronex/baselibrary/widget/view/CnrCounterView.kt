/*
 * Shows a count between a minus and a plus icon and keeps the number in an edit field in step with
 * a stored current value and an upper limit. setCurrentCount writes the text, clamps it to
 * maxCount and reads it back into currentCount, and refresh then picks the icons and rebinds the
 * click handlers from that value. The isSystemEdit flag marks text changes made by the code
 * itself, so the text watcher skips them and the edit-finish callback fires only for other
 * changes.
 */
package com.zenronex.baselibrary.widget.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.R
import com.zenronex.baselibrary.ext.setDebounceClickListener
import com.zenronex.databinding.WidgetCounterBinding

/**
 * 数量加减控件
 */
class CnrCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    //最大值
    private var maxCount = 99
    //初始值
    private var initCount = 1
    //当前值
    private var currentCount = 1
    /**
     * 数量为1时减按钮的显示状态：
     *      true     显示为可用
     *      false    显示为禁用
     */
    private var isMinEnable = false  //默认false

    /**
     * 系统调整数量值，用以区分用户自己修改
     */
    private var isSystemEdit = false

    private val binding = WidgetCounterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The watcher is added after this setText, so the first value skips setCurrentCount, and
        // refresh sees currentCount 1 and shows reduce disabled.
        binding.etCount.setText(initCount.toString())
        refresh()

        // Focus, cursor and long press are turned off, so the field cannot be typed into by touch.
        binding.etCount.isFocusable = false
        binding.etCount.isFocusableInTouchMode = false
        binding.etCount.isCursorVisible = false
        binding.etCount.isLongClickable = false


        binding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            var isEditing = false

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(content: Editable) {
                if (isSystemEdit) {
                    return
                }
                // Text that fails to parse counts as 0, and 0 or negative values are ignored, so
                // an empty field leaves currentCount unchanged.
                var toLong = 0
                try {
                    toLong = Integer.parseInt(content.toString())
                } catch (e: Exception) {
                    // 转换失败时按0处理
                    e.printStackTrace()
                }
                if (toLong <= 0) {
                    return
                }
                //防止重复触发
                if (isEditing) return
                isEditing = true
                // Goes through setCurrentCount so the value is clamped: with maxCount 99, text
                // "150" becomes "99" and onEditFinishListener receives 99.
                setCurrentCount(toLong)
                isEditing = false
                refresh()
            }
        })

        binding.etCount.setOnFocusChangeListener { view, b ->

            if (!b) {

                // -1 marks a parse failure; on losing focus the field is reset to "1", which the
                // watcher applies as a count of 1.
                var count = -1
                try {
                    count = Integer.parseInt(binding.etCount.text.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (count == -1) {
                    //默认数量为1
                    binding.etCount.setText("1")
                }

            }

        }

    }

    var onReduceClick: (currentCount: Int, reduceCount: Int) -> Unit = { _, _ -> }
    var onAddClick: (currentCount: Int, addCount: Int) -> Unit =
        { currentCount, addCount -> }
    var onEditFinishListener: (currentCount: Int) -> Unit = {}

    @Deprecated(
        message = "Use {@link #setMaxLimit(maxCount:Int)} instead.",
        replaceWith = ReplaceWith("setMaxLimit(maxCount: Int? = null)")
    )
    fun initData(initCount: Int? = null, maxCount: Int? = null) {
        initCount?.let { this.initCount = it }
        maxCount?.let { this.maxCount = it }
        refresh()
    }

    //设置数量为1时减按钮的显示状态,默认false,显示禁用；true,显示可用；
    fun setMinEnable(boolean: Boolean){
        this.isMinEnable = boolean
        refresh()
    }

    fun setMaxLimit(maxCount: Int? = null) {
        maxCount?.let { this.maxCount = it }
        refresh()
    }

    fun setCurrentCount(currentCount: Int, canIncrease: Boolean? = null) {
        // Restoring the saved flag instead of clearing it keeps a call from a button handler
        // marked as a system edit, so it skips onEditFinishListener.
        val wasSystemEdit = isSystemEdit
        isSystemEdit = true
        if (currentCount > maxCount) {
            binding.etCount.setText(maxCount.toString())
        } else {
            binding.etCount.setText(currentCount.toString())
        }
        isSystemEdit = wasSystemEdit

        binding.etCount.setSelection(binding.etCount.text.length)
        // Read back from the text, so currentCount holds the clamped value rather than the
        // argument.
        this.currentCount = Integer.parseInt(binding.etCount.text.toString())

        val curCount = this.currentCount
        if (!isSystemEdit) {
            onEditFinishListener.invoke(curCount)
        }
        refresh()

        // Runs after refresh, so a non-null canIncrease overrides the add icon only, not its click
        // handler.
        canIncrease?.let {
            if (canIncrease == false){
                binding.ivAdd.setImageResource(R.mipmap.order_ic_add_disable)
            }else{
                binding.ivAdd.setImageResource(R.mipmap.order_ic_add_enable)
            }
        }
    }

    /**
     * 显示加减按钮
     * 是否禁用加减按钮，E.g.数量为1时，减按钮禁用，数量为99是，加按钮禁用
     */
    public fun refresh() {

        // With maxCount 5 and currentCount 10, writing "5" while isSystemEdit is false makes the
        // watcher call setCurrentCount(5), which reports 5 and refreshes again.
        if (currentCount > maxCount) {
            binding.etCount.setText(maxCount.toString())
        }

        // At 1 the click reports (1, 1) and the count stays unchanged.
        if (currentCount == 1) {
            if (isMinEnable){
                binding.ivReduce.setImageResource(R.mipmap.order_ic_reduce_enable)
            }else{
                binding.ivReduce.setImageResource(R.mipmap.order_ic_reduce_disable)
            }

            binding.ivReduce.setOnClickListener {
                onReduceClick.invoke(1, 1)
            }
        } else {
            binding.ivReduce.setImageResource(R.mipmap.order_ic_reduce_enable)
            binding.ivReduce.setOnClickListener {
                // Held through the callback and the decrement: text "3" reports (3, 2), the field
                // becomes 2, and onEditFinishListener is not called.
                isSystemEdit = true
                onReduceClick.invoke(
                    Integer.parseInt(binding.etCount.text.toString()),
                    Integer.parseInt(binding.etCount.text.toString()) - 1
                )

                setCurrentCount(Integer.parseInt(binding.etCount.text.toString()) - 1)
                isSystemEdit = false
            }
        }

        //达到最大值时禁用+
        if (currentCount == maxCount) {
            binding.ivAdd.setImageResource(R.mipmap.order_ic_add_disable)
            binding.ivAdd.setDebounceClickListener {
                onAddClick.invoke(maxCount, maxCount)
            }
        } else {
            binding.ivAdd.setImageResource(R.mipmap.order_ic_add_enable)
            binding.ivAdd.setDebounceClickListener {
                // Reports (current, current + 1) but leaves the count unchanged; a setCurrentCount
                // call inside onAddClick runs as a system edit.
                isSystemEdit = true
                onAddClick.invoke(
                    Integer.parseInt(binding.etCount.text.toString()),
                    Integer.parseInt(binding.etCount.text.toString()) + 1
                )

                isSystemEdit = false
            }


        }
    }


}
