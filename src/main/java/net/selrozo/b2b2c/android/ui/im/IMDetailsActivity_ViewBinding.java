/*
 * Binds views found in source to fields of an IMDetailsActivity through ButterKnife helpers, and
 * sends clicks on five of them to the activity. The constructor looks up each view, casts it and
 * stores it on the target. For each clickable view it also keeps the view in a private field and
 * attaches a debounced listener. unbind then clears every target field and detaches each stored
 * listener, so it expects the constructor to have run first.
 */
package net.selrozo.b2b2c.android.ui.im;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class IMDetailsActivity_ViewBinding<T extends IMDetailsActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These hold the views that received click listeners so unbind can detach them. Each one is
     * the same object stored in the matching target field.
     */
    private View view2131297486;
    private View view2131297481;
    private View view2131299664;
    private View view2131299424;
    private View view2131299502;

    public IMDetailsActivity_ViewBinding(final T target, View source){
        super(target, source);

        // Each findRequired call throws when the id is absent from source and puts the quoted text
        // in its message, so a layout missing one of these ids fails here.
        target.xrvIMDetails = Utils.findRequiredViewAsType(source, R.id.xrvIMDetails, "field 'xrvIMDetails'", XRecyclerView.class);
        target.rvSmiles = Utils.findRequiredViewAsType(source, R.id.rvSmiles, "field 'rvSmiles'", RecyclerView.class);
        // The view is found once and then cast, because the same object is both stored as a field
        // and given the listener.
        View smileView = Utils.findRequiredView(source, R.id.ivSmile, "field 'ivSmile' and method 'onClick'");
        target.ivSmile = Utils.castView(smileView, R.id.ivSmile, "field 'ivSmile'", ImageView.class);
        view2131297486 = smileView;
        smileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
        // This view shares onClick with ivSmile, so onClick has to tell them apart by the view it
        // is passed.
        View sendView = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'onClick'");
        target.ivSend = Utils.castView(sendView, R.id.ivSend, "field 'ivSend'", ImageView.class);
        view2131297481 = sendView;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        // tvPic, tvCamera and tvFav all call onLLMoreClick, so that method must tell them apart by
        // the view it receives.
        View picView = Utils.findRequiredView(source, R.id.tvPic, "field 'tvPic' and method 'onLLMoreClick'");
        target.tvPic = Utils.castView(picView, R.id.tvPic, "field 'tvPic'", TextView.class);
        view2131299664 = picView;
        picView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLLMoreClick(v);
            }
        });

        View cameraView = Utils.findRequiredView(source, R.id.tvCamera, "field 'tvCamera' and method 'onLLMoreClick'");
        target.tvCamera = Utils.castView(cameraView, R.id.tvCamera, "field 'tvCamera'", TextView.class);
        view2131299424 = cameraView;
        cameraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLLMoreClick(v);
            }
        });

        View favView = Utils.findRequiredView(source, R.id.tvFav, "field 'tvFav' and method 'onLLMoreClick'");
        target.tvFav = Utils.castView(favView, R.id.tvFav, "field 'tvFav'", TextView.class);
        view2131299502 = favView;
        favView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLLMoreClick(v);
            }
        });

        target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    }

    @Override
    public void unbind(){
        // The target is captured before super.unbind() so the clearing below uses the bound
        // activity whatever the base unbind does to this.target.
        IMDetailsActivity target = this.target;
        super.unbind();

        // After this the activity's view fields are null, so its code must not use them once
        // unbind has run.
        target.xrvIMDetails = null;
        target.rvSmiles = null;
        target.ivSmile = null;
        target.etInput = null;
        target.ivSend = null;
        target.llBottom = null;
        target.tvPic = null;
        target.tvCamera = null;
        target.tvFav = null;
        target.llMore = null;

        // Detaching each listener removes the anonymous listener objects, which capture target,
        // from the views.
        view2131297486.setOnClickListener(null);
        view2131297486 = null;
        view2131297481.setOnClickListener(null);
        view2131297481 = null;
        view2131299664.setOnClickListener(null);
        view2131299664 = null;
        view2131299424.setOnClickListener(null);
        view2131299424 = null;
        view2131299502.setOnClickListener(null);
        view2131299502 = null;
    }
}
