/*
 * Holds the parsed news list, one DataBean per item with its title, body, date string and picture
 * strings. Gson fills the fields by matching names to JSON keys.
 */
package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * Gson response body for news/list/v2.
 */
public class News extends ResponseBase {

    /**
     * Null rather than an empty list when the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One news item. Serializable because NewsDetail gets it in a Bundle.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String content;
        private String createDate;
        /**
         * As a field of a Serializable class, this list must be a Serializable implementation at
         * runtime when the item is serialized.
         */
        private List<String> picture;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public List<String> getPicture() {
            return picture;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }
    }
}
