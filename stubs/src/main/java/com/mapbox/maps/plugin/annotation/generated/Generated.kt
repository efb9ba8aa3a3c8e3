// Stand-in for the Mapbox Maps SDK's point and polyline annotations (not served here): the
// managers keep the annotations created and deleted; nothing is drawn.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationOptions {
    var point: Point? = null
    var iconImage: Bitmap? = null
    var iconOffset: List<Double>? = null

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: Bitmap) = apply { this.iconImage = iconImage }
    fun withIconOffset(iconOffset: List<Double>) = apply { this.iconOffset = iconOffset }
}

class PolylineAnnotationOptions {
    var points: List<Point> = emptyList()
    var lineColor: Int? = null
    var lineWidth: Double? = null
    var lineJoin: LineJoin? = null

    fun withPoints(points: List<Point>) = apply { this.points = points }
    fun withLineColor(lineColor: Int) = apply { this.lineColor = lineColor }
    fun withLineWidth(lineWidth: Double) = apply { this.lineWidth = lineWidth }
    fun withLineJoin(lineJoin: LineJoin) = apply { this.lineJoin = lineJoin }
}

open class AnnotationManager<T>(val config: AnnotationConfig?) {
    val annotations = mutableListOf<T>()

    fun create(options: T): T = options.also { annotations += it }

    fun deleteAll() = annotations.clear()
}

class PointAnnotationManager(config: AnnotationConfig?) : AnnotationManager<PointAnnotationOptions>(config)

class PolylineAnnotationManager(config: AnnotationConfig?) : AnnotationManager<PolylineAnnotationOptions>(config) {
    var lineDasharray: List<Double>? = null
}

fun AnnotationPlugin.createPointAnnotationManager(config: AnnotationConfig? = null) =
    PointAnnotationManager(config).also { managers += it }

fun AnnotationPlugin.createPolylineAnnotationManager(config: AnnotationConfig? = null) =
    PolylineAnnotationManager(config).also { managers += it }
