/*
 * One essay question as the essay replies send it: the question's own fields, the requesting
 * student's own status and answer, and the list of all answers for teachers. EssayQuestion wraps
 * one of these and EssayQuestionList wraps a list of them. Only StudentBean is Serializable, so a
 * single answer can go in a Bundle while the whole question and its AnswerBean cannot be put there
 * as Serializable.
 */
package cek.com.askquestion.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * One essay question. status and answer are the requesting student's own ("1" uploaded, "2"
 * returned, "3" corrected); student lists every submitted answer, for teachers.
 */
public class EssaySingleQuestion {

    private String id;
    private String title;
    /**
     * Picture strings of the question itself, separate from the files held in answer and student.
     */
    private List<String> picture;
    /**
     * periodEnd and correctionEnd stay as the server's date strings; nothing here parses or
     * compares them.
     */
    private String periodEnd;
    private String correctionEnd;
    private String createDate;
    /**
     * A count kept as a string; parse it before comparing, as "12" is less than "9" when compared
     * as text.
     */
    private String answerCount;
    /**
     * Kept as sent; nothing here maps it to an EssayCategory title.
     */
    private String categoryType;
    private String status;
    /**
     * Null when the reply carries no answer key, so check it before calling its getters.
     */
    private AnswerBean answer;
    /**
     * Null rather than empty when the key is missing.
     */
    private List<StudentBean> student;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public String getCorrectionEnd() {
        return correctionEnd;
    }

    public void setCorrectionEnd(String correctionEnd) {
        this.correctionEnd = correctionEnd;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public List<StudentBean> getStudent() {
        return student;
    }

    public void setStudent(List<StudentBean> student) {
        this.student = student;
    }

    /**
     * The requesting student's own submission; unlike StudentBean it has no score or comment
     * fields.
     */
    public static class AnswerBean {

        private String id;
        private String createDate;
        private List<String> studentFile;
        private String studentId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public List<String> getStudentFile() {
            return studentFile;
        }

        public void setStudentFile(List<String> studentFile) {
            this.studentFile = studentFile;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }
    }

    /**
     * One submitted answer with its student; id is the answer id. Serializable because the
     * correction screens pass it in a Bundle.
     */
    public static class StudentBean implements Serializable {

        /**
         * Being a static nested class, it serializes without the outer EssaySingleQuestion, which
         * is not Serializable itself.
         */
        private String id;
        private String studentId;
        private String name;
        /**
         * The only snake_case field here; Gson reads the key real_name exactly, so a camelCase
         * rename would leave it null.
         */
        private String real_name;
        private String school;
        /**
         * isCorrection and isGood are strings as sent, so test them with equals against the
         * server's value.
         */
        private String isCorrection;
        private List<String> studentFile;
        private String score;
        private String comment;
        private String isGood;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getIsCorrection() {
            return isCorrection;
        }

        public void setIsCorrection(String isCorrection) {
            this.isCorrection = isCorrection;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show in this bean.
         */
        public List<String> getStudentFile() {
            return studentFile;
        }

        public void setStudentFile(List<String> studentFile) {
            this.studentFile = studentFile;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getIsGood() {
            return isGood;
        }

        public void setIsGood(String isGood) {
            this.isGood = isGood;
        }
    }
}
