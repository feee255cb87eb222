/*
 * Holds one question with its metadata, pictures, a Chapter of membership flags and the teacher's
 * Answer once there is one. Screens pass it whole in a Bundle, so its Chapter and Answer fields
 * are Serializable too; a field type that is not would make Java throw NotSerializableException
 * when the question is written.
 */
package cek.com.askquestion.http.response;

import cek.com.askquestion.http.model.Chapter;

import java.io.Serializable;
import java.util.List;

/**
 * One question as the question lists send it. status is "0" pending, "2" answered or "3" returned;
 * satisfaction is "-1" until rated. Serializable because screens pass it in a Bundle.
 */
public class Question implements Serializable {

    private String id;
    private String mid;
    private String category;
    private String text;
    private String textbook;
    private String testCategory;
    private List<String> picture;
    private String created_date;
    private String status;
    /**
     * A number kept as a string; parse it before arithmetic.
     */
    private String point;
    /**
     * A primitive, so it reads false when the reply has no isBuy key, unlike the String fields,
     * which stay null.
     */
    private boolean isBuy;
    /**
     * Compared as text, e.g. "-1".equals(...), to find an unrated question.
     */
    private String satisfaction;
    private String isReference;
    private String returnReason;
    /**
     * Keeps its snake_case JSON key, as created_date does; Gson matches it exactly, so renaming
     * either leaves it null.
     */
    private String teacher_name;
    /**
     * Null when the reply has no chapter key; otherwise the question's chapters are the slots
     * equal to "1".
     */
    private Chapter chapter;
    /**
     * Null when the reply has no answer key, so check it before reading its text or files.
     */
    private Answer answer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextbook() {
        return textbook;
    }

    public void setTextbook(String textbook) {
        this.textbook = textbook;
    }

    public String getTestCategory() {
        return testCategory;
    }

    public void setTestCategory(String testCategory) {
        this.testCategory = testCategory;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public boolean isIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getIsReference() {
        return isReference;
    }

    public void setIsReference(String isReference) {
        this.isReference = isReference;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    public Answer getAnswer() {
        return answer;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }
}
