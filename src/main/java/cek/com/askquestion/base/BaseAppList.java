/*
 * Base for the app's list fragments on top of BaseList. onCreate builds the ApiTools, addAll shows
 * the empty view when the adapter ends up with nothing, and showing a hidden fragment again
 * re-runs onViewCreated and onRequestData, which are empty here for subclasses to fill. Helpers
 * pass a zero-padded year-month string (today's, or one picked in MonthYearPicker) to an
 * EasyCallback, show a titled option list that returns the tapped label, and open a
 * PreviewFragment for an image URL.
 */
package cek.com.askquestion.base;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import cek.com.askquestion.http.ApiTools;
import cek.com.askquestion.utils.MonthYearPicker;
import cek.com.askquestion.widget.PreviewFragment;

import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.recyclerView.BaseList;
import com.dravedex.lib.recyclerView.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

public abstract class BaseAppList<VH extends BaseViewHolder,T>  extends BaseList<VH,T> {
    /**
     * Null until onCreate runs; it is protected so subclasses can make requests through it.
     */
    protected ApiTools apiTool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiTool = new ApiTools(getContext());

    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onRequestData() {

    }

    @Override
    protected int onGridLayoutSpanCount() {
        // One span makes the grid behave as a single-column list.
        return 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears any views put in the right menu so they do not stay after this view is gone.
        getRightMenu().removeAllViews();

    }
    protected void initDate(EasyCallback<String> callback) {

        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so January reads 0 and becomes 1 here.
        int month = (ca.get(Calendar.MONTH) + 1);
        // Pads one-digit months: month 3 gives "Y-03", while month 11 gives "Y-11".
        if (month<10){
            callback.callback(year + "-0" + month);
        }else {

            callback.callback(year + "-" + month);
        }
    }

    @Override
    protected void addAll(List<T> dataset) {
        super.addAll(dataset);
        // Checks the adapter's total after adding, so an empty batch shows the empty view only
        // when nothing was loaded before.
        if (getAdapter().getDataSize() == 0) {

            showEmpty();

        }

    }
    public void onDateClick(EasyCallback<String> callback) {
        // Without an attached activity no dialog appears and the callback is never called.
        if (getActivity() == null) return;
        MonthYearPicker picker = new MonthYearPicker(getActivity());
        picker.build(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int year = picker.getSelectedYear();
                // Adds one and pads the same way as initDate, so both produce the same string
                // shape.
                int month = picker.getSelectedMonth() + 1;
                if (month<10){
                    callback.callback(year+"-0"+month);
                }else {

                    callback.callback(year+"-"+month);
                }
            }
        }, null);
        picker.show();
    }
    protected void optionDialog(final String[] list, final EasyCallback<String> callback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("操作").setItems(list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes back the label at the tapped index, not the index itself.
                callback.callback(list[which]);
            }
        });
        builder.create().show();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 顯示該頁面
        if (!hidden) {
            // Runs each time the fragment becomes visible again, so subclass overrides of both
            // hooks run on every return.
            onViewCreated();
            onRequestData();
        }
    }

    /**
     * 圖片放大
     */
    protected void showImagePreview(String url) {
        PreviewFragment fragment = PreviewFragment.instance(url);
        fragment.show(getChildFragmentManager(), "Preview");
    }

}
