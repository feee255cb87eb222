package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

/**
 * Gson response body for user/is-alive. alive is exactly "未過期" while the account is in force.
 */
public class ItemAlive extends ResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String alive;

        public String getAlive() {
            return alive;
        }

        public void setAlive(String alive) {
            this.alive = alive;
        }
    }
}
