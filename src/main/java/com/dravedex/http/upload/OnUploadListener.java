package com.dravedex.http.upload;

/**
 * Progress of a multipart upload, reported on the main thread.
 */
public interface OnUploadListener {

    void onUpLoadProgress(ProgressInfo progressInfo);

    /**
     * The body's length is unknown, so no percentage can be given.
     */
    void onUploadGetContentLengthFail(ProgressInfo progressInfo);
}
