/*
 * Robolectric tests drive the category tab and the search pages against ShopBackend, then check
 * what the screens show, what the backend received and what CacheUtil kept as search history. Each
 * test clears the privacy flag, builds an activity and waits with JobTestSupport's waitFor and
 * settle before it asserts, because loading happens asynchronously. The search helper opens
 * SearchHistoryActivity, types a keyword and presses the keyboard's search key. It then takes the
 * SearchResultActivity the app started; startNext fails the test if the app started a different
 * activity.
 */
package com.zenronex.goods

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.cate.ui.CateSecondActivity
import com.zenronex.search.ui.SearchHistoryActivity
import com.zenronex.search.ui.SearchResultActivity
import com.zenronex.shop.JobTestSupport
import net.selrozo.b2b2c.android.MainFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.ShopBackend

/** Category tab to a category's goods; search from the history page: a keyword with two goods and one with none, suggestions and history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CategorySearchJobTest : JobTestSupport() {

    @Test
    fun categoryTabOpensTheGoodsOfASecondLevelCategory() {
        CacheUtil.setAgreePrivacy(false)
        val main = Robolectric.buildActivity(MainFragmentManager::class.java, Intent()).setup().get()
        // The home page's floor request shows that the main page has started loading, and settle
        // runs the rest of its work before the 分类 tab is clicked.
        waitFor { ShopBackend.received("/page/getFloorData").isNotEmpty() }
        settle()
        click(root(main), "分类")
        waitFor { find(root(main), "休闲零食") }
        click(root(main), "休闲零食")
        // Clicking a category starts CateSecondActivity, and startNext builds it from the intent
        // the app sent.
        val second = startNext(CateSecondActivity::class.java)
        waitFor { find(root(second), "每日坚果礼盒") }
        // The category lists snacks but not the tea cake, so the list comes from this category
        // only.
        assertTrue(shows(second, "手工牛轧糖"))
        assertFalse(shows(second, "云南普洱熟茶饼"))
        // The category's goods must have been asked for through /goodsByCategory.
        assertFalse(ShopBackend.received("/goodsByCategory").isEmpty())
    }

    /**
     * The `!!` fails the test when the history page shows no EditText; firstEdit returns the first
     * shown field.
     */
    private fun search(keyword: String): SearchResultActivity {
        val history = Robolectric.buildActivity(SearchHistoryActivity::class.java, Intent()).setup().get()
        val edit = firstEdit(root(history))!!
        edit.setText(keyword)
        pressSearchKey(edit)
        return startNext(SearchResultActivity::class.java)
    }

    /** The keyboard's action key, as the field offers it: one line, labelled search. */
    private fun pressSearchKey(edit: android.widget.EditText) {
        // onCreateInputConnection fills info with the field's imeOptions, so the asserts check
        // what a keyboard would be offered: the no-enter-action flag is clear, and the action bits
        // under IME_MASK_ACTION equal IME_ACTION_SEARCH.
        val info = EditorInfo()
        val connection = edit.onCreateInputConnection(info)!!
        assertEquals(0, info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        assertEquals(EditorInfo.IME_ACTION_SEARCH, info.imeOptions and EditorInfo.IME_MASK_ACTION)
        // The action goes through the input connection, as a keyboard's key would, rather than
        // calling the field's onEditorAction directly.
        connection.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun keywordFindsTheTwoGoodsWhoseNamesHoldIt() {
        CacheUtil.setAgreePrivacy(false)
        // "套" appears in the names of exactly two seeded goods, and the nut box is not one of
        // them.
        val result = search("套")
        waitFor { find(root(result), "陶瓷刀具五件套") }
        assertTrue(shows(result, "新疆长绒棉四件套"))
        assertFalse(shows(result, "每日坚果礼盒"))
        // The searched keyword must be kept in the history under its own name.
        assertTrue(CacheUtil.getSearchHistoryData().any { it.name == "套" })
    }

    @Test
    fun keywordMatchingNoGoodsShowsTheEmptyPage() {
        CacheUtil.setAgreePrivacy(false)
        val result = search("手机")
        // 暂无数据 is the text of the empty page.
        waitFor { find(root(result), "暂无数据") }
        assertFalse(shows(result, "每日坚果礼盒"))
    }

    @Test
    fun blankKeywordOpensNoResults() {
        CacheUtil.setAgreePrivacy(false)
        val history = Robolectric.buildActivity(SearchHistoryActivity::class.java, Intent()).setup().get()
        val edit = firstEdit(root(history))!!
        // Two spaces give a keyword that is blank once trimmed.
        edit.setText("  ")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // A null nextStartedActivity means the search action started no activity at all.
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity == null)
    }

    @Test
    fun typingSuggestsTheMatchingGoodsAndASearchedOneJoinsTheHistory() {
        CacheUtil.setAgreePrivacy(false)
        // The controller is kept, not just the activity, so the page can be paused and resumed
        // later.
        val page = Robolectric.buildActivity(SearchHistoryActivity::class.java, Intent()).setup()
        firstEdit(root(page.get()))!!.setText("套")
        // This advances the main looper's clock by 300 ms, so work posted with a delay of up to
        // that long runs before the test waits for suggestions.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        waitFor { find(root(page.get()), "陶瓷刀具五件套") }
        assertTrue(shows(page.get(), "新疆长绒棉四件套"))
        // While suggestions are listed, the history heading stays hidden.
        assertFalse(shows(page.get(), "搜索历史"))
        click(root(page.get()), "陶瓷刀具五件套")
        startNext(SearchResultActivity::class.java)
        // Pausing and resuming the page brings the history back, now holding the goods that were
        // just searched.
        page.pause().resume()
        waitFor { find(root(page.get()), "搜索历史") }
        // Only the clv_search_history view is searched, so a match left in the suggestion list
        // does not count.
        assertTrue(find(page.get().findViewById(com.zenronex.search.R.id.clv_search_history), "陶瓷刀具五件套") != null)
    }

    @Test
    fun aTermSearchedOnTheHotPageJoinsTheHistory() {
        CacheUtil.setAgreePrivacy(false)
        val hot = Robolectric.buildActivity(com.zenronex.search.ui.SearchHotActivity::class.java, Intent()).setup().get()
        settle()
        val edit = firstEdit(root(hot))!!
        edit.setText("坚果")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // The term must become the first history entry; firstOrNull gives null on an empty
        // history, and the assert then fails.
        assertEquals("坚果", CacheUtil.getSearchHistoryData().firstOrNull()?.name)
    }
}
