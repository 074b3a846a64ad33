/*
 * Runs the first class's online exam from start to finish and checks what the server makes of it.
 * examCenter, startExam, choose, takeExam and result are shared steps, and CertificateTest uses
 * them too. They open the centre, start its single exam, tap options on the current page, move
 * through the three questions and hand in, then take the result screen that the closing exam
 * screen started. After an exam, a test returns to the centre and waits until row 0 shows the
 * server's new state. Timed behaviour is driven by advancing the main looper's clock.
 */
package com.example.ganzhou.gzylxue;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvc.ui.activity.TestResultActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamCenterActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamExerciseActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.TestRecordsActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.WrongSubjectActivity;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.MyViewPagerAdapter;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The exam of the first class (online exam, two tries, pass mark 60 of 100): taking it, the
 * result worked out by the server, the records and the wrong answers.
 */
public class ExamTest extends AppTest {

    /** The exam centre, opened from the home tab. */
    static ExamCenterActivity examCenter(HomeActivity home) throws Exception {
        // Waits for exactly one exam row, because startExam and the tests read row 0.
        click(home, R.id.home_exam_center_lin);
        ExamCenterActivity center = next(home, ExamCenterActivity.class);
        RecyclerView rv = center.findViewById(R.id.frag_home_mRvs);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        return center;
    }

    static ExamExerciseActivity startExam(ExamCenterActivity center) throws Exception {
        // The start button lives inside the RecyclerView item, so clickChild reaches it by the
        // row's position.
        clickChild(center.findViewById(R.id.frag_home_mRvs), 0, R.id.tem_exam_center_btn);
        ExamExerciseActivity exam = next(center, ExamExerciseActivity.class);
        ViewPager pager = exam.findViewById(R.id.exam_exercise_Vp);
        // The pager gets its adapter only after the paper has loaded. The frame() after that lets
        // the first question's page be created, which choose needs.
        waitFor(() -> pager.getAdapter() != null);
        frame();
        return exam;
    }

