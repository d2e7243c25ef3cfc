// Stand-in for reCAPTCHA Enterprise's RecaptchaTasksClient, which merged Firebase Auth code calls. No
// reCAPTCHA client runs here, so none is created.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
