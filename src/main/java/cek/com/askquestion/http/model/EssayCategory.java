package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

import java.util.List;

/**
 * Gson response body for the category lists (essay, question and featured). A category is known
 * by its title.
 */
public class EssayCategory extends ResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
