/*
 * Holds the parsed list of good answers to one question, each with the answering student, a score
 * and the answer's files, plus a QuestionBean that carries only the question's category. Gson
 * matches fields to JSON keys by name and leaves absent ones null.
 */
package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

import java.util.List;

/**
 * Gson response body for essay/nice-answer: the good answers to one question.
 */
public class EssayGoodAnswer extends ResponseBase {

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
         * A string as sent; parse it before arithmetic or numeric sorting, since as text "10"
         * sorts before "9".
         */
        private String score;
        /**
         * The answer's files in the server's order; null if the key is absent.
         */
        private List<String> studentFile;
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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public List<String> getStudentFile() {
            return studentFile;
        }

        public void setStudentFile(List<String> studentFile) {
            this.studentFile = studentFile;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        /**
         * Not Serializable, unlike the models that screens pass in a Bundle.
         */
        public static class QuestionBean {

            private String category;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }
        }
    }
}
