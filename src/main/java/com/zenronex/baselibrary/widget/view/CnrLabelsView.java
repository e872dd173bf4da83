/*
 * A ViewGroup that builds one TextView per label, from plain strings or tag data, and places them
 * in rows. The setLabels family clears the children and the text list, then adds one label per
 * item. Each label gets a click handler that captures its position and data. After that, the
 * default selection is applied. onMeasure decides which labels fit and marks each child's tag TRUE
 * or FALSE. onLayout reads those tags and repeats the same fit test to place the visible ones, so
 * the two methods must keep the same spacing and wrapping rules.
 */
package com.zenronex.baselibrary.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays text labels out left to right, wrapping onto new lines (or on one line only, when label
 * single is set). Taps are reported to the listener and, with a select type, select the label.
 */
public class CnrLabelsView extends ViewGroup {

    public enum SelectType {
        /** Taps select nothing. */
        NONE,
        /** One label is selected at a time; tapping it again keeps it selected. */
        SINGLE_IRREVOCABLY
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * Texts of the current labels, in child order.
     */
    private final List<String> labels = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private boolean labelSingle;
    private boolean defaultSelectFrist;
    private Drawable labelBackgroundDrawable;
    private OnLabelClickListener onLabelClickListener;
    /**
     * dp values turned into px in the constructor and fixed for the view's life.
     */
    private final int spacing;
    private final int paddingHorizontal;
    private final int paddingVertical;

    public CnrLabelsView(Context context) {
        this(context, null);
    }

    public CnrLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded to the nearest px. At density 2.625 this gives spacing 21 px, horizontal padding
        // 26 px and vertical padding 11 px.
        spacing = (int) (8 * density + 0.5f);
        paddingHorizontal = (int) (10 * density + 0.5f);
        paddingVertical = (int) (4 * density + 0.5f);
    }

    public List<String> getLabels() {
        // Returns a copy, so callers cannot change the stored texts.
        return new ArrayList<>(labels);
    }

