package cek.com.askquestion.http.response;

import com.dravedex.http.model.ResponseBase;

/**
 * Gson response body for question/answer/payment: the bought question, with its answer.
 */
public class ResponseAnswer extends ResponseBase {

    private Question data;

    public Question getData() {
        return data;
    }

    public void setData(Question data) {
        this.data = data;
    }
}
