// Stand-in for FABRevealMenu's bindAnchorView step: a tap on the anchor shows the menu, the next
// hides it.
package d.e.a.g;

import android.view.View;

import com.hlab.fabrevealmenu.view.FABRevealMenu;

public class d_2 implements Runnable {

    private final FABRevealMenu menu;

    public d_2(FABRevealMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.e.setOnClickListener(anchor ->
                menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }
}
