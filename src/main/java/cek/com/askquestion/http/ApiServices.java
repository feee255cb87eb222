/*
 * Declares the backend's HTTP endpoints as Retrofit calls, each one a POST to a path relative to
 * the base URL that ApiTools supplies. Methods marked @FormUrlEncoded send their @Field values as
 * form fields. @Multipart methods send text RequestBody parts plus an unnamed list of file parts,
 * whose part names are set when ApiTools builds them. All but appVersion and loginV2 carry the
 * stored token in the Authorization header. ApiTools wraps every method here and hands the
 * returned Call to its runCall, so nothing in this interface executes a request by itself.
 */
package cek.com.askquestion.http;

import cek.com.askquestion.http.model.AlreadyCorrection;
import cek.com.askquestion.http.model.EssayCategory;
import cek.com.askquestion.http.model.EssayGoodAnswer;
import cek.com.askquestion.http.model.EssayQuestion;
import cek.com.askquestion.http.model.EssayQuestionList;
import cek.com.askquestion.http.model.ItemAlive;
import cek.com.askquestion.http.model.News;
import cek.com.askquestion.http.model.ResponseCategoryDetail;
import cek.com.askquestion.http.model.SingleEntity;
import cek.com.askquestion.http.model.TotalQuestionData;
import cek.com.askquestion.http.response.ResponseAnswer;
import cek.com.askquestion.http.response.ResponseAppConfig;
import cek.com.askquestion.http.response.ResponseAppVersion;
import cek.com.askquestion.http.response.ResponseLogin;
import cek.com.askquestion.http.response.ResponsePointV2History;
import cek.com.askquestion.http.response.ResponseQuestion;
import cek.com.askquestion.http.response.ResponseUser;

import com.dravedex.http.model.ResponseBase;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The type given to BaseApiTool, so ApiTools' getServices() returns an implementation of it. Every
 * header name here comes from ApiTools.HeadAuthorization.
 */
public interface ApiServices {

    /**
     * No body is sent, only the token header.
     */
    @POST("app-config")
    Call<ResponseAppConfig> appConfig(@Header(ApiTools.HeadAuthorization) String token);

    /**
     * ApiTools reads device_token from the EasyDB string stored under FCM rather than taking it
     * from a caller.
     */
    @FormUrlEncoded
    @POST("user/device-token")
    Call<ResponseBase> updateDeviceToken(@Header(ApiTools.HeadAuthorization) String token, @Field("device_token") String deviceToken);

    /**
     * One of the two endpoints without an Authorization header, so it needs no stored token.
     */
    @POST("android-version")
    Call<ResponseAppVersion> appVersion();

    /**
     * The account, password and type go as form fields with no token header; the type string is
     * passed through unchanged.
     */
    @FormUrlEncoded
    @POST("login/v2")
    Call<ResponseLogin> loginV2(@Field("account") String account,
                                @Field("password") String password,
                                @Field("type") String type);

    /**
     * This endpoint and the two after it all parse into EssayCategory, so that one model has to
     * fit each of their responses.
     */
    @POST("essay/category/list")
    Call<EssayCategory> getEssayCategory(@Header(ApiTools.HeadAuthorization) String token);

    /**
     * Same response model as essay/category/list, from the general category path.
     */
    @POST("category/list")
    Call<EssayCategory> getCategory(@Header(ApiTools.HeadAuthorization) String token);

    /**
     * Same response model again, from the special category path.
     */
    @POST("category/special/list")
    Call<EssayCategory> getCategorySpecial(@Header(ApiTools.HeadAuthorization) String token);

    /**
     * year-month is the literal form field name; ApiTools turns every hyphen in the value into a
     * slash before calling this.
     */
    @FormUrlEncoded
    @POST("essay/list")
    Call<EssayQuestionList> essayQuestionList(@Header(ApiTools.HeadAuthorization) String token,
                                              @Field("category") String category,
                                              @Field("year-month") String yearmonth);

    /**
     * Sends the same fields as essay/list but parses into AlreadyCorrection; ApiTools rewrites the
     * year-month value the same way.
     */
    @FormUrlEncoded
    @POST("essay/list/correction/v2")
    Call<AlreadyCorrection> essayQuestionListAlready(@Header(ApiTools.HeadAuthorization) String token,
                                                     @Field("category") String category,
                                                     @Field("year-month") String yearmonth);

    /**
     * Sends both ids as form fields and parses the reply into SingleEntity.
     */
    @FormUrlEncoded
    @POST("essay/single")
    Call<SingleEntity> essayQuestionSingle(@Header(ApiTools.HeadAuthorization) String token,
                                           @Field("studentId") String studentId,
                                           @Field("questionId") String questionId);

