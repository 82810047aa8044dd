// Stand-in for Play services' Task.
package com.google.android.gms.tasks;

/**
 * This class is empty, unlike Play services' Task, which declares getResult, isComplete and the
 * listener methods.
 */
public abstract class Task {
}
