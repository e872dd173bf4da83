/*
 * Debug screen with two buttons: one opens WebActivity, the other asks at runtime for whichever of
 * four permissions are not yet granted. Messages posted to the handler built in onCreate reach
 * handleMsg on the main thread. handleMsg appends each message object as a line to txtLog and
 * empties the log once more than 100 lines have been counted. The handler only exists after
 * onCreate, so messages can be routed only from then on.
 */
package com.zenronex.shop.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zenronex.shop.R
import com.zenronex.shop.ui.activity.WebActivity

class ToolsActivity : AppCompatActivity() {
    protected var txtLog: TextView? = null
    protected var txtResult: TextView? = null
    /**
     * Counts lines appended since the last clear and goes back to 0 once it passes 100.
     */
    protected var textViewLines = 0

    protected var handler: Handler? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools)

        txtResult = findViewById(R.id.txtResult)
        txtLog = findViewById(R.id.txtLog)
        // Handler() with no Looper binds to the current thread's looper, here the main thread, so
        // handleMsg runs on the UI thread.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                this@ToolsActivity.handleMsg(msg)
            }
        }
        findViewById<TextView>(R.id.btn_main_skeleton).setOnClickListener {
            startActivity(Intent(this, WebActivity::class.java))
        }

        findViewById<TextView>(R.id.btn_speech_recognition).setOnClickListener {
            initPermission()
            Log.i("wgl", "设置的start输入参数：")

        }
    }


    private fun initPermission() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Holds only the permissions still missing, so the system dialog never lists one already
        // held.
        val tmplist = ArrayList<String>()
        for (perm in permissions) {
            if (!(ContextCompat.checkSelfPermission(
                    this,
                    perm
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                tmplist.add(perm)
            }
        }
        val needRequestPermissonList = arrayOfNulls<String>(tmplist.size)
        // When all four are granted nothing is requested; 123 is the request code the permission
        // result will carry.
        if (!tmplist.isEmpty()) {
            ActivityCompat.requestPermissions(
                this, tmplist.toArray(needRequestPermissonList), 123
            )
        }
    }


    protected fun handleMsg(msg: Message) {
        if (this.txtLog != null && msg.obj != null) {
            textViewLines += 1
            // Example: the 101st message resets the counter to 0 and empties the view before it is
            // appended, so the view holds about 100 lines at most.
            if (textViewLines > 100) {
                textViewLines = 0
                txtLog!!.setText("")
            }

            // trimIndent drops the template's indentation and its blank first and last lines,
            // leaving the object's text followed by one newline.
            this.txtLog!!.append(
                """
                ${msg.obj}

                """.trimIndent()
            )
        }
    }


}
