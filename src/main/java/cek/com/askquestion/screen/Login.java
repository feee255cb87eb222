/*
 * Login screen. The user picks a login kind from four tabs and enters an account and password. A
 * click checks both fields before sending them, with the kind code, to the login API. On success
 * the returned session is stored through EasyDB and the screen is replaced by the system-selection
 * screen. The toolbar is hidden while this view exists and shown again in onDestroyView, so those
 * two calls stay paired.
 */
package cek.com.askquestion.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentLoginBinding;
import cek.com.askquestion.http.response.ResponseLogin;

import com.dravedex.database.EasyDB;
import com.dravedex.http.listener.EasyApiCallback;
import com.google.android.material.tabs.TabLayout;

/**
 * 登入
 */
public class Login extends BaseAppFragment {

    private FragmentLoginBinding binding;
    /**
     * Starts as "1" to match the first tab. The listener is attached after the tabs are added, so
     * the first tab's initial selection never reaches it.
     */
    private String loginType = "1";

    public static Login getInstance() {
        return new Login();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login, container, false);
        binding = FragmentLoginBinding.bind(v);
        // The version label is a literal repeated on the selection screen, so the two are kept in
        // step by hand.
        binding.tvVersion.setText("8.3.5");
        binding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginClick();
            }
        });

        hideToolbar();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("北辰學苑登入"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("遠帆學苑登入"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("青松學苑登入"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("老師登入"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 分頁位置對應的登入類型
                if (tab.getPosition() == 0) {
                    loginType = "1";
                }
                if (tab.getPosition() == 1) {
                    loginType = "2";
                }
                // Codes do not follow tab order: position 2 sends "4" and position 3 sends "3".
                // Reordering the tabs therefore needs this mapping changed too.
                if (tab.getPosition() == 2) {
                    loginType = "4";
                }
                if (tab.getPosition() == 3) {
                    loginType = "3";
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the toolbar that onCreateView hid, so later screens get it back.
        showToolbar();
    }

    private void sendLogin() {

        String account = binding.etAccount.getText().toString();
        String password = binding.etPassword.getText().toString();
        // loginType is read at send time, so the currently selected tab decides the code.
        apiTool.loginV2(account, password, loginType, new EasyApiCallback<ResponseLogin>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseLogin responseLogin) {
                // Stores the session from the response's data before moving on to the selection
                // screen.
                EasyDB.Login(responseLogin.getData().getSession());
                replaceFragment(Switch.getInstance());
            }
        });
    }

    private void onLoginClick() {
        // The account is checked before the password, so only the first missing field is reported.
        if (binding.etAccount.getText().toString().equals("")) {
            showToast(getString(R.string.account_empty));
            return;
        } else if (binding.etPassword.getText().toString().equals("")) {
            showToast(getString(R.string.password_empty));
            return;
        }

        sendLogin();
    }
}
