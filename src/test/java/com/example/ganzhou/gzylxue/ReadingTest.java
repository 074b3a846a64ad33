/*
 * Tests reading a book chapter as a PDF. Before each test, openTheBook walks from the class list
 * through the study center to the book detail. It keeps those three screens in fields so results
 * can later be handed back down that chain. openChapter starts ReadBookActivity and waits until
 * the PDF viewer has a page listener installed. The tests then call the viewer's callbacks by hand
 * to report loads and page turns. The tests cover the ten-second lock on unread pages, the local
 * read record and the credits shown on each screen afterward. They also cover reopening a read
 * page, switching chapter from the catalogue, and a download that breaks off.
 */
package com.example.ganzhou.gzylxue;

import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.example.ganzhou.gzylxue.mvp.ui.activity.BooksDetailActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ReadBookActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.StudyCenterActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.TrainClassListActivity;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookChapterListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ReadRecordUtils;
import com.example.ganzhou.gzylxue.utils.MD5Utils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.Callbacks;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading a chapter: download, timed unlock, paging, progress kept locally and on the server.
 * pdfium does not load on the JVM, so the viewer's decoding is held back and the test drives the
 * viewer's page callbacks itself, as the viewer would.
 */
public class ReadingTest extends AppTest {

    /**
     * The cache file for this chapter is MyPdfs/ plus MD5Utils.hashKey of this address plus ".pdf"
     * on external storage.
     */
    private static final String PDF_102 = "http://pdf-host.example/UploadPath/eBook/pdf/102.pdf";

    /**
     * The class list, study center and book detail screens, kept so each can receive the result of
     * the screen above it.
     */
    private TrainClassListActivity list;
    private StudyCenterActivity study;
    private BooksDetailActivity book;

    @Before
    public void openTheBook() throws Exception {
        // Installs an executor that ignores every task it is given, so no AsyncTask body runs
        // during these tests.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        list = ClassTest.classList();
        clickChild(list.findViewById(R.id.train_class_rv), 1, R.id.frag_home_study_plan_tv);
        study = next(list, StudyCenterActivity.class);
        RecyclerView books = study.findViewById(R.id.study_center_mRvs);
        waitFor(() -> books.getAdapter().getItemCount() == 2);
        // Row 0 starts at 1 / 2; after chapter 1 is read, the same row shows 2 / 2.
        assertEquals(Arrays.asList("职业道德与诚信建设", "专业技术人员职业道德读本", "1 / 2", "立即阅读"), row(books, 0));
        clickChild(books, 0, R.id.item_study_list_btn);
        book = next(study, BooksDetailActivity.class);
        RecyclerView chapters = book.findViewById(R.id.books_catalogue_mRvs);
        waitFor(() -> chapters.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("第二章 诚信建设", "未读"), row(chapters, 1));
    }

    /**
     * Clicks the chapter at the given position, then builds ReadBookActivity from the intent the
     * book screen recorded, since the test must create that activity itself.
     */
    private ActivityController<ReadBookActivity> openChapter(int position) throws Exception {
        clickItem(book.findViewById(R.id.books_catalogue_mRvs), position);
        ActivityController<ReadBookActivity> read = Robolectric.buildActivity(ReadBookActivity.class,
                shadowOf(book).getNextStartedActivity()).setup();
        // The chapter is downloaded to the cache and handed to the viewer.
        waitFor(() -> viewer(read.get()) != null);
        return read;
    }

    private static PDFView pdfView(ReadBookActivity read) {
        return read.findViewById(R.id.readbook_mPdfView);
    }

    /** The callbacks that the app gave the viewer, once it has handed it a file. */
    private static Callbacks viewer(ReadBookActivity read) throws Exception {
        // Reads PDFView's private callbacks field and, inside it, the onPageChangeListener field.
        // While that listener is unset, null is returned, so openChapter's wait condition stays
        // false.
        Field field = PDFView.class.getDeclaredField("callbacks");
        field.setAccessible(true);
        Callbacks callbacks = (Callbacks) field.get(pdfView(read));
        Field listener = Callbacks.class.getDeclaredField("onPageChangeListener");
        listener.setAccessible(true);
        return listener.get(callbacks) == null ? null : callbacks;
    }

    /** Straight up, as a thumb does. */
    private static void swipeUp(View view) {
        // Both events share one down time, and the pointer moves from y 400 to y 100 over 100 ms,
        // which is an upward swipe of 300 pixels.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Back, as a user leaves; the screen's last requests end before it is destroyed. */
    private static void leave(ActivityController<ReadBookActivity> read) throws Exception {
        // The order is fixed: back, then pause, then awaitRequests, then stop and destroy.
        read.get().onBackPressed();
        read.pause();
        awaitRequests();
        read.stop().destroy();
    }

    @Test
    public void timedPagesUnlockAndProgressIsSaved() throws Exception {
        ActivityController<ReadBookActivity> controller = openChapter(1);
        ReadBookActivity read = controller.get();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "MyPdfs/" + MD5Utils.hashKey(PDF_102) + ".pdf").exists());
        Callbacks viewer = viewer(read);
        // Reports a three-page document, then page 0 of 3, which the screen shows one-based as 1
        // of 3.
        viewer.callOnLoadComplete(3);
        viewer.callOnPageChange(0, 3);
        assertEquals("1", text(read, R.id.readbook_current_pageTv));
        assertEquals("3", text(read, R.id.readbook_total_pageTv));

