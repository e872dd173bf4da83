/*
 * Shows text with short tag strings drawn as inline pictures. Each tag is inflated into a tag
 * layout, drawn to a bitmap, and an ImageSpan over the tag's own characters in a spannable shows
 * the picture in place of those characters. setContentAndTag, setContentSelfTag and
 * setContentOtherTag put all tags before the content and work at once. setContentAndTagAfter puts
 * the tags after the content and waits for a layout pass to learn the width, so it can trim the
 * content with "..." to leave room for the first tag. A null or empty tag list shows only the
 * plain content.
 */
package com.zenronex.baselibrary.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.zenronex.R;

import java.util.List;

/**
 * 文本前缀说明
 */
public class TagTextView extends TextView {
    /**
     * Tags joined in order, then the content; rebuilt on every call of setContentAndTag or
     * setContentSelfTag.
     */
    private StringBuffer content_buffer;
    /**
     * Holds the tag TextView from the latest loop pass of setContentSelfTag; each pass overwrites
     * it.
     */
    private TextView tv_tag;
    /**
     * Context used to inflate the tag layouts; every constructor sets it.
     */
    private Context mContext;
    private View view;
    /**
     * Layout callback registered by setContentAndTagAfter that has not fired yet; null when none
     * is waiting.
     */
    private ViewTreeObserver.OnGlobalLayoutListener pendingLayoutListener;

    public TagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 设置文字和文字中的tag,区别在于：当文字过长超过TextView的宽度时，文字比较多，其余的文字用省略号代替
     *
     * @param content
     * @param tags
     */
    public void setContentAndTagAfter(final String content, final List<String> tags) {
        // Drop a callback left by an earlier call, so its older content and tags cannot replace
        // this call's text when layout happens; the plain-text path below clears it too.
        if (pendingLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(pendingLayoutListener);
            pendingLayoutListener = null;
        }
        if (tags == null || tags.size() == 0) {
            setText(content);
            return;
        }
        // 获取TextView 的宽
        final ViewTreeObserver observer = this.getViewTreeObserver(); // 观察绘制
        // The view's width is only known after layout, so trimming is put off until the next
        // global layout pass.
        observer.addOnGlobalLayoutListener(pendingLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the callback run once instead of on every later
                // layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                pendingLayoutListener = null;
                int textViewWidth = getWidth() - getPaddingLeft() - getPaddingRight(); // 获取当前控件的宽度
                // Before layout getWidth() can be 0, so the measured width is tried; if that is
                // also 0 or less, the loop below trims the content down to nothing.
                if (textViewWidth <= 0) {
                    textViewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
                }
                //tag布局宽
                int mTagTextViewWidth = 0;
                // Only the first tag's width is reserved, so with several tags the line can still
                // run past the width.
                View tagView = LayoutInflater.from(mContext).inflate(R.layout.cnr_tag_text_layout_self, null);
                TextView tag = (TextView) tagView.findViewById(R.id.tv_tag);
                tag.setText(tags.get(0));
                // UNSPECIFIED specs with size 0 let the tag take its natural width.
                tagView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mTagTextViewWidth = tagView.getMeasuredWidth();
                // 获取字符串被限制在指定的宽度之前被画到canvas上的所有字符
                Paint paint = getPaint();
                float oneCharacterWidth = 0;
                // Despite the variable's name, this is the width of the whole three-dot ellipsis.
                oneCharacterWidth = paint.measureText("...");
                int length = content.length();
                // Drops one character at a time until prefix + ellipsis + first tag fit; e.g.
                // width 300, tag 60, ellipsis 20 means the prefix must measure at most 220.
                while (length > 0) {
                    float measureText = paint.measureText(content, 0, length);
                    // The ellipsis width is reserved even for the untrimmed content, so the full
                    // content is kept only if it fits with that room spare.
                    if ((measureText + oneCharacterWidth + mTagTextViewWidth) <= textViewWidth) { // 判断宽图片的宽度
                        break;
                    }
                    length--;
                }
                String text = null;
                // 如果不相等，重新截取然后进行拼接，拼接原字符串 下标是0 省略号 图片 其余字符串
                if (length < content.length()) {
                    String startcontent = content.substring(0, length);
                    text = startcontent + "...";
                } else {
                    text = content;
                }

                // The tag strings are appended as plain characters; the spans below cover each one
                // with its picture.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
                for (String s : tags) {
                    stringBuilder.append(s);
                }

                // Tag offsets start after the trimmed text, not after the original content.
                int newStart = text.length();
                for (int i = 0; i < tags.size(); i++) {
                    String tagStr = tags.get(i);
                    View newTagView = LayoutInflater.from(mContext).inflate(R.layout.cnr_tag_text_layout_self, null);
                    TextView newTag = (TextView) newTagView.findViewById(R.id.tv_tag);
                    newTag.setText(tagStr);
                    newTagView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    newTagView.layout(0, 0, newTagView.getMeasuredWidth(), newTagView.getMeasuredHeight());
                    //  使用converViewToBitmap方法，把TextView转化成Bitmap
                    Bitmap bitmap = convertViewToBitmap(newTagView);
                    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                    //  使用上面Bitmap设置Drawable的宽高
                    drawable.setBounds(0, 0, newTagView.getMeasuredWidth(), newTagView.getMeasuredHeight());
                    ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                    int lastLength = getLastLength(tags, i);

                    // Example: text "abc..." (6 chars) and tags ["A","BB"]: "BB" starts at 6 + 1 =
                    // 7 and ends at 9.
                    int mStart = newStart + lastLength;
                    int mEnd = tagStr.length() + mStart;
                    // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
                    stringBuilder.setSpan(span, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                setText(stringBuilder);
                setGravity(Gravity.CENTER_VERTICAL);
            }
        });


    }

