package cek.com.askquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cek.com.askquestion.http.response.ResponseUser;
import cek.com.askquestion.screen.Switch;
import cek.com.askquestion.screen.essay.CorrectionResult;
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
import org.robolectric.shadows.ShadowAlertDialog;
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
import java.time.YearMonth;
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

    /** The view of the page on top with this id (covered pages keep theirs). */
    @SuppressWarnings("unchecked")
    protected <V extends View> V view(int id) {
        return (V) top().requireView().findViewById(id);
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

    /** Goes back to Switch, logs out there and logs in with another account. */
    protected void loginAgainAs(String account) {
        while (!(top() instanceof Switch)) {
            activity.onBackPressed();
            settle();
        }
        clickMenu(0);
        accept();
        loginAs(account);
    }

    /** Taps the positive button of the alert dialog on top. */
    protected void accept() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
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

    /** Logs this account in from another device, as the stand-in sees it; answers the new session. */
    protected String sessionOf(String account) throws Exception {
        User user = server.accounts.byAccount(account);
        return post("login/v2", null, "account=" + account + "&password=" + user.password + "&type=" + user.loginType)
                .getAsJsonObject("data").get("session").getAsString();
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
        pickFile(opener, picture, ".png");
    }

    /** Taps the view that opens a picker, and hands back a file of these bytes the test made. */
    protected void pickFile(View opener, byte[] bytes, String suffix) throws IOException {
        File file = File.createTempFile("pick", suffix, activity.getCacheDir());
        Files.write(file.toPath(), bytes);
        click(opener);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Logs in and opens an item of the essay system's home menu. */
    protected void openEssay(String account, String item) {
        loginAs(account);
        clickText("申論題");
        clickText(item);
    }

    /** The list row that shows this text. */
    protected View rowWith(String text) {
        RecyclerView list = view(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts());
    }

    /** The status line of the essay row with this title. */
    protected String status(String title) {
        return ((TextView) rowWith(title).findViewById(R.id.tvStatus)).getText().toString();
    }

    /** The correction result on top shows this score, comment and good-work mark. */
    protected void assertResult(String score, String comment, boolean good) {
        assertTrue(top() instanceof CorrectionResult);
        View page = top().requireView();
        assertEquals(score, ((TextView) page.findViewById(R.id.tvScore)).getText().toString());
        assertEquals(comment, ((TextView) page.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(good, page.findViewById(R.id.isGoodView).getVisibility() == View.VISIBLE);
    }

    /** Taps the entry of the list dialog on top. */
    protected void choose(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no entry " + item);
    }

    protected void pickSubject(String subject) {
        click(activity.findViewById(R.id.llCategorySelect));
        choose(subject);
    }

    protected void pickMonth(YearMonth month) {
        click(activity.findViewById(R.id.llDateSelect));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.monthNumberPicker)).setValue(month.getMonthValue() - 1);
        ((NumberPicker) picker.findViewById(R.id.yearNumberPicker)).setValue(month.getYear());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    protected void pullToRefresh() {
        ((SwipeRefreshLayout.OnRefreshListener) top()).onRefresh();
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
