package cek.com.askquestion.http.response;

import com.dravedex.http.model.ResponseBase;

import java.util.List;

/**
 * Gson response body for question/list and question/collection: a list of questions.
 */
public class ResponseQuestion extends ResponseBase {

    private List<Question> data;

    public List<Question> getData() {
        return data;
    }

    public void setData(List<Question> data) {
        this.data = data;
    }
}
