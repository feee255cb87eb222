/*
 * Part of the stand-in backend (see StandInServer): the question system. Questions are seeded from
 * seed.json ("questions") in the months they name, counted back from now, with their pictures and
 * the teacher's recording stored as served files; each subject's chapters too ("categories").
 * Students ask, withdraw, buy and rate; teachers claim a question for 30 minutes, classify it by
 * chapters, answer it or return it. The answered questions classified by chapters make the featured
 * bank, by subject and chapter.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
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
        Map<String, String> chapter;
        Answer answer;
        transient Set<String> buyers = new HashSet<>();
        /** The teacher answering it, and since when (ms). */
        transient String claimedBy;
        transient long claimedAt;
    }

    static class Answer {
        String text;
        String created_date;
        List<String> picture = new ArrayList<>();
        List<String> file = new ArrayList<>();
    }

    private static final long ANSWER_TIME = 30 * 60 * 1000;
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
            r.message = "購買成功";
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
        server.route("category/detail", true, r -> {
            JsonObject subject = seed.getAsJsonObject("categories").getAsJsonObject(r.field("title"));
            if (subject == null) {
                throw new StandInServer.Refused("找不到此科目");
            }
            Map<String, String> data = new LinkedHashMap<>();
            data.put("id", subject.get("id").getAsString());
            data.put("title", r.field("title"));
            JsonArray names = subject.getAsJsonArray("chapters");
            for (int i = 0; i < 30; i++) {
                data.put("chapter" + (i + 1), i < names.size() ? names.get(i).getAsString() : "");
            }
            return data;
        });
        server.route("category/special/list", true, r -> {
            List<Object> data = new ArrayList<>();
            for (String title : seed.getAsJsonObject("categories").keySet()) {
                if (r.user.categories.contains(title) && !collection(r.user, title, "").isEmpty()) {
                    data.add(Map.of("title", title));
                }
            }
            return data;
        });
        server.route("question/collection", true, r -> collection(r.user, r.field("category"), r.field("chapter")));
        server.route("answer/trigger", true, r -> {
            Question q = pending(r.user, r.field("qid"));
            if (q.claimedBy != null && !q.claimedBy.equals(r.user.id) && claimLasts(q)) {
                throw new StandInServer.Refused("此問題已有老師解答中");
            }
            q.claimedBy = r.user.id;
            q.claimedAt = System.currentTimeMillis();
            return null;
        });
        server.route("question/chapter/edit", true, r -> {
            Question q = pending(r.user, r.field("questionId"));
            JsonObject subject = seed.getAsJsonObject("categories").getAsJsonObject(q.category);
            if (!subject.get("id").getAsString().equals(r.field("categoryId"))) {
                throw new StandInServer.Refused("科目不符");
            }
            q.isReference = r.field("isReference").equals("1") ? "1" : "0";
            q.chapter = new LinkedHashMap<>();
            for (int i = 1; i <= 30; i++) {
                q.chapter.put("chapter" + i, r.field("chapter" + i).equals("1") ? "1" : "0");
            }
            r.message = "分類完成";
            return null;
        });
        server.route("answer/submit", true, r -> {
            Question q = pending(r.user, r.field("qid"));
            if (!r.user.id.equals(q.claimedBy) || !claimLasts(q)) {
                throw new StandInServer.Refused("此問題不在您的解答時間內");
            }
            Answer answer = new Answer();
            answer.text = r.field("text");
            answer.created_date = LocalDateTime.now().format(TIME);
            for (byte[] picture : r.files("picture[]")) {
                answer.picture.add(server.storeFile(picture));
            }
            for (byte[] file : r.files("file[]")) {
                answer.file.add(server.storeFile(file));
            }
            q.answer = answer;
            q.teacher_name = r.user.name;
            q.status = "2";
            r.message = "解答已送出";
            return null;
        });
        server.route("question/return", true, r -> {
            Question q = pending(r.user, r.field("questionId"));
            if (r.field("returnReason").isEmpty()) {
                throw new StandInServer.Refused("請選擇退件原因");
            }
            q.status = "3";
            q.returnReason = r.field("returnReason");
            r.message = "已退件";
            return null;
        });
    }

    /** A question still waiting for an answer, for a teacher of its subject. */
    private Question pending(User user, String id) throws StandInServer.Refused {
        Question q = find(id);
        if (user.type != 1 || !user.categories.contains(q.category) || !q.status.equals("0")) {
            throw new StandInServer.Refused("此問題無法解答");
        }
        return q;
    }

    private static boolean claimLasts(Question q) {
        return System.currentTimeMillis() - q.claimedAt < ANSWER_TIME;
    }

    /**
     * One question by its id; or the requester's own questions, with type 1 other students' ones, of
     * one month, status and subject. A teacher's are the pending ones of their subjects and the ones
     * they answered.
     */
    private Object list(StandInServer.Request r) throws StandInServer.Refused {
        if (r.fields.containsKey("id")) {
            return List.of(view(find(r.field("id")), r.user));
        }
        LocalDate from = LocalDate.parse(r.field("start_date").replace('/', '-'));
        LocalDate to = LocalDate.parse(r.field("end_date").replace('/', '-'));
        boolean others = r.field("type").equals("1");
        List<Object> data = new ArrayList<>();
        for (Question q : questions()) {
            LocalDate day = LocalDate.parse(q.created_date.substring(0, 10));
            if (!day.isBefore(from) && day.isBefore(to) && q.status.equals(r.field("status"))
                    && (r.field("category").isEmpty() || q.category.equals(r.field("category")))
                    && (r.user.type == 1 ? r.user.categories.contains(q.category)
                            && (q.status.equals("0") || q.teacher_name.equals(r.user.name))
                            : q.mid.equals(r.user.id) != others)) {
                data.add(view(q, r.user));
            }
        }
        return data;
    }

    /**
     * The featured bank: the answered questions teachers filed under this subject (isReference "1"),
     * and under chapter N when N is 1 or more; "" (nothing picked yet) or "0" (no chapter) mean all.
     */
    private List<Object> collection(User user, String category, String chapter) {
        boolean all = chapter.isEmpty() || chapter.equals("0");
        List<Object> data = new ArrayList<>();
        for (Question q : questions()) {
            if (q.status.equals("2") && q.isReference.equals("1") && q.category.equals(category)
                    && (all || "1".equals(q.chapter.get("chapter" + chapter)))) {
                data.add(view(q, user));
            }
        }
        return data;
    }

    /** The question as this user sees it: the answer only for teachers, or when it is theirs or bought. */
    private JsonObject view(Question q, User user) {
        JsonObject json = StandInServer.GSON.toJsonTree(q).getAsJsonObject();
        json.addProperty("isBuy", q.buyers.contains(user.id));
        if (user.type != 1 && !q.mid.equals(user.id) && !q.buyers.contains(user.id)) {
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
            byte[] png = StandInServer.png("#4A90D9");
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
