// Stand-in for Play services' TaskCompletionListenerQueue.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public class ListenerQueue {

    private final Queue<CompletionEntry> entries = new ArrayDeque<>();

    public synchronized void add(CompletionEntry entry) {
        entries.add(entry);
    }

    synchronized void flush(TaskImpl task) {
        CompletionEntry entry;
        while ((entry = entries.poll()) != null) {
            entry.onComplete(task);
        }
    }
}
