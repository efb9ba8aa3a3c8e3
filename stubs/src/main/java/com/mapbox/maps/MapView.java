// Stand-in for the Mapbox Maps SDK's MapView (not served here). It draws no map: it keeps the
// camera, style and annotations that the app gives its MapboxMap, and turns a finger drag into
// camera moves and the move listeners' calls, through the served mapbox-android-gestures.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final AndroidGesturesManager gesturesManager;

    public MapView(Context context) {
        this(context, null, 0);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gesturesManager = new AndroidGesturesManager(context);
        gesturesManager.setMoveGestureListener(new MoveGestureDetector.OnMoveGestureListener() {
            @Override
            public boolean onMoveBegin(MoveGestureDetector detector) {
                mapboxMap.dispatchMoveBegin(detector);
                return true;
            }

            @Override
            public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
                mapboxMap.dispatchMove(detector, distanceX, distanceY);
                return true;
            }

            @Override
            public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
                mapboxMap.dispatchMoveEnd(detector);
            }
        });
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** The deprecated accessor that Kotlin callers also reach as mapboxMapDeprecated. */
    public MapboxMap getMapboxMapDeprecated() {
        return mapboxMap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gesturesManager.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
