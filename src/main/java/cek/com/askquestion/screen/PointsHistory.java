/*
 * List screen for point-history records, built on BaseAppList with its own row holder and the
 * DataDTO record type. onLoad fetches the history and hands the records to the list with addAll. A
 * failed request shows the empty state instead. Each row binds one record into ten labelled text
 * views from the row layout.
 */
package cek.com.askquestion.screen;

import android.os.Bundle;
import android.view.View;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppList;
import cek.com.askquestion.databinding.RecyclerPointHistoryItemBinding;
import cek.com.askquestion.http.response.ResponsePointV2History;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.recyclerView.BaseViewHolder;

/**
 * 點數歷史紀錄
 */
public class PointsHistory extends BaseAppList<PointsHistory.ViewHolder, ResponsePointV2History.DataDTO> {

    public static PointsHistory getInstance() {
        PointsHistory pointsHistory = new PointsHistory();
        // An empty Bundle is attached, so the arguments are non-null even though no values are
        // passed.
        pointsHistory.setArguments(new Bundle());
        return pointsHistory;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setTitle("點數紀錄");
    }

    @Override
    protected void onLoad() {
        apiTool.getPointHistory(new EasyApiCallback<ResponsePointV2History>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponsePointV2History responsePoint) {
                // The whole record list from the response goes to the list base in a single call.
                addAll(responsePoint.getData());
            }

            @Override
            public void onFail(ResponsePointV2History responsePoint) {
                // A failure adds nothing and switches the screen to its empty view.
                showEmpty();
            }
        });
    }

    @Override
    public void onBindViewHolderContent(ViewHolder holder, ResponsePointV2History.DataDTO data) {
        // Each label is a fixed prefix plus the raw string. By Java string concatenation, a
        // missing field shows as the text "null", for example "點數：null".
        holder.binding.tvID.setText("身分證編號：" + data.getID());
        holder.binding.tvCONFUSEDNM.setText("點數名稱：" + data.getCONFUSEDNM());
        holder.binding.tvNUMBER.setText("點數：" + data.getNUMBER());
        holder.binding.tvORDERNO.setText("訂單編號：" + data.getORDERNO());
        holder.binding.tvORDERSTATUS.setText("訂單狀況：" + data.getORDERSTATUS());
        holder.binding.tvSEALNM.setText("促銷方案：" + data.getSEALNM());
        holder.binding.tvSN.setText("序號：" + data.getSN());
        holder.binding.tvAdminUser.setText("經辦人：" + data.getAdminUser());
        holder.binding.tvComment.setText("備註：" + data.getComment());
        holder.binding.tvCreateDate.setText("建立時間：" + data.getCreateDate());
    }

    @Override
    public ViewHolder onCreateViewHolderContent(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int onViewHolderLayoutContent() {
        return R.layout.recycler_point_history_item;
    }

    /**
     * Binds the row's views once per holder, so binding a record only sets text.
     */
    static class ViewHolder extends BaseViewHolder {

        RecyclerPointHistoryItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = RecyclerPointHistoryItemBinding.bind(itemView);
        }
    }
}
