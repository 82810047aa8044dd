// Stand-in for AndroidX Fragment's FragmentController, its host and its FragmentManager. The app
// hosts no fragments, so a mode change reaches no one.
package c.m.a;

public class e {

    public final Host a = new Host();

    public static class Host {
        public final Manager f = new Manager();
    }

    public static class Manager {
        public boolean inPictureInPicture;

        public void K(boolean isInPictureInPictureMode) {
            inPictureInPicture = isInPictureInPictureMode;
        }
    }
}
