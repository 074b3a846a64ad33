/*
 * Tests the practice flow from the home screen, through the book list and a book's chapter list,
 * to the question pager of a chapter. readChapterIsPractisedOnce first sees a book without
 * practice and an unread chapter refused. It then answers four questions in turn, submits, and is
 * refused a second submission of the same chapter. chapterWithoutQuestionsSaysSo opens the
 * question screen directly from intent extras and checks that its buttons do nothing until back is
 * pressed.
 */
package com.example.ganzhou.gzylxue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamExerciseActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamExerciseListActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.PracticeDetailActivity;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.MyViewPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Practice: the practice books, a book's chapters, and the practice questions of a read chapter.
 */
public class PracticeTest extends AppTest {

    /**
     * Returns the root view of the fragment on the current pager page. The cast requires the
     * pager's adapter to be a MyViewPagerAdapter.
     */
    private static View question(ExamExerciseActivity exam) {
        ViewPager pager = exam.findViewById(R.id.exam_exercise_Vp);
        return ((MyViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /**
     * Zero-based index of the question page now shown; the tests use it to see whether next moved
     * on.
     */
    private static int current(ExamExerciseActivity exam) {
        return ((ViewPager) exam.findViewById(R.id.exam_exercise_Vp)).getCurrentItem();
    }

    /**
     * Taps the practice button of the first chapter and follows to the started
     * ExamExerciseActivity. It returns only once the pager has an adapter, plus one frame, so
     * question() can read the first page.
     */
    private static ExamExerciseActivity practise(PracticeDetailActivity detail) throws Exception {
        RecyclerView chapters = detail.findViewById(R.id.books_detail_catalogue);
        clickChild(chapters, 0, R.id.item_books_details_btn2);
        ExamExerciseActivity exam = next(detail, ExamExerciseActivity.class);
        waitFor(() -> ((ViewPager) exam.findViewById(R.id.exam_exercise_Vp)).getAdapter() != null);
        frame();
        return exam;
    }

    @Test
    public void readChapterIsPractisedOnce() throws Exception {
        HomeActivity home = home("zhangsan");
        click(home, R.id.home_exercises_lin);
        ExamExerciseListActivity books = next(home, ExamExerciseListActivity.class);
        assertEquals("考前练习", text(books, R.id.view_back_title));
        RecyclerView bookRv = books.findViewById(R.id.exam_exercise_mRvs);
        waitFor(() -> bookRv.getAdapter().getItemCount() == 4);
        // Row 2 is a book that needs no practice; its button answers with the same text shown in
        // the row.
        assertEquals(Arrays.asList("专业技术人员心理健康", "选读，不计学分", "0 / 1", "本书不需要练习"), row(bookRv, 2));
        clickChild(bookRv, 2, R.id.item_study_list_btn);
        assertEquals("本书不需要练习", toast());
        clickChild(bookRv, 0, R.id.item_study_list_btn);
        PracticeDetailActivity detail = next(books, PracticeDetailActivity.class);
        assertEquals("共5学分", text(detail, R.id.book_details_scoreNum_tv));
        RecyclerView chapters = detail.findViewById(R.id.books_detail_catalogue);
        waitFor(() -> chapters.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("第一章 职业道德概述", "未练习", "阅读", "练习"), row(chapters, 0));
        // Chapter 1, the second chapter, is still unread, so its practice button is refused with a
        // toast.
        clickChild(chapters, 1, R.id.item_books_details_btn2);
        assertEquals("请先阅读完本章", toast());

        ExamExerciseActivity exam = practise(detail);
        assertEquals(Arrays.asList("一、单选题", "1 、职业道德的核心是什么？"), texts(question(exam)).subList(0, 2));
        // No answer, then a wrong one: the way on stays shut and the explanation shows.
        click(exam, R.id.btn_next);
        assertEquals("请输入正确答案后继续操作", toast());
        assertEquals(View.VISIBLE, question(exam).findViewById(R.id.frag_exercise_parseRela).getVisibility());
        // Option 1 alone is refused and the pager stays on page 0; options 1 and 0 together move
        // it to page 1.
        ExamTest.choose(exam, 1);
        click(exam, R.id.btn_next);
        assertEquals("请输入正确答案后继续操作", toast());
        assertEquals(0, current(exam));
        ExamTest.choose(exam, 1, 0);
        click(exam, R.id.btn_next);
        assertEquals(1, current(exam));
        // A frame after each page change lets the new page's view exist before question() reads
        // it.
        frame();
        ExamTest.choose(exam, 0, 1);
        click(exam, R.id.btn_next);
        frame();
        ExamTest.choose(exam, 0);
        click(exam, R.id.btn_next);
        frame();
        // The fill-in question: its blank is typed into the title.
        assertEquals("四、填空题", text(question(exam), R.id.frag_exercise_typeTv));
        ViewGroup title = question(exam).findViewById(R.id.frag_exercise_titleTkTv);
        EditText blank = null;
        // Only direct children of the title layout are searched, and the last EditText found is
        // kept.
        for (int i = 0; i < title.getChildCount(); i++) {
            if (title.getChildAt(i) instanceof EditText) {
                blank = (EditText) title.getChildAt(i);
            }
        }
        blank.setText("勤俭自强");
        // Next on the last question opens a confirmation dialog, and confirming it submits and
        // finishes the screen.
        click(exam, R.id.btn_next);
        clickDialog(R.id.message_dialog_sureTv);
        assertEquals("提交成功", awaitToast());
        assertTrue(exam.isFinishing());
        destroyFinished();

        // The finished practice screen's result goes back to the chapter list, whose first row
        // then shows the credits earned by practice.
        returnResult(detail, exam);
        waitFor(() -> row(chapters, 0).contains("练习：获得2学分"));

        // A practised chapter is not handed in again.
        ExamExerciseActivity again = practise(detail);
        // The second run is stopped at commit: only a toast appears and no activity is started.
        ExamTest.choose(again, 0);
        click(again, R.id.btn_commit);
        assertEquals("您已练习过本章节，无需提交！", toast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void chapterWithoutQuestionsSaysSo() throws Exception {
        login("zhangsan", "abc123");
        // As the practice page opens a chapter; this one has no questions.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamExerciseActivity.class)
                .putExtra("flag", "2").putExtra("cid", 201).putExtra("state", 0);
        ExamExerciseActivity exam = Robolectric.buildActivity(ExamExerciseActivity.class, intent).setup().get();
        // The error view becoming visible marks that loading ended with nothing to show.
        waitFor(() -> exam.findViewById(R.id.erro_msg_view).getVisibility() == View.VISIBLE);
        // With no question pages, previous, next and commit raise no toast and leave the screen
        // open; only the back icon finishes it.
        click(exam, R.id.btn_last);
        click(exam, R.id.btn_next);
        click(exam, R.id.btn_commit);
        assertNull(toast());
        assertFalse(exam.isFinishing());
        click(exam, R.id.view_back_icon);
        assertTrue(exam.isFinishing());
    }
}
