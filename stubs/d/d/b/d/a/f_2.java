// Stand-in for Google Mobile Ads' AdSize: an anchored banner as wide as asked, 15 % of that high,
// between 50 and 90 dp.
package d.d.b.d.a;

import android.content.Context;

public class f_2 {

    public final int widthDp;
    public final int heightDp;

    private f_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }
}
