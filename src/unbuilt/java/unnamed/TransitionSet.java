/*
 * Transition that groups child transitions and forwards most calls to each child in list order.
 * Settings applied through B, C, D and E are remembered as bits in changeFlags, so addChild can
 * replay them on children added later. A() either calls A() on every child at once or, when
 * playTogether is false, chains each child to the next and calls A() only on the first. A delay
 * stored by F is pushed onto the children in l().
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A {@link Transition} subclass that holds other transitions.
 */
public class TransitionSet extends Transition {
    public ArrayList<Transition> children = new ArrayList<Transition>();
    public boolean playTogether = true;  // true if child transitions are playing together
    public boolean started = false;
    public int startedChildCount;
    /**
     * Bits: 0x1 is set by C, 0x2 by E, 0x4 by D and 0x8 by B. No method here clears them.
     */
    public int changeFlags = 0;
    /**
     * Reusable buffer for cancel() and z(). Between calls it holds no references.
     */
    public Transition[] snapshotChildren;

    @Override
    public final void A() {
        if (!this.children.isEmpty()) {
            // In both modes, one listener bound to this set is added to every child before any
            // child's A() runs.
            ChildTransitionListener listener = new ChildTransitionListener();
            listener.transition = this;
            final Iterator<Transition> iterator = this.children.iterator();
            while (iterator.hasNext()) {
                iterator.next().a(listener);
            }
            this.startedChildCount = this.children.size();
            if (!this.playTogether) {
                // chain the children so that each one starts when the previous one ends
                for (int i = 1; i < this.children.size(); ++i) {
                    // With children [p, q, r], p receives a listener holding q and q receives one
                    // holding r, so calling A() on p alone drives the chain.
                    this.children.get(i - 1).a(new ChildTransitionListener(this.children.get(i)));
                }
                final Transition child = this.children.get(0);
                if (child != null) {
                    child.A();
                }
            }
            else {
                final Iterator<Transition> iterator2 = this.children.iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().A();
                }
            }
        }
        else {
            // An empty set calls G() and then m() on itself.
            this.G();
            this.m();
        }
    }
    
    @Override
    public final void B(final FloatMathHelper floatMathHelper) {
        this.D = floatMathHelper;
        this.changeFlags |= 0x8;
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            this.children.get(i).B(floatMathHelper);
        }
    }
    
    @Override
    public final void C() {
        this.changeFlags |= 0x1;
        if (this.children != null) {
            for (int size = this.children.size(), i = 0; i < size; ++i) {
                this.children.get(i).C();
            }
        }
    }
    
    @Override
    public final void D(final PathMotion pathMotion) {
        super.D(pathMotion);
        this.changeFlags |= 0x4;
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); ++i) {
                this.children.get(i).D(pathMotion);
            }
        }
    }
    
    @Override
    public final void E() {
        this.changeFlags |= 0x2;
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            this.children.get(i).E();
        }
    }
    
    @Override
    public final void F(final long delay) {
        // The delay is stored only on this set; children receive it later in l().
        this.b_2 = delay;
    }
    
    @Override
    public final String H(final String str) {
        String string = super.H(str);
        for (int i = 0; i < this.children.size(); ++i) {
            // Each child describes itself on its own line with the prefix plus two spaces, so a
            // prefix "" gives "  " for children and "    " for grandchildren.
            string = MessageFormatter.concat(string, "\n").append(this.children.get(i).H(str.concat("  "))).toString();
        }
        return string;
    }
	
	public final void addChild(final Transition e) {
        this.children.add(e);
        // The child is linked back to this set through its g field before the stored settings are
        // replayed.
        e.g = this;
        // apply the settings already made on this set to the new child
		if ((this.changeFlags & 1) != 0) {
            e.C();
        }
        if ((this.changeFlags & 2) != 0) {
            e.E();
        }
        if ((this.changeFlags & 0x4) != 0) {
            e.D(this.E);
        }
        if ((this.changeFlags & 0x8) != 0) {
            e.B(this.D);
        }
	}
	
    @Override
    public final void b(final View view) {
        for (int i = 0; i < this.children.size(); ++i) {
            this.children.get(i).b(view);
        }
        // The view goes to every child first and is then added to this set's d_2; y() mirrors this
        // with removal.
        this.d_2.add(view);
    }
    
    @Override
    public final void cancel() {
        super.cancel();
        Transition[] snapshot = this.snapshotChildren;
        // Taking the buffer and clearing the field means a nested cancel(), reached while children
        // cancel, allocates its own array instead of overwriting this one.
        this.snapshotChildren = null;
        if (snapshot == null) {
            snapshot = new Transition[this.children.size()];
        }

        snapshot = this.children.toArray(snapshot);

        // The loop bound is read right after the copy, so iteration covers the children as they
        // were here even if the list changes meanwhile.
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            snapshot[i].cancel();
        }

        Arrays.fill(snapshot, null);
        this.snapshotChildren = snapshot;
    }

    @Override
    public final void d(final TransitionValues transitionValues) {
        final View view = transitionValues.view;
        // The value reaches a child only when t(view) holds for this set and for that child, and
        // each child that receives it is recorded in targetedChildren.
        if (this.t(view)) {
            for (final Transition transition : this.children) {
                if (transition.t(view)) {
                    transition.d(transitionValues);
                    transitionValues.targetedChildren.add(transition);
                }
            }
        }
    }
    
    @Override
    public final void f(final TransitionValues transitionValues) {
        // Unlike d and g, f reaches every child with no t(view) filter.
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            this.children.get(i).f(transitionValues);
        }
    }
    
    @Override
    public final void g(final TransitionValues transitionValues) {
        final View view = transitionValues.view;
        if (this.t(view)) {
            for (final Transition transition : this.children) {
                if (transition.t(view)) {
                    transition.g(transitionValues);
                    transitionValues.targetedChildren.add(transition);
                }
            }
        }
    }
    
    @Override
    public final Transition clone() {
        TransitionSet copy = (TransitionSet) super.clone();
        // Each child is cloned into a fresh list and its g field is pointed at the copy, so the
        // copy shares no children with this set.
        copy.children = new ArrayList<Transition>();
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            final Transition child = this.children.get(i).clone();
            copy.children.add(child);
            child.g = copy;
        }
        return copy;
    }
    
    @Override
    public final void l(final ViewGroup viewGroup, final TaskHolder taskHolder, final TaskHolder taskHolder2, final ArrayList list, final ArrayList list2) {
        long delay = this.b_2;

        for (int size = this.children.size(), i = 0; i < size; ++i) {
            Transition child = this.children.get(i);
            // The set's delay is added to a child's own positive delay or replaces a zero one. For
            // example, a set delay of 100 with a child delay of 50 gives F(150), and with a child
            // delay of 0 gives F(100). In sequence mode only child 0 gets the delay, and a set
            // delay of 0 changes nothing.
            if (delay > 0L && (this.playTogether || i == 0)) {
                long childDelay = child.b_2;
                if (childDelay > 0L) {
                    child.F(childDelay + delay);
                } else {
                    child.F(delay);
                }
            }

            child.l(viewGroup, taskHolder, taskHolder2, list, list2);
        }
    }
    
    @Override
    public final void w(final View view) {
        super.w(view);
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            this.children.get(i).w(view);
        }
    }

    @Override
    public final Transition x(final TransitionListener2 transitionListener2) {
        super.x(transitionListener2);
        return this;
    }

    @Override
    public final void y(final View view) {
        for (int i = 0; i < this.children.size(); ++i) {
            this.children.get(i).y(view);
        }
        this.d_2.remove(view);
    }

    @Override
    public final void z(final View view) {
        super.z(view);
        // Follows the same take, copy and clear pattern as cancel(), after super.z.
        Transition[] snapshot = this.snapshotChildren;
        this.snapshotChildren = null;
        if (snapshot == null) {
            snapshot = new Transition[this.children.size()];
        }

        snapshot = this.children.toArray(snapshot);

        for (int size = this.children.size(), i = 0; i < size; ++i) {
            snapshot[i].z(view);
        }

        Arrays.fill(snapshot, null);
        this.snapshotChildren = snapshot;
    }
}
