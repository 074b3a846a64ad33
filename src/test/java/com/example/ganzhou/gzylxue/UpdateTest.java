/*
 * Tests the update offered when the server reports a newer version. connectService does the
 * system's part: it builds UpdateApkService from the intent the app passed, optionally with
 * another url, and hands the service's binder to the app's last bound connection. The tests follow
 * the home dialog and the settings version row through the download to the install request. They
 * also cover a bad address, the no-network dialog that starts no service, and a screen closed
 * mid-download, which must raise no uncaught exception.
 */
package com.example.ganzhou.gzylxue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;

import com.example.ganzhou.gzylxue.http.service.UpdateApkService;
import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newer version on the server: the update dialog, the download through UpdateApkService and
 * the install request, from the home tab and from the settings page.
 */
public class UpdateTest extends AppTest {

    /**
     * The url the app puts in the service intent; connectService checks it before any replacement.
     */
    private static final String APK_URL = "http://api.example/UploadPath/apk/app-2.0.apk";

    /** Plays the system: creates the service the app bound, with the app's intent, and connects it. */
    private static void connectService(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService removes the intent it returns, so each call takes the next
        // recorded service.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(APK_URL, intent.getStringExtra("url"));
        // Swapping the url points the service at another address while the rest of the app's
        // intent is kept.
        intent.putExtra("url", url);
        UpdateApkService service = Robolectric.buildService(UpdateApkService.class, intent).create().get();
        List<ServiceConnection> connections = shadowOf(app).getBoundServiceConnections();
        // The last bound connection in the list is the one the update dialog made, and it receives
        // the binder from the service's onBind.
        connections.get(connections.size() - 1).onServiceConnected(new ComponentName(app, UpdateApkService.class), service.onBind(intent));
    }

    private static void assertInstallAsked() throws Exception {
        final Intent[] started = new Intent[1];
        // Each poll takes the next started activity and discards any that is not a view action,
        // until the install intent appears.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(started[0].getAction()));
        Intent install = started[0];
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through a content URI on the app's provider, and the downloaded file
        // must exist with some content.
        assertEquals("content://com.example.ganzhou.gzylxue.provider/external/app-2.0.apk", install.getData().toString());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "app-2.0.apk").length() > 0);
    }

    @Test
    public void homeDialogDownloadsAndInstalls() throws Exception {
        HomeActivity home = home("zhangsan");
        View dialog = dialog().getWindow().getDecorView();
        assertEquals("发 现 更 新", text(dialog, R.id.message_dialog_titleTv));
        clickDialog(R.id.message_dialog_sureTv);
        // Confirming swaps the dialog to its progress area before the service is connected.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.message_dialog_progress_rela).getVisibility());
        connectService(APK_URL);
        assertEquals("已完成更新", awaitToast());
        // The message reaches 100 % and the dialog is then gone.
        assertEquals("正在更新 100 % ......", text(dialog, R.id.message_dialog_msgTv));
        assertNull(dialog());
        assertInstallAsked();
    }

    @Test
    public void badAddressSaysSo() throws Exception {
        home("zhangsan");
        clickDialog(R.id.message_dialog_sureTv);
        connectService("http://api.example/UploadPath/apk/none.apk");
        assertEquals("更新地址有误", awaitToast());
        // Comparing the dialog's texts instead of the dialog itself makes a failure print what a
        // remaining dialog says.
        assertNull(dialog() == null ? null : texts(dialog().getWindow().getDecorView()));
    }

    @Test
    public void withoutNetworkTheDialogSaysSo() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the app sees no connection when home opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        home("zhangsan");
        assertEquals("当前为无网络状态，如需更新，请连接网络继续操作。", dialogText(R.id.message_dialog_msgTv));
        assertEquals("好的", dialogText(R.id.message_dialog_sureTv));
        clickDialog(R.id.message_dialog_sureTv);
        assertNull(dialog());
        // No service was started, so no download began.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** The settings page's version row, its dialog, and 更新 tapped. */
    private static HomeActivity updateFromSettings() throws Exception {
        HomeActivity home = home("zhangsan");
        // The update dialog shown on arriving home is cancelled first, so the settings page can
        // open its own.
        clickDialog(R.id.message_dialog_cancelTv);
        click(home, R.id.home_tab_mine);
        frame();
        click(home, R.id.frag_mine_tab3);
        frame();
        waitFor(() -> home.findViewById(R.id.frag_mine_infor_versonCodeTv2).getVisibility() == View.VISIBLE);
        // The tappable second version view must be visible and the first hidden.
        assertEquals(View.GONE, home.findViewById(R.id.frag_mine_infor_versonCodeTv).getVisibility());
        click(home, R.id.frag_mine_infor_versonCodeTv2);
        assertEquals("发 现 更 新", dialogText(R.id.message_dialog_titleTv));
        clickDialog(R.id.message_dialog_sureTv);
        return home;
    }

    @Test
    public void settingsVersionRowUpdatesToo() throws Exception {
        HomeActivity home = updateFromSettings();
        connectService(APK_URL);
        assertEquals("已完成更新", awaitToast());
        assertInstallAsked();
        assertFalse(home.isFinishing());
    }

    @Test
    public void screenClosedDuringTheDownloadLetsItGo() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from any thread are collected instead of failing at once, and the
        // previous handler is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        CountDownLatch rest = new CountDownLatch(1);
        File apk = new File(Environment.getExternalStorageDirectory(), "slow.apk");
        // A slow host: half of the APK at once, the rest once the screen has gone.
        try (ServerSocket slow = slowHost(2048, rest, false)) {
            HomeActivity home = updateFromSettings();
            View dialog = dialog().getWindow().getDecorView();
            connectService("http://127.0.0.1:" + slow.getLocalPort() + "/slow.apk");
            // With 2048 bytes in all, 50 % means half of the file has arrived while the rest is
            // held back.
            waitFor(() -> text(dialog, R.id.message_dialog_msgTv).equals("正在更新 50 % ......"));

            // The system closes the screen while the download still reports.
            home.finish();
            destroyFinished();
            // Destroying the home screen unbinds exactly one connection, the update service's.
            assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
            // Releasing the latch lets the rest arrive after the screen is gone, and all 2048
            // bytes still reach slow.apk.
            rest.countDown();
            waitFor(() -> apk.length() == 2048);
            settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Any exception from progress that reached the destroyed screen would be listed here.
        assertEquals(Collections.emptyList(), crashes);
    }
}
