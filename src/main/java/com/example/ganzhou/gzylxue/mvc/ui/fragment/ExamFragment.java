/*
 * Shows one exam or practice question, lets the user answer it, and writes the answer and whether
 * it is right into a TestPutJsonInfo taken from the arguments. setData reads the arguments and
 * builds the numbered title, the type heading and, for fill-in questions, the position of the
 * blank. setView then picks the widgets for flag and type, and initListener wires answer taps,
 * blank input and a RefreshManager listener. onItemClick handles single choice, multiple choice
 * and true/false, onAnswerCallBack handles fill-in, and refresh shows or hides the explanation
 * panel once told whether the answer was correct.
 */
package com.example.ganzhou.gzylxue.mvc.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.base.BaseFragment;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.ExamAnswerAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.RangBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TestListInfo;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TestPutJsonInfo;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.RefreshManager;
import com.example.ganzhou.gzylxue.widget.EditableTextView;

import java.util.ArrayList;
import java.util.List;

public class ExamFragment extends BaseFragment<LrePresenter> implements BaseQuickAdapter.OnItemClickListener, EditableTextView.AnswerCallBack, RefreshManager.OnRefreshListener {


    @BindView(R.id.frag_exercise_typeTv)
    TextView topicTypeTv;//题目类型

    @BindView(R.id.frag_exercise_titleTv)
    TextView titleTv;//题目标题

    @BindView(R.id.frag_exercise_titleTkTv)
    EditableTextView titleTkTv;//题目标题 填空题

