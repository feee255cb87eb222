package cek.com.askquestion;

import android.os.Bundle;

import cek.com.askquestion.event.EventRestartApp;
import cek.com.askquestion.screen.Login;

import com.dravedex.database.EasyDB;
import com.dravedex.lib.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: starts at Login, and goes back to it whenever the app is restarted (logout, or the
 * account logged in elsewhere).
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EasyDB.init(this);
        EventBus.getDefault().register(this);
        if (savedInstanceState == null) {
            replaceFragment(Login.getInstance());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs after the poster has finished, as it still uses its page. Several calls may each post
     * it: the session is cleared and only one Login is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onRestartApp(EventRestartApp event) {
        getSupportFragmentManager().executePendingTransactions();
        if (!(getTopFragment() instanceof Login)) {
            replaceFragment(Login.getInstance());
            // The covered pages show once on their way out, while the session they read still stands.
            getSupportFragmentManager().executePendingTransactions();
        }
        EasyDB.Logout();
    }
}
