/*
 * Holds typed, final references to seventeen views of R.layout.activity_qa_list: its
 * ConstraintLayout root and sixteen descendants found by id. Both inflate methods build the view
 * tree and end in bind, and bind can also be called on a tree that already exists. bind resolves
 * every id in a fixed order and creates the object only when all sixteen are present, so every
 * public field is non-null once an instance exists. The instance keeps no other state and never
 * looks views up again, so its references stay tied to the tree it was bound to.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;

public final class ActivityQaListBinding implements ViewBinding {
    /**
     * The root of the bound tree, kept private and handed out only through getRoot; bind casts it
     * to ConstraintLayout, so a root of any other type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clEmptyQuestion;

    @NonNull
    public final ConstraintLayout clNetworkError;

    @NonNull
    public final ConstraintLayout clQuestion;

    @NonNull
    public final CrnmallRefreshLayout crlContent;

    @NonNull
    public final ZenronexClassicsFooter fotter;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as a TextView; a view of another type under R.id.iv_empty_answer_desc makes bind throw
     * a ClassCastException at the lookup instead of the missing-view error.
     */
    @NonNull
    public final TextView ivEmptyAnswerDesc;

    @NonNull
    public final ImageView ivEmptyAnswerLogo;

    @NonNull
    public final ImageView ivErrorLogo;

    @NonNull
    public final ImageView ivRetry;

    @NonNull
    public final ImageView ivSendQuestion;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvErrorDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    /**
     * Private, so bind is the only way to get an instance, and by then it has checked every
     * argument against null.
     */
    private ActivityQaListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEmptyQuestion,
            @NonNull ConstraintLayout clNetworkError, @NonNull ConstraintLayout clQuestion,
            @NonNull CrnmallRefreshLayout crlContent, @NonNull ZenronexClassicsFooter fotter,
            @NonNull ImageView ivBack, @NonNull TextView ivEmptyAnswerDesc,
            @NonNull ImageView ivEmptyAnswerLogo, @NonNull ImageView ivErrorLogo,
            @NonNull ImageView ivRetry, @NonNull ImageView ivSendQuestion,
            @NonNull RecyclerView rvContent, @NonNull TextView tvErrorDesc, @NonNull TextView tvTitle,
            @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clEmptyQuestion = clEmptyQuestion;
        this.clNetworkError = clNetworkError;
        this.clQuestion = clQuestion;
        this.crlContent = crlContent;
        this.fotter = fotter;
        this.ivBack = ivBack;
        this.ivEmptyAnswerDesc = ivEmptyAnswerDesc;
        this.ivEmptyAnswerLogo = ivEmptyAnswerLogo;
        this.ivErrorLogo = ivErrorLogo;
        this.ivRetry = ivRetry;
        this.ivSendQuestion = ivSendQuestion;
        this.rvContent = rvContent;
        this.tvErrorDesc = tvErrorDesc;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    /**
     * Returns the root stored at bind time, the same object passed to bind or produced by inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container; use the three-argument form when the root will sit inside a known ViewGroup.
     */
    @NonNull
    public static ActivityQaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false: the parent, which may be null, only supplies
        // layout params, and LayoutInflater then returns the layout's own root rather than the
        // parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_qa_list, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQaListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and reaching
        // the throw below with id still holding the id that failed.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one in this order is reported; reordering changes which name appears in the error.
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_empty_question;
            ConstraintLayout clEmptyQuestion = ViewBindings.findChildViewById(rootView, id);
            if (clEmptyQuestion == null) {
                break missingId;
            }

            id = R.id.cl_network_error;
            ConstraintLayout clNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (clNetworkError == null) {
                break missingId;
            }

            id = R.id.cl_question;
            ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
            if (clQuestion == null) {
                break missingId;
            }

            id = R.id.crl_content;
            CrnmallRefreshLayout crlContent = ViewBindings.findChildViewById(rootView, id);
            if (crlContent == null) {
                break missingId;
            }

            id = R.id.fotter;
            ZenronexClassicsFooter fotter = ViewBindings.findChildViewById(rootView, id);
            if (fotter == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_empty_answer_desc;
            TextView ivEmptyAnswerDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyAnswerDesc == null) {
                break missingId;
            }

            id = R.id.iv_empty_answer_logo;
            ImageView ivEmptyAnswerLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyAnswerLogo == null) {
                break missingId;
            }

            id = R.id.iv_error_logo;
            ImageView ivErrorLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorLogo == null) {
                break missingId;
            }

            id = R.id.iv_retry;
            ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
            if (ivRetry == null) {
                break missingId;
            }

            id = R.id.iv_send_question;
            ImageView ivSendQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivSendQuestion == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_error_desc;
            TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // All sixteen lookups succeeded; the root is cast here, so a tree whose root is not a
            // ConstraintLayout throws a ClassCastException rather than the missing-view exception.
            return new ActivityQaListBinding((ConstraintLayout) rootView, clContent, clEmptyQuestion,
                    clNetworkError, clQuestion, crlContent, fotter, ivBack, ivEmptyAnswerDesc,
                    ivEmptyAnswerLogo, ivErrorLogo, ivRetry, ivSendQuestion, rvContent,
                    tvErrorDesc, tvTitle, tvTop);
        }
        // Turns the failing id into its full resource name. For example, if cl_content and
        // cl_empty_question resolve but cl_network_error does not, id holds R.id.cl_network_error
        // and the message ends with id/cl_network_error; the error is raised as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
