// Stand-in helper for AndroidX Lifecycle: follows one activity's resume, pause and stop.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class LifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    private final Activity activity;

    protected LifecycleAdapter(Activity activity) {
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    protected void onResumed() {
    }

    protected void onPaused() {
    }

    protected void onStopped() {
    }

    @Override
    public final void onActivityResumed(Activity a) {
        if (a == activity) {
            onResumed();
        }
    }

    @Override
    public final void onActivityPaused(Activity a) {
        if (a == activity) {
            onPaused();
        }
    }

    @Override
    public final void onActivityStopped(Activity a) {
        if (a == activity) {
            onStopped();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
