/*
 * Parses a JSON shape object into a ShapeData of cubic curves: c is the closed flag, v the
 * vertices, i the in-tangents and o the out-tangents. Each segment from vertex i-1 to vertex i
 * uses two control points: vertex i-1 plus its out-tangent, and vertex i plus its in-tangent.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final MultiKindHolder JSON_NAMES = MultiKindHolder.quoteAll("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) {
        List vertices = null;
        List outTangents = null;
        List inTangents = null;
        // When peek reports 1, an array is opened before the object. The matching endArray runs
        // only when peek reports 2 after the object.
        if(reader.peek() == 1) {
            reader.beginArray();
        }

        reader.beginObject();
        boolean closed = false;
        while(true) {
            if(!reader.hasNext()) {
                break;
            }

            switch(reader.selectName(ShapeDataParser.JSON_NAMES)) {
                case 0: {
                    closed = reader.nextBoolean();
                    break;
                }
                case 1: {
                    vertices = JsonUtils.parsePoints(reader, scale);
                    break;
                }
                case 2: {
                    inTangents = JsonUtils.parsePoints(reader, scale);
                    break;
                }
                case 3: {
                    outTangents = JsonUtils.parsePoints(reader, scale);
                    break;
                }
                // Unknown names are skipped together with their values so the loop can go on.
                default: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        reader.endObject();
        if(reader.peek() == 2) {
            reader.endArray();
        }

        // If any of the three lists is missing, the parser warns and returns null instead of a
        // partial shape.
        if(vertices == null || inTangents == null || outTangents == null) {
            Preconditions2.warn("Shape data was missing information.");
            return null;
        }

        // No vertices gives an open shape that starts at (0, 0) and has no curves.
        if(vertices.isEmpty()) {
            List pathPoints = Collections.EMPTY_LIST;
            return new ShapeData(new PointF(), false, pathPoints);
        }

        int pointsLength = vertices.size();
        PointF initialPoint = (PointF)vertices.get(0);
        List points = new ArrayList(pointsLength);
        // With vertices A and B, one curve goes to B with controls A + outTangent[0] and B +
        // inTangent[1]. Each tangent list needs at least as many entries as there are vertices.
        for(int i = 1; i < pointsLength; ++i) {
            PointF vertex = (PointF)vertices.get(i);
            PointF startPoint = (PointF)vertices.get(i - 1);
            PointF outTangent = (PointF)outTangents.get(i - 1);
            PointF inTangent = (PointF)inTangents.get(i);
            PointF cp1 = MathUtils.addPoints(startPoint, outTangent);
            PointF cp2 = MathUtils.addPoints(vertex, inTangent);
            points.add(new CubicCurveData(cp1, cp2, vertex));
        }

        // The closing curve runs from the last vertex back to the first, so n vertices give n
        // curves when closed and n - 1 when open.
        if(closed) {
            PointF firstVertex = (PointF)vertices.get(0);
            PointF lastVertex = (PointF)vertices.get(pointsLength - 1);
            PointF lastOutTangent = (PointF)outTangents.get(pointsLength - 1);
            PointF firstInTangent = (PointF)inTangents.get(0);
            PointF closeCp1 = MathUtils.addPoints(lastVertex, lastOutTangent);
            PointF closeCp2 = MathUtils.addPoints(firstVertex, firstInTangent);
            points.add(new CubicCurveData(closeCp1, closeCp2, firstVertex));
        }

        return new ShapeData(initialPoint, closed, points);
    }
}
