// Stand-in for AndroidX AppCompat's AlertDialog: hands on to the framework's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context, AlertController.AlertParams params) {
        super(context);
        setTitle(params.mTitle);
        setMessage(params.mMessage);
        if (params.mPositiveButtonText != null) {
            setButton(BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
        }
        if (params.mNegativeButtonText != null) {
            setButton(BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
        }
        if (params.mView != null) {
            setView(params.mView);
        }
    }

    public static class Builder {

        private final Context context;
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * AppCompat's create also applies cancelable and the cancel, dismiss and key listeners;
         * this stub applies none.
         */
        public AlertDialog create() {
            return new AlertDialog(context, P);
        }
    }
}