    /**
     * questionId is the only form field.
     */
    @FormUrlEncoded
    @POST("essay/question")
    Call<EssayQuestion> essayQuestion(@Header(ApiTools.HeadAuthorization) String token,
                                      @Field("questionId") String questionId);

    /**
     * ApiTools reaches this through essayGoodQuestionList, with the same category and year-month
     * handling as essay/list.
     */
    @FormUrlEncoded
    @POST("essay/nice-question")
    Call<EssayQuestionList> niceQuestionList(@Header(ApiTools.HeadAuthorization) String token,
                                             @Field("category") String category,
                                             @Field("year-month") String yearmonth);

    /**
     * ApiTools calls this from essayGoodAnswerList.
     */
    @FormUrlEncoded
    @POST("essay/nice-answer")
    Call<EssayGoodAnswer> niceAnswerList(@Header(ApiTools.HeadAuthorization) String token,
                                         @Field("questionId") String questionId);

    /**
     * questionId travels as a text part. The list is unnamed because each part already carries the
     * name file[] and an index-based file name set in ApiTools.essayAnswerReply.
     */
    @Multipart
    @POST("answer/reply")
    Call<ResponseBase> essayAnswerReply(@Header(ApiTools.HeadAuthorization) String token,
                                        @Part("questionId") RequestBody questionId,
                                        @Part List<MultipartBody.Part> file);

    /**
     * Form name answerFileIndex is sent as decimal text. file holds at most one "file[]" part
     * and is empty when the local file is missing.
     */
    @Multipart
    @POST("answer/correction")
    Call<ResponseBase> answerCorrectionIndex(@Header(ApiTools.HeadAuthorization) String token,
                                             @Part("answerFileIndex") RequestBody answerFileIndex,
                                             @Part("questionAnswerId") RequestBody questionAnswerId,
                                             @Part("type") RequestBody type,
                                             @Part List<MultipartBody.Part> file);

    /**
     * Uses the same questionAnswerId field name as answer/correction, but here as a plain form
     * field.
     */
    @FormUrlEncoded
    @POST("answer/correction-information")
    Call<TotalQuestionData> correctionInformation(@Header(ApiTools.HeadAuthorization) String token,
                                                  @Field("questionAnswerId") String questionAnswerId);

    /**
     * Keyed on answerId with a free-text comment, like answer/score.
     */
    @FormUrlEncoded
    @POST("answer/return")
    Call<ResponseBase> answerReturn(@Header(ApiTools.HeadAuthorization) String token,
                                    @Field("answerId") String answerId,
                                    @Field("comment") String comment);

    /**
     * isGood is an int because ApiTools maps its boolean to 1 for true and 0 for false.
     */
    @FormUrlEncoded
    @POST("answer/score")
    Call<ResponseBase> answerScore(@Header(ApiTools.HeadAuthorization) String token,
                                   @Field("answerId") String answerId,
                                   @Field("comment") String comment,
                                   @Field("score") String score,
                                   @Field("isGood") int isGood);

    /**
     * Sends only answerId, with no comment, unlike answer/return.
     */
    @FormUrlEncoded
    @POST("answer/student-return")
    Call<ResponseBase> answerStudentReturn(@Header(ApiTools.HeadAuthorization) String token,
                                           @Field("answerId") String answerId);


    /**
     * Body-less request whose reply parses into ItemAlive.
     */
    @POST("user/is-alive")
    Call<ItemAlive> getUserAlive(@Header(ApiTools.HeadAuthorization) String token);

    /**
     * Body-less request whose reply parses into ResponseUser.
     */
    @POST("user/detail")
    Call<ResponseUser> getUserDetail(@Header(ApiTools.HeadAuthorization) String token);

    // 取得使用者點數紀錄
    @POST("user/point/history")
    Call<ResponsePointV2History> pointHistory(@Header(ApiTools.HeadAuthorization) String token);

    /**
     * The new password is the only form field besides the token header.
     */
    @FormUrlEncoded
    @POST("user/change-password")
    Call<ResponseBase> changePassword(@Header(ApiTools.HeadAuthorization) String token,
                                      @Field("password") String password);

    /**
     * The Java parameters questionisNew and essayisNew fill the form fields isQuestion and
     * isEssay, in that order.
     */
    @FormUrlEncoded
    @POST("news/list/v2")
    Call<News> news(@Header(ApiTools.HeadAuthorization) String token,
                    @Field("isQuestion") String questionisNew,
                    @Field("isEssay") String essayisNew);

