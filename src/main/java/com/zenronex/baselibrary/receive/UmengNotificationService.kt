/*
 * Turns an incoming push message's JSON body into a system notification that opens a deep link
 * when tapped. onMessage parses the intent's "body" extra into UmBean and takes type and data from
 * the custom payload, or else from extra. It builds the tap target through createTargetIntent and
 * posts the notification on the "normall" channel, creating that channel first on Android O and
 * later. Parsing and posting failures are caught and printed rather than thrown.
 */
package com.zenronex.baselibrary.receive

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.GsonUtils
import com.zenronex.R
import com.zenronex.baselibrary.data.UmBean
import com.zenronex.baselibrary.ext.util.JsonUtil
import com.google.gson.reflect.TypeToken
import com.umeng.message.UmengMessageService

class UmengNotificationService : UmengMessageService() {

    override fun onMessage(context: Context?, intent: Intent?) {
        try {
            // Without a body extra there is nothing to parse, so the method returns silently.
            val message = intent?.getStringExtra("body") ?: return
            Log.e("接收到的数据-消息 未转化前${context == null}", message)
            val bean = JsonUtil.gson.fromJson<UmBean>(
                message, object : TypeToken<UmBean>() {}.type
            )
            Log.e("接收到的数据-消息${context == null}", GsonUtils.toJson(bean))
            // A message with neither section carries no type or text, so no notification is shown.
            if (bean.extra == null && bean.body == null) {
                return
            }

            var type: String? = null
            var imgUrl: String? = null
            var data: String? = null
            // The custom payload takes priority over extra, and only the custom payload supplies
            // an image URL.
            if (bean.body?.custom != null) {
                //自定义消息
                type = bean.body.custom.type
                imgUrl = bean.body.custom.headImage
                data = bean.body.custom.data
            } else if (bean.extra != null) {
                type = bean.extra.type
                data = bean.extra.data
            }
            Log.e("接收到的数据-消息", "type: $type, data: $data")
            val title = bean.body?.title
            val content = bean.body?.text
            val isImgUrlEmpty = TextUtils.isEmpty(imgUrl)
            try {
                // uptimeMillis truncated to Int serves as both the notification ID and the
                // PendingIntent request code, so messages at different moments get separate
                // notifications instead of replacing one another.
                val notifyId = SystemClock.uptimeMillis().toInt()

                val targetIntent = createTargetIntent(context, type, data)
                // A message without text posts nothing, while a null title is still allowed.
                content ?: return
                // A null context throws here and lands in the inner catch, so nothing is shown.
                val notificationManager =
                    context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Android 12 (S) and later require an explicit mutability flag, so FLAG_IMMUTABLE
                // is added only there.
                val pendingIntent = PendingIntent.getActivity(
                    context, notifyId, targetIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else PendingIntent.FLAG_UPDATE_CURRENT

                )
                val builder =
                    NotificationCompat.Builder(context, "normall").setContentIntent(pendingIntent)
                        .setContentTitle(title).setContentText(content)
                        .setSmallIcon(R.mipmap.ic_cnr_logo).setAutoCancel(true)

                val notification = builder.build()
                // Channels exist only from Android O on, and creating an already existing channel
                // ID again does not reset its settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel = NotificationChannel("normall", "消息推送", importance)
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                notificationManager.notify(notifyId, notification)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun createTargetIntent(context: Context?, type: String?, data: String?): Intent {
        var targetIntent = Intent()
        val pkg = context?.packageName
        pkg?.let { targetIntent.setPackage(it) }
        if ("goods" == type) {
            //商品
            if (data?.isNotEmpty() == true) {
                //有数据
                targetIntent.action = Intent.ACTION_VIEW
                targetIntent.data = Uri.parse("zenronex://goods/goodsDetail?goodsId=$data")
            } else {
                //没数据 跳转首页
                targetIntent.action = Intent.ACTION_VIEW
                targetIntent.data = Uri.parse("zenronex://home/homeList")
            }
        } else {
            targetIntent.action = Intent.ACTION_VIEW
            targetIntent.data = Uri.parse("zenronex://home/homeList")
        }
        // NEW_TASK lets the activity start outside an existing activity stack, and CLEAR_TOP drops
        // activities above an existing instance of the target.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return targetIntent
    }


}
