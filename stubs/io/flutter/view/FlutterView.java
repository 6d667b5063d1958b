package io.flutter.view;

import android.content.Context;
import android.view.SurfaceView;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * Stand-in for the view of Flutter's older embedding (the Flutter engine is not served): a surface
 * that shows nothing, and the messenger of its page, which keeps the handler bound to each channel
 * name (getDartExecutor().deliver() hands it a call from the Dart side). No Dart runs, so no frame
 * is ever drawn and the first-frame listeners are never told.
 */
public class FlutterView extends SurfaceView implements BinaryMessenger {

    public interface FirstFrameListener {
        void onFirstFrame();
    }

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterView(Context context) {
        super(context);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void addFirstFrameListener(FirstFrameListener listener) {
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        dartExecutor.setMessageHandler(channel, handler);
    }
}
