package cek.com.askquestion.models;

/**
 * One tile of a home menu: its title and picture.
 */
public class MainEssayItem {

    private String title;
    private int imageResource;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
