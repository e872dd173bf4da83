/*
 * Renders common questions as expandable rows, each showing a numbered question and, when its id
 * is in openQuestionCache, its answer with an up arrow. Tapping a row calls switchQuestion and
 * then redraws the whole list. Because switchQuestion clears the set before adding, at most one
 * answer is expanded at a time. Long-pressing an answer opens a dialog whose item copies the
 * answer text through the presenter, if one was given. refresh replaces the rows, and
 * removeAllCache collapses every row.
 */
package net.selrozo.b2b2c.jx.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jxccp.im.chat.common.entity.JXCommonQuestion;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.jx.presenter.JXChatPresenter;

public class JXCommonQuestionListAdapter extends JXBasicAdapter<JXCommonQuestion, ListView> {

    private LayoutInflater mInflater;

    /**
     * Ids of expanded questions; switchQuestion keeps this to zero or one entry.
     */
    private Set<String> openQuestionCache = new HashSet();

    private JXChatPresenter chatPresenter;

    public JXCommonQuestionListAdapter(Context context, List<JXCommonQuestion> list, JXChatPresenter presenter) {
        super(context, list);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.chatPresenter = presenter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows have no view holder, so every call looks up all four views again.
        convertView = null == convertView ? mInflater.inflate(R.layout.jx_common_question_item, null) : convertView;
        final JXCommonQuestion commonQuestion = list.get(position);

        RelativeLayout llQuestion = convertView.findViewById(R.id.rl_question);
        TextView tvQuestion = convertView.findViewById(R.id.tv_question);
        ImageView imgArrow = convertView.findViewById(R.id.img_arrow);
        TextView tvAnswer = convertView.findViewById(R.id.tv_answer);

        // Numbering is one-based: position 0 shows "1、" followed by the question.
        tvQuestion.setText((position + 1) + "、" + commonQuestion.getQuestion());
        tvAnswer.setText(commonQuestion.getAnswer());

        // Both branches set visibility and arrow because a recycled row may still show another
        // question's expanded state.
        if (openQuestionCache.contains(commonQuestion.getId())) {
            tvAnswer.setVisibility(View.VISIBLE);
            imgArrow.setImageResource(R.drawable.jx_ic_arr_up);
        } else {
            tvAnswer.setVisibility(View.GONE);
            imgArrow.setImageResource(R.drawable.jx_ic_arr_down);
        }

        llQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchQuestion(commonQuestion.getId());
                // The whole list is redrawn so that a previously expanded row collapses as well.
                notifyDataSetChanged();
            }
        });

        tvAnswer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (chatPresenter != null) {
                    // The tapped item's index is ignored, so any item in the dialog copies the
                    // answer.
                    final AlertDialog alertDialog = new AlertDialog.Builder(context).setItems(R.array.jx_text_message_operation_item2, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            chatPresenter.copyTextMessage(commonQuestion.getAnswer());
                        }
                    }).create();
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();
                }

                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

        return convertView;
    }

    public void refresh(List<JXCommonQuestion> list) {
        // The inherited list is emptied and refilled in place rather than replaced.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Toggles one question: an open id closes, and any other id becomes the only open one. With
     * {a}, switching b gives {b}, and switching b again gives {}.
     */
    public void switchQuestion(String questionId) {
        if (openQuestionCache.contains(questionId)) {
            openQuestionCache.remove(questionId);
        } else {
            openQuestionCache.clear();
            openQuestionCache.add(questionId);
        }
    }

    /**
     * Nothing is redrawn here; the caller must notify the adapter for rows to collapse.
     */
    public void removeAllCache() {
        openQuestionCache.clear();
    }

}
