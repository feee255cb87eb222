/*
 * A Handler whose message callback does nothing, so it serves only for posting runnables; it keeps
 * its activity through a weak reference.
 */
package cek.com.askquestion.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class RepeatHandler extends Handler {
    private final WeakReference<Activity> activityWeakReference;

     public RepeatHandler(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
    }
    @Override
    public void handleMessage(Message msg) {
    }
}
