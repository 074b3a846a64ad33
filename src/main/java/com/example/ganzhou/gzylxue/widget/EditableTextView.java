/*
 * Builds a vertical column of views from a question text: setData cuts the text at each RangBean's
 * start and end, turns the parts outside the ranges into TextViews, and turns each range into an
 * EditText hinted with that range's own text. A watcher on every blank rebuilds the joined answer
 * from all blanks after any change and passes it to the callback. The callback field is read only
 * when text changes, so it may be set before or after setData.
 */
package com.example.ganzhou.gzylxue.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ganzhou.gzylxue.mvp.ui.entity.RangBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The title of a fill-in question: its text, with an input field in place of each blank. What
 * is typed goes to the AnswerCallBack, the blanks joined by ",".
 */
public class EditableTextView extends LinearLayout {

    private List<EditText> blanks = new ArrayList<>();
    private AnswerCallBack answerCallBack;

    public EditableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Ranges must be in ascending order, must not overlap and must lie inside the text, or
     * substring throws. For example, text "a__b" with one range 1 to 3 gives TextView "a", an
     * EditText hinted "__", then TextView "b".
     */
    public void setData(String text, ArrayList<RangBean> rangBeans) {
        // Clearing first means a second call replaces the old question and does not add its blanks
        // to the new answer.
        removeAllViews();
        blanks.clear();
        int from = 0;
        for (RangBean bean : rangBeans) {
            addText(text.substring(from, bean.getStart()));
            EditText blank = new EditText(getContext());
            blank.setHint(text.substring(bean.getStart(), bean.getEnd()));
            blank.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change in any blank reports all blanks, not only the one that changed.
                    if (answerCallBack != null) {
                        answerCallBack.onAnswerCallBack(getAnswers());
                    }
                }
            });
            addView(blank);
            blanks.add(blank);
            from = bean.getEnd();
        }
        addText(text.substring(from));
    }

    /**
     * Empty parts are skipped, such as the part before a blank that starts the text or two ranges
     * that touch.
     */
    private void addText(String part) {
        if (!part.isEmpty()) {
            TextView textView = new TextView(getContext());
            textView.setText(part);
            addView(textView);
        }
    }

    /**
     * Answers follow the order of the blanks, and an empty blank still takes a slot, so three
     * blanks with the middle one empty give "x,,y".
     */
    private String getAnswers() {
        StringBuilder answers = new StringBuilder();
        for (EditText blank : blanks) {
            if (answers.length() > 0) {
                answers.append(",");
            }
            answers.append(blank.getText().toString().trim());
        }
        return answers.toString();
    }

    public void setAnswerCallBack(AnswerCallBack answerCallBack) {
        this.answerCallBack = answerCallBack;
    }

    public interface AnswerCallBack {
        void onAnswerCallBack(String answers);
    }
}
