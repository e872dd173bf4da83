/*
 * Sets up the recorder screen once in onCreate and then only reacts to taps. The aspect button
 * steps through ASPECTS, the sound button toggles its panel, and the record dot shows a toast. The
 * only state kept is aspectIndex.
 */
package net.selrozo.b2b2c.shortvideo.videorecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.shortvideo.common.utils.TCUtils;

/**
 * The short-video recorder's controls: the recorded and the longest length, the frame aspect
 * (9:16, 3:4, 1:1, a tap moves to the next) and the sound-effect panel. Camera recording needs
 * the Tencent UGC recorder, which this build does not have, so nothing is recorded.
 */
public class TCVideoRecordActivity extends BaseActivity {

    /**
     * 15 seconds, shown as "00:15", since TCUtils.duration divides by 1000 and formats 15 s as
     * mm:ss.
     */
    public static final int MAX_DURATION_MS = 15 * 1000;
    private static final String[] ASPECTS = {"9:16", "3:4", "1:1"};

    ImageView btnAspect;
    ImageView btnSoundEffect;
    RecyclerView rvCoverImg;
    RelativeLayout rlSoundEffect;
    TextView tvMaxDuration;
    TextView tvSplit;
    View dotInstruction;
    TextView tvCurrentDuration;

    private int aspectIndex;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_tc_video_record);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields are never assigned in this class, so they must be bound by the time
        // super.onCreate returns, or the lines below throw.
        super.onCreate(savedInstanceState);
        // Zero milliseconds shows "00:00" as the starting count.
        tvCurrentDuration.setText(TCUtils.duration(0));
        tvSplit.setText("/");
        tvMaxDuration.setText(TCUtils.duration(MAX_DURATION_MS));
        rlSoundEffect.setVisibility(View.GONE);
        rvCoverImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        showAspect();
        btnAspect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps round the three entries: 0 → 1 → 2 → 0, which is 9:16, 3:4, 1:1 and then
                // 9:16 again.
                aspectIndex = (aspectIndex + 1) % ASPECTS.length;
                showAspect();
            }
        });
        btnSoundEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlSoundEffect.setVisibility(rlSoundEffect.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        dotInstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TToast.showShort(TCVideoRecordActivity.this, "录制功能不可用");
            }
        });
    }

    /**
     * Puts the current aspect text on the button as both its content description and its tag; the
     * icon is not changed here.
     */
    private void showAspect() {
        btnAspect.setContentDescription(ASPECTS[aspectIndex]);
        btnAspect.setTag(ASPECTS[aspectIndex]);
    }
}
