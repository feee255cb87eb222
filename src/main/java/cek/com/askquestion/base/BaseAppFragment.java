/*
 * Base for the app's non-list pages: it builds an ApiTools for subclasses and turns the
 * framework's view callback into two no-argument hooks, onViewCreated() then onRequestData(),
 * which subclasses override instead of the two-argument form. It also offers a pick-one dialog and
 * a hand-off of a video URL to another app.
 */
package cek.com.askquestion.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cek.com.askquestion.http.ApiTools;

import com.dravedex.lib.BaseFragment;
import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.life.iView;

/**
 * Base of the app's pages that are not lists. Once the view exists, onViewCreated() and then
 * onRequestData() run.
 */
public class BaseAppFragment extends BaseFragment implements iView {
    /**
     * Built in onCreate, so it is ready before either hook runs.
     */
    protected ApiTools apiTool;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiTool = new ApiTools(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both hooks run again whenever the view is rebuilt, so a page coming back from the back
        // stack requests its data again.
        onViewCreated();
        onRequestData();
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onRequestData() {
    }

    protected void optionDialog(final String[] list, final EasyCallback<String> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("操作").setItems(list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The callback gets the chosen text itself, not its index, so two equal entries
                // can't be told apart.
                callback.callback(list[which]);
            }
        });
        builder.create().show();
    }

    /** Plays a video by its URL in the device's player. */
    protected void playVideo(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        startActivity(intent);
    }
}
