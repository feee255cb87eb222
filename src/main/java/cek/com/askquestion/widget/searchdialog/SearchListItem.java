package cek.com.askquestion.widget.searchdialog;

/**
 * One entry of a SearchableDialog.
 */
public class SearchListItem {

    private final int id;
    private final String title;

    public SearchListItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
