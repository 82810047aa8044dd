// Stand-in for CameraView: the camera is a device and is not rebuilt. The view opens while its
// lifecycle owner is resumed, keeps the facing, and a snapshot is a JPEG of a plain frame.
package com.otaliastudios.cameraview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleAdapter;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.size.AspectRatio;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    public final Engine cameraEngine = new Engine();
    public final List<CameraListener> listeners = new ArrayList<>();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setLifecycleOwner(Activity owner) {
        new LifecycleAdapter(owner) {
            @Override
            protected void onResumed() {
                cameraEngine.open();
            }

            @Override
            protected void onPaused() {
                // Closing here sends no callback, whereas CameraView calls onCameraClosed on its
                // listeners.
                cameraEngine.opened = false;
            }
        };
    }

    public void setFacing(Facing facing) {
        cameraEngine.facing = facing;
        if (cameraEngine.opened) {
            cameraEngine.open();
        }
    }

    /** The camera engine. */
    public class Engine {

        public Facing facing = Facing.BACK;
        private boolean opened;
        private boolean takingPicture;
        private final Handler handler = new Handler(Looper.getMainLooper());

        void open() {
            opened = true;
            handler.post(() -> {
                for (CameraListener listener : new ArrayList<>(listeners)) {
                    listener.onCameraOpened(new CameraOptions());
                }
            });
        }

        public boolean isTakingPicture() {
            return takingPicture;
        }

        /** A frame as wide as the view, of the given aspect ratio. */
        public void takePictureSnapshot(AspectRatio aspectRatio) {
            if (!opened) {
                CameraException error = new CameraException("Camera is not open", CameraException.REASON_UNKNOWN);
                handler.post(() -> {
                    for (CameraListener listener : new ArrayList<>(listeners)) {
                        listener.onCameraError(error);
                    }
                });
                return;
            }
            takingPicture = true;
            int width = getWidth();
            Bitmap frame = Bitmap.createBitmap(width, Math.max(1, width * aspectRatio.y / aspectRatio.x), Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            PictureResult result = new PictureResult(jpeg.toByteArray());
            handler.post(() -> {
                takingPicture = false;
                for (CameraListener listener : new ArrayList<>(listeners)) {
                    listener.onPictureTaken(result);
                }
            });
        }
    }
}
