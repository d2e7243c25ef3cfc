// Stand-in for UMP's FormError. The stand-in never fails, so none is ever created.
package com.google.android.ump;

public abstract class FormError {
    public abstract int getErrorCode();
}
