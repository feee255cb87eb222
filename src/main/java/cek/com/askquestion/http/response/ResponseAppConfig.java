package cek.com.askquestion.http.response;

import com.dravedex.http.model.ResponseBase;

/**
 * Gson response body for app-config. submit_point is the cost of asking, shown as text.
 */
public class ResponseAppConfig extends ResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String submit_point;

        public String getSubmit_point() {
            return submit_point;
        }

        public void setSubmit_point(String submit_point) {
            this.submit_point = submit_point;
        }
    }
}
