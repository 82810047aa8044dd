// Stand-in for Play services' ListenerHolder: a listener that is called on its looper.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class ListenerHolder<L> {

    private final Handler handler;
    private final L listener;
    public final ListenerKey<L> listenerKey;

    public ListenerHolder(Looper looper, L listener, String listenerType) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.listenerKey = new ListenerKey<>(listener, listenerType);
    }

    /**
     * This holder has no clear(), so a posted notice always reaches the listener, while the
     * library's holder drops notices once cleared.
     */
    public void notifyListener(Consumer<L> notifier) {
        handler.post(() -> notifier.accept(listener));
    }

    public static class ListenerKey<L> {

        private final L listener;
        private final String listenerType;

        public ListenerKey(L listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListenerKey && ((ListenerKey<?>) other).listener == listener
                    && ((ListenerKey<?>) other).listenerType.equals(listenerType);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + listenerType.hashCode();
        }
    }
}
