// Stand-in for a Play services task constant whose value the app does not use.
package com.google.android.gms.tasks;

public class TaskFlags {

    public static final int NONE = 0;
}
