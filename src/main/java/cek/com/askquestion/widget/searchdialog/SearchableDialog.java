package cek.com.askquestion.widget.searchdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cek.com.askquestion.databinding.ItemsViewLayoutBinding;
import cek.com.askquestion.databinding.SearchDialogLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list dialog with a search box: typing keeps the entries whose title contains the text, and a
 * tap hands the entry on and closes the dialog.
 */
public class SearchableDialog {

    private final Activity activity;
    private final List<SearchListItem> items;
    private final List<SearchListItem> shown = new ArrayList<>();
    private final String title;
    private OnSearchItemSelected onItemSelected;

    public SearchableDialog(Activity activity, List<SearchListItem> items, String title) {
        this.activity = activity;
        this.items = items;
        this.title = title;
    }

    public void setOnItemSelected(OnSearchItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    public void show() {
        SearchDialogLayoutBinding binding = SearchDialogLayoutBinding.inflate(LayoutInflater.from(activity));
        binding.spinerTitle.setText(title);
        shown.addAll(items);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return shown.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ItemsViewLayoutBinding row = convertView == null
                        ? ItemsViewLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
                        : ItemsViewLayoutBinding.bind(convertView);
                row.text1.setText(shown.get(position).getTitle());
                return row.getRoot();
            }
        };
        binding.list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.clear();
                for (SearchListItem item : items) {
                    if (item.getTitle().contains(s)) {
                        shown.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemSelected != null) {
                onItemSelected.onClick(position, shown.get(position));
            }
            dialog.dismiss();
        });
        binding.close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