        // An unread page stays locked for ten seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("剩余阅读时间：9 s", text(read, R.id.readbook_timeTv));
        assertFalse(pdfView(read).isSwipeEnabled());
        swipeUp(pdfView(read));
        assertEquals("您还未达到最低阅读时长", toast());
        // Ten more seconds pass the unlock point, which enables swiping and hides the timer.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(pdfView(read).isSwipeEnabled());
        assertEquals(View.GONE, read.findViewById(R.id.readbook_timeTv).getVisibility());

        // Read on to the last page, then leave.
        swipeUp(pdfView(read));
        // Pages 1 and 2 bring the reader to the last page. The saved record then holds page 3, the
        // last zero-based index plus one, and section 102.
        viewer.callOnPageChange(1, 3);
        viewer.callOnPageChange(2, 3);
        awaitRequests();
        leave(controller);
        // The record is read after the screen is destroyed, and only the last entry of the list is
        // checked.
        List<ReadRecordUtils> records = ReadRecordUtils.getReadRecordLists(read, 1);
        assertEquals(3, records.get(records.size() - 1).page);
        assertEquals(102, records.get(records.size() - 1).sectionId);

        // Results are passed down one screen at a time. Each lower screen then shows the new
        // totals: 3 credits on the chapter row, 2 / 2 on the book row, and 5 as the third text of
        // class row 1.
        returnResult(book, read);
        RecyclerView chapters = book.findViewById(R.id.books_catalogue_mRvs);
        waitFor(() -> row(chapters, 1).contains("获得3学分"));
        book.onBackPressed();
        returnResult(study, book);
        waitFor(() -> row(study.findViewById(R.id.study_center_mRvs), 0).contains("2 / 2"));
        study.onBackPressed();
        returnResult(list, study);
        RecyclerView classes = list.findViewById(R.id.train_class_rv);
        waitFor(() -> classes.getAdapter().getItemCount() == 3 && row(classes, 1).get(2).equals("5"));
    }

    @Test
    public void aReadPageStaysUnlockedWhenReopened() throws Exception {
        ActivityController<ReadBookActivity> controller = openChapter(1);
        viewer(controller.get()).callOnLoadComplete(3);
        viewer(controller.get()).callOnPageChange(0, 3);
        // Eleven seconds exceed the ten-second lock, so page 0 counts as read before the screen is
        // left.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(pdfView(controller.get()).isSwipeEnabled());
        leave(controller);
        returnResult(book, controller.get());
        settle();

        // The page read before is not timed again.
        ReadBookActivity again = openChapter(1).get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // On reopening no load callback is sent, yet the timer text is empty, swiping is already
        // enabled and a swipe brings no toast.
        assertEquals("", text(again, R.id.readbook_timeTv));
        assertTrue(pdfView(again).isSwipeEnabled());
        swipeUp(pdfView(again));
        assertEquals(null, toast());
    }

    @Test
    public void catalogueOpensAnotherChapter() throws Exception {
        ReadBookActivity read = openChapter(1).get();
        click(read, R.id.readbook_ml_lin);
        RecyclerView catalogue = read.findViewById(R.id.readbook_lide_rv);
        waitFor(() -> catalogue.getAdapter().getItemCount() == 2);
        // The catalogue row for chapter 0 shows reading credits already earned, along with its
        // practice state and both buttons.
        assertEquals(Arrays.asList("第一章 职业道德概述", "阅读：获得2学分", "未练习", "阅读", "练习"), row(catalogue, 0));
        clickChild(catalogue, 0, R.id.item_books_details_btn);
        // Choosing another chapter starts a new ReadBookActivity for chapter 101 and finishes the
        // current one.
        ReadBookActivity other = next(read, ReadBookActivity.class);
        assertEquals(101, ((BookChapterListBean) other.getIntent().getSerializableExtra("BookChapterBean")).getI_id());
        assertTrue(read.isFinishing());
    }

    @Test
    public void downloadThatBreaksOffSaysSoAndKeepsNoPart() throws Exception {
        File cached = new File(Environment.getExternalStorageDirectory(), "MyPdfs/" + MD5Utils.hashKey(PDF_102) + ".pdf");
        CountDownLatch drop = new CountDownLatch(1);
        // The file host sends a part of the chapter, then the connection drops.
        try (ServerSocket host = slowHost(4096, drop, true)) {
            // The system proxy port is pointed at the local socket, so the chapter request goes to
            // it.
            System.setProperty("http.proxyPort", String.valueOf(host.getLocalPort()));
            clickItem(book.findViewById(R.id.books_catalogue_mRvs), 1);
            Robolectric.buildActivity(ReadBookActivity.class, shadowOf(book).getNextStartedActivity()).setup();
            // The test waits until 1024 bytes are in the cache file before releasing the latch, so
            // the failure comes partway through the file.
            waitFor(() -> cached.length() == 1024);
            drop.countDown();
            assertEquals("加载失败", awaitToast());
        }
        // Once the download fails, the partly written cache file no longer exists.
        assertFalse(cached.exists());
    }
}
