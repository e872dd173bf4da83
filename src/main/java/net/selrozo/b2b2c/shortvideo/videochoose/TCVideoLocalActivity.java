/*
 * Hosts the video and picture pickers as two tabs that share one container. Each tab tap swaps a
 * new fragment into R.id.fl and recolours the two labels so the active one is white. The close
 * button finishes the activity, and the video tab is shown first.
 */
package net.selrozo.b2b2c.shortvideo.videochoose;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

public class TCVideoLocalActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivClose;
    private TextView tvVideo;
    private TextView tvPic;
    /**
     * A fresh transaction is begun for every switch because a FragmentTransaction can be committed
     * only once.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvVideo = (TextView) findViewById(R.id.iv1);
        tvPic = (TextView) findViewById(R.id.iv2);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvVideo.setOnClickListener(this);
        tvPic.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Called after the views are bound, because getVideo recolours tvVideo and tvPic.
        getVideo();
    }


    @Override
    protected void setView() {
        setContentView(R.layout.activity_tc_video_local);
    }

    public void getVideo() {
        tvVideo.setTextColor(Color.WHITE);
        tvPic.setTextColor(getResources().getColor(R.color.change_local_choose_color));
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        // replace discards whatever fragment R.id.fl holds, so tapping the active tab again still
        // builds a fresh fragment.
        ft.replace(R.id.fl, new TCVideoChooseFragment());
        ft.commit();
    }


    public void getPic() {
        tvPic.setTextColor(Color.WHITE);
        tvVideo.setTextColor(getResources().getColor(R.color.change_local_choose_color));
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        ft.replace(R.id.fl, new TCPictureChooseFragment());
        ft.commit();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                getVideo();
                break;
            case R.id.iv2:
                getPic();
                break;
            case R.id.iv_close:
                // Ends the picker without setting any result.
                finish();
                break;
        }
    }
}
