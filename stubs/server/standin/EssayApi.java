/*
 * Part of the stand-in backend (see StandInServer): the essay system. Essay questions belong to a
 * subject and a month; each student has at most one answer per question, which the teacher corrects
 * page by page (images and videos), scores and may mark good, or returns with a reason. The seed
 * (seed.json, "essay") places its questions in months counted back from now, with pictures.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EssayApi {

    /** An essay question; yearMonth is the month it belongs to, as "yyyy/MM". */
    static class Question {
        String id, category, categoryType, title, yearMonth, periodEnd, correctionEnd, createDate;
        List<String> picture = new ArrayList<>();
    }

    /** A student's answer: status "1" uploaded, "2" returned, "3" corrected. */
    static class Answer {
        String id, questionId, studentId, createDate;
        List<String> studentFile = new ArrayList<>();
        String status = "1", isCorrection = "0", isReturn = "0", returnComment = "";
        String score = "", comment = "", isGood = "0", isGoodReal = "0";
        /** The teacher's work on the pages, one per answerFileIndex and type. */
        final List<Correction> corrections = new ArrayList<>();
    }

    /** A corrected page ("image") or a recording of its correction ("video"). */
    static class Correction {
        String id, answerFileIndex, type;
        List<String> file = new ArrayList<>();
    }

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final StandInServer server;
    final Map<String, Question> questions = new LinkedHashMap<>();
    final List<Answer> answers = new ArrayList<>();
    private boolean seeded;

    EssayApi(StandInServer server) {
        this.server = server;
        server.route("essay/category/list", true, r -> {
            List<Object> data = new ArrayList<>();
            for (String title : r.user.essayCategories) {
                data.add(Map.of("title", title));
            }
            return data;
        });
        route("essay/list", this::list);
        route("essay/nice-question", r -> {
            List<Object> data = new ArrayList<>();
            for (Question q : questionsOf(r)) {
                if (goodAnswers(q.id).size() > 0) {
                    data.add(question(q));
                }
            }
            return data;
        });
        route("essay/nice-answer", r -> {
            List<Object> data = new ArrayList<>();
            for (Answer a : goodAnswers(r.field("questionId"))) {
                data.add(map("id", a.id, "questionId", a.questionId, "studentId", a.studentId, "score", a.score,
                        "studentFile", a.studentFile, "question", map("category", questions.get(a.questionId).category)));
            }
            return data;
        });
        route("essay/list/correction/v2", r -> {
            List<Object> data = new ArrayList<>();
            for (Question q : questionsOf(r)) {
                Answer a = answerOf(q.id, r.user.id);
                if (a != null && !a.status.equals("1")) {
                    data.add(map("questionId", q.id, "studentId", a.studentId, "isReturn", a.isReturn,
                            "createDate", a.createDate, "question", map("id", q.id, "title", q.title, "picture", q.picture)));
                }
            }
            return data;
        });
        route("essay/single", r -> {
            Question q = questions.get(r.field("questionId"));
            Answer a = answerOf(r.field("questionId"), r.field("studentId"));
            if (q == null || a == null) {
                throw new StandInServer.Refused("找不到這份答案");
            }
            return map("id", q.id, "title", q.title, "picture", q.picture, "answer", map("id", a.id,
                    "isReturn", a.isReturn, "returnComment", a.returnComment, "isGoodReal", a.isGoodReal,
                    "score", a.score, "comment", a.comment));
        });
        route("answer/correction-information", r -> {
            Answer a = answer(r.field("questionAnswerId"));
            // the app takes the last entry of a page, so its video goes before its image
            List<Correction> teacher = new ArrayList<>(a.corrections);
            teacher.sort(Comparator.comparingInt((Correction c) -> Integer.parseInt(c.answerFileIndex))
                    .thenComparing(c -> !c.type.equals("video")));
            return map("answer", map("id", a.id, "isReturn", a.isReturn, "studentFile", a.studentFile), "teacher", teacher);
        });
        route("answer/reply", r -> {
            Question q = questions.get(r.field("questionId"));
            if (q == null || r.user.type != 0) {
                throw new StandInServer.Refused("無法上傳這一題");
            }
            if (r.files("file[]").isEmpty()) {
                throw new StandInServer.Refused("請選擇要上傳的圖片");
            }
            Answer old = answerOf(q.id, r.user.id);
            if (old != null && !old.status.equals("2")) {
                throw new StandInServer.Refused("這一題已上傳過答案");
            }
            answers.remove(old);
            Answer a = new Answer();
            a.id = server.newId();
            a.questionId = q.id;
            a.studentId = r.user.id;
            a.createDate = LocalDateTime.now().format(MINUTE);
            for (byte[] page : r.files("file[]")) {
                a.studentFile.add(server.storeFile(page));
            }
            answers.add(a);
            r.message = "上傳成功";
            return null;
        });
        route("essay/question", r -> {
            Question q = questions.get(r.field("questionId"));
            if (q == null) {
                throw new StandInServer.Refused("找不到這一題");
            }
            List<Object> students = new ArrayList<>();
            for (Answer a : answers) {
                if (a.questionId.equals(q.id)) {
                    students.add(studentBean(a));
                }
            }
            Map<String, Object> item = question(q);
            item.put("student", students);
            return item;
        });
        route("answer/correction", r -> {
            Answer a = corrected(r, "questionAnswerId");
            if (r.files("file[]").isEmpty()) {
                throw new StandInServer.Refused("請選擇要上傳的檔案");
            }
            a.corrections.removeIf(c -> c.answerFileIndex.equals(r.field("answerFileIndex")) && c.type.equals(r.field("type")));
            Correction c = new Correction();
            c.id = server.newId();
            c.answerFileIndex = r.field("answerFileIndex");
            c.type = r.field("type");
            c.file.add(server.storeFile(r.files("file[]").get(0)));
            a.corrections.add(c);
            r.message = "上傳成功";
            return null;
        });
        route("answer/score", r -> {
            Answer a = corrected(r, "answerId");
            a.score = r.field("score");
            a.comment = r.field("comment");
            a.isGood = a.isGoodReal = r.field("isGood").equals("1") ? "1" : "0";
            a.status = "3";
            a.isCorrection = "1";
            a.isReturn = "0";
            r.message = "評分完成";
            return null;
        });
        route("answer/return", r -> {
            Answer a = corrected(r, "answerId");
            if (!a.isCorrection.equals("0")) {
                throw new StandInServer.Refused("這份答案已批改或退件");
            }
            a.status = "2";
            a.isCorrection = a.isReturn = "1";
            a.returnComment = r.field("comment");
            a.score = "0";
            return null;
        });
        route("answer/student-return", r -> {
            Answer a = answer(r.field("answerId"));
            if (!a.studentId.equals(r.user.id) || !a.status.equals("1")) {
                throw new StandInServer.Refused("這份答案已批改或退件，無法退回");
            }
            answers.remove(a);
            r.message = "已退回，可重新上傳";
            return null;
        });
    }

    /** Registers a route that needs a user, once the seed is in place. */
    private void route(String path, StandInServer.Handler handler) {
        server.route(path, true, r -> {
            seed();
            return handler.handle(r);
        });
    }

    /** The questions of a subject and month: to a student with their own answer, to a teacher with all answers. */
    private Object list(StandInServer.Request r) {
        boolean teacher = r.user.type == 1;
        List<Object> data = new ArrayList<>();
        for (Question q : questionsOf(r)) {
            Answer own = teacher ? null : answerOf(q.id, r.user.id);
            List<Object> students = new ArrayList<>();
            for (Answer a : answers) {
                if (teacher && a.questionId.equals(q.id)) {
                    students.add(studentBean(a));
                }
            }
            Map<String, Object> item = question(q);
            item.put("status", own == null ? "0" : own.status);
            item.put("answer", own == null ? null : map("id", own.id, "createDate", own.createDate,
                    "studentFile", own.studentFile, "studentId", own.studentId));
            item.put("student", students);
            data.add(item);
        }
        return data;
    }

    /** An answer joined with its student, as the teacher's lists show it. */
    Map<String, Object> studentBean(Answer a) {
        User student = server.accounts.users.get(a.studentId);
        return map("id", a.id, "studentId", a.studentId, "name", student.name, "real_name", student.real_name,
                "school", student.school, "isCorrection", a.isCorrection, "studentFile", a.studentFile,
                "score", a.score, "comment", a.comment, "isGood", a.isGood);
    }

    Answer answer(String id) throws StandInServer.Refused {
        for (Answer a : answers) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw new StandInServer.Refused("找不到這份答案");
    }

    /** The answer a teacher works on, named by this field; refused to anyone else. */
    private Answer corrected(StandInServer.Request r, String field) throws StandInServer.Refused {
        if (r.user.type != 1) {
            throw new StandInServer.Refused("只有老師可以批改");
        }
        return answer(r.field(field));
    }

    private Answer answerOf(String questionId, String studentId) {
        for (Answer a : answers) {
            if (a.questionId.equals(questionId) && a.studentId.equals(studentId)) {
                return a;
            }
        }
        return null;
    }

    private List<Answer> goodAnswers(String questionId) {
        List<Answer> good = new ArrayList<>();
        for (Answer a : answers) {
            if (a.questionId.equals(questionId) && a.isGoodReal.equals("1")) {
                good.add(a);
            }
        }
        return good;
    }

    private List<Question> questionsOf(StandInServer.Request r) {
        List<Question> found = new ArrayList<>();
        for (Question q : questions.values()) {
            if (q.category.equals(r.field("category")) && q.yearMonth.equals(r.field("year-month"))) {
                found.add(q);
            }
        }
        return found;
    }

    private Map<String, Object> question(Question q) {
        return map("id", q.id, "title", q.title, "picture", q.picture, "periodEnd", q.periodEnd,
                "correctionEnd", q.correctionEnd, "createDate", q.createDate,
                "answerCount", String.valueOf(goodAnswers(q.id).size()), "categoryType", q.categoryType);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Seeded on first use, once the server has an address to serve the seed's files from. */
    private void seed() {
        if (seeded) {
            return;
        }
        seeded = true;
        JsonObject seed = server.seed.getAsJsonObject("essay");
        for (JsonElement element : seed.getAsJsonArray("questions")) {
            JsonObject o = element.getAsJsonObject();
            YearMonth month = YearMonth.now().minusMonths(o.get("monthsAgo").getAsInt());
            Question q = new Question();
            q.id = o.get("id").getAsString();
            q.category = o.get("category").getAsString();
            q.categoryType = o.get("categoryType").getAsString();
            q.title = o.get("title").getAsString();
            q.yearMonth = month.toString().replace('-', '/');
            q.createDate = month.atDay(1).toString();
            q.periodEnd = month.atEndOfMonth().toString();
            q.correctionEnd = month.atEndOfMonth().plusDays(10).toString();
            for (JsonElement colour : o.getAsJsonArray("pictures")) {
                q.picture.add(server.storeFile(StandInServer.png(colour.getAsString())));
            }
            questions.put(q.id, q);
        }
        for (JsonElement element : seed.getAsJsonArray("answers")) {
            JsonObject o = element.getAsJsonObject();
            Answer a = StandInServer.GSON.fromJson(o, Answer.class);
            a.id = server.newId();
            a.createDate = questions.get(a.questionId).createDate + " 20:30";
            a.isCorrection = a.status.equals("1") ? "0" : "1";
            a.isReturn = a.status.equals("2") ? "1" : "0";
            a.isGoodReal = a.isGood;
            for (JsonElement colour : o.getAsJsonArray("pages")) {
                a.studentFile.add(server.storeFile(StandInServer.png(colour.getAsString())));
            }
            for (JsonElement mark : o.getAsJsonArray("marked")) {
                Correction c = StandInServer.GSON.fromJson(mark, Correction.class);
                c.id = server.newId();
                c.file.add(server.storeFile(c.type.equals("video") ? VIDEO : StandInServer.png("#E02020")));
                a.corrections.add(c);
            }
            answers.add(a);
        }
    }

    /** The start of an MP4 file: enough to be kept, served and downloaded as a video. */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '2', 0, 0, 0, 8, 'f', 'r', 'e', 'e'};
}
