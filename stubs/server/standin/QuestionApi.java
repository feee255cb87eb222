/*
 * Part of the stand-in backend (see StandInServer): the question system. Questions are seeded from
 * seed.json ("questions") in the months they name, counted back from now, with their pictures and
 * the teacher's recording stored as served files.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuestionApi {

    /** A question as the lists answer it; who bought it stays out of the answer. */
    static class Question {
        String id;
        String mid;
        String category;
        String text;
        String textbook;
        String textbookTeacher;
        String testCategory;
        List<String> picture = new ArrayList<>();
        String created_date;
        String status = "0";
        String point;
        String satisfaction = "-1";
        String isReference = "0";
        String returnReason = "";
        String teacher_name = "";
        Answer answer;
        transient Set<String> buyers = new HashSet<>();
    }

    static class Answer {
        String text;
        String created_date;
        List<String> picture = new ArrayList<>();
        List<String> file = new ArrayList<>();
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer server;
    private final JsonObject seed;
    private List<Question> questions;

    QuestionApi(StandInServer server) {
        this.server = server;
        this.seed = server.seed.getAsJsonObject("questions");
        int submitPoint = seed.get("submitPoint").getAsInt();
        server.route("app-config", true, r -> Map.of("submit_point", String.valueOf(submitPoint)));
        server.route("category/list", true, r -> {
            List<Object> data = new ArrayList<>();
            for (String title : r.user.categories) {
                data.add(Map.of("title", title));
            }
            return data;
        });
        server.route("question/list", true, this::list);
        server.route("question/submit", true, r -> {
            if (!r.user.categories.contains(r.field("category"))) {
                throw new StandInServer.Refused("請選擇科目");
            }
            Question q = new Question();
            q.id = server.newId();
            r.user.spend(submitPoint, "發問", "發問 #" + q.id);
            q.mid = r.user.id;
            q.category = r.field("category");
            q.text = r.field("text");
            q.textbook = r.field("textbook");
            q.textbookTeacher = r.field("textbookTeacher");
            q.testCategory = r.user.testCategory;
            q.created_date = LocalDateTime.now().format(TIME);
            q.point = String.valueOf(submitPoint);
            for (byte[] picture : r.files("picture[]")) {
                q.picture.add(server.storeFile(picture));
            }
            questions().add(0, q);
            r.message = "提問成功";
            return null;
        });
        server.route("question/withdraw", true, r -> {
            Question q = find(r.field("qid"));
            if (!q.mid.equals(r.user.id) || !q.status.equals("0")) {
                throw new StandInServer.Refused("此問題無法取消");
            }
            questions().remove(q);
            r.message = "已取消提問";
            return null;
        });
        server.route("question/answer/payment", true, r -> {
            Question q = find(r.field("qid"));
            if (q.mid.equals(r.user.id) || !q.status.equals("2")) {
                throw new StandInServer.Refused("此問題無法購買");
            }
            if (!q.buyers.contains(r.user.id)) {
                r.user.spend(Integer.parseInt(q.point), "購買解答", "購買解答 #" + q.id);
                q.buyers.add(r.user.id);
            }
            return view(q, r.user);
        });
        server.route("answer/satisfaction", true, r -> {
            Question q = find(r.field("qid"));
            int stars = Integer.parseInt(r.field("satisfaction"));
            if (!q.mid.equals(r.user.id) || !q.satisfaction.equals("-1") || stars < 1 || stars > 5) {
                throw new StandInServer.Refused("請選擇評分");
            }
            q.satisfaction = String.valueOf(stars);
            return null;
        });
    }

    /** The requester's own questions, or with type 1 other students' ones, of one month, status and subject. */
    private Object list(StandInServer.Request r) {
        LocalDate from = LocalDate.parse(r.field("start_date").replace('/', '-'));
        LocalDate to = LocalDate.parse(r.field("end_date").replace('/', '-'));
        boolean others = r.field("type").equals("1");
        List<Object> data = new ArrayList<>();
        for (Question q : questions()) {
            LocalDate day = LocalDate.parse(q.created_date.substring(0, 10));
            if (!day.isBefore(from) && day.isBefore(to) && q.status.equals(r.field("status"))
                    && (r.field("category").isEmpty() || q.category.equals(r.field("category")))
                    && q.mid.equals(r.user.id) != others) {
                data.add(view(q, r.user));
            }
        }
        return data;
    }

    /** The question as this user sees it: the answer only when it is theirs or bought. */
    private JsonObject view(Question q, User user) {
        JsonObject json = StandInServer.GSON.toJsonTree(q).getAsJsonObject();
        json.addProperty("isBuy", q.buyers.contains(user.id));
        if (!q.mid.equals(user.id) && !q.buyers.contains(user.id)) {
            json.add("answer", JsonNull.INSTANCE);
        }
        return json;
    }

    private Question find(String id) throws StandInServer.Refused {
        for (Question q : questions()) {
            if (q.id.equals(id)) {
                return q;
            }
        }
        throw new StandInServer.Refused("找不到此問題");
    }

    /** Seeded on first use, once the server has an address to serve the seed files from. */
    private List<Question> questions() {
        if (questions == null) {
            questions = new ArrayList<>();
            byte[] png = Base64.getDecoder().decode(seed.get("png").getAsString());
            int minute = 0;
            for (JsonElement element : seed.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                Question q = StandInServer.GSON.fromJson(item, Question.class);
                q.id = server.newId();
                q.testCategory = server.accounts.users.get(q.mid).testCategory;
                LocalDateTime created = YearMonth.now().minusMonths(item.get("monthsAgo").getAsInt())
                        .atDay(1).atTime(8, minute++);
                q.created_date = created.format(TIME);
                q.picture = files(png, item.get("pictures").getAsInt());
                if (item.has("buyers")) {
                    item.getAsJsonArray("buyers").forEach(buyer -> q.buyers.add(buyer.getAsString()));
                }
                if (q.answer != null) {
                    JsonObject answer = item.getAsJsonObject("answer");
                    q.answer.created_date = created.plusHours(1).format(TIME);
                    q.answer.picture = files(png, answer.get("pictures").getAsInt());
                    q.answer.file.add(server.storeFile(silence()));
                }
                questions.add(q);
            }
        }
        return questions;
    }

    private List<String> files(byte[] bytes, int count) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            urls.add(server.storeFile(bytes));
        }
        return urls;
    }

    /** Two seconds of silence as AAC in ADTS frames (8 kHz mono), the form of the teacher's recordings. */
    private static byte[] silence() {
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x6C, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x40, 0x20, 0x07};
        byte[] out = new byte[frame.length * 16];
        for (int i = 0; i < 16; i++) {
            System.arraycopy(frame, 0, out, i * frame.length, frame.length);
        }
        return out;
    }
}
