/*
 * Binds the fragment's package-visible view fields to views looked up by ID in the inflated
 * layout, and clears them again on unbind. The constructor assigns every field at once. The
 * required-view lookups fail with an exception naming the field if an ID is not found or the view
 * has the wrong type. After unbind the target reference is gone, so a second unbind throws instead
 * of silently doing nothing.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class LittleVideoArticleAttentionFragment_ViewBinding<T extends LittleVideoArticleAttentionFragment> implements Unbinder {
    protected T target;

    public LittleVideoArticleAttentionFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
        target.mLlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'mLlEmptyLayout'", LinearLayout.class);
        target.mRvAttentionList = Utils.findRequiredViewAsType(source, R.id.rv_attention_list, "field 'mRvAttentionList'", RecyclerView.class);
        target.mAttentionRefreshLayout = Utils.findRequiredViewAsType(source, R.id.attention_refresh_layout, "field 'mAttentionRefreshLayout'", TwinklingRefreshLayout.class);
        target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
        target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
        target.top_error_layout = Utils.findRequiredView(source, R.id.top_error_layout, "field 'top_error_layout'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran; throwing here makes a repeated unbind fail
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopLayout = null;
        target.mLlEmptyLayout = null;
        target.mRvAttentionList = null;
        target.mAttentionRefreshLayout = null;
        target.mTvReload = null;
        target.ll_error_layout = null;
        target.top_error_layout = null;

        this.target = null;
    }
}
