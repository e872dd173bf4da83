/*
 * Connects ExpertHomePage's view fields to ids in its layout, attaches click handlers, and undoes
 * both in unbind. Seven views get debounced listeners that call five handler methods on the page.
 * The fans and follow counters share onFansOrFollowClickListener, and both write buttons share
 * onBottomViewClickListener; each of these gets the clicked view so the handler can tell them
 * apart. The attention, header and back handlers take no argument. Every clickable view is also
 * kept in a field of this class so unbind can remove its listener.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.ui.community.view.PullToZoomScrollView;
import net.selrozo.b2b2c.android.ui.community.view.ViewPagerFixScrollView;

public class ExpertHomePage_ViewBinding<T extends ExpertHomePage> extends
		BaseActivity_ViewBinding<T> {

	/**
	 * One field per clickable view, including views with no field on the page. They are held only
	 * so unbind can detach each listener.
	 */
	private View expertHeaderLayoutView;
	private View fansLayoutView;
	private View followLayoutView;
	private View attentionLayoutView;
	private View writeMaterialView;
	private View backView;
	private View writeArticleView;

	public ExpertHomePage_ViewBinding(final T target, View source) {
		super(target, source);

		// A missing id or a wrong view type makes the lookup throw, and the error names the field
		// from the quoted text.
		target.imgAnchorHead = Utils.findRequiredViewAsType(source, R.id.img_anchor_head, "field 'imgAnchorHead'", ImageView.class);
		target.llAnchorLayout = Utils.findRequiredViewAsType(source, R.id.ll_anchor_layout, "field 'llAnchorLayout'", LinearLayout.class);
		// Bound as a plain View without a type check, as are line, banner, bg and tempEndLine.
		target.fmTitleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'fmTitleLayout'");
		target.bigV = Utils.findRequiredViewAsType(source, R.id.big_v, "field 'bigV'", ImageView.class);
		target.nickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickName'", TextView.class);
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
		target.topPage = Utils.findRequiredViewAsType(source, R.id.top_page, "field 'topPage'", LinearLayout.class);
		target.ivHeader = Utils.findRequiredViewAsType(source, R.id.expert_home_page_header, "field 'ivHeader'", CircleImageView.class);
		target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.expert_home_page_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
		target.pullToZoomScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_zoom_scrollview, "field 'pullToZoomScrollView'", PullToZoomScrollView.class);
		target.banner = Utils.findRequiredView(source, R.id.banner, "field 'banner'");
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPagerFixScrollView.class);
		target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.expert_tagflowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
		target.tagLlLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout_ll, "field 'tagLlLayout'", LinearLayout.class);
		target.bg = Utils.findRequiredView(source, R.id.expert_title_bg, "field 'bg'");
		target.title = Utils.findRequiredViewAsType(source, R.id.expert_title_tv, "field 'title'", TextView.class);
		target.flMoveLayout = Utils.findRequiredViewAsType(source, R.id.fl_move, "field 'flMoveLayout'", LinearLayout.class);
		target.flMotionlessLayout = Utils.findRequiredViewAsType(source, R.id.fl_motionless, "field 'flMotionlessLayout'", FrameLayout.class);
		View view;
		// The attention layout is both a page field and a click target. The same view object is
		// cast for the field and kept here for unbind.
		view = Utils.findRequiredView(source, R.id.expert_home_page_attention_layout, "field 'attentionLayout' and method 'onAttentionLayoutClickListener'");
		target.attentionLayout = Utils.castView(view, R.id.expert_home_page_attention_layout, "field 'attentionLayout'", LinearLayout.class);
		attentionLayoutView = view;
		// Debounced, so a rapid second tap is dropped before the first click has been dispatched.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAttentionLayoutClickListener();
			}
		});
		target.followNum = Utils.findRequiredViewAsType(source, R.id.follow_num, "field 'followNum'", TextView.class);
		target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
		target.downloadNum = Utils.findRequiredViewAsType(source, R.id.download_num, "field 'downloadNum'", TextView.class);
		target.praiseNum = Utils.findRequiredViewAsType(source, R.id.praise_num, "field 'praiseNum'", TextView.class);
		target.memberSign = Utils.findRequiredViewAsType(source, R.id.member_sign, "field 'memberSign'", TextView.class);
		target.endLayout = Utils.findRequiredViewAsType(source, R.id.end_layout, "field 'endLayout'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.write_material, "field 'writeMaterial' and method 'onBottomViewClickListener'");
		target.writeMaterial = Utils.castView(view, R.id.write_material, "field 'writeMaterial'", LinearLayout.class);
		writeMaterialView = view;
		// Passes the clicked view so onBottomViewClickListener can tell write_material apart from
		// write_article, which shares this handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBottomViewClickListener(p0);
			}
		});
		target.tempEndLine = Utils.findRequiredView(source, R.id.temp_end_line, "field 'tempEndLine'");
		target.ivMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'ivMessage'", ImageView.class);
		// fans_layout and follow_layout have no fields on the page. They are found only to attach
		// the shared onFansOrFollowClickListener, which receives the clicked view.
		view = Utils.findRequiredView(source, R.id.fans_layout, "method 'onFansOrFollowClickListener'");
		fansLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onFansOrFollowClickListener(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.follow_layout, "method 'onFansOrFollowClickListener'");
		followLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onFansOrFollowClickListener(p0);
			}
		});
		// A click on the header layout goes to onBannerClickListener with no view argument, as
		// does back to onBackClickListener below.
		view = Utils.findRequiredView(source, R.id.expert_header_layout, "method 'onBannerClickListener'");
		expertHeaderLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBannerClickListener();
			}
		});
		view = Utils.findRequiredView(source, R.id.back, "method 'onBackClickListener'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackClickListener();
			}
		});
		view = Utils.findRequiredView(source, R.id.write_article, "method 'onBottomViewClickListener'");
		writeArticleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBottomViewClickListener(p0);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		super.unbind();
		// Clearing the page's references releases its views once unbind runs. The page must not
		// use these fields afterwards.
		target.imgAnchorHead = null;
		target.llAnchorLayout = null;
		target.fmTitleLayout = null;
		target.bigV = null;
		target.nickName = null;
		target.line = null;
		target.topPage = null;
		target.ivHeader = null;
		target.bottomLayout = null;
		target.pullToZoomScrollView = null;
		target.banner = null;
		target.viewPager = null;
		target.tagFlowLayout = null;
		target.tagLlLayout = null;
		target.bg = null;
		target.title = null;
		target.flMoveLayout = null;
		target.flMotionlessLayout = null;
		target.attentionLayout = null;
		target.followNum = null;
		target.fansNum = null;
		target.downloadNum = null;
		target.praiseNum = null;
		target.memberSign = null;
		target.endLayout = null;
		target.writeMaterial = null;
		target.tempEndLine = null;
		target.ivMessage = null;
 		
		// Removing the listeners drops the anonymous listeners' hold on the page. The order
		// differs from binding, which is harmless because each view is handled on its own.
		expertHeaderLayoutView.setOnClickListener(null);
		expertHeaderLayoutView = null;
		fansLayoutView.setOnClickListener(null);
		fansLayoutView = null;
		followLayoutView.setOnClickListener(null);
		followLayoutView = null;
		attentionLayoutView.setOnClickListener(null);
		attentionLayoutView = null;
		writeMaterialView.setOnClickListener(null);
		writeMaterialView = null;
		backView.setOnClickListener(null);
		backView = null;
		writeArticleView.setOnClickListener(null);
		writeArticleView = null;
	}
}
