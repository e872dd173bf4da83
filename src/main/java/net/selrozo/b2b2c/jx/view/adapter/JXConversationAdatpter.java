/*
 * Builds conversation rows showing an avatar, subject, unread badge, last-message preview and
 * formatted time. Each row caches its child views in a Viewholder kept as the row's tag. The
 * preview depends on the message type. Text is stripped of markup by delHTMLTag and then given
 * smiley spans. Media, file, location and rich-text types show a fixed resource string, and
 * notifications show the raw body. Any other or missing type gives an empty preview.
 */
package net.selrozo.b2b2c.jx.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jxccp.im.chat.common.message.JXConversation;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.jx.utils.JXCommonUtils;
import net.selrozo.b2b2c.jx.utils.JXSmileUtils;

public class JXConversationAdatpter extends JXBasicAdapter<JXConversation, ListView> {

    private LayoutInflater layoutInflater;

    private Context context;

    public JXConversationAdatpter(Context context, List<JXConversation> list) {
        super(context, list);
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder viewholder;
        // A holder is created once per inflated row and stored as its tag, so recycled rows skip
        // findViewById.
        if (null == convertView) {
            viewholder = new Viewholder();
            // Passing the parent with false gives correct layout params without attaching the row
            // twice.
            convertView = layoutInflater.inflate(R.layout.jx_conversation_item, parent, false);
            viewholder.headImageView = (ImageView) convertView.findViewById(R.id.iv_headimg);
            viewholder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewholder.lastMsgView = (TextView) convertView.findViewById(R.id.tv_lastmessage);
            viewholder.timeStampView = (TextView) convertView.findViewById(R.id.tv_timestamp);
            viewholder.unReadCountTextView = (TextView) convertView.findViewById(R.id.tv_unreadcount);
            viewholder.unReadImageView = (ImageView) convertView.findViewById(R.id.iv_unreadmsg);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        JXConversation conversation = list.get(position);
        int unreadCount = conversation.getUnreadCount();

        // Badges are hidden first because a recycled row may still show a previous conversation's
        // count. INVISIBLE keeps the space they take.
        viewholder.unReadImageView.setVisibility(View.INVISIBLE);
        viewholder.unReadCountTextView.setVisibility(View.INVISIBLE);
        if (unreadCount > 0) {
            viewholder.unReadImageView.setVisibility(View.VISIBLE);
            viewholder.unReadCountTextView.setVisibility(View.VISIBLE);
            viewholder.unReadCountTextView.setText(unreadCount + "");
        }

        // A null or empty logo URL falls back to the default contact drawable.
        if (TextUtils.isEmpty(conversation.getLogoUrl())) {
            viewholder.headImageView.setImageResource(R.drawable.jx_ic_chat_default_contact);
        } else {
            Glide.with(context).load(conversation.getLogoUrl()).into(viewholder.headImageView);
        }
        viewholder.titleView.setText(conversation.getSubject());

        // Switching on a null enum would throw NullPointerException, so a missing type is handled
        // separately.
        if (conversation.getMessageType() != null) {
            switch (conversation.getMessageType()) {
                case TEXT:
                    // For example, the body "<p>Hi  there</p>" becomes "Hithere", since all
                    // whitespace is removed after the tags.
                    String lastMessageTxt = delHTMLTag(conversation.getBody());
                    Spannable smiledText = JXSmileUtils.getSmiledText(context, lastMessageTxt);
                    viewholder.lastMsgView.setText(smiledText, TextView.BufferType.SPANNABLE);
                    break;
                case IMAGE:
                    viewholder.lastMsgView.setText(context.getResources().getString(R.string.jx_image_message));
                    break;
                case VOICE:
                    viewholder.lastMsgView.setText(context.getResources().getString(R.string.jx_voice_message));
                    break;
                case VIDEO:
                    viewholder.lastMsgView.setText(context.getResources().getString(R.string.jx_video_message));
                    break;
                case NOTIFICATION:
                    // Notification bodies are shown as they are, without tag stripping or smiley
                    // spans.
                    viewholder.lastMsgView.setText(conversation.getBody());
                    break;
                case FILE:
                    viewholder.lastMsgView.setText(context.getString(R.string.jx_file_message));
                    break;
                case LOCATION:
                    viewholder.lastMsgView.setText(context.getString(R.string.jx_location_message));
                    break;
                case RICHTEXT:
                    viewholder.lastMsgView.setText(context.getResources().getString(R.string.jx_rich_message));
                    break;
                default:
                    // The preview is cleared so a recycled row does not keep an earlier
                    // conversation's text.
                    viewholder.lastMsgView.setText("");
                    break;
            }
        } else {
            viewholder.lastMsgView.setText("");
        }

        // The date is formatted by JXCommonUtils using this context.
        String time = JXCommonUtils.readableTimeDifferenceFull(context, conversation.getDate());
        viewholder.timeStampView.setText(time);
        return convertView;
    }

    /**
     * Cached child views of one conversation row, filled once when the row is inflated.
     */
    static class Viewholder {

        ImageView headImageView;

        TextView titleView;

        TextView lastMsgView;

        TextView timeStampView;

        TextView unReadCountTextView;

        ImageView unReadImageView;
    }


    private static final String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; //定义script的正则表达式

    private static final String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式

    private static final String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式

    private static final String regEx_space = "\\s*|\t|\r|\n";//定义空格回车换行符

    /**
     * Matches a whole w element, opening tag through closing tag, with its content, non-greedily.
     */
    private static final String regEx_w = "<w[^>]*?>[\\s\\S]*?<\\/w[^>]*?>";

    /**
     * 去除HTML标签
     */
    public static String delHTMLTag(String htmlStr) {
        // The order matters. The w, script and style blocks are removed with their contents first,
        // because the generic tag pattern would strip only their tags and leave their text behind.
        // Example: "<p>Hi <script>x()</script>there</p>" becomes "<p>Hi there</p>", then "Hi
        // there", then "Hithere". Patterns are compiled on every call. A null input throws
        // NullPointerException from Pattern.matcher.
        Pattern p_w = Pattern.compile(regEx_w, Pattern.CASE_INSENSITIVE);
        Matcher m_w = p_w.matcher(htmlStr);
        htmlStr = m_w.replaceAll(""); //过滤w标签

        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); //过滤script标签

        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); //过滤style标签

        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); //过滤html标签

        // Removes every whitespace run, so separate words are joined with no gap.
        Pattern p_space = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(htmlStr);
        htmlStr = m_space.replaceAll(""); // 过滤空格回车标签
        return htmlStr.replaceAll(" ", "").trim();
    }

}
