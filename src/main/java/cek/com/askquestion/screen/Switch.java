/*
 * Lets the user choose between the question system and the essay system after login. Creating the
 * view sends the device token and fetches the user detail, which is then saved. onViewCreated sets
 * the title and version label and adds a logout item to the right menu. Tapping a tile first asks
 * the server whether entry is allowed. Otherwise the same "no usable subjects" dialog appears.
 * Confirming logout posts EventRestartApp on the default EventBus.
 */
package cek.com.askquestion.screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentSwitchBinding;
import cek.com.askquestion.event.EventRestartApp;
import cek.com.askquestion.http.model.EssayCategory;
import cek.com.askquestion.http.model.ItemAlive;
import cek.com.askquestion.http.response.ResponseUser;
import cek.com.askquestion.screen.essay.MainEssay;
import cek.com.askquestion.screen.question.MainQuestion;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.menu.MenuView;

import org.greenrobot.eventbus.EventBus;

public class Switch extends BaseAppFragment {
    /**
     * Bound in onCreateView and used again in onViewCreated for the version label.
     */
    private FragmentSwitchBinding binding;

    public static Switch getInstance() {
        return new Switch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_switch, container, false);
        binding = FragmentSwitchBinding.bind(v);
        binding.flEssay.setOnClickListener(this::onViewClicked);
        binding.flQuestion.setOnClickListener(this::onViewClicked);
        // Both requests are started on every view creation, so coming back to a rebuilt view sends
        // them again.
        apiTool.updateDeviceToken();
        requestUser();
        return v;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("選擇系統分類");
        // Same literal as the login screen's label.
        binding.tvVersion.setText("8.3.5");
        initMenu();
    }

    private void initMenu() {
        MenuView mv = new MenuView(getContext());
        mv.setMenuImage(R.mipmap.ic_logout);
        mv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });
        // Adds the logout item to the right-hand menu each time onViewCreated runs.
        getRightMenu().addView(mv.getMenu());
    }

    private void showLogoutDialog() {
        AlertDialog.Builder ab = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
        ab.setTitle(getString(R.string.logout));
        ab.setMessage(getString(R.string.logout_check_message));
        ab.setPositiveButton(getString(R.string.enter), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The restart itself is left to whichever subscriber receives the event; this
                // screen only shows the toast and closes the dialog.
                EventBus.getDefault().post(new EventRestartApp());
                showToast(getString(R.string.logout_access));
                dialog.dismiss();
            }
        });

        ab.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ab.create().show();
    }

    private void requestQuestion() {
        apiTool.getUserAlive(new EasyApiCallback<ItemAlive>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ItemAlive data) {
                // The alive value must equal this exact literal to open the question system. Any
                // other text, including different wording from the server, shows the dialog
                // instead.
                if (data.getData().getAlive().equals("未過期")) {
                    // Added on top of this screen rather than replacing it, unlike the login
                    // screen's navigation.
                    addFragment(MainQuestion.getInstance());
                } else {
                    showExpired();
                }
            }
        });
    }

    private void requestEssay() {
        apiTool.getEssayCategory(new EasyApiCallback<EssayCategory>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(EssayCategory data) {
                // An empty category list counts as having no usable subjects, and gets the same
                // dialog as a failed question check.
                if (data.getData().size() == 0) {
                    showExpired();
                } else {
                    addFragment(MainEssay.getInstance());
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }

    /**
     * Shared by both tiles. It only informs the user; its single button just closes it.
     */
    private void showExpired() {
        AlertDialog.Builder ab = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
        ab.setTitle("提醒");
        ab.setMessage("很抱歉，您的帳號沒有可使用的科目。若有疑問，請洽詢您的分校服務人員，謝謝！");
        ab.setPositiveButton("好", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ab.create().show();
    }

    public void onViewClicked(View v) {
        // Two separate checks. A view matching neither id does nothing.
        if (v.getId() == R.id.flQuestion) {
            requestQuestion();
        }
        if (v.getId() == R.id.flEssay) {
            requestEssay();
        }
    }

    private void requestUser() {
        // No loading indicator here, so this runs without blocking the screen.
        apiTool.getUserDetail(new EasyApiCallback<ResponseUser>() {
            @Override
            public void onCallback(ResponseUser response) {
                // Persists the returned user data through its own save method whenever the request
                // succeeds.
                response.getData().save();
            }
        });
    }
}
