package cek.com.askquestion.widget.searchdialog;

/**
 * Receives the entry picked in a SearchableDialog and its position in the filtered list.
 */
public interface OnSearchItemSelected {

    void onClick(int position, SearchListItem item);
}