    /**
     * Four text parts plus the picture list. ApiTools names each picture part picture[] with files
     * 0.jpg, 1.jpg and so on, and passes its cid as the category part.
     */
    @Multipart
    @POST("question/submit")
    Call<ResponseBase> questionSubmit(@Header(ApiTools.HeadAuthorization) String token,
                                      @Part("category") RequestBody category,
                                      @Part("text") RequestBody text,
                                      @Part("textbook") RequestBody textbook,
                                      @Part("textbookTeacher") RequestBody textbookTeacher,
                                      @Part List<MultipartBody.Part> pictures);

    /**
     * Sends five filter fields; questionDetail posts to this same path with only id.
     */
    @FormUrlEncoded
    @POST("question/list")
    Call<ResponseQuestion> questionList(@Header(ApiTools.HeadAuthorization) String token,
                                        @Field("start_date") String start_date,
                                        @Field("end_date") String end_date,
                                        @Field("type") String type,
                                        @Field("status") String status,
                                        @Field("category") String category);

    /**
     * Shares question/list with questionList but sends only the id field, so its reply is also
     * parsed as ResponseQuestion.
     */
    @FormUrlEncoded
    @POST("question/list")
    Call<ResponseQuestion> questionDetail(@Header(ApiTools.HeadAuthorization) String token,
                                          @Field("id") String id);

    /**
     * Filters by the category and chapter form fields.
     */
    @FormUrlEncoded
    @POST("question/collection")
    Call<ResponseQuestion> questionCollection(@Header(ApiTools.HeadAuthorization) String token,
                                              @Field("category") String category,
                                              @Field("chapter") String chapter);

    /**
     * satisfaction is a plain int, passed through unchanged from ApiTools.answerSatisfaction.
     */
    @FormUrlEncoded
    @POST("answer/satisfaction")
    Call<ResponseBase> answerSatisfaction(@Header(ApiTools.HeadAuthorization) String token,
                                          @Field("qid") String qid,
                                          @Field("satisfaction") int satisfaction);

    /**
     * Replies parse into ResponseAnswer rather than ResponseBase, and the question is identified
     * by qid.
     */
    @FormUrlEncoded
    @POST("question/answer/payment")
    Call<ResponseAnswer> answerBuy(@Header(ApiTools.HeadAuthorization) String token,
                                   @Field("qid") String qid);

    /**
     * Only qid is sent.
     */
    @FormUrlEncoded
    @POST("answer/trigger")
    Call<ResponseBase> answerTrigger(@Header(ApiTools.HeadAuthorization) String token,
                                     @Field("qid") String qid);

    /**
     * The unnamed list mixes picture[] parts with at most one file[] part, all built in
     * ApiTools.answerSubmit.
     */
    @Multipart
    @POST("answer/submit")
    Call<ResponseBase> answerSubmit(@Header(ApiTools.HeadAuthorization) String token,
                                    @Part("qid") RequestBody qid,
                                    @Part("text") RequestBody text,
                                    @Part List<MultipartBody.Part> pictureOrFile);

    /**
     * ApiTools exposes it as cancelQuestion.
     */
    @FormUrlEncoded
    @POST("question/withdraw")
    Call<ResponseBase> questionWithdraw(@Header(ApiTools.HeadAuthorization) String token,
                                        @Field("qid") String qid);

    /**
     * The Java parameter returnreason fills the form field returnReason.
     */
    @FormUrlEncoded
    @POST("question/return")
    Call<ResponseBase> questionReturn(@Header(ApiTools.HeadAuthorization) String token,
                                      @Field("questionId") String questionId,
                                      @Field("returnReason") String returnreason);

    /**
     * The category is looked up by the title form field.
     */
    @FormUrlEncoded
    @POST("category/detail")
    Call<ResponseCategoryDetail> categoryDetail(@Header(ApiTools.HeadAuthorization) String token,
                                                @Field("title") String title);

    /**
     * The Java parameter id fills the form field questionId. Each chapters entry becomes its own
     * form field beside the three named ones, and Retrofit refuses to build the request if that
     * map, or any key or value in it, is null.
     */
    @FormUrlEncoded
    @POST("question/chapter/edit")
    Call<ResponseBase> questionChapterEdit(@Header(ApiTools.HeadAuthorization) String token,
                                           @Field("questionId") String id,
                                           @Field("isReference") String isReference,
                                           @Field("categoryId") String categoryId,
                                           @FieldMap HashMap<String, String> chapters);

}
