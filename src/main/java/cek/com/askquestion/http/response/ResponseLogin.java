package cek.com.askquestion.http.response;

import com.dravedex.http.model.ResponseBase;

/**
 * Gson response body for login/v2. data holds the session token later calls send.
 */
public class ResponseLogin extends ResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String session;

        public String getSession() {
            return session;
        }

        public void setSession(String session) {
            this.session = session;
        }
    }
}
