/*
 * Builds the user's account page. onCreateView inflates the layout, sends four row clicks to
 * onViewClicked and adds a logout icon to the right menu. onResume fetches the user each time the
 * screen comes to the front. The response is saved and then fills the id and name, and the points
 * and status rows for type 0 only. Confirming logout posts an EventRestartApp on the default
 * EventBus and shows a toast; it does nothing else to end the session.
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
import cek.com.askquestion.databinding.FragmentUserDetailBinding;
import cek.com.askquestion.event.EventRestartApp;
import cek.com.askquestion.http.response.ResponseUser;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.menu.MenuView;

import org.greenrobot.eventbus.EventBus;

public class UserDetail extends BaseAppFragment {

    /**
     * Set in onCreateView and read inside the requestUser callback; the fragment lifecycle runs
     * onCreateView before onResume, so the field is bound before any request starts.
     */
    private FragmentUserDetailBinding binding;

    public static UserDetail getInstance() {
        return new UserDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user_detail, container, false);
        binding = FragmentUserDetailBinding.bind(view);

        // All four rows share onViewClicked, which tells them apart by view id.
        binding.rlChangePassword.setOnClickListener(this::onViewClicked);
        binding.rlDescription.setOnClickListener(this::onViewClicked);
        binding.rlEssayDescription.setOnClickListener(this::onViewClicked);
        binding.llPoint.setOnClickListener(this::onViewClicked);

        initMenu();

        return view;
    }

    private void initMenu() {
        setTitle(getString(R.string.account_page));
        MenuView logoutMenu = new MenuView(getContext());
        logoutMenu.setMenuImage(R.mipmap.ic_logout);
        // The menu icon only opens the confirmation dialog; nothing is posted until the user
        // confirms.
        logoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });
        getRightMenu().addView(logoutMenu.getMenu());
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(getString(R.string.logout));
        builder.setMessage(getString(R.string.logout_check_message));
        // The positive button only posts EventRestartApp and shows a toast; any restart is left to
        // whatever subscribes to that event.
        builder.setPositiveButton(getString(R.string.enter), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventBus.getDefault().post(new EventRestartApp());
                showToast(getString(R.string.logout_access));
                dialog.dismiss();
            }
        });
        // Cancel only dismisses the dialog and leaves the page as it is.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Does the same as tapping the change-password row: it pushes ChangePassword with addFragment.
     */
    public void onChangePassword() {
        addFragment(ChangePassword.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the request runs in onResume rather than onCreateView, the page reloads after
        // returning from a sub-screen such as ChangePassword or PointsHistory.
        requestUser();
    }

    private void requestUser() {
        apiTool.getUserDetail(new EasyApiCallback<ResponseUser>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseUser item) {
                // The user data is saved before any view is filled, so the saved copy matches what
                // the page then shows.
                item.getData().save();

                binding.tvId.setText(item.getData().getId());
                // The name gets a full-width colon in front, so a name "Amy" is shown as "：Amy".
                binding.tvName.setText("：" + item.getData().getName());

                // Only type 0 shows the points and status rows. Any other type hides them and
                // resets the point text to "0".
                if (item.getData().getType() == 0) {
                    binding.llPoint.setVisibility(View.VISIBLE);
                    binding.tvPoint.setText(item.getData().getPointV2());
                    binding.rlAccountStatus.setVisibility(View.VISIBLE);
                    // A permission of "1" selects the first status text and any other value
                    // selects the second.
                    if (item.getData().getPermission().equals("1")) {
                        binding.tvStatus.setText("正常");
                    } else {
                        binding.tvStatus.setText("停權");
                    }
                } else {
                    binding.llPoint.setVisibility(View.GONE);
                    binding.tvPoint.setText("0");
                    binding.rlAccountStatus.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The ids are checked one after another and each match returns at once; an id that matches
     * none of the four does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llPoint) {
            addFragment(PointsHistory.getInstance());
            return;
        }

        if (view.getId() == R.id.rlChangePassword) {
            onChangePassword();
            return;
        }

        if (view.getId() == R.id.rlDescription) {
            addFragment(Description.getInstance());
            return;
        }

        if (view.getId() == R.id.rlEssayDescription) {
            addFragment(EssayDescription.getInstance());
        }
    }
}
