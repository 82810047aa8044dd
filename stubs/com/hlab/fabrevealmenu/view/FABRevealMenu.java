// Stand-in for FABRevealMenu: a panel that its anchor shows and hides.
package com.hlab.fabrevealmenu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FABRevealMenu extends FrameLayout {

    public View e;
    private d.e.a.e.b_2 listener;

    public FABRevealMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFABMenuSelectedListener(d.e.a.e.b_2 listener) {
        this.listener = listener;
    }
}
