package cek.com.askquestion.http.response;

import com.dravedex.database.EasyDB;
import com.dravedex.http.model.ResponseBase;
import com.google.gson.Gson;

/**
 * Gson response body for user/detail. type is 0 for a student and 1 for a teacher.
 */
public class ResponseUser extends ResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The user. save() keeps a copy as JSON in EasyDB; getStore() reads that copy back, or null
     * when none was saved.
     */
    public static class DataBean {

        private static final String STORE_KEY = "ResponseUser.DataBean";

        private String id;
        private String name;
        private int type;
        private String pointV2;
        private String permission;
        private String deadline_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPointV2() {
            return pointV2;
        }

        public void setPointV2(String pointV2) {
            this.pointV2 = pointV2;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public String getDeadline_date() {
            return deadline_date;
        }

        public void setDeadline_date(String deadline_date) {
            this.deadline_date = deadline_date;
        }

        public void save() {
            EasyDB.putString(STORE_KEY, new Gson().toJson(this));
        }

        public Object getStore() {
            String json = EasyDB.getString(STORE_KEY);
            return json == null || json.isEmpty() ? null : new Gson().fromJson(json, DataBean.class);
        }
    }
}
