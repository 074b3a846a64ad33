/*
 * Checks the home tab for four accounts whose training is running, not started, without a class,
 * and ended. For the running account the test reads the credits and notices and follows the
 * notice, exam-centre and exercise entries. For the other accounts it checks the message each
 * entry gives in place of a screen, and that no activity was started. In the first test the
 * entries are followed one after another, and each next call takes the screen started by the click
 * just before it.
 */
package com.example.ganzhou.gzylxue;

import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvc.ui.activity.NotifyDetailsActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamCenterActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamExerciseListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab: credits, notices and the exam-centre and exercises entries.
 */
public class HomeTest extends AppTest {

    @Test
    public void showsCreditsAndNoticesAndOpensThem() throws Exception {
        HomeActivity home = home("zhangsan");
        assertEquals("总5学分", text(home, R.id.home_total_score_tv));
        assertEquals("关于开展2026年度继续教育学习的通知（第1期）", text(home, R.id.home_notify_tv1));
        assertEquals("关于开展2026年度继续教育学习的通知（第3期）", text(home, R.id.home_notify_tv3));

        click(home, R.id.home_notify_tv2);
        NotifyDetailsActivity details = next(home, NotifyDetailsActivity.class);
        assertEquals("关于开展2026年度继续教育学习的通知（第2期）", text(details, R.id.notify_details_titleTv));
        assertEquals("2026-11-19 09:00", text(details, R.id.notify_details_timeTv));

        click(home, R.id.home_exam_center_lin);
        // The home entry passes tid 2, the same class that the first row of the class list opens.
        assertEquals(2, next(home, ExamCenterActivity.class).getIntent().getIntExtra("tid", 0));
        click(home, R.id.home_exercises_lin);
        next(home, ExamExerciseListActivity.class);
    }

    @Test
    public void entriesWaitForTheTraining() throws Exception {
        HomeActivity home = home("lisi");
        click(home, R.id.home_exam_center_lin);
        assertEquals("培训还未开始 !", toast());
        click(home, R.id.home_exercises_lin);
        assertEquals("培训还未开始 !", toast());
        // Both entries only showed a toast, so nothing was started.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Back twice leaves the app.
        home.onBackPressed();
        assertEquals("再次点击退出应用", toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void withoutAClassThereIsNoExam() throws Exception {
        HomeActivity home = home("wangwu");
        // Without a class, loading the home data already shows a toast, before any tap.
        assertEquals("暂无信息", toast());
        click(home, R.id.home_exam_center_lin);
        assertEquals("暂无考试信息", toast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void finishedTrainingSaysSo() throws Exception {
        HomeActivity home = home("zhaoliu");
        // This account gets the start-up dialog, which is closed before the entries are tapped.
        clickDialog(R.id.message_dialog_cancelTv);
        click(home, R.id.home_exam_center_lin);
        assertEquals("本次培训已结束，如需补学请联系单位管理员。", dialogText(R.id.message_dialog_msgTv));
        // The ended-training dialog is closed so that the second entry can show its own.
        clickDialog(R.id.message_dialog_sureTv);
        click(home, R.id.home_exercises_lin);
        assertEquals("本次培训已结束，如需补学请联系单位管理员。", dialogText(R.id.message_dialog_msgTv));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
