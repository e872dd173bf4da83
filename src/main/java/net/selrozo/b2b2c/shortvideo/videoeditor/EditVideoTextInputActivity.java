/*
 * Collects a short text entry and returns it to the caller. A watcher updates the remaining-count
 * label and shows the confirm button only while the field is non-empty. Confirm returns the text
 * under "content" and echoes the caller's "index" back as "position", with result code 1011. The
 * back button finishes without setting a result.
 */
package net.selrozo.b2b2c.shortvideo.videoeditor;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

public class EditVideoTextInputActivity extends FragmentActivity implements View.OnClickListener {
    EditText mEtInputContent;
    TextView mRightTv;
    ImageView mIvEditTextBack;
    ImageView mIvEditTextSure;
    TextView mTvInputTextNum;
    private int mIndex;
    /**
     * Latest field text, refreshed on each edit; it stays null until the first edit.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_video_text_input);
        // Defaults to 0 when the caller passes no index; this value is returned unchanged as
        // "position".
        mIndex = getIntent().getIntExtra("index", 0);
        mRightTv = (TextView) findViewById(R.id.right_tv);
        mIvEditTextBack = (ImageView) findViewById(R.id.iv_edit_text_back);
        mIvEditTextSure = (ImageView) findViewById(R.id.iv_edit_text_sure);
        mTvInputTextNum = (TextView) findViewById(R.id.tv_input_text_num);
        mEtInputContent = (EditText) findViewById(R.id.et_input_content);
        // Initial label for an empty field, which matches the 30-character budget computed in the
        // watcher.
        mTvInputTextNum.setText("还可以输入30字");
        mIvEditTextBack.setOnClickListener(this);
        mIvEditTextSure.setOnClickListener(this);
        // Hidden at start, so an empty entry cannot be confirmed.
        mIvEditTextSure.setVisibility(View.GONE);
        mEtInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                content = mEtInputContent.getText().toString();
                mIvEditTextSure.setVisibility(content.length() > 0 ? View.VISIBLE : View.GONE);
                // Remaining characters are 30 minus the current length. For example, 12 typed
                // characters leave 18.
                int texts = 30 - content.length();
                mTvInputTextNum.setText("还可以输入" + texts + "字");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_text_back:
                finish();
                break;
            case R.id.iv_edit_text_sure:
                // The launching intent is reused as the result, so its original extras travel back
                // along with the new ones.
                Intent intent = getIntent();
                intent.putExtra("content", content);
                intent.putExtra("position",mIndex);
                // The caller has to check for result code 1011, not RESULT_OK, to detect a
                // confirmed entry.
                setResult(1011, intent);
                finish();
                break;
        }
    }
}
