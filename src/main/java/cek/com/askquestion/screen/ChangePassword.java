/*
 * Lets a logged-in user set a new password. The send button reads both fields and rejects an empty
 * entry or a mismatch with a toast; only then does it call the change-password API. A loading
 * indicator spans the request. On success the server's message is shown and the screen is left
 * with a back press.
 */
package cek.com.askquestion.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentChangePasswordBinding;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;

/**
 * 變更密碼
 */
public class ChangePassword extends BaseAppFragment {

    /**
     * Bound in onCreateView and read on every click, so changePassword depends on the view having
     * been created.
     */
    private FragmentChangePasswordBinding binding;

    public static ChangePassword getInstance() {
        return new ChangePassword();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_change_password, container, false);
        setTitle(getString(R.string.change_password));
        binding = FragmentChangePasswordBinding.bind(v);
        binding.btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });
        return v;
    }

    public void changePassword() {
        String password = binding.etPassword.getText().toString();
        String passwordCheck = binding.etPasswordCheck.getText().toString();
        // Emptiness is checked before equality, so two empty fields report "empty" rather than
        // "not matching".
        if (password.equals("") || passwordCheck.equals("")) {
            showToast(getString(R.string.password_empty));
            return;
        } else if (!password.equals(passwordCheck)) {
            showToast(getString(R.string.password_not_match));
            return;
        }
        sendChangePassword(password);
    }

    /**
     * The password goes to the API exactly as typed, with no trimming.
     */
    private void sendChangePassword(String password) {
        apiTool.changePassword(password, new EasyApiCallback<ResponseBase>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseBase responseBase) {
                showToast(responseBase.getMessage());
                // Leaves the screen as if the user pressed back, after the toast has been queued.
                getActivity().onBackPressed();
            }
        });
    }
}
