/*
 * Shared Done and Close PathCommand constants, each with an empty point array and 0.
 */
package unnamed;

import android.graphics.PointF;

public abstract class GestureStates
{
    public static final PathCommand closeState;
    public static final PathCommand doneState;
    
    static {
        doneState = new PathCommand(PathVerb.Done, new PointF[0], 0.0f);
        closeState = new PathCommand(PathVerb.Close, new PointF[0], 0.0f);
    }
}
