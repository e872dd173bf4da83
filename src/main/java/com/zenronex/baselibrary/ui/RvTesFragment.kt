/*
 * Fragment that fills a past-prize list with fixed sample data. newInstance stores boxId in the
 * arguments and initView reads it back. setBaseRvData then attaches a vertical layout manager and
 * the adapter, and hands the adapter 15 identical entries.
 */
package com.zenronex.baselibrary.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenronex.baselibrary.adapter.PrizePastBaseRvAdapter
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.data.PrizePastRes.PrizeHistory
import com.zenronex.baselibrary.data.PrizePastRes.PrizePastList
import com.zenronex.databinding.FragmentRvPastBinding
import com.orhanobut.logger.Logger

/**
 * 测试rv具体内容
 *
 * @property mViewBind FragmentRvPastBinding
 */
class RvTesFragment : BaseFragment<FragmentRvPastBinding>() {
    private var boxId = 0
    private var height = 0
    /**
     * Created on first access in setBaseRvData and reused afterwards.
     */
    private val prizePastBaseRvAdapter: PrizePastBaseRvAdapter by lazy {
        PrizePastBaseRvAdapter()
    }

    private fun setBaseRvData() {
        val manager = LinearLayoutManager(context)
        mViewBind.rvPrizePast.layoutManager = manager
        mViewBind.rvPrizePast.adapter = prizePastBaseRvAdapter

        val prizePastList: MutableList<PrizePastList> = ArrayList()
        val prizeHistory: MutableList<PrizeHistory> = ArrayList()
        val itemList = PrizeHistory(
            14,
            "http://file.example/87ce36ddaade0f2814c12ab72fb2139e477d7de228fcfb8d32b7adfacce642af.png",
            123,
            "http://file.example/87ce36ddaade0f2814c12ab72fb2139e477d7de228fcfb8d32b7adfacce642af.png",
            "demo_user"
        )
        // Adds the same PrizeHistory object 8 times, since 1..8 is inclusive.
        for (i in 1..8) {
            prizeHistory.add(itemList)
        }
        val item2 = PrizePastList("2024-01-12 10:20:45", prizeHistory)
        // 0..14 adds 15 entries, all sharing one prizeHistory list, so a change to it shows in
        // every entry.
        for (i in 0..14) {
            prizePastList.add(item2)
        }
        prizePastBaseRvAdapter.setData(prizePastList)
        Logger.i("prizePastList", "" + prizePastList.size)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments boxId stays 0; a missing key also gives 0.
        this.arguments?.let { boxId = it.getInt(BOXID) }
        //假数据
        setBaseRvData()
    }

    companion object {
        /**
         * Key shared by newInstance and initView.
         */
        private const val BOXID = "boxId"
        fun newInstance(boxId: Int): RvTesFragment {
            val fragment = RvTesFragment()
            val args = Bundle()
            args.putInt(BOXID, boxId)
            fragment.arguments = args
            return fragment
        }
    }
}
