/*
 * Holds one answer with its files and the teachers' corrections of them. DataBean pairs an
 * AnswerBean, which lists the student's files, with TeacherBean entries, each tied to one page by
 * answerFileIndex.
 */
package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

import java.util.List;

/**
 * Gson response body for answer/correction-information: an answer and the teacher's corrections.
 */
public class TotalQuestionData extends ResponseBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AnswerBean answer;
        /**
         * Null, rather than an empty list, when the reply has no teacher key.
         */
        private List<TeacherBean> teacher;

        public AnswerBean getAnswer() {
            return answer;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public List<TeacherBean> getTeacher() {
            return teacher;
        }

        public void setTeacher(List<TeacherBean> teacher) {
            this.teacher = teacher;
        }

        /**
         * Only isReturn and studentFile are mapped from the answer; Gson drops any other answer
         * keys.
         */
        public static class AnswerBean {

            private String isReturn;
            /**
             * The answer's files in the server's order.
             */
            private List<String> studentFile;

            public String getIsReturn() {
                return isReturn;
            }

            public void setIsReturn(String isReturn) {
                this.isReturn = isReturn;
            }

            public List<String> getStudentFile() {
                return studentFile;
            }

            public void setStudentFile(List<String> studentFile) {
                this.studentFile = studentFile;
            }
        }

        /**
         * One correction of the answer page answerFileIndex; type is "video" or "image". id is null
         * on a blank entry, and originalFile is set by the app, not read from the server.
         */
        public static class TeacherBean {

            private String id;
            /**
             * A string, so it has to be parsed to an int before it can index a list, e.g. "2"
             * becomes 2, the third entry.
             */
            private String answerFileIndex;
            private String type;
            /**
             * The correction's files; what they hold follows type.
             */
            private List<String> file;
            private String originalFile;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAnswerFileIndex() {
                return answerFileIndex;
            }

            public void setAnswerFileIndex(String answerFileIndex) {
                this.answerFileIndex = answerFileIndex;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<String> getFile() {
                return file;
            }

            public void setFile(List<String> file) {
                this.file = file;
            }

            public String getOriginalFile() {
                return originalFile;
            }

            /**
             * Setting it changes only this in-memory entry; nothing here sends it back.
             */
            public void setOriginalFile(String originalFile) {
                this.originalFile = originalFile;
            }
        }
    }
}
