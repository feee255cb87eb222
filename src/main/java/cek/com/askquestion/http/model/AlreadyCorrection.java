/*
 * Holds the parsed reply listing a student's corrected or returned answers, one DataBean per
 * answer with a short QuestionBean for the question it answers. Gson fills the fields by name, so
 * each field name must equal its JSON key, and keys with no matching field are dropped.
 */
package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

import java.util.List;

/**
 * Gson response body for essay/list/correction/v2: the student's corrected or returned answers.
 */
public class AlreadyCorrection extends ResponseBase {

    /**
     * Null, not an empty list, when the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String questionId;
        private String studentId;
        /**
         * Kept as the server's string, so compare it with equals, not with ==.
         */
        private String isReturn;
        private String createDate;
        private QuestionBean question;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(String isReturn) {
            this.isReturn = isReturn;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        /**
         * Carries only the title and the picture list; any other question keys in the reply are
         * skipped by Gson.
         */
        public static class QuestionBean {

            private String title;
            private List<String> picture;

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
        }
    }
}
