/*
 * Renders chat messages as one styled SpannableStringBuilder per row in tvContent. bindData picks
 * one of two layouts. A notice with content becomes light blue, large text. Any other message is
 * built piece by piece: a two-character icon slot, a masked nickname, an optional mention, a colon
 * and the body. A running start offset has to equal the length appended so far, so each span lands
 * on its own segment, and the icons are laid over the first slot character once the text is
 * complete.
 */
package com.zenronex.live.logic.chat

import android.graphics.Color
import android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.live.R
import com.zenronex.live.databinding.ItemChatBinding
import com.zenronex.live.model.TimMessage

class ChatAdapter : BaseViewBindingAdapter<TimMessage, ItemChatBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemChatBinding {
        return ItemChatBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemChatBinding>,
        position: Int,
        itemData: TimMessage,
        binding: ItemChatBinding
    ) {
        // Pixel size read once per bind and reused for every AbsoluteSizeSpan below.
        val contentTextSize =
            resources.getDimensionPixelOffset(R.dimen.sp_19)
        // 公告消息
        if (itemData.action == TimMessage.Action.NOTICE && !itemData.content.isNullOrBlank()) {
            val start = 0
            val end = itemData.content.toString().length
            val sb = SpannableStringBuilder()
            sb.append(itemData.content)
            // 内容设置浅蓝色
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#8BE7FF")),
                start,
                end,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
            // 内容大字体
            sb.setSpan(
                AbsoluteSizeSpan(contentTextSize),
                start,
                end,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvContent.text = sb
        } else {
            // start tracks the current length of sb; each appended segment is styled from start to
            // start plus its own length.
            var start = 0
            val sb = SpannableStringBuilder()
            if (itemData.isAdamin) {
                sb.append("  ") // 占位图标
                start += 2 // 跳过图标
            }

            // Either branch prepends two spaces, so the icon span over index 0 to 1 always has a
            // character to sit on.
            if (!itemData.isAdamin) {
                sb.append("  ")
                start += 2
            }
            // 处理用户昵称（脱敏）
            if (!itemData.targetNickname.isNullOrBlank() && !itemData.isAdamin) {
                val boxValue = itemData.targetNickname!!
                // Only non-admin nicknames are shown, masked to the first character followed by
                // stars.
                val username = maskStringSafe(boxValue)
                val end = start + username.length
                sb.append(username)
                // 用户名设置颜色
                sb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F8E0AD")),
                    start,
                    end,
                    SPAN_EXCLUSIVE_INCLUSIVE
                );
                start = end;
            }
            if (!itemData.at.isNullOrBlank()) {
                // The extra 1 covers the space appended after the mention, so the next segment
                // begins after it.
                val end = start + itemData.at!!.length + 1
                sb.append(itemData.at.toString() + " ")
                // 用户名设置颜色
                sb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F8E0AD")),
                    start,
                    end,
                    SPAN_EXCLUSIVE_INCLUSIVE
                );
                start = end;
            }

            // The colon is coloured like the nickname, and its size span starts at 0, so the icon
            // slot, nickname and mention also get the large size.
            if (!itemData.isAdamin) {
                sb.append(": ") // 添加冒号并合并样式
                // 样式(冒号)
                sb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F8E0AD")),
                    start,
                    start + 2,
                    SPAN_EXCLUSIVE_INCLUSIVE
                );
                // 冒号大字体
                sb.setSpan(
                    AbsoluteSizeSpan(contentTextSize),
                    0,
                    start + 2,
                    SPAN_EXCLUSIVE_INCLUSIVE
                )
                start += 2
            }

            // Example for a non-admin named Alice with body hi and no mention: slot 0..2, A****
            // 2..7, colon 7..9, body 9..11 in white, size span 0..11, VIP icon over index 0.
            var end = start + itemData.content?.toString().orEmpty().length
            // 消息内容
            sb.append(itemData.content?.toString().orEmpty())
            // 样式(内容)
            sb.setSpan(
                ForegroundColorSpan(Color.WHITE),
                start,
                end,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
            // 内容大字体
            sb.setSpan(
                AbsoluteSizeSpan(contentTextSize),
                0,
                end,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Icon spans go on last, over the first placeholder space; admins get the admin icon,
            // everyone else the VIP icon.
            if (itemData.isAdamin) {
                sb.setSpan(
                    ImageSpan(context, R.mipmap.live_ic_sub_admin),
                    0,
                    1,
                    SPAN_EXCLUSIVE_INCLUSIVE
                );
            }

            // vip
            if (!itemData.isAdamin) {
                sb.setSpan(
                    ImageSpan(context, R.mipmap.live_ic_sub_vip),
                    0,
                    1,
                    SPAN_EXCLUSIVE_INCLUSIVE
                );
            }

            binding.tvContent.text = sb
        }
    }

    /**
     * Keeps the first character and turns each remaining one into a star, so Alice becomes A****
     * and a one-letter name stays as it is; empty input returns empty.
     */
    private fun maskStringSafe(input: String): String {
        if (input.isEmpty()) return ""
        return input.take(1) + "*".repeat((input.length - 1).coerceAtLeast(0))
    }
}
