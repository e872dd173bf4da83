/*
 * Watches SMS content changes and, on each change, reads the first row returned for the inbox,
 * takes the first six-digit run in its body and posts it to the given Handler.
 */
package com.zenronex.baselibrary.callback

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler

import java.util.regex.Pattern

class SMSContent(
    var mcontext: Context,
    var mhandler: Handler
) :
    ContentObserver(mhandler) {
    var cursor: Cursor? = null
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // 每当有新短信到来时，使用我们获取短信的方法
        super.onChange(selfChange, uri)
        // Changes reported on the raw URI return early, so only other URIs lead to the inbox
        // query.
        if (uri.toString() == "content://sms/raw") {
            return
        }
        cursor =
            mcontext.contentResolver.query(Uri.parse("content://sms/inbox"), null, null, null, null)
        // Nothing is posted when the query returns no rows, though the cursor is still closed
        // below.
        if (cursor!!.moveToFirst()) {
            val body =
                cursor!!.getString(cursor!!.getColumnIndex("body"))
            // The pattern matches any six consecutive digits, so a body containing "1234567"
            // yields "123456".
            val pattern = Pattern.compile("[0-9]{6}")
            val matcher = pattern.matcher(body)
            if (matcher.find()) {
                val info = matcher.group(0).toString()
                // The matched digits travel as the message obj, with what set to 1.
                val handler = mhandler.obtainMessage(1, info)
                mhandler.sendMessage(handler)
            }
        }
        cursor?.close()
    }
}
