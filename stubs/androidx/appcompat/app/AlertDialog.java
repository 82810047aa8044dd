// Stand-in for AndroidX AppCompat's AlertDialog: hands on to the framework's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context, AlertController.b_2 params) {
        super(context);
        setTitle(params.d);
        setMessage(params.f);
        if (params.g != null) {
            setButton(BUTTON_POSITIVE, params.g, params.h);
        }
        if (params.i != null) {
            setButton(BUTTON_NEGATIVE, params.i, params.j);
        }
        if (params.n != null) {
            setView(params.n);
        }
    }

    public static class a {

        private final Context context;
        public final AlertController.b_2 a = new AlertController.b_2();

        public a(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            return new AlertDialog(context, a);
        }
    }
}
