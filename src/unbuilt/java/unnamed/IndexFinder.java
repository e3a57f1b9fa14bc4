/*
 * Visitor that looks for the half-open range [line_number, col) containing target. On a match it
 * stores both bounds and answers false. getResult returns the visitor itself, and rangeStart and
 * rangeEnd stay -1 if nothing matched.
 */
package unnamed;

public final class IndexFinder implements SearchVisitor {
    public final int target;
    public int rangeStart;
    public int rangeEnd;

    public IndexFinder(int target) {
        super();
        this.target = target;
        this.rangeStart = -1;
        this.rangeEnd = -1;
    }

    @Override
    public final boolean accept(CharSequence line, int line_number, int col, SearchScope column) {
        boolean result = false;
        // With target 5: range 3..8 is stored and gives false; 0..4 gives true because it ends at
        // or before 5; 7..9 gives false and stores nothing.
        if(line_number <= this.target && this.target < col) {
            this.rangeStart = line_number;
            this.rangeEnd = col;
            return false;
        }

        if(col <= this.target) {
            result = true;
        }

        return result;
    }

    @Override
    public final Object getResult() {
        return this;
    }
}
