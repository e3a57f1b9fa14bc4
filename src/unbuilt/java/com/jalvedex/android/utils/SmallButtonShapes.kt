/*
 * Maps a shape name to one of the MaterialShapes polygons, so every input string yields some
 * shape; names with no matching branch get the pill, which is also what "Pill" returns.
 */
package com.jalvedex.android.utils

import androidx.graphics.shapes.RoundedPolygon
import com.jalvedex.android.ui.theme.MaterialShapes

/**
 * Branches compare strings exactly and case-sensitively, so "circle" or " Circle" misses the
 * "Circle" branch, falls to else and gives MaterialShapes.pill rather than the circle.
 */
fun shapeByName(name: String): RoundedPolygon = when(name) {
    "Square" -> MaterialShapes.square
    "Cookie12Sided" -> MaterialShapes.cookie12Sided
    "PuffyDiamond" -> MaterialShapes.puffyDiamond
    "Diamond" -> MaterialShapes.diamond
    "PixelTriangle" -> MaterialShapes.pixelTriangle
    "Clover4Leaf" -> MaterialShapes.clover4Leaf
    "Clover8Leaf" -> MaterialShapes.clover8Leaf
    "Slanted" -> MaterialShapes.slanted
    "SoftBurst" -> MaterialShapes.softBurst
    "PixelCircle" -> MaterialShapes.pixelCircle
    "Bun" -> MaterialShapes.bun
    "Fan" -> MaterialShapes.fan
    "Gem" -> MaterialShapes.gem
    "Arch" -> MaterialShapes.arch
    "Boom" -> MaterialShapes.boom
    "Oval" -> MaterialShapes.oval
    "Pill" -> MaterialShapes.pill
    "Arrow" -> MaterialShapes.arrow
    "Burst" -> MaterialShapes.burst
    "Heart" -> MaterialShapes.heart
    "Puffy" -> MaterialShapes.puffy
    "Sunny" -> MaterialShapes.sunny
    "Ghostish" -> MaterialShapes.ghostish
    "Pentagon" -> MaterialShapes.pentagon
    "SemiCircle" -> MaterialShapes.semiCircle
    "VerySunny" -> MaterialShapes.verySunny
    "Cookie4Sided" -> MaterialShapes.cookie4Sided
    "Cookie6Sided" -> MaterialShapes.cookie6Sided
    "SoftBoom" -> MaterialShapes.softBoom
    "Cookie7Sided" -> MaterialShapes.cookie7Sided
    "Cookie9Sided" -> MaterialShapes.cookie9Sided
    "Triangle" -> MaterialShapes.triangle
    "ClamShell" -> MaterialShapes.clamShell
    "Circle" -> MaterialShapes.circle
    "Flower" -> MaterialShapes.flower
    else -> MaterialShapes.pill
}
