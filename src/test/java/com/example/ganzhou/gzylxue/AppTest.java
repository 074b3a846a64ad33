package com.example.ganzhou.gzylxue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ganzhou.gzylxue.http.RetrofitClient;
import com.example.ganzhou.gzylxue.mvp.ui.activity.LoginActivity;
import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.utils.SpUtils;
import com.example.ganzhou.gzylxue.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the app under Robolectric against the server stand-in, started once and
 * reset to its seed before each test, with the app's static state cleared as a new process
 * would have it. Helpers drive the screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static because the helpers using it are static; it is emptied before each test.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    protected StubServer server;

    @Before
    public void startApp() throws Exception {
        screens.clear();
        // Reset restores the seed data, so no test sees another's changes.
        server = StubServer.start();
        server.reset();
        // Set before any screen is built, so the app's requests go to this server.
        System.setProperty(RetrofitClient.DOMAIN_PROPERTY, server.apiDomain());
        // Plain-HTTP requests the app makes to other hosts go through the server as a proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // Static state left by earlier tests in this class loader.
        setStatic("com.example.ganzhou.gzylxue.utils.ToastUtils", "isShowing", false);
        setStatic("com.example.ganzhou.gzylxue.utils.ToastUtils", "toast", null);
        setStatic("com.example.ganzhou.gzylxue.utils.UseUtils", "clickTime", 0L);
        // Singletons are nulled so the next use builds them afresh in this test's application.
        setStatic("com.example.ganzhou.gzylxue.utils.DbOpenHelper", "INSTANCE", null);
        setStatic("com.example.ganzhou.gzylxue.utils.PictureSelectUtils", "mInstance", null);
        setStatic("com.example.ganzhou.gzylxue.utils.AdapterLoadUtils", "emptyView", null);
        setStatic("com.example.ganzhou.gzylxue.utils.RefreshManager", "instance", null);
        // Butter Knife's debouncer blocks clicks until its re-enable runs; if an earlier click
        // left it false, this test's first click would be lost.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        ((List<?>) getStatic("com.example.ganzhou.gzylxue.widget.ActivityCollector", "activities")).clear();
        ((Map<?, ?>) getStatic("android.support.v4.content.FileProvider", "sCache")).clear();
    }

    /** Requests still running would answer screens of this test during the next one. */
    @After
    public void endRequests() throws Exception {
        awaitRequests();
    }

    private static Field field(String className, String name) throws Exception {
        // getDeclaredField finds only fields declared in that class; a renamed field fails here
        // with NoSuchFieldException.
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void setStatic(String className, String name, Object value) throws Exception {
        field(className, name).set(null, value);
    }

    private static Object getStatic(String className, String name) throws Exception {
        return field(className, name).get(null);
    }

    protected static SpUtils sp() {
        return new SpUtils(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper, waiting for the server's answers, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // A 15 s deadline in nanoseconds: 15 × 10^9.
        long end = System.nanoTime() + 15_000_000_000L;
        while (System.nanoTime() < end) {
            // Idles first, so answers already posted reach the screen before the check.
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            // Gives the network threads time to post their answers.
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Lets the requests in flight finish and their answers reach the screen. */
    protected static void settle() throws Exception {
        // Thirty rounds of 10 ms with no condition: only requests finishing within about 0.3 s are
        // sure to be handled.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    protected static void click(View view) {
        view.performClick();
        // Runs what the click posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the screen draw a frame, laying out what changed. */
    protected static void frame() {
        // Advancing the clock 50 ms lets frame callbacks and layout run.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** Taps a row of a list. */
    protected static void clickItem(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the row is
        // scrolled in and drawn first.
        rv.scrollToPosition(position);
        frame();
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a view inside a row of a list. */
    protected static void clickChild(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        frame();
        click(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** The texts of a row of a list. */
    protected static List<String> row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        frame();
        return texts(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the last toast, which is then cleared so that the next one can show. */
    protected static String toast() throws Exception {
        // isShowing false means the toast was already read, so null is returned.
        if (ShadowToast.getLatestToast() == null || !(Boolean) getStatic("com.example.ganzhou.gzylxue.utils.ToastUtils", "isShowing")) {
            return null;
        }
        // Read from the app's own toast layout, not from the toast's text.
        String text = text(ShadowToast.getLatestToast().getView(), R.id.view_toast_tv);
        setStatic("com.example.ganzhou.gzylxue.utils.ToastUtils", "isShowing", false);
        // Afterwards getLatestToast sees only later toasts.
        ShadowToast.reset();
        return text;
    }

    /** Waits for a toast and returns its text. */
    protected static String awaitToast() throws Exception {
        final String[] found = new String[1];
        // toast() clears what it reads, so the text is kept in the array, which also carries it
        // out of the lambda.
        waitFor(() -> (found[0] = toast()) != null);
        return found[0];
    }

    /** Waits until the requests in flight have ended: the loading spinners are gone. */
    protected static void awaitRequests() throws Exception {
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Dismissed dialogs stay in the shown list, so only the spinners still showing
                // count.
                if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The last dialog shown that is still open, other than the loading spinner, or null. */
    protected static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof LoadingDialog)) {
                return shown.get(i);
            }
        }
        return null;
    }

    protected static String dialogText(int id) {
        return text(dialog().getWindow().getDecorView(), id);
    }

    protected static void clickDialog(int id) {
        click(dialog().getWindow().getDecorView().findViewById(id));
    }

    /** The screen that the given one started, built and shown as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        // Compared by class name, since the intent holds only the component.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + expected.getName());
        }
        // Built from the intent, so the screen gets its extras.
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        // Kept so destroyFinished can destroy it later.
        screens.add(controller);
        return controller.get();
    }

    /** Destroys the screens that have finished, as the system does. */
    protected static void destroyFinished() {
        // Iterates over a copy, because screens shrinks during the loop.
        for (ActivityController<?> controller : new ArrayList<>(screens)) {
            if (controller.get().isFinishing()) {
                // The order the system uses: pause, stop, destroy.
                controller.pause().stop().destroy();
                screens.remove(controller);
            }
        }
    }

    /** Delivers the result of a finished screen to the screen that started it for one. */
    protected static void returnResult(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through the login screen, as after a logout, and returns the home screen it opens. */
    protected static HomeActivity login(String user, String password) throws Exception {
        sp().setString("infrist", "1");
        // Drains the earlier started screens, so the wait below sees only the one this login
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Screens started before are out of the way.
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_account_Edit, user);
        type(login, R.id.login_pwd_Edit, password);
        click(login, R.id.login_btn);
        // Waits for the server's answer to start the home screen.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The toast is already up when the home screen is started, so no wait is needed.
        assertEquals("登录成功", toast());
        return next(login, HomeActivity.class);
    }

    /** A request to the server from elsewhere (another device), answered as JSON text. */
    protected String post(String endpoint, String form) throws Exception {
        // Sent straight to the server, bypassing the app.
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiDomain() + endpoint).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        // With the \A delimiter the whole body is one token; an empty body gives "".
        Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
        return in.hasNext() ? in.next() : "";
    }

    /** Logs in and waits for the home tab's merged request, whose last answer opens the update dialog. */
    protected static HomeActivity home(String user) throws Exception {
        HomeActivity home = login(user, "abc123");
        waitFor(() -> dialog() != null);
        return home;
    }

    /**
     * A slow file host on loopback: to one request it sends the headers of a body of the given
     * length and its first 1024 bytes, then, once the latch opens, the rest, or it drops the
     * connection.
     */
    protected static ServerSocket slowHost(int length, CountDownLatch latch, boolean drop) throws IOException {
        // Port 0 picks a free port. The backlog is 1, and the host listens on loopback only.
        ServerSocket host = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = host.accept()) {
                OutputStream out = socket.getOutputStream();
                // Content-Length promises length bytes, so length must be at least 1024; a smaller
                // one makes the later write fail.
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + length + "\r\n\r\n").getBytes("UTF-8"));
                out.write(new byte[1024]);
                out.flush();
                latch.await();
                if (drop) {
                    // Linger 0 makes the close send a reset, so the client sees a broken
                    // connection rather than a clean end of stream.
                    socket.setSoLinger(true, 0);
                } else {
                    out.write(new byte[length - 1024]);
                }
            } catch (Exception ignored) {
                // The test fails on its own assertions.
            }
        }).start();
        return host;
    }

    /** Every TextView text under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Checked before ViewGroup, so EditTexts and Buttons count as TextViews. The walk is
        // depth-first in child order.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
