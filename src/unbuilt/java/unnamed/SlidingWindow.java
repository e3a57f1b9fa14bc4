/*
 * Holds an empty timestamp list, a window start and an event count that start at zero, and a limit
 * of 5.
 */
package unnamed;

import java.util.ArrayList;

public final class SlidingWindow
{
    public final ArrayList timestamps;
    public long windowStart;
    public long eventCount;
    public final int maxEvents;

    public SlidingWindow()
    {
        timestamps = new ArrayList<>();
        maxEvents = 5;
        windowStart = 0;
        eventCount = 0;
    }
}
