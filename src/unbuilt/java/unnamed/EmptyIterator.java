/*
 * Iterator that never yields an element: hasNext is false for every type, next always throws
 * NoSuchElementException, and only remove depends on type.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
   /**
    * Shared instance of type 0, so its remove throws IllegalStateException.
    */
   public static final EmptyIterator EMPTY = new EmptyIterator(0);
   
   public final int type;
   
	public EmptyIterator(int type) {
		this.type=type;
	}

   @Override
   public final boolean hasNext() {
      switch(this.type) {
			case 0: return false;
			default: return false;
		}
   }

	@Override
	public final void remove() {
		// Type 0 throws IllegalStateException; any other type throws
		// UnsupportedOperationException.
		switch(this.type) {
			case 0:
				throw new IllegalStateException();
			default:
				throw new UnsupportedOperationException();
		}
	}

   @Override
   public final Object next() {
		switch(this.type) {
			case 0: throw new NoSuchElementException();
			default: throw new NoSuchElementException();
		}
   }
}
