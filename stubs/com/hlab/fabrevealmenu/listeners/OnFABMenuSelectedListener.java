// Stand-in for FABRevealMenu's OnFABMenuSelectedListener.
package com.hlab.fabrevealmenu.listeners;

import android.view.View;

public interface OnFABMenuSelectedListener {
    void onMenuItemSelected(View view, int id);
}
