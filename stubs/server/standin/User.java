/*
 * Part of the stand-in backend (see StandInServer): an account, its session and its points.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class User {

    /** One change of the balance, as user/point/history answers it. */
    public static class PointRow {
        public String aid;
        public String ID;
        public String ORDERNO_SN = "";
        public String SN = "";
        public String SEALNM = "";
        public String CONFUSEDNM;
        public String ORDERSTATUS = "完成";
        public String ORDERNO = "";
        public String NUMBER;
        public String createDate;
        public String adminUser = "";
        public String comment;

        public PointRow(User user, int number, String name, String comment) {
            this.aid = user.id;
            this.ID = user.nationalId;
            this.NUMBER = String.valueOf(number);
            this.CONFUSEDNM = name;
            this.comment = comment;
            this.createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
    }

    public String id;
    public String account;
    public String password;
    /** 1, 2 or 4: a student of one of the three schools; 3: a teacher. */
    public int loginType;
    /** 0 student, 1 teacher. */
    public int type;
    public String name;
    public String real_name;
    public String school;
    public String nationalId;
    public String permission = "1";
    public String deadline_date;
    /** deadline_date in days from the server's start, as seed.json gives it. */
    int deadlineDays;
    public String testCategory;
    /** Subjects of the question system and of the essay system. */
    public List<String> categories = new ArrayList<>();
    public List<String> essayCategories = new ArrayList<>();

    public int points;
    public final List<PointRow> history = new ArrayList<>();
    String token;
    String deviceToken;

    /** Takes cost points with a history row; refused when the balance is short. */
    public void spend(int cost, String name, String comment) throws StandInServer.Refused {
        if (points < cost) {
            throw new StandInServer.Refused("點數不足，目前點數 " + points + " 點");
        }
        points -= cost;
        history.add(new PointRow(this, -cost, name, comment));
    }
}
