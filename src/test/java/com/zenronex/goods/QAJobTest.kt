/*
 * Robolectric tests of the goods Q&A pages for goods 1005: the question list, a question's
 * answers, likes, asking and answering, and the login redirect for guests. The list is started
 * with the goods id as its first extra, and the detail is started from the intent the list sent.
 * write clicks a page button that opens a DialogFragment, fills the dialog's field and clicks the
 * dialog's submit view; whether the question or the answer views are used depends only on whether
 * the button is cl_question. touch sends real touch events to a view's centre, so that the touch
 * reaches the view through normal touch dispatch. Results are checked through the text on screen
 * and through ShopBackend's received requests.
 */
package com.zenronex.goods

import com.zenronex.order.loginSeedMember
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belralix.goods.R
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.goods.ui.QADetailActivity
import com.zenronex.goods.ui.QAListActivity
import com.zenronex.shop.JobTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.ShopBackend

/** Goods Q&A: the list, a question's answers, asking (too short refused) and answering. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class QAJobTest : JobTestSupport() {

    /**
     * waitFor retries until the activity holds a DialogFragment whose dialog has a window;
     * lastOrNull takes the one added most recently.
     */
    private fun dialogRoot(a: FragmentActivity): View =
        waitFor { a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView }!!

    private fun write(a: FragmentActivity, button: Int, text: String) {
        a.findViewById<View>(button).performClick()
        val d = dialogRoot(a)
        // Any button other than cl_question is treated as the answer button, with the answer
        // field.
        d.findViewById<EditText>(if (button == R.id.cl_question) R.id.et_question else R.id.et_answer).setText(text)
        // The dialog's submit view uses the same id as the page button that opened it.
        d.findViewById<View>(if (button == R.id.cl_question) R.id.cl_question else R.id.cl_answer).performClick()
        settle()
    }

    private fun touch(root: View, v: View) {
        // Window position plus half the size gives the centre; a view at (100, 200) that is 40 ×
        // 20 is touched at (120, 210).
        val xy = IntArray(2).also { v.getLocationInWindow(it) }
        val x = xy[0] + v.width / 2f
        val y = xy[1] + v.height / 2f
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // Down and then up at the same point go to the root, so normal hit testing decides
            // which view receives them.
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        settle()
    }

    @Test
    fun questionListOpensAnswersAndAMemberAsksAndAnswers() {
        loginSeedMember()
        val list = start(QAListActivity::class.java, "1005")
        waitFor { find(root(list), "电磁炉能用吗？") }
        click(root(list), "电磁炉能用吗？")
        val detail = startNext(QADetailActivity::class.java)
        waitFor { find(root(detail), "共1条回答") }
        assertTrue(shows(detail, "可以的，燃气和电磁炉都能用"))
        // a finger on the heart itself reaches the like handler of the row around it
        touch(detail.window.decorView, detail.findViewById(R.id.cb_like_count))
        waitFor { ShopBackend.received("/goodsQuestionReplyLike").isNotEmpty() }

        // The answer raises the count to 共2条回答, and the save request body must hold its text.
        write(detail, R.id.cl_answer, "炒锅很耐用好清洗")
        waitFor { find(root(detail), "共2条回答") }
        waitFor { find(root(detail), "炒锅很耐用好清洗") }
        assertTrue(ShopBackend.received("/saveGoodsQuestionReply")[0].body.contains("炒锅很耐用好清洗"))

        // The question is asked from the list page, which is still alive after the detail opened.
        write(list, R.id.cl_question, "能用铁铲吗请问")
        waitFor { find(root(list), "能用铁铲吗请问") }
        // Exactly one save request may be sent for the question.
        assertEquals(1, ShopBackend.received("/saveGoodsQuestion").size)
    }

    @Test
    fun tooShortQuestionIsRefusedBeforeTheBackend() {
        loginSeedMember()
        val list = start(QAListActivity::class.java, "1005")
        waitFor { find(root(list), "电磁炉能用吗？") }
        // Both an empty text and the three-character 能用吗 must be refused without any
        // /saveGoodsQuestion request.
        write(list, R.id.cl_question, "")
        write(list, R.id.cl_question, "能用吗")
        assertTrue(ShopBackend.received("/saveGoodsQuestion").isEmpty())
    }

    @Test
    fun askingWhileLoggedOutAsksForLoginInstead() {
        CacheUtil.setAgreePrivacy(false)
        CacheUtil.setIsLogin(false)
        // The token is cleared as well as the login flag.
        CacheUtil.setToken("")
        val list = start(QAListActivity::class.java, "1005")
        waitFor { find(root(list), "电磁炉能用吗？") }
        list.findViewById<View>(R.id.cl_question).performClick()
        val next = waitFor { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The ask button must open LoginSmsActivity and add no question dialog.
        assertEquals(com.zenronex.login.ui.LoginSmsActivity::class.java.name, next.component!!.className)
        assertTrue(list.supportFragmentManager.fragments.none { it is com.zenronex.goods.dialog.DialogQuestion })
    }
}

