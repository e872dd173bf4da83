/*
 * Builds a verification-code entry row: inputNum square boxes drawn as TextViews, with one
 * full-width EditText laid over them that takes all typing while its own text stays transparent.
 * The constructor reads styled attributes, then initViews creates the boxes and the EditText.
 * After every edit, textWatcher copies each character into its box, highlights the next empty box,
 * and calls OnCompleteListener once the length reaches inputNum. setAutoWidth sets a one-shot
 * flag, and onMeasure uses it to spread the spare measured width evenly as gaps between the boxes.
 */
package com.zenronex.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenronex.R;

import java.util.ArrayList;
import java.util.List;

public class VerCodeInputView extends FrameLayout {
    /**
     * Boxes in display order; box i shows character i of the EditText content.
     */
    private List<TextView> textViewList;
    /**
     * The only real input source; the boxes only display what is typed here.
     */
    private EditText editText;


    private int inputHeight;
    private int inputWidth;
    private int inputNum;       //输入框个数
    private int textSize;       //输入框文字大小
    private int textColor;      //输入框文字颜色
    private int childPadding;   //输入框间隔
    private int editTextBg;     //输入框背景
    private int inputType;      //输入框类型

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults when an attribute is absent: 6 boxes, 43dp wide, 9dp gap, #333333 text at 24sp,
        // number input.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerCodeInputView, defStyleAttr, 0);
        inputNum = typedArray.getInteger(R.styleable.VerCodeInputView_inputNum, 6);
        inputWidth = typedArray.getDimensionPixelSize(R.styleable.VerCodeInputView_inputWidth, dip2px(context, 43));
        // Height always copies width, so every box is square.
        inputHeight = inputWidth;
        childPadding = typedArray.getDimensionPixelSize(R.styleable.VerCodeInputView_inputPadding, dip2px(context, 9));
        textColor = typedArray.getColor(R.styleable.VerCodeInputView_inputTxtColor, Color.parseColor("#333333"));
        // The sp default is converted to pixels here, and initViews applies it with
        // COMPLEX_UNIT_PX, so it is not scaled twice.
        textSize = typedArray.getDimensionPixelSize(R.styleable.VerCodeInputView_inputTxtSize,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics())));
        editTextBg = typedArray.getResourceId(R.styleable.VerCodeInputView_inputBg, R.drawable.selector_bg_edit);
        inputType = typedArray.getInt(R.styleable.VerCodeInputView_inputType, InputType.TYPE_CLASS_NUMBER);
        typedArray.recycle();

        textViewList = new ArrayList<>(inputNum);
        initViews();
    }

    /**
     * Multiplies by screen density and rounds, e.g. 43dp at density 3.0 gives 129px.
     */
    public static int dip2px(Context context, int dpVale) {
        float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dpVale * scale);
    }


    private void initViews() {
        // Empties the list first so rebuilding never keeps references to old boxes.
        textViewList.clear();

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout);
        for (int i = 0; i < inputNum; i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(inputWidth, inputHeight);
            // Only the last box has no right margin, so the row width is n*w + (n-1)*gap, e.g.
            // 6*129 + 5*27 = 909px.
            if (i != inputNum - 1) {
                layoutParams.rightMargin = childPadding;
            }
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            textView.setInputType(inputType);

            textView.setBackgroundResource(editTextBg);
            // Marking the first box selected lets the selector background highlight where the next
            // character will go.
            if (i == 0) {
                textView.setSelected(true);
            }
            // Box ids equal their index, 0 to inputNum-1.
            textView.setId(i);
            linearLayout.addView(textView);
            textViewList.add(textView);
        }

        // Added after the LinearLayout, so it sits on top in the FrameLayout and receives touches
        // anywhere over the row.
        editText = new EditText(getContext());
        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves all key handling, including delete, to the EditText's
                // default behaviour.
                return false;
            }
        });
        // Its height matches one box, so it covers the row exactly.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, inputHeight);
        editText.setLayoutParams(layoutParams);
        editText.setTextSize(30);
        editText.setCursorVisible(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(null);
        }
        // Caps the text at inputNum characters, so the watcher's character index never runs past
        // the last box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputNum)});
        editText.setInputType(inputType);
        // Transparent text keeps the typed characters hidden; the user only sees them inside the
        // boxes.
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
        editText.setBackground(null);
        editText.addTextChangedListener(textWatcher);
        addView(editText);
        initListener();
    }

    //输入监听
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("onTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            String inputContent;

            // A null Editable is treated as empty content.
            if (editText.getText() == null) {
                inputContent = "";
            } else {
                inputContent = editText.getText().toString();
            }
            // Once anything is typed, the cursor and long-press are turned off; when the field is
            // empty again, both return.
            if (inputContent.length() > 0) {
                editText.setLongClickable(false);
                editText.setCursorVisible(false);
                editText.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
            } else {
                editText.setLongClickable(true);
                editText.setCursorVisible(true);
                editText.setTextColor(ContextCompat.getColor(getContext(), R.color.font_F9482E));
            }
            // Fires on every change that leaves the content at full length, which the length
            // filter keeps at exactly inputNum.
            if (listener != null && inputContent.length() >= inputNum)
                listener.onComplete(inputContent);

            // Example with 6 boxes and content "12": boxes 0 and 1 show "1" and "2", box 2 is
            // selected, and boxes 3 to 5 are blank. At full length no box is selected.
            int length = textViewList.size();
            for (int i = 0; i < length; i++) {
                TextView textView1 = textViewList.get(i);
                textView1.setSelected(false);
                if (i < inputContent.length()) {
                    textView1.setText(String.valueOf(inputContent.charAt(i)));
                } else {
                    textView1.setText("");
                    if (i == inputContent.length()) {
                        textView1.setSelected(true);
                    }
                }
            }
        }
    };


    /**
     * Public, so it can be set directly as well as through setOnCompleteListener; while it is
     * null, completion is ignored.
     */
    public OnCompleteListener listener;

    private void initListener() {
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            public boolean onDoubleTap(MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Only sets the flag; the requestLayout call makes onMeasure apply the respacing once the
     * width is known.
     */
    public void setAutoWidth() {
        isAuto = true;
        requestLayout();
    }

    private boolean isAuto = false;

    /**
     * The flag is cleared before resetMargin runs, so each setAutoWidth call respaces at most
     * once, on the first measure with a positive width.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (isAuto && width > 0) {
            isAuto = false;
            resetMargin(width);
        }
    }

    private void resetMargin(int width) {
        if (width > 0) {
            // Example: width 1000 with 6 boxes of 129px leaves 226px, so each gap becomes 226/5 =
            // 45px; integer division drops the leftover pixel.
            int remaining = width - inputWidth * inputNum;
            // When the boxes already fill or overflow the width, or there is only one box, the
            // existing margins are left as they are.
            if (remaining > 0 && inputNum > 1) {
                childPadding = remaining / (inputNum - 1);
                int size = textViewList.size();
                for (int i = 0; i < size; i++) {
                    View textView = textViewList.get(i);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    if (i != inputNum - 1) {
                        layoutParams.rightMargin = childPadding;
                    }
                    layoutParams.gravity = Gravity.CENTER;
                    textView.setLayoutParams(layoutParams);
                    // Box sizes are reset to the configured width and height, so only the gaps
                    // change.
                    textView.getLayoutParams().height = inputHeight;
                    textView.getLayoutParams().width = inputWidth;
                }
                // Keeps the overlay EditText the same height as the boxes.
                editText.getLayoutParams().height = inputHeight;
            }
        }
    }


    /**
     * 获取输入框的内容
     *
     * @return editText
     */
    public String getEditContent() {
        // Returns whatever has been typed so far, which may be shorter than inputNum.
        return editText.getText().toString();
    }

    /**
     * 设置监听
     *
     * @param listener listener
     */
    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * 监听接口
     */
    public interface OnCompleteListener {
        /**
         * 输入完回调
         *
         * @param content content
         */
        void onComplete(String content);
    }
}
