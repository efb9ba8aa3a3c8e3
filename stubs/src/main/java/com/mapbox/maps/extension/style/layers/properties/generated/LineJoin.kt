// Stand-in for the Mapbox Maps SDK's line join property (not served here).
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineJoin { BEVEL, ROUND, MITER }
