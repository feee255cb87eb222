package cek.com.askquestion.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * A teacher's answer to a question: text, picture URLs and file URLs (file[0] is the voice recording).
 * Serializable because it travels inside a Question in a Bundle.
 */
public class Answer implements Serializable {

    private String text;
    private String created_date;
    private List<String> picture;
    private List<String> file;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public List<String> getFile() {
        return file;
    }

    public void setFile(List<String> file) {
        this.file = file;
    }
}
