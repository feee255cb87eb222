package cek.com.askquestion.http.response;

import com.dravedex.http.model.ResponseBase;

/**
 * Gson response body for android-version. Nothing in it is read beyond status and message.
 */
public class ResponseAppVersion extends ResponseBase {
}
