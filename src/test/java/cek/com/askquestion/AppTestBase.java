package cek.com.askquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cek.com.askquestion.http.response.ResponseUser;
import cek.com.askquestion.screen.question.MainQuestion;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.User;

/**
 * Starts the stand-in server and the app's launcher against it, and drives the app as a user would:
 * taps, typing, and waiting until the calls a tap started have come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() throws Exception {
        server = new StandInServer().start();
        System.setProperty("askquestion.api", server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    @After
    public void stopServer() {
        // also ends its EventBus subscription, which would outlive the test
        controller.pause().stop().destroy();
        server.stop();
    }

    /** Runs the main looper until no call is on its way and the app and the server are quiet. */
    protected void settle() {
        int quiet = 0;
        long deadline = System.currentTimeMillis() + 15000;
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = callsInFlight() || server.busy() > 0 ? 0 : quiet + 1;
            sleep(20);
        }
    }

    /** OkHttp names the thread that runs a call after it, until the call has handed its answer on. */
    private static boolean callsInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    protected void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected Fragment top() {
        return activity.getTopFragment();
    }

    /** Logs in from the Login screen through the tab of the account's kind. */
    protected void login(String account, String password, int tab) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(tab).select();
        ((EditText) activity.findViewById(R.id.etAccount)).setText(account);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        click(activity.findViewById(R.id.btLogin));
    }

    protected void loginAs(String account) {
        User user = server.accounts.byAccount(account);
        login(account, user.password, new int[]{0, 0, 1, 3, 2}[user.loginType]);
    }

    /** Points are bought outside the app: this tops an account up as that would, with its history row. */
    protected void givePoints(String account, int points) {
        User user = server.accounts.byAccount(account);
        user.points += points;
        user.history.add(new User.PointRow(user, points, "購買點數", "儲值"));
    }

    /** Opens the question system as Switch does once the account's expiry check passes. */
    protected void openMainQuestion() {
        // Switch keeps the user from user/detail, which the question system reads
        waitUntil("the stored user", () -> new ResponseUser.DataBean().getStore() != null);
        activity.addFragment(MainQuestion.getInstance());
        settle();
    }

    /** Taps the page's right-menu item at this position. */
    protected void clickMenu(int index) {
        ViewGroup menus = activity.getToolbarBinding().flRight;
        List<View> items = new ArrayList<>();
        for (int i = 0; i < menus.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) menus.getChildAt(i);
            for (int j = 0; page.getVisibility() == View.VISIBLE && j < page.getChildCount(); j++) {
                items.add(page.getChildAt(j));
            }
        }
        click(items.get(index));
    }

    /** Posts a form to the stand-in as another device would; answers the JSON it gets back. */
    protected JsonObject post(String endpoint, String token, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + endpoint).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Taps the view that opens the gallery, and hands back a picture file the test made. */
    protected void pickImage(View opener, byte[] picture) throws IOException {
        File file = File.createTempFile("pick", ".png", activity.getCacheDir());
        Files.write(file.toPath(), picture);
        click(opener);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    /** Taps the visible view showing exactly this text (or the clickable view around it). */
    protected void clickText(String text) {
        View view = findText(root(), text);
        assertNotNull("no view shows " + text + " in " + texts(), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    protected View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown on the screen (or in the dialog on top), hints and tab titles included. */
    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence shown = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (shown != null) {
                out.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