    /**
     * Measures and lays out the view itself, then draws it onto a new ARGB_8888 bitmap of its
     * natural size that the caller owns.
     */
    private Bitmap convertViewToBitmapAfter(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Bitmap.createBitmap throws if the measured width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 设置文字和文字前的tag
     *
     * @param content
     * @param tags
     */
    public void setContentAndTag(String content, List<String> tags) {
        if (tags == null || tags.size() == 0) {
            setText(content);
            return;
        }
        // Tags come first, then the content, so tag i covers the range from the sum of the earlier
        // tags' lengths up to that plus its own length.
        content_buffer = new StringBuffer();
        for (String tagStr : tags) {
            content_buffer.append(tagStr);
        }
        content_buffer.append(content);
        SpannableString spannableString = new SpannableString(content_buffer);

        for (int i = 0; i < tags.size(); i++) {
            String tagStr = tags.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.cnr_tag_text_layout, null);
            TextView tv_tag = ((TextView) view.findViewById(R.id.tv_tag));
            tv_tag.setText(tagStr);
            //使用convertViewToBitmap方法，把TextView转化成Bitmap
            view.measure(0, 0);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
            Bitmap bitmap = convertViewToBitmap(view);
            //把上面转化的bitmap转化为Drawable
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            //使用上面Bitmap设置Drawable的宽高
            drawable.setBounds(0, 0, width, height);
            ImageSpan span = new VerticalCenterImageSpan(drawable);
            int lastLength = getLastLength(tags, i);
            // Because the tags lead the string, a tag's start is just the total length of the tags
            // before it; e.g. tags ["新","热门"] put the second at 1 to 3.
            int mStart = lastLength;
            int mEnd = tagStr.length() + mStart;
            spannableString.setSpan(span, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Same order and offsets as setContentAndTag, but with the cnr_tag_text_layout_self layout and
     * a bottom-aligned ImageSpan.
     */
    public void setContentSelfTag(String content, List<String> tags) {
        if (tags == null || tags.size() == 0) {
            setText(content);
            return;
        }
        content_buffer = new StringBuffer();
        for (String tagStr : tags) {
            content_buffer.append(tagStr);
        }
        content_buffer.append(content);
        SpannableString spannableString = new SpannableString(content_buffer);

        for (int i = 0; i < tags.size(); i++) {
            String tagStr = tags.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.cnr_tag_text_layout_self, null);
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            tv_tag.setText(tagStr);
            //使用convertViewToBitmap方法，把TextView转化成Bitmap
            Bitmap bitmap = convertViewToBitmap(view);
            //把上面转化的bitmap转化为Drawable
            Drawable drawable = new BitmapDrawable(bitmap);
            //使用上面Bitmap设置Drawable的宽高
            drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
            ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            int lastLength = getLastLength(tags, i);
            int mStart = lastLength;
            int mEnd = tagStr.length() + mStart;
            Log.e("tag", "the start is" + mStart + "the end is" + mEnd);
            spannableString.setSpan(span, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Tags lead the content; each is drawn from cnr_tag_text_layout_other as inflated, and the tag
     * string only sets how many characters its picture covers.
     */
    public void setContentOtherTag(String content, List<String> tags) {
        if (tags == null || tags.isEmpty()) {
            setText(content);
            return;
        }
        StringBuilder buffer = new StringBuilder();
        for (String tagStr : tags) {
            buffer.append(tagStr);
        }
        buffer.append(content);
        SpannableString spannableString = new SpannableString(buffer);

        // A running offset gives the same starts as getLastLength without re-adding earlier tags
        // on each pass.
        int start = 0;
        for (int i = 0; i < tags.size(); i++) {
            String tagStr = tags.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.cnr_tag_text_layout_other, null);
            view.measure(0, 0);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
            // A new bitmap is made for each tag instead of using the view's drawing cache.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            //把上面转化的bitmap转化为Drawable
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            //使用上面Bitmap设置Drawable的宽高
            drawable.setBounds(0, 0, width, height);
            VerticalCenterImageSpan span = new VerticalCenterImageSpan(drawable);
            int mStart = start;
            int mEnd = tagStr.length() + mStart;
            spannableString.setSpan(span, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start += tagStr.length();
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Lays out the view itself, so callers need not; the returned bitmap belongs to the view's
     * drawing cache rather than being a separate copy.
     */
    private static Bitmap convertViewToBitmap(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Sums the lengths of the tags before the given index, giving that tag's offset among leading
     * tags; index 0 gives 0, and ["ab","c","de"] with index 2 gives 3.
     */
    private int getLastLength(List<String> tags, int tagPositionCount) {
        int lastLength = 0;
        for (int j = 0; j < tagPositionCount; j++) {
            String ss = tags.get(j);
            lastLength += ss.length();
        }
        return lastLength;
    }
}
