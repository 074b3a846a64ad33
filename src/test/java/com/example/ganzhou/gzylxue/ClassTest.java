/*
 * Checks the training-class list reached from the home tab. Each of its three rows carries a
 * different exam setting. classList logs in, closes the start-up dialog, opens the list and waits
 * for all three rows. The test then taps each row's study, exam and certificate buttons and checks
 * which of them shows a toast and which opens a screen with that class's tid.
 */
package com.example.ganzhou.gzylxue;

import android.support.v7.widget.RecyclerView;

import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamCenterActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.StudyCenterActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.TrainClassListActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The training classes: their rows, and study, exam and certificate under each exam setting.
 */
public class ClassTest extends AppTest {

    /**
     * Returns only once the adapter holds 3 rows, so callers may index rows 0 to 2 directly.
     */
    static TrainClassListActivity classList() throws Exception {
        HomeActivity home = home("zhangsan");
        clickDialog(R.id.message_dialog_cancelTv);
        click(home, R.id.home_train_class_list_lin);
        TrainClassListActivity list = next(home, TrainClassListActivity.class);
        RecyclerView rv = list.findViewById(R.id.train_class_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        return list;
    }

    @Test
    public void eachExamSettingHasItsRules() throws Exception {
        TrainClassListActivity list = classList();
        RecyclerView rv = list.findViewById(R.id.train_class_rv);
        assertEquals("学习计划", text(list, R.id.view_back_title));
        // row gives every text of the item in order: the title, study credits 2 of 5, practice
        // credits 0 of 5, then the three button labels.
        assertEquals(Arrays.asList("2026年公需科目培训（在线考试）", "学习学分：", "2", "/", "5", "练习学分：", "0", "/", "5",
                "学习中心", "考试中心", "打印证书"), row(rv, 0));

        // Exam setting 2: no study, straight to the exam; the certificate needs a pass.
        clickChild(rv, 0, R.id.frag_home_study_plan_tv);
        assertEquals("您不需要学习，请直接考试", toast());
        clickChild(rv, 0, R.id.frag_home_print_certificate_tv);
        assertEquals("您考试未合格", toast());
        clickChild(rv, 0, R.id.frag_home_exam_center_tv);
        // The first row's exam button passes tid 2 to the exam centre.
        assertEquals(2, next(list, ExamCenterActivity.class).getIntent().getIntExtra("tid", 0));

        // Exam setting 1: study first; exam and certificate wait for the credits.
        clickChild(rv, 1, R.id.frag_home_exam_center_tv);
        assertEquals("请先阅读完电子书", toast());
        clickChild(rv, 1, R.id.frag_home_print_certificate_tv);
        assertEquals("请先阅读完电子书", toast());
        clickChild(rv, 1, R.id.frag_home_study_plan_tv);
        // The second row passes tid 1, while the first row passed tid 2, so the extra follows each
        // row's class and not its position.
        assertEquals(1, next(list, StudyCenterActivity.class).getIntent().getIntExtra("tid", 0));

        // Exam setting 3: the exam is taken offline once the credits are complete.
        clickChild(rv, 2, R.id.frag_home_exam_center_tv);
        assertEquals("请先阅读完电子书", toast());
        clickChild(rv, 2, R.id.frag_home_print_certificate_tv);
        assertEquals("请先阅读完电子书", toast());
        // The two next(...) calls above took the screens that were started. A null here shows the
        // third row's taps started nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
