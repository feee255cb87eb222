package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

import java.util.List;

/**
 * Gson response body for essay/list and essay/nice-question: a list of essay questions.
 */
public class EssayQuestionList extends ResponseBase {

    private List<EssaySingleQuestion> data;

    public List<EssaySingleQuestion> getData() {
        return data;
    }

    public void setData(List<EssaySingleQuestion> data) {
        this.data = data;
    }
}
