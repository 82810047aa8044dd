// Stand-in for AndroidX Fragment's FragmentController, its host and its FragmentManager. The app
// hosts no fragments, so a mode change reaches no one.
package androidx.fragment.app;

public class FragmentController {

    public final Host mHost = new Host();

    public static class Host {
        public final Manager mFragmentManager = new Manager();
    }

    public static class Manager {
        public boolean inPictureInPicture;

        public void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
            inPictureInPicture = isInPictureInPictureMode;
        }
    }
}
