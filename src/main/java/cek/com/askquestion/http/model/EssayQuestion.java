package cek.com.askquestion.http.model;

import com.dravedex.http.model.ResponseBase;

/**
 * Gson response body for essay/question: one essay question with every student answer.
 */
public class EssayQuestion extends ResponseBase {

    private EssaySingleQuestion data;

    public EssaySingleQuestion getData() {
        return data;
    }

    public void setData(EssaySingleQuestion data) {
        this.data = data;
    }
}