    public void setLabels(List<String> labels) {
        this.labels.clear();
        removeAllViews();
        // A null list leaves the view empty.
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            this.labels.add(labels.get(i));
            // The plain string is both the shown text and the data handed to the listener.
            addLabel(labels.get(i), labels.get(i), i, 0);
        }
        selectDefault();
    }

    /**
     * Labels from tag data: the name is shown, in the tag's colour when it has one.
     */
    public void setLabelsColor(List<LabelTagData> tags) {
        labels.clear();
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            LabelTagData tag = tags.get(i);
            // A null name shows as an empty label. The tag itself is the data the listener
            // receives.
            String name = tag.getName() == null ? "" : tag.getName();
            labels.add(name);
            addLabel(name, tag, i, tag.getColor());
        }
        selectDefault();
    }

    /**
     * Labels from tag data showing each tag's short title.
     */
    public void setShortLabelsColor(List<LabelTagData> tags) {
        setTitleLabels(tags, false);
    }

    /**
     * Labels from tag data showing each tag's long title.
     */
    public void setLabelsLongTitle(List<LabelTagData> tags) {
        setTitleLabels(tags, true);
    }

    private void setTitleLabels(List<LabelTagData> tags, boolean longTitle) {
        labels.clear();
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            LabelTagData tag = tags.get(i);
            String title = longTitle ? tag.getLongTitle() : tag.getShortTitle();
            String text = title == null ? "" : title;
            labels.add(text);
            addLabel(text, tag, i, tag.getColor());
        }
        selectDefault();
    }

    private void addLabel(String text, final Object data, final int position, int color) {
        final TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Colour 0, which covers no tag colour and the plain string setter, falls back to dark
        // grey.
        label.setTextColor(color != 0 ? color : Color.parseColor("#333333"));
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // Each label gets its own mutated copy of the background, so state changes on one label do
        // not show on the others. A drawable without a constant state gives no background.
        if (labelBackgroundDrawable != null && labelBackgroundDrawable.getConstantState() != null) {
            label.setBackground(labelBackgroundDrawable.getConstantState().newDrawable().mutate());
        }
        label.setOnClickListener(v -> {
            // Selection happens before the listener runs, so the listener sees the new selected
            // state. Tapping the selected label selects it again, which keeps it selected.
            if (selectType == SelectType.SINGLE_IRREVOCABLY) {
                select(position);
            }
            if (onLabelClickListener != null) {
                onLabelClickListener.onLabelClick(label, data, position);
            }
        });
        addView(label);
    }

    private void selectDefault() {
        // Applies only when defaultSelectFrist and a select type are both set before the labels.
        // With no children, nothing is selected.
        if (defaultSelectFrist && selectType != SelectType.NONE && getChildCount() > 0) {
            select(0);
        }
    }

    private void select(int position) {
        // Selects only the child at position. -1, or any position out of range, clears every
        // label.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public SelectType getSelectType() {
        return selectType;
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType == null ? SelectType.NONE : selectType;
        // Switching to NONE clears any selection. Switching to a select type selects nothing until
        // a tap or the next labels call.
        if (this.selectType == SelectType.NONE) {
            select(-1);
        }
    }

    public boolean isLabelSingle() {
        return labelSingle;
    }

    public void setLabelSingle(boolean labelSingle) {
        this.labelSingle = labelSingle;
        // Only the layout is redone; the labels themselves stay.
        requestLayout();
    }

    public boolean isDefaultSelectFrist() {
        return defaultSelectFrist;
    }

    public void setDefaultSelectFrist(boolean defaultSelectFrist) {
        // Read only by the next setLabels-style call; labels already shown are not changed.
        this.defaultSelectFrist = defaultSelectFrist;
    }

    public Drawable getLabelBackgroundDrawable() {
        return labelBackgroundDrawable;
    }

    public void setLabelBackgroundDrawable(Drawable drawable) {
        labelBackgroundDrawable = drawable;
        // Replaces the background of existing labels too, and null removes them.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackground(drawable == null || drawable.getConstantState() == null
                    ? null : drawable.getConstantState().newDrawable().mutate());
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every label fits on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each label is measured no wider than the content area, so one long label takes at
            // most a whole line.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, contentWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredWidth();
            // The width the current line would need with this child. Spacing goes only between
            // labels, not before the first.
            int needed = lineWidth == 0 ? childWidth : lineWidth + spacing + childWidth;
            // Wrap only when the line already holds a label, so the first label on a line is
            // always placed. Example with content width 300 and spacing 24: labels of 120 and 120
            // share a line (264). A third label of 100 would need 388, so it starts a new line, or
            // with labelSingle it is hidden.
            if (needed > contentWidth && lineWidth > 0) {
                if (labelSingle) {
                    // A hidden label adds nothing to the line, so a later, shorter label can still
                    // fit on it.
                    child.setTag(Boolean.FALSE);
                    continue;
                }
                // Closes the finished line. Spacing goes between lines, not above the first.
                totalHeight += lineHeight + (firstLine ? 0 : spacing);
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = childWidth;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            // The tag carries the fit result to onLayout and replaces any tag set on the child
            // elsewhere.
            child.setTag(Boolean.TRUE);
        }
        // Counts the last line, which is still open.
        if (lineWidth > 0) {
            totalHeight += lineHeight + (firstLine ? 0 : spacing);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // EXACTLY takes the given width. Otherwise the width is the widest line plus padding,
        // within the limit.
        int width = widthMode == MeasureSpec.EXACTLY ? maxWidth
                : Math.min(maxWidth, usedWidth + getPaddingLeft() + getPaddingRight());
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (Boolean.FALSE.equals(child.getTag())) {
                // Zero-size bounds keep the hidden label out of sight and out of reach of taps.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same test as onMeasure: x is the padding plus the line's width plus one spacing, so
            // x + width > contentRight matches needed > contentWidth. The first label on a line
            // never wraps.
            if (x > getPaddingLeft() && x + childWidth > contentRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
