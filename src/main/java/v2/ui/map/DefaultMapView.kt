/*
 * Extends the Mapbox MapView to show a styled map, move its camera and draw routes. configureMap
 * loads the style, flies to the configured centre and zoom, limits zoom, sets which map ornaments
 * show, and stores the configuration so later camera moves reuse its zoomMeters. A route is a
 * solid polyline plus optional dashed walk segments and icon markers, each drawn through its own
 * lazily created annotation manager. Both line layers sit below the markers layer.
 * deleteAllAnnotations clears all three managers.
 */
package v2.ui.map

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import md.letz.client.R
import v2.data.externalmodel.map.MapMarker
import v2.ui.map.model.MapConfiguration
import v2.ui.map.model.point
import v2.util.getWindowHeight

class DefaultMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapView(context, attrs, defStyle) {

    /**
     * Stays null until the posted block in configureMap runs, so earlier camera moves carry no
     * zoom.
     */
    private var mapConfiguration: MapConfiguration? = null

    /**
     * Its layer id is the anchor that both line managers pass as belowLayerId, which keeps icons
     * drawn above the lines.
     */
    private val pointAnnotationManager by lazy {
        annotations.createPointAnnotationManager(
            AnnotationConfig(
                layerId = MARKERS_LAYER_ID
            )
        )
    }

    private val polylineAnnotationManager by lazy {
        annotations.createPolylineAnnotationManager(
            AnnotationConfig(
                layerId = ROUTE_LAYER_ID,
                belowLayerId = MARKERS_LAYER_ID
            )
        )
    }

    /**
     * This is kept apart from the solid route because drawWalkPath sets the dash pattern on the
     * whole manager, and every line that manager holds is dashed.
     */
    private val dashedLineAnnotationManager by lazy {
        annotations.createPolylineAnnotationManager(
            AnnotationConfig(
                layerId = FIRST_DASHED_ROUTE_LAYER_ID,
                belowLayerId = MARKERS_LAYER_ID
            )
        )
    }

    /**
     * Works out to 40% of the view height: a 1000 px view gives 1000 - 600 = 400 px. It reads
     * height on each call, so it is 0 before layout.
     */
    private val bottomPadding get() = height - height * 0.3 * 2

    fun configureMap(configuration: MapConfiguration) {
        // The work is posted to the UI message queue instead of running inline, so the stored
        // configuration is seen by moveCamera only after this block has run.
        post {
            with(configuration) {
                mapConfiguration = this
                mapboxMap.loadStyle(styleUri)
                val boundsOption = CameraBoundsOptions.Builder()
                    .maxZoom(DEFAULT_MAX_ZOOM)
                    .minZoom(DEFAULT_MIN_ZOOM)
                    .build()
                val builder = CameraOptions.Builder()
                    .center(point)
                // The zoom comes from the configured metre distance through MapHelper, and the
                // padding pushes the centre above the reserved bottom area.
                setDefaultPadding(builder).zoom(
                    MapHelper.calculateZoomLevel(zoomMeters)
                ).build().also { cameraOptions ->
                    mapboxMap.flyTo(
                        cameraOptions,
                        MapAnimationOptions.mapAnimationOptions {
                            duration(DEFAULT_ANIM_DURATION_MS)
                            interpolator(FastOutSlowInInterpolator())
                        }
                    )
                }
                // Limits later camera changes to zoom levels from 6 to 19.
                mapboxMap.setBounds(boundsOption)

                logo.enabled = isLogoEnable
                compass.enabled = isCompassEnable
                attribution.enabled = isAttributionEnable
                scalebar.enabled = isScaleBarEnable
            }
        }
    }

    fun moveCamera(point: Point, flyCamera: Boolean) {
        post {
            val camera = setDefaultPadding(CameraOptions.Builder()).center(point)
                .apply { mapConfiguration?.zoomMeters?.let { zoom(MapHelper.calculateZoomLevel(it)) } }
                .build()
            // true animates over 1000 ms, false jumps at once.
            if (flyCamera) {
                mapboxMap.flyTo(
                    camera,
                    defaultAnimationOption
                )
            } else {
                mapboxMap.setCamera(camera)
            }
        }
    }

    fun moveCameraSinglePoint(point: Point) {
        post {
            val camera = setDefaultPadding(CameraOptions.Builder()).center(point)
                .apply { mapConfiguration?.zoomMeters?.let { zoom(MapHelper.calculateZoomLevel(it)) } }
                .build()
            mapboxMap.setCamera(camera)

        }
    }

    fun addOnMoveListener(listener: OnMoveListener) {
        mapboxMap.addOnMoveListener(listener)
    }

    fun removeOnMoveListener(listener: OnMoveListener) {
        mapboxMap.removeOnMoveListener(listener)
    }

    /**
     * The 1000 ms animation here has no interpolator, unlike the one configureMap uses.
     */
    internal val defaultAnimationOption = mapAnimationOptions {
        duration(DEFAULT_ANIM_DURATION_MS)
    }

