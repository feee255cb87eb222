/*
 * Wraps each ApiServices endpoint in a method that builds the Retrofit Call, reading the saved
 * token from EasyDB at call time for endpoints that need one, and passes it to runCall together
 * with the caller's EasyApiCallback. The four upload methods first turn byte arrays, files and
 * strings into multipart parts and use the three-argument runCall, which logs the URL and opens a
 * horizontal ProgressDialog. That dialog, held in mDialog, is state shared with the upload
 * listener set in the constructor and with baseBodyCallbackFail: the listener moves the dialog's
 * bar and closes it at 100 percent, and baseBodyCallbackFail closes it when a request fails.
 * baseBodyCallback toasts non-200 messages and posts EventRestartApp for one specific server
 * message.
 */
package cek.com.askquestion.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import cek.com.askquestion.R;
import cek.com.askquestion.event.EventRestartApp;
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

import com.dravedex.database.EasyDB;
import com.dravedex.http.BaseApiTool;
import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.dravedex.http.upload.OnUploadListener;
import com.dravedex.http.upload.ProgressInfo;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ApiTools extends BaseApiTool<ApiServices> {

    /**
     * Passes ApiServices.class to the base class, then replaces the inherited uploadListener with
     * one tied to mDialog.
     */
    public ApiTools(Context context) {
        super(context, ApiServices.class);

        // Updates the upload progress dialog and closes it when the upload finishes
        uploadListener = new OnUploadListener() {

            @Override
            public void onUpLoadProgress(ProgressInfo progressInfo) {
                // Progress that arrives with no dialog, or with a dialog that is no longer
                // showing, is ignored.
                if (null != mDialog && mDialog.isShowing()){
                    // The percent goes straight into the bar because a ProgressDialog's default
                    // maximum is 100.
                    mDialog.setProgress(progressInfo.getPercent());
                    // At exactly 100 the dialog is closed and cleared; a percent of 40 only moves
                    // the bar, while 100 leaves mDialog null for any later callback.
                    if (progressInfo.getPercent() == 100){
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            }

            @Override
            public void onUploadGetContentLengthFail(ProgressInfo progressInfo) {
                // Abandons the progress display: the dialog is dismissed and the field cleared, so
                // the next upload opens a new one.
                mDialog.dismiss();
                mDialog = null;
            }
        };
    }

    @Override
    protected int getConnectTimeOutSeconds() {
        // 300 seconds, or five minutes, handed to the base class as the connect timeout in place
        // of its own value.
        return 300;
    }

    /**
     * The backend's address; the askquestion.api system property points it elsewhere, such as at
     * a stand-in server on this machine.
     */
    @Override
    protected String initUrl() {
        // Retrofit resolves the relative paths in ApiServices against a base URL and requires one
        // that ends in a slash, as the default does, so any value set through the property must
        // end in a slash too.
        return System.getProperty("askquestion.api", "https://app.tutoring.example/ask-question-api/");
    }

    @Override
    protected void baseBodyCallback(ResponseBase r) {
        // Any status other than 200 shows the server's message as a long toast; a 200 shows
        // nothing.
        int result = r.getStatus();
        String errorMessage = r.getMessage().toLowerCase();

        if (result != 200) {
            Toast.makeText(getContext(),r.getMessage(),Toast.LENGTH_LONG).show();
        }

        // The message is compared exactly and regardless of status, so one response can both toast
        // and post. A status of 500 with this text does both. The text says the account has been
        // logged in at another location, and the event goes to whatever EventBus subscribers are
        // registered.
        if (r.getMessage().equals("您的帳號已在其他位置登入"))
            EventBus.getDefault().post(new EventRestartApp());
    }

    @Override
    protected void baseBodyCallbackFail(Throwable e) {
        // The base class's failure handling runs before the dialog cleanup below.
        super.baseBodyCallbackFail(e);
        // An upload that fails before reaching 100 percent closes its progress dialog here.
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    public static final String HeadAuthorization = "Authorization";

    /**
     * Read on every request, so a token saved after this object was built is used by the next
     * call.
     */
    private String getToken() {
        return EasyDB.getToken();
    }

    public void appVersion(final EasyApiCallback<ResponseAppVersion> callback) {
        runCall(getServices().appVersion(), callback);
    }

    public void appConfig(final EasyApiCallback<ResponseAppConfig> callback) {
        runCall(getServices().appConfig(getToken()), callback);
    }

    public void updateDeviceToken() {
        // The device token comes from the EasyDB string stored under FCM; nothing is taken from
        // the caller.
        String deviceToken = EasyDB.getString("FCM");
        // A bare EasyApiCallback with nothing overridden is passed, since this method takes no
        // callback of its own.
        runCall(getServices().updateDeviceToken(getToken(), deviceToken), new EasyApiCallback<ResponseBase>());
    }

    public void loginV2(final String account,
                        final String password,
                        final String type,
                        final EasyApiCallback<ResponseLogin> callback) {
        // No token is read here; the credentials go straight to login/v2.
        runCall(getServices().loginV2(account, password, type), callback);
    }

    public void getEssayCategory(final EasyApiCallback<EssayCategory> callback) {
        runCall(getServices().getEssayCategory(getToken()), callback);
    }

    public void getCategory(final EasyApiCallback<EssayCategory> callback) {
        runCall(getServices().getCategory(getToken()), callback);
    }

    public void getCategorySpecial(final EasyApiCallback<EssayCategory> callback) {
        runCall(getServices().getCategorySpecial(getToken()), callback);
    }

    public void essayQuestionList(final String category, final String yearmonth, final EasyApiCallback<EssayQuestionList> callback) {
        // Every hyphen becomes a slash, so a value in YYYY-MM form is sent as YYYY/MM. A null
        // yearmonth throws a NullPointerException before any request is built.
        String yearMonth = yearmonth.replace("-", "/");
        runCall(getServices().essayQuestionList(getToken(), category, yearMonth), callback);
    }

    public void essayQuestion(final String questionId, final EasyApiCallback<EssayQuestion> callback) {
        runCall(getServices().essayQuestion(getToken(), questionId), callback);
    }

    public void essayGoodQuestionList(final String category, final String yearmonth, final EasyApiCallback<EssayQuestionList> callback) {
        // Same hyphen-to-slash rewrite as essayQuestionList, sent to the nice-question endpoint.
        String yearMonth = yearmonth.replace("-", "/");
        runCall(getServices().niceQuestionList(getToken(), category, yearMonth), callback);
    }

    public void essayGoodAnswerList(final String questionId, final EasyApiCallback<EssayGoodAnswer> callback) {
        runCall(getServices().niceAnswerList(getToken(), questionId), callback);
    }

    public void essayQuestionListAlready(final String category,
                                         final String yearmonth,
                                         final EasyApiCallback<AlreadyCorrection> callback) {
        // Same rewrite again, for the list of answers that are already corrected.
        String yearMonth = yearmonth.replace("-", "/");
        runCall(getServices().essayQuestionListAlready(getToken(), category, yearMonth), callback);
    }

    public void essayQuestionSingle(final String studentId,
                                    final String questionId,
                                    final EasyApiCallback<SingleEntity> callback) {
        runCall(getServices().essayQuestionSingle(getToken(), studentId, questionId), callback);
    }

    public void essayAnswerReply(final String questionId,
                                 ArrayList<byte[]> images,
                                 final EasyApiCallback<ResponseBase> callback) {
        List<MultipartBody.Part> imgList = new ArrayList<>();
        // Each byte array becomes one file[] part named by its index, so three images go up as
        // 0.jpg, 1.jpg and 2.jpg. An empty list sends the question id alone.
        for (int i = 0; i < images.size(); i++) {
            byte[] item = images.get(i);
            RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data"), item);
            imgList.add(MultipartBody.Part.createFormData("file[]", i + ".jpg", part));
        }

        // partTitle
        final RequestBody questId = RequestBody.create(MediaType.parse("text/plain"), questionId);
        // Passing true opens the upload dialog before the request starts.
        runCall(getServices().essayAnswerReply(getToken(),
                questId,
                imgList), callback, true);
    }

    public void answerCorrectionIndex(final int answerFileIndex,
                                      final String questionAnswerId,
                                      final String type,
                                      final String path,
                                      final EasyApiCallback<ResponseBase> callback) {
        List<MultipartBody.Part> imgList = new ArrayList<>();

        // new File throws a NullPointerException for a null path; a path that points to nothing
        // just leaves the list empty.
        File uploads = new File(path);
        if (uploads.exists()) {
            RequestBody requestFile = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), uploads);
            imgList.add(MultipartBody.Part.createFormData("file[]", uploads.getName(), requestFile));
        }

        // partTitle
        final RequestBody requestbodyFileIndex = RequestBody.create(okhttp3.MediaType.parse("text/plain"), answerFileIndex + "");
        // The id and type become text/plain parts with their text unchanged, just as the index
        // above did once it was joined to an empty string, so an index of 3 is sent as the text 3.
        final RequestBody requestQuestionAnswerId = RequestBody.create(okhttp3.MediaType.parse("text/plain"), questionAnswerId);
        final RequestBody requestType = RequestBody.create(okhttp3.MediaType.parse("text/plain"), type);
        // The upload dialog opens even when no file was attached.
        runCall(getServices().answerCorrectionIndex(getToken(),
                requestbodyFileIndex,
                requestQuestionAnswerId,
                requestType,
                imgList), callback, true);
    }

    public void correctionInformation(final String questionAnswerId, final EasyApiCallback<TotalQuestionData> callback) {
        runCall(getServices().correctionInformation(getToken(), questionAnswerId), callback);
    }

    public void answerReturn(final String answerId, final String comment, final EasyApiCallback<ResponseBase> callback) {
        runCall(getServices().answerReturn(getToken(), answerId, comment), callback);
    }

    public void answerStudentReturn(final String answerId, final EasyApiCallback<ResponseBase> callback) {
        runCall(getServices().answerStudentReturn(getToken(), answerId), callback);
    }

    public void answerScore(final String answerId, final String comment, final String score, final boolean isGood, final EasyApiCallback<ResponseBase> callback) {
        // true is sent as 1 and false as 0.
        runCall(getServices().answerScore(getToken(), answerId, comment, score, isGood ? 1 : 0), callback);
    }

    public void getUserAlive(final EasyApiCallback<ItemAlive> callback) {
        runCall(getServices().getUserAlive(getToken()), callback);
    }

    public void getUserDetail(final EasyApiCallback<ResponseUser> callback) {
        runCall(getServices().getUserDetail(getToken()), callback);
    }

    public void getPointHistory(final EasyApiCallback<ResponsePointV2History> callback) {
        runCall(getServices().pointHistory(getToken()), callback);
    }

    public void changePassword(final String password, final EasyApiCallback<ResponseBase> callback) {
        runCall(getServices().changePassword(getToken(), password), callback);
    }


    public void newsList(final String questionIsNew, final String essayisNew, final EasyApiCallback<News> callback) {
        // Reads the token from EasyDB directly, the same source getToken uses.
        runCall(getServices().news(EasyDB.getToken(), questionIsNew, essayisNew), callback);
    }

    public void askQuestion(final String cid, final String text,
                            ArrayList<byte[]> images,
                            final String textBook,
                            final String teacher,
                            final EasyApiCallback<ResponseBase> callback) {
        List<MultipartBody.Part> imgList = new ArrayList<>();
        // Pictures go under picture[] rather than file[] and are named by index, starting at
        // 0.jpg.
        for (int i = 0; i < images.size(); i++) {
            byte[] item = images.get(i);
            RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data"), item);
            imgList.add(MultipartBody.Part.createFormData("picture[]", i + ".jpg", part));
        }

        // partTitle
        final RequestBody partCid = RequestBody.create(MediaType.parse("text/plain"), cid);
        final RequestBody partText = RequestBody.create(MediaType.parse("text/plain"), text);
        final RequestBody partTextBook = RequestBody.create(MediaType.parse("text/plain"), textBook);
        final RequestBody partTextBookTeacher = RequestBody.create(MediaType.parse("text/plain"), teacher);
        // cid fills the category part and teacher fills the textbookTeacher part; the upload
        // dialog opens for this request.
        runCall(getServices().questionSubmit(getToken(), partCid,
                partText, partTextBook, partTextBookTeacher, imgList), callback, true);
    }

    // 問題提問歷史紀錄
    public void questionList(final String start_date, final String end_date,
                             final String type, String status, String category,
                             final EasyApiCallback<ResponseQuestion> callback) {
        // Passes the five filters in the order the service declares them.
        runCall(getServices().questionList(getToken(), start_date, end_date,
                type, status, category), callback);
    }

    public void questionCollection(final String category, final String chapter,
                                   final EasyApiCallback<ResponseQuestion> callback) {
        runCall(getServices().questionCollection(getToken(), category, chapter), callback);
    }

    public void questionDetail(final String id, final EasyApiCallback<ResponseQuestion> callback) {
        // Goes to question/list with only an id, reusing the list endpoint to fetch one question.
        runCall(getServices().questionDetail(getToken(), id), callback);
    }

    public void answerSatisfaction(final String qid, final int satisfaction, final EasyApiCallback<ResponseBase> callback) {
        // The satisfaction value is forwarded as given, with no range check here.
        runCall(getServices().answerSatisfaction(getToken(), qid, satisfaction), callback);
    }

    public void answerBuy(final String qid, final EasyApiCallback<ResponseAnswer> callback) {
        // Logs the qid at error level before the purchase call.
        Logger.e("qid:" + qid);
        runCall(getServices().answerBuy(getToken(), qid), callback);
    }

    public void answerTrigger(final String qid, final EasyApiCallback<ResponseBase> callback) {
        runCall(getServices().answerTrigger(getToken(), qid), callback);
    }

    public void answerSubmit(final String qid, final String text, ArrayList<byte[]> images, final String path, final EasyApiCallback<ResponseBase> callback) {
        List<MultipartBody.Part> imgList = new ArrayList<>();
        // Images are added first, as picture[] parts named 0.jpg, 1.jpg and so on.
        for (int i = 0; i < images.size(); i++) {
            byte[] item = images.get(i);
            RequestBody part = RequestBody.create(MediaType.parse("multipart/form-data"), item);
            imgList.add(MultipartBody.Part.createFormData("picture[]", i + ".jpg", part));
        }

        // A file at path, if it exists, is appended last under file[] with its own name, so two
        // images and a file named a.pdf give parts 0.jpg, 1.jpg and a.pdf.
        File uploads = new File(path);
        if (uploads.exists()) {
            RequestBody fileRequest = RequestBody.create(MediaType.parse("multipart/form-data"), uploads);
            imgList.add(MultipartBody.Part.createFormData("file[]", uploads.getName(), fileRequest));
        }

        // partTitle
        final RequestBody partQid = RequestBody.create(MediaType.parse("text/plain"), qid);
        final RequestBody partText = RequestBody.create(MediaType.parse("text/plain"), text);
        // One dialog covers both the pictures and the file.
        runCall(getServices().answerSubmit(getToken(), partQid, partText, imgList), callback, true);
    }

    public void cancelQuestion(final String qid, final EasyApiCallback<ResponseBase> callback) {
        runCall(getServices().questionWithdraw(getToken(), qid), callback);
    }

    public void questionReturn(final String qid, final String reason, final EasyApiCallback<ResponseBase> callback) {
        runCall(getServices().questionReturn(getToken(), qid, reason), callback);
    }

    public void categoryDetail(final String title, final EasyApiCallback<ResponseCategoryDetail> callback) {
        runCall(getServices().categoryDetail(getToken(), title), callback);
    }

    public void questionChapterEdit(final String questionId,
                                    final String isReference,
                                    final String categoryId,
                                    final HashMap<String, String> chapters,
                                    final EasyApiCallback<ResponseBase> callback) {
        // chapters is passed on as given; each entry becomes a form field, and a null key or value
        // stops Retrofit from building the request.
        runCall(getServices().questionChapterEdit(getToken(), questionId, isReference, categoryId, chapters), callback);
    }

    /**
     * Shared by showProgressDialog, the upload listener and baseBodyCallbackFail; null means no
     * upload dialog is open.
     */
    private ProgressDialog mDialog;
    private void showProgressDialog(){
        // A fresh dialog is built for each upload and assigned to mDialog before it is shown.
        mDialog = new ProgressDialog(getContext());
        mDialog.setMessage(getContext().getString(R.string.uploading));
        // Not cancelable, so the back button does not close it; it closes through the upload
        // listener or baseBodyCallbackFail.
        mDialog.setCancelable(false);
        // The horizontal style shows the numeric bar that the listener moves.
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.show();
    }

    /**
     * Logs the request URL. When showProgress is true, the dialog is shown before the call is
     * handed to the base class, so upload progress callbacks find it already showing.
     */
    protected <T> void runCall(final Call<T> call, EasyApiCallback<T> callback, boolean showProgress) {
        // call.request() gives the request Retrofit will send, so its full URL is logged before
        // anything runs.
        Logger.e("call:"+call.request().url().toString());

        if (showProgress) {
            showProgressDialog();
        }
        // Executing the request and delivering the callback are left to the base class's
        // two-argument runCall.
        super.runCall(call, callback);
    }
}
