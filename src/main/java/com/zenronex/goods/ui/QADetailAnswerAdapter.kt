/*
 * Routes like taps on answers through the activity's view model. It returns false without liking
 * when isNeedPopLogin is true; otherwise it sends the like for the answer's questionId and id and
 * returns true.
 */
package com.zenronex.goods.ui

import com.zenronex.goods.adapter.AnswerAdapter
import com.zenronex.goods.model.QAAnswer

class QADetailAnswerAdapter(private val activity: QADetailActivity): AnswerAdapter() {
    override fun onLikeClick(itemData: QAAnswer, isLike: Boolean): Boolean {
        if (activity.viewModel.isNeedPopLogin()) return false
        activity.viewModel.like(itemData.questionId, itemData.id, isLike)
        return true
    }
}
