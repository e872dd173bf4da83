/*
 * Top-level helpers shared by the goods tests. start builds an activity with numbered string
 * extras, and startNext builds whichever activity the app asked to start last. The view helpers
 * search an activity's decor view.
 */
package com.zenronex.goods

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zenronex.shop.JobTestSupport
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The activity the app started last (by ARouter or startActivity), as Android would start it. */
fun <T : Activity> startNext(cls: Class<T>): T {
    val intent = JobTestSupport.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    // check fails with the component that was actually started whenever the class differs.
    check(intent.component?.className == cls.name) { "started ${intent.component} instead of ${cls.name}" }
    return Robolectric.buildActivity(cls, intent).setup().get()
}

fun <T : Activity> start(cls: Class<T>, vararg args: String?): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    // Each non-null argument at index i becomes extra "args" + i; a null is skipped but keeps its
    // index, so (null, "x") gives only args1 = "x".
    args.forEachIndexed { i, a -> if (a != null) intent.putExtra("args$i", a) }
    return Robolectric.buildActivity(cls, intent).setup().get()
}

fun root(a: Activity): View = a.window.decorView

fun shows(a: Activity, text: String): Boolean = JobTestSupport.find(root(a), text) != null

fun firstEdit(v: View): EditText? {
    // Hidden subtrees are skipped; the search runs depth-first in child order and returns the
    // first shown EditText it finds.
    if (!v.isShown) return null
    if (v is EditText) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) firstEdit(v.getChildAt(i))?.let { return it }
    return null
}
