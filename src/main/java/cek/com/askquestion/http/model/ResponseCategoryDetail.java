package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

/**
 * Gson response body for category/detail: the category id and its thirty chapter names, "" for an
 * unused chapter.
 */
public class ResponseCategoryDetail extends ResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The category's id, and in the chapter fields (inherited from Chapter) the names of its
     * thirty chapters.
     */
    public static class DataBean extends Chapter {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
