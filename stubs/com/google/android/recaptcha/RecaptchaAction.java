// Stand-in for reCAPTCHA Enterprise's RecaptchaAction, which merged Firebase Auth code passes on. No
// reCAPTCHA client runs here.
package com.google.android.recaptcha;

public abstract class RecaptchaAction {}
