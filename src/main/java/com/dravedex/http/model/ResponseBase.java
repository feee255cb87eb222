package com.dravedex.http.model;

/**
 * The envelope every API answer shares: an app-level status (200 is success) and a message that is
 * shown when the status is anything else.
 */
public class ResponseBase {

    private int status;
    private String message = "";

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