    @BindView(R.id.frag_exercise_answerRv)
    RecyclerView mAnswerRv;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exercise;
    }

    private ExamAnswerAdapter answerAdapter = null;
    private List<TestListInfo.TestQuestionsBean.AnswerListBean> answerList = null;
    private ArrayList<RangBean> rangBeans = null;
    private TestPutJsonInfo putJsonInfo = null;
    private String topicTypeSt = "";
    private String titleStr = "";
    /**
     * Question type from the data: 1 single choice, 2 multiple choice, 3 true/false, 4 fill-in;
     * type 4 gets a heading only in practice mode.
     */
    private int type = 0;
    /**
     * One-based number shown before the title, taken as the "position" argument plus one.
     */
    private int index = 0;

    private String flag = "";//1  是考试题 2 是 练习题

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {
        // The arguments must hold "listbean", "putJsonInfo", "flag" and "position"; the first two
        // are read without a null check.
        Bundle bundle = getArguments();
        TestListInfo.TestQuestionsBean questionBean = (TestListInfo.TestQuestionsBean) bundle.getSerializable("listbean");
        putJsonInfo = (TestPutJsonInfo) bundle.getSerializable("putJsonInfo");
        // The score is cut to an int, so 2.5 becomes 2, both here and in the exam heading.
        putJsonInfo.setScore((int) questionBean.getD_score());
        flag = bundle.getString("flag");
        LogsUtils.e("loadData ==== flag ===== " + flag);
        index = bundle.getInt("position") + 1;
        qId = questionBean.getI_id();
        tResolution = questionBean.getS_resolution();
        // A new list holding the same answer objects as the bean, so check marks set on it change
        // those objects.
        answerList = new ArrayList<>();
        answerList.addAll(questionBean.getAnswerList());
        type = questionBean.getI_type();
        titleStr = index + " 、" + questionBean.getS_title();

        LogsUtils.e("题目 ： " + titleStr);
        if (flag.equals("1")) {//考试题
            if (type == 1) {
                topicTypeSt = "一、单选题（" + "本题分值" + (int) questionBean.getD_score() + "分）";
            } else if (type == 2) {
                topicTypeSt = "二、多选题（" + "本题分值" + (int) questionBean.getD_score() + "分）";
            } else if (type == 3) {
                topicTypeSt = "三、判断题（" + "本题分值" + (int) questionBean.getD_score() + "分）";
            }
        } else if (flag.equals("2")) {//练习题
            if (type == 1) {
                topicTypeSt = "一、单选题";
            } else if (type == 2) {
                topicTypeSt = "二、多选题";
            } else if (type == 3) {
                topicTypeSt = "三、判断题";
            } else if (type == 4) {
                topicTypeSt = "四、填空题";
                LogsUtils.e("填空题 ： " + titleStr);
                // Only the first "[" and the first "]" are used, and the title must contain both.
                // Each bracketed character becomes two underscores: for "3 、A[xy]B", start is 4
                // and end is 8, the four characters "[xy]" become eight underscores, and the saved
                // range runs from 4 to 4 + 8 = 12, the end of the underscores.
                int start = titleStr.indexOf("[");
                int end = titleStr.indexOf("]") + 1;
                LogsUtils.e("填空 差 ： " + (end - start));
                String replace = "";
                for (int i = 0; i < end - start; i++) {
                    replace = replace + "__";
                }
                titleStr = titleStr.replace(titleStr.substring(start, end), replace);
                LogsUtils.e("替换 截取到 后的内容 ： " + titleStr);
                rangBeans = new ArrayList<>();
                RangBean bean = new RangBean();
                bean.setStart(start);
                bean.setEnd(end - start + end);
                rangBeans.add(bean);
                LogsUtils.e("需要填的内容的位置 ： " + rangBeans.toString());
            }
        }
    }

    @Override
    protected void setView() {
        // The explanation panel starts hidden; refresh shows it later when the answer is wrong.
        tParseRela.setVisibility(View.GONE);
        if (flag.equals("1")) {//考试题
            titleTkTv.setVisibility(View.GONE);
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(titleStr);

        } else if (flag.equals("2")) {//练习题

            titleTv.setVisibility(View.VISIBLE);
            if (type == 4) {
                titleTv.setVisibility(View.GONE);
                titleTkTv.setVisibility(View.VISIBLE);
                mAnswerRv.setVisibility(View.GONE);
                titleTkTv.setData(titleStr, rangBeans);
            } else {
                titleTkTv.setVisibility(View.GONE);
                titleTv.setVisibility(View.VISIBLE);
                mAnswerRv.setVisibility(View.VISIBLE);
                titleTv.setText(titleStr);
            }
            // The explanation text and the button label are set only for practice questions.
            tParseBtn.setText("查看题目解析");
            tParseTv.setText(tResolution);
        }

        topicTypeTv.setText(topicTypeSt);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAnswerRv.setLayoutManager(manager);
        // Built for every question type so initListener can attach its click listener. For fill-in
        // questions the list is hidden.
        answerAdapter = new ExamAnswerAdapter(R.layout.item_frag_answer, answerList);
        mAnswerRv.setAdapter(answerAdapter);
    }

    @Override
    protected void initListener() {
        // answerAdapter exists only after setView, so this must run after it.
        answerAdapter.setOnItemClickListener(this);
        titleTkTv.setAnswerCallBack(this);

        // The listener is registered under "answerIsCorrect" and removed with the page's view.
        RefreshManager.getInstance().addListener("answerIsCorrect", this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RefreshManager.getInstance().removeListener("answerIsCorrect", this);
    }

    @BindView(R.id.frag_exercise_parseTv)
    TextView tParseTv;
    @BindView(R.id.frag_exercise_parseBtn)
    TextView tParseBtn;
    @BindView(R.id.frag_exercise_parseLin)
    LinearLayout tParseLin;
    @BindView(R.id.frag_exercise_parseRela)
    LinearLayout tParseRela;

    private int qId;
    private String tResolution = "";
    private boolean isCheckParse = false;

    @OnClick({R.id.frag_exercise_parseBtnLin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_exercise_parseBtnLin:
                // Each tap flips isCheckParse and shows or hides the explanation, with the button
                // label to match.
                isCheckParse = !isCheckParse;
                if (isCheckParse) {
                    tParseLin.setVisibility(View.VISIBLE);
                    tParseBtn.setText("隐藏解析");
                } else {
                    tParseLin.setVisibility(View.GONE);
                    tParseBtn.setText("查看题目解析");
                }
                break;
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {

    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // bean comes from the adapter's data while the loops below walk answerList, so the
        // single-choice loop matches answers by i_id rather than by object.
        List<TestListInfo.TestQuestionsBean.AnswerListBean> adapterData = adapter.getData();
        TestListInfo.TestQuestionsBean.AnswerListBean bean = adapterData.get(position);

        // Single choice and true/false: tapping the checked answer clears it and records an empty,
        // wrong answer. Tapping another answer checks it, unchecks all others and takes
        // correctness from the tapped answer's i_iscorrect.
        if (type == 1 || type == 3) {
            if (bean.isCheck()) {
                bean.setCheck(false);
                putJsonInfo.setAnswers("");
                putJsonInfo.setIscorrect("0");

            } else {
                bean.setCheck(true);
                for (int i = 0; i < answerList.size(); i++) {
                    if (bean.getI_id() == answerList.get(i).getI_id()) {
                        putJsonInfo.setIscorrect("" + bean.getI_iscorrect());
                    } else {
                        answerList.get(i).setCheck(false);
                    }
                }
                putJsonInfo.setAnswers(bean.getS_answers());

            }
        } else if (type == 2) {//多选
            if (bean.isCheck()) {
                bean.setCheck(false);
            } else {
                bean.setCheck(true);
            }
            // Both strings are built in list order, so tap order does not matter. With answers A,
            // B, C, D where A and C are correct, checking C and then A gives "AC", which equals
            // the correct "AC" and is marked right. An extra or missing choice leaves the strings
            // unequal.
            String answer = "";
            String correct = "";
            for (int i = 0; i < answerList.size(); i++) {
                if (answerList.get(i).isCheck()) {
                    answer += answerList.get(i).getS_answers();
                }

                if (answerList.get(i).getI_iscorrect() == 1) {
                    correct += answerList.get(i).getS_answers();
                }
            }
            LogsUtils.e("多选选中的答案 ： " + answer);
            LogsUtils.e("正确的答案 ： " + correct);
            if (answer.equals(correct)) {
                putJsonInfo.setAnswers(answer);
                putJsonInfo.setIscorrect("1");
            } else if (answer.equals("")) {
                putJsonInfo.setAnswers("");
                putJsonInfo.setIscorrect("0");
            } else {
                putJsonInfo.setAnswers(answer);
                putJsonInfo.setIscorrect("0");
            }
        }
        // Redraws every row, since a single tap can uncheck other answers.
        answerAdapter.notifyDataSetChanged();
    }

    /**
     * 填空题的填空内容 和是否正确
     */
    @Override
    public void onAnswerCallBack(String answers) {
        putJsonInfo.setAnswers(answers);
        // Compared exactly with the first answer's text, so any difference in case or spacing
        // counts as wrong; answerList must hold at least one entry.
        TestListInfo.TestQuestionsBean.AnswerListBean answerListBean = answerList.get(0);
        if (answerListBean.getS_answers().equals(answers)) {
            putJsonInfo.setIscorrect("1");
        } else {
            putJsonInfo.setIscorrect("0");
        }
    }

    /**
     * 题目 是否正确的回调
     */
    @Override
    public void refresh(Bundle bundle) {
        // A missing "isCorrect" key reads as false and so shows the panel.
        boolean isCorrect = bundle.getBoolean("isCorrect");
        if (!isCorrect) {
            tParseRela.setVisibility(View.VISIBLE);
        } else {
            tParseRela.setVisibility(View.GONE);
        }
    }
}
