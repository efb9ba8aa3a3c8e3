// Stand-in for the Mapbox Maps SDK's MapboxMap (not served here). It renders nothing: it keeps the
// style URL, the camera and its zoom bounds, the move listeners, and maps screen pixels to
// coordinates with the Web Mercator projection around the camera's centre, so that after a drag
// the pixel at the padded viewport's centre is the camera's centre.
package com.mapbox.maps

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMoveListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

class MapboxMap(private val view: MapView) {
    var styleUri: String? = null
        private set
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, EdgeInsets(0.0, 0.0, 0.0, 0.0))
        private set
    private var bounds = CameraBoundsOptions.Builder().build()
    internal val moveListeners = mutableListOf<OnMoveListener>()

    fun loadStyle(style: String) {
        styleUri = style
    }

    fun setBounds(options: CameraBoundsOptions) {
        bounds = options
        setCamera(CameraOptions.Builder().build())
    }

    fun setCamera(options: CameraOptions) {
        val zoom = (options.zoom ?: cameraState.zoom).coerceIn(bounds.minZoom ?: 0.0, bounds.maxZoom ?: MAX_ZOOM)
        cameraState = CameraState(options.center ?: cameraState.center, zoom, options.padding ?: cameraState.padding)
    }

    fun coordinatesForPixels(pixels: List<ScreenCoordinate>): List<Point> = pixels.map { pixel ->
        val (centerX, centerY) = viewportCenter()
        unproject(project(cameraState.center).x + pixel.x - centerX, project(cameraState.center).y + pixel.y - centerY)
    }

    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?
    ): CameraOptions {
        if (coordinates.isEmpty()) return camera
        val pixels = coordinates.map { project(it, 0.0) }
        val minX = pixels.minOf { it.x }
        val maxX = pixels.maxOf { it.x }
        val minY = pixels.minOf { it.y }
        val maxY = pixels.maxOf { it.y }
        val padding = coordinatesPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val width = view.width - padding.left - padding.right
        val height = view.height - padding.top - padding.bottom
        val fitZoom = if (width <= 0 || height <= 0 || (maxX == minX && maxY == minY)) {
            cameraState.zoom
        } else {
            log2(min(width / (maxX - minX), height / (maxY - minY)))
        }
        return CameraOptions.Builder()
            .center(unproject((minX + maxX) / 2, (minY + maxY) / 2, 0.0))
            .zoom(min(fitZoom, maxZoom ?: MAX_ZOOM))
            .padding(camera.padding)
            .build()
    }

    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?,
        result: (CameraOptions) -> Unit
    ) = result(cameraForCoordinates(coordinates, camera, coordinatesPadding, maxZoom, offset))

    fun dispatchMoveBegin(detector: MoveGestureDetector) = moveListeners.toList().forEach { it.onMoveBegin(detector) }

    /** The content follows the finger unless a listener consumes the move. */
    fun dispatchMove(detector: MoveGestureDetector, distanceX: Float, distanceY: Float) {
        if (moveListeners.toList().any { it.onMove(detector) }) return
        val center = project(cameraState.center)
        setCamera(CameraOptions.Builder().center(unproject(center.x + distanceX, center.y + distanceY)).build())
    }

    fun dispatchMoveEnd(detector: MoveGestureDetector) = moveListeners.toList().forEach { it.onMoveEnd(detector) }

    private fun viewportCenter(): Pair<Double, Double> = with(cameraState.padding) {
        Pair(left + (view.width - left - right) / 2, top + (view.height - top - bottom) / 2)
    }

    private fun worldSize(zoom: Double) = TILE_SIZE * Math.pow(2.0, zoom)

    private fun project(point: Point, zoom: Double = cameraState.zoom): ScreenCoordinate {
        val latitude = Math.toRadians(point.latitude())
        return ScreenCoordinate(
            (point.longitude() + 180) / 360 * worldSize(zoom),
            (1 - ln(tan(PI / 4 + latitude / 2)) / PI) / 2 * worldSize(zoom)
        )
    }

    private fun unproject(x: Double, y: Double, zoom: Double = cameraState.zoom): Point = Point.fromLngLat(
        x / worldSize(zoom) * 360 - 180,
        Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y / worldSize(zoom)))) - PI / 2)
    )

    private companion object {
        const val TILE_SIZE = 512.0
        const val MAX_ZOOM = 22.0
    }
}
