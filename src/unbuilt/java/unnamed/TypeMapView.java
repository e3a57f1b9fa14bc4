/*
 * Answers type-projection lookups from a pool whose type depends on kind. For kind 0 the pool is
 * an ArrayList of constructors, and a projection is built for each member. For other kinds the
 * pool is a Map from constructor to projection. For kind 1, a() returns false and e() reports
 * whether the map is empty. Other kinds call the superclass for a() and e().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class TypeMapView extends kotlin.reflect.jvm.internal.impl.types.a {

   public final int kind;
   public final Object typePool;


   public TypeMapView(Object typePool, int kind) {
      this.kind = kind;
      this.typePool = typePool;
   }

	@Override
	public boolean a() {
		switch (this.kind) {
			default:
				return super.a();
			case 1:
				return false;
		}
	}

	@Override
	public boolean e() {
		switch (this.kind) {
			default:
				return super.e();
			case 1:
				return ((Map) this.typePool).isEmpty();
		}
	}

	@Override
	public final TypeProjection g(CapturedTypeBase constructor) {
		switch (this.kind) {
			case 0:
				// getClass() throws NullPointerException on a null constructor. A constructor not
				// in the list yields null, and its descriptor must be a TypeParameterNode or the
				// cast throws.
				constructor.getClass();
				ProjectedType projection = null;
				if (((ArrayList) this.typePool).contains(constructor)) {
					ClassifierDescriptor descriptor = constructor.getDescriptor();
					descriptor.getClass();
					projection = ProjectionFactory.projectionFor((TypeParameterNode) descriptor);
				}

				return projection;
			default:
				constructor.getClass();
				// A constructor missing from the map yields null.
				return (TypeProjection) ((Map) this.typePool).get(constructor);
		}
	}
}
