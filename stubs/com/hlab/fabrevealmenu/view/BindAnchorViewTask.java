// Stand-in for FABRevealMenu's bindAnchorView step: a tap on the anchor shows the menu, the next
// hides it.
package com.hlab.fabrevealmenu.view;

import android.view.View;


public class BindAnchorViewTask implements Runnable {

    private final FABRevealMenu menu;

    public BindAnchorViewTask(FABRevealMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.anchorView.setOnClickListener(anchor ->
                menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }
}