    /** Taps the options at these positions of the current question. */
    static void choose(ExamExerciseActivity exam, int... options) {
        ViewPager pager = exam.findViewById(R.id.exam_exercise_Vp);
        // The answer list is looked up inside the fragment of the page now shown, so choose always
        // acts on the current question. That fragment's view must already exist.
        RecyclerView answers = ((MyViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.frag_exercise_answerRv);
        for (int option : options) {
            // Each position is one tap, so passing 0 and 1 selects two options of a
            // multiple-choice question. An empty array taps nothing and leaves the question
            // unanswered.
            clickItem(answers, option);
        }
    }

    /** Answers the three questions (none for an empty array) and hands the paper in. */
    static TestResultActivity takeExam(ExamExerciseActivity exam, int[]... answers) throws Exception {
        // One array is used per question, in order. After the third next click the app asks
        // whether to hand in instead of moving on.
        for (int[] answer : answers) {
            choose(exam, answer);
            click(exam, R.id.btn_next);
            frame();
        }
        assertEquals("已是最后一题，是否交卷？", dialogText(R.id.message_dialog_msgTv));
        clickDialog(R.id.message_dialog_sureTv);
        return result(exam);
    }

    static TestResultActivity result(ExamExerciseActivity exam) throws Exception {
        // The result screen is started only once the submission is answered. peek leaves the
        // intent in place so that next can take it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(exam).peekNextStartedActivity() != null);
        // The exam screen finishes itself when it opens the result screen.
        assertTrue(exam.isFinishing());
        return next(exam, TestResultActivity.class);
    }

    @Test
    public void rightAnswersPass() throws Exception {
        HomeActivity home = home("zhangsan");
        ExamCenterActivity center = examCenter(home);
        assertEquals(Arrays.asList("公需科目在线考试", "考试时长：", "30分钟", "剩余次数：", "2次", "截止日期：", "2099-12-31",
                "考试状态：", "未合格", "开始考试", "考试记录"), row(center.findViewById(R.id.frag_home_mRvs), 0));
        ExamExerciseActivity exam = startExam(center);
        assertEquals("公需科目在线考试", text(exam, R.id.view_back_title));
        // Going to the background: the system keeps the screen's state, questions and answers
        // included, as a parcel.
        Bundle state = new Bundle();
        // Saving state and writing the bundle to a parcel must both succeed. writeToParcel throws
        // if a value in the bundle cannot be written, so the questions and answers kept in the
        // state have to be parcelable.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(exam, state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.recycle();
        // Right after the start the timer shows 30 minutes less one second. One second of idle
        // main-looper time takes it to 00:29:58, so the countdown runs on looper time.
        assertEquals("00:29:59", text(exam, R.id.exam_exercise_time));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:29:58", text(exam, R.id.exam_exercise_time));

        TestResultActivity result = takeExam(exam, new int[]{0}, new int[]{0, 1}, new int[]{0});
        // All three answers right gives 100, which is above the pass mark of 60.
        assertEquals("100分", text(result, R.id.test_result_scoreTv));
        assertEquals("合格分：60分 / 满分：100分", text(result, R.id.test_result_markTv));
        assertEquals("恭喜您，考试合格！", text(result, R.id.test_result_stateTv));

        returnResult(center, exam);
        RecyclerView rv = center.findViewById(R.id.frag_home_mRvs);
        // The row is read again until the server's answer shows the pass.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && row(rv, 0).contains("已合格"));
        // Tries left dropped from 2 to 1 after one sitting.
        assertTrue(row(rv, 0).contains("1次"));
        clickChild(rv, 0, R.id.tem_exam_center_btn);
        // A passed exam cannot be started again; its button only shows a toast.
        assertEquals("考试已合格！", toast());
    }

    @Test
    public void wrongAnswersFailAndAreListed() throws Exception {
        HomeActivity home = home("zhangsan");
        ExamCenterActivity center = examCenter(home);
        // The questions are worth 40, 30 and 30. Here question 1 is answered wrongly, question 2
        // is left blank and question 3 is right, so the score is 0 + 0 + 30 = 30, below the pass
        // mark of 60.
        TestResultActivity result = takeExam(startExam(center), new int[]{1}, new int[]{}, new int[]{0});
        assertEquals("30分", text(result, R.id.test_result_scoreTv));
        assertEquals("很遗憾，考试未合格", text(result, R.id.test_result_stateTv));

        clickChild(center.findViewById(R.id.frag_home_mRvs), 0, R.id.tem_exam_center_errorsRecordTv);
        TestRecordsActivity records = next(center, TestRecordsActivity.class);
        RecyclerView recordRv = records.findViewById(R.id.test_records_mRvs);
        waitFor(() -> recordRv.getAdapter().getItemCount() == 1);
        // Columns 0, 1 and 3 of the record row are the sitting number, the score and the link
        // label. Column 2 is not checked.
        assertEquals("第1次考试", row(recordRv, 0).get(0));
        assertEquals("30分", row(recordRv, 0).get(1));
        assertEquals("错题记录", row(recordRv, 0).get(3));

        clickChild(recordRv, 0, R.id.records_btn);
        WrongSubjectActivity wrong = next(records, WrongSubjectActivity.class);
        RecyclerView wrongRv = wrong.findViewById(R.id.wrong_subject_mRvs);
        waitFor(() -> wrongRv.getAdapter().getItemCount() == 2);
        // Only questions 1 and 2 are listed, because question 3 was right. Each row holds the
        // question, the user's answer and then every option, with the correct ones marked.
        assertEquals(Arrays.asList("1、(单选) 职业道德的核心是什么？", "您的答案是：追求利润", "诚实守信 (正确答案)", "追求利润", "服从领导"),
                row(wrongRv, 0));
        assertEquals(Arrays.asList("2、(多选) 以下哪些属于专业技术人员的基本职业素养？", "您的答案是：(未作答)", "敬业 (正确答案)",
                "协作 (正确答案)", "敷衍"), row(wrongRv, 1));
    }

    @Test
    public void timeRunningOutHandsInAndTriesRunOut() throws Exception {
        HomeActivity home = home("zhangsan");
        ExamCenterActivity center = examCenter(home);
        ExamExerciseActivity exam = startExam(center);
        choose(exam, 0);
        // Thirty minutes of looper time runs the whole countdown, and the exam then hands the
        // paper in by itself. Only question 1 was answered, and rightly, so the score is 40.
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
        assertEquals("考试时间已到，将为您自动提交试卷!", toast());
        assertEquals("40分", text(result(exam), R.id.test_result_scoreTv));
        returnResult(center, exam);
        RecyclerView rv = center.findViewById(R.id.frag_home_mRvs);
        // One try is used, so one is left.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && row(rv, 0).contains("1次"));

        exam = startExam(center);
        // Handing in from the first question asks for confirmation. Confirming with nothing
        // answered scores 0 and uses the last try.
        click(exam, R.id.btn_commit);
        assertEquals("请确定您已答完本次考试所有试题", dialogText(R.id.message_dialog_msgTv));
        clickDialog(R.id.message_dialog_sureTv);
        assertEquals("0分", text(result(exam), R.id.test_result_scoreTv));
        returnResult(center, exam);
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && row(rv, 0).contains("0次"));

        clickChild(rv, 0, R.id.tem_exam_center_btn);
        // With no tries left, the button opens a dialog instead of the exam.
        assertEquals("您的考试次数已用完，请联系客服QQ：123456789 咨询。", dialogText(R.id.message_dialog_msgTv));
    }
}