    fun addMarker(marker: MapMarker) {
        // If the icon cannot be loaded as a drawable, the marker is skipped without error.
        AppCompatResources.getDrawable(context, marker.type.icon)?.toBitmap()?.let { bitmap ->
            pointAnnotationManager.create(
                PointAnnotationOptions()
                    .withPoint(marker.point)
                    .withIconImage(bitmap)
                    .withIconOffset(marker.offsets)
            )
        }
    }

    private fun addMarkers(markers: List<MapMarker>) {
        markers.forEach { marker ->
            addMarker(marker)
        }
    }

    /**
     * Unlike the camera methods, this runs at once instead of being posted, and it adds to any
     * annotations already drawn.
     */
    fun drawRoute(
        points: List<Point>,
        markers: List<MapMarker> = emptyList(),
        walkPaths: List<Pair<Point?, Point?>>? = null,
        flyCamera: Boolean = true
    ) {
        polylineAnnotationManager.create(
            PolylineAnnotationOptions()
                .withPoints(points)
                .withLineColor(Color.BLACK)
                .withLineWidth(LINE_WIDTH)
                .withLineJoin(LineJoin.ROUND)
        )
        // Each pair becomes one straight dashed segment; drawWalkPath drops pairs with a null end.
        walkPaths?.forEach { (first, second) ->
            drawWalkPath(first, second)
        }
        addMarkers(markers)
        // The camera is fitted to all route points. The top inset clears the status bar plus 100
        // px, the sides are 100 px, and the bottom is half the window height: a 2000 px window
        // keeps 1000 px free. This local value hides the bottomPadding property.
        val topPadding =
            DEFAULT_PADDING_PX + resources.getDimension(R.dimen.system_status_bar_height)
        val bottomPadding = (context.getWindowHeight() / 2).toDouble()
        mapboxMap.cameraForCoordinates(
            points,
            CameraOptions.Builder().build(),
            EdgeInsets(
                topPadding,
                DEFAULT_PADDING_PX,
                bottomPadding,
                DEFAULT_PADDING_PX
            ),
            null,
            null
        ) { cameraPosition ->
            if (flyCamera) {
                // The fit arrives in a callback. When flyCamera is false the result is ignored and
                // the camera stays put.
                mapboxMap.flyTo(
                    cameraPosition,
                    defaultAnimationOption
                )
            }
        }
    }

    fun deleteAllAnnotations() {
        pointAnnotationManager.deleteAll()
        polylineAnnotationManager.deleteAll()
        // Touching each lazy manager here creates it if it was not used yet.
        dashedLineAnnotationManager.deleteAll()
    }

    private fun drawWalkPath(start: Point?, end: Point?) {
        if (start == null || end == null) {
            return
        }
        dashedLineAnnotationManager.create(
            PolylineAnnotationOptions()
                .withPoints(listOf(start, end))
                .withLineColor(Color.BLACK)
                .withLineWidth(LINE_WIDTH)
                .withLineJoin(LineJoin.ROUND)
                .apply {
                    // Sets a 1:1 dash pattern on the manager rather than on this one line, so all
                    // walk segments share it.
                    dashedLineAnnotationManager.lineDasharray = listOf(1.0, 1.0)
                }
        )
    }

    private fun getCameraOptionsIncludePolygon(
        points: List<Point>
    ): CameraOptions {
        val topPadding =
            DEFAULT_PADDING_PX + resources.getDimension(R.dimen.system_status_bar_height)
        val bottomPadding =
            DEFAULT_PADDING_PX + (context.getWindowHeight() / 2) + resources.getDimension(
                R.dimen.system_navigation_height
            )
        return mapboxMap.cameraForCoordinates(
            points,
            CameraOptions.Builder().build(),
            EdgeInsets(
                topPadding,
                DEFAULT_PADDING_PX,
                bottomPadding,
                DEFAULT_PADDING_PX
            ),
            null,
            null
        )
    }

    /**
     * Only the bottom and sides are padded and the top stays 0, so a given centre lands in the
     * upper part of the view.
     */
    private fun setDefaultPadding(builder: CameraOptions.Builder): CameraOptions.Builder = builder.padding(
        EdgeInsets(
            0.0,
            DEFAULT_PADDING_PX,
            bottomPadding,
            DEFAULT_PADDING_PX
        )
    )

    companion object {
        private const val MARKERS_LAYER_ID = "markersLayer"
        private const val ROUTE_LAYER_ID = "routeLayer"
        private const val FIRST_DASHED_ROUTE_LAYER_ID = "firstDashedRouteLayer"
        private const val DEFAULT_ANIM_DURATION_MS = 1000L
        private const val DEFAULT_MAX_ZOOM = 19.0
        private const val DEFAULT_MIN_ZOOM = 6.0
        private const val LINE_WIDTH = 4.0
        const val DEFAULT_PADDING_PX = 100.0

        // Replays the latest state to new collectors and drops the oldest value when full, so
        // emitters never suspend. As a companion member it is shared by every instance.
        val mutableMapUiState = MutableSharedFlow<MapUiState>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
}
