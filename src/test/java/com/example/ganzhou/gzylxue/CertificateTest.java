/*
 * Drives the study-record page under the mine tab and the certificate screen of the first class,
 * before and after a passing exam. studyRecord closes the start-up dialog, opens the mine tab and
 * its second page, and returns once the class title has loaded. Both tests build on it. The pass
 * test reuses ExamTest's helpers to sit the exam with every answer right, so the certificate check
 * depends on the server having recorded that pass.
 */
package com.example.ganzhou.gzylxue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.CertificateActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * The study record page of the mine tab and the certificate of the first class.
 */
public class CertificateTest extends AppTest {

    /**
     * Order matters here. The dialog is closed before the tab is tapped, and a frame() runs after
     * each tab switch so the page just shown is in place before the next view is looked up.
     */
    private static HomeActivity studyRecord(HomeActivity home) throws Exception {
        clickDialog(R.id.message_dialog_cancelTv);
        click(home, R.id.home_tab_mine);
        frame();
        click(home, R.id.frag_mine_tab2);
        frame();
        // The content text starts empty and is filled from the server, so the assertions read it
        // only once it is non-empty.
        waitFor(() -> !text(home, R.id.frag_mine_contentTv).isEmpty());
        return home;
    }

    @Test
    public void noCertificateBeforeThePass() throws Exception {
        HomeActivity home = studyRecord(home("zhangsan"));
        assertEquals("2026年公需科目培训（在线考试）", text(home, R.id.frag_mine_contentTv));
        // Study credits are 2 of 5 and practice credits 0. The exam is not passed yet, so the
        // certificate button only shows a toast.
        assertEquals("2", text(home, R.id.frag_mine_learn_scoreTv));
        assertEquals("5", text(home, R.id.frag_mine_total_learn_scoreTv));
        assertEquals("0", text(home, R.id.frag_mine_practice_scoreTv));
        click(home, R.id.frag_mine_certificate_tv);
        assertEquals("您考试未合格", toast());

        // Opening the certificate screen directly, without the button, shows the server's refusal
        // text instead of a certificate.
        CertificateActivity certificate = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        waitFor(() -> !text(certificate, R.id.certificate_msgTv).isEmpty());
        assertEquals("您尚未考试合格，暂不能生成证书", text(certificate, R.id.certificate_msgTv));
    }

    @Test
    public void passedClassShowsItsCertificate() throws Exception {
        HomeActivity home = home("zhangsan");
        ExamCenterActivity center = ExamTest.examCenter(home);
        // These answers are the ones that score 100 in rightAnswersPass: option 0, then options 0
        // and 1, then option 0.
        ExamTest.takeExam(ExamTest.startExam(center), new int[]{0}, new int[]{0, 1}, new int[]{0});

        studyRecord(home);
        click(home, R.id.frag_mine_certificate_tv);
        // After a pass the same button starts CertificateActivity instead of showing a toast.
        CertificateActivity certificate = next(home, CertificateActivity.class);
        waitFor(() -> !text(certificate, R.id.certificate_msgTv).isEmpty());
        assertEquals("2026年公需科目培训（在线考试） 合格证书", text(certificate, R.id.certificate_msgTv));
        ImageView image = certificate.findViewById(R.id.certificate_img);
        // Glide sizes the view on a drawn frame, then loads the image from the stand-in: the
        // certificate is wider than high, the placeholder and error pictures are square.
        waitFor(() -> {
            frame();
            // The BitmapDrawable check comes first because only a bitmap has a width and height to
            // compare.
            Drawable d = image.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() > ((BitmapDrawable) d).getBitmap().getHeight();
        });
    }
}
