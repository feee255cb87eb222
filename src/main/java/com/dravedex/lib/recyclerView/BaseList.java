/*
 * Runs a one-list page. initView wraps the SwipeRefreshLayout in a new FrameLayout that also holds
 * a hidden empty notice. The inner Adapter owns the row data, which subclasses change only through
 * addAll, add, set and setData. Subclasses supply the row layout, holder creation and binding
 * through the three implemented interfaces. A refresh clears the data and hides the notice before
 * onLoad() runs again, so every onLoad() starts from an empty list.
 */
package com.dravedex.lib.recyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravedex.lib.BaseFragment;
import com.dravedex.lib.R;
import com.dravedex.lib.life.iView;

import java.util.ArrayList;
import java.util.List;

/**
 * A page built around one list: getLayoutId() holds a GridRecyclerView recyclerView inside a
 * SwipeRefreshLayout swipeRefreshLayout. The view is built, then initView(), onViewCreated() and the
 * first onLoad() run; pulling down or onRefresh() empties the list and loads it again.
 */
public abstract class BaseList<VH extends BaseViewHolder, T> extends BaseFragment
        implements OnBindViewHolder<VH, T>, OnCreateViewHolder<VH>, OnViewHolderLayout, iView,
        SwipeRefreshLayout.OnRefreshListener {

    protected View view;
    /**
     * Created with the page, so getAdapter() works even before the view exists.
     */
    private final Adapter adapter = new Adapter();
    private SwipeRefreshLayout swipeRefreshLayout;
    private View emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initView() and subclasses look views up through it; attachToRoot
        // false leaves adding it to the container to the fragment manager.
        view = inflater.inflate(getLayoutId(), container, false);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The no-argument hook runs only after initView() has wired the list and the empty notice,
        // and before the first load.
        onViewCreated();
        onLoad();
    }

    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    /** Sets up the list; the empty notice shares the list's place, so filters beside it stay usable. */
    protected void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // The span count is read once, here; with the default of 1 the grid lays rows out as a
        // single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), onGridLayoutSpanCount()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Swaps the refresh layout for a FrameLayout at the same index and with the same layout
        // params, then nests the refresh layout inside it at full size. The empty notice is
        // stacked in that frame, so it covers only the list. The removal has to come first because
        // a view can have only one parent.
        ViewGroup parent = (ViewGroup) swipeRefreshLayout.getParent();
        FrameLayout listArea = new FrameLayout(getContext());
        int index = parent.indexOfChild(swipeRefreshLayout);
        parent.removeViewAt(index);
        parent.addView(listArea, index, swipeRefreshLayout.getLayoutParams());
        listArea.addView(swipeRefreshLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, listArea, false);
        emptyView.setVisibility(View.GONE);
        listArea.addView(emptyView);
    }

    protected int onGridLayoutSpanCount() {
        return 1;
    }

    protected abstract void onLoad();

    @Override
    public void onRefresh() {
        // Stops the pull-down spinner at once, before the reload starts.
        swipeRefreshLayout.setRefreshing(false);
        hideEmpty();
        adapter.data.clear();
        adapter.notifyDataSetChanged();
        onLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The page sets its menu again when it is shown again.
        if (!hidden) {
            // getRightMenu() creates the container if there is none. Clearing it each time the
            // page is shown again keeps re-added items from piling up as duplicates.
            getRightMenu().removeAllViews();
        }
    }

    protected void addAll(List<T> dataset) {
        // A null list is skipped but the adapter is still notified, so setData(null) leaves an
        // empty list on screen.
        if (dataset != null) {
            adapter.data.addAll(dataset);
        }
        adapter.notifyDataSetChanged();
    }

    protected void add(T item) {
        adapter.data.add(item);
        // Only the new last row is announced, so it is inserted without rebinding the rows before
        // it.
        adapter.notifyItemInserted(adapter.data.size() - 1);
    }

    protected void set(int position, T item) {
        // No notification is sent here; a visible row shows the new item only once the adapter
        // rebinds it.
        adapter.data.set(position, item);
    }

    protected void setData(List<T> dataset) {
        // Hides the empty notice before refilling; an empty or null dataset does not show it
        // again, that is left to showEmpty().
        hideEmpty();
        adapter.data.clear();
        addAll(dataset);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmpty() {
        emptyView.setVisibility(View.GONE);
    }

    public class Adapter extends RecyclerView.Adapter<VH> {
        private final List<T> data = new ArrayList<>();

        public int getDataSize() {
            return data.size();
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row inflates the one layout from onViewHolderLayoutContent(); viewType is not
            // consulted.
            View item = LayoutInflater.from(parent.getContext()).inflate(onViewHolderLayoutContent(), parent, false);
            return onCreateViewHolderContent(item);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // position indexes straight into data, which stays in step only while every data
            // change is matched by a notify call.
            onBindViewHolderContent(holder, data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
