/*
 * Holds one student's corrected answer to an essay question, with the question's pictures
 * alongside. The outer DataBean pairs the two, and AnswerBean carries the correction: whether it
 * was returned and why, the score, the comment and the isGoodReal flag.
 */
package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

import java.util.List;

/**
 * Gson response body for essay/single: the question pictures and one student's corrected answer.
 */
public class SingleEntity extends ResponseBase {

    /**
     * Null when the reply has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Pictures of the question, not of the answer; this model maps no answer files.
         */
        private List<String> picture;
        private AnswerBean answer;

        public List<String> getPicture() {
            return picture;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public static class AnswerBean {

            private String id;
            /**
             * Every field of AnswerBean is a String, flags and score included, so flags are tested
             * with equals and the score is parsed before any arithmetic.
             */
            private String isReturn;
            private String returnComment;
            private String isGoodReal;
            private String score;
            /**
             * Null when the JSON has no comment key, which is distinct from an empty comment.
             */
            private String comment;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsReturn() {
                return isReturn;
            }

            public void setIsReturn(String isReturn) {
                this.isReturn = isReturn;
            }

            public String getReturnComment() {
                return returnComment;
            }

            public void setReturnComment(String returnComment) {
                this.returnComment = returnComment;
            }

            public String getIsGoodReal() {
                return isGoodReal;
            }

            public void setIsGoodReal(String isGoodReal) {
                this.isGoodReal = isGoodReal;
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
        }
    }
}
