/*
 * Reads one layer's properties from a JSON reader into a LayerData. Each matched key is handed to
 * a value parser, and the nested "a" object contributes only its "k" entry. Several results are
 * then dropped to null when they hold a single default value, while scale, timeStretch and
 * startOpacity pass through as parsed. A repeated key overwrites the earlier result; "rz" and "r"
 * both write rotation, so the later of the two wins.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public abstract class LayerParser {
   /**
    * Case numbers in parseLayer follow the positions of these strings, so reordering them reroutes
    * keys to other parsers.
    */
   public static final SettableResult LAYER_FIELDS = SettableResult.quoteAll("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
   public static final SettableResult KEYFRAME_FIELDS = SettableResult.quoteAll("k");


   public static LayerData parseLayer(JsonTokenReader jsonReader, AnimationComposition composition) {
      Float zero = 0.0F;
      // The same flag guards C() here and c0() after the loop, keeping the two calls paired.
      boolean hasObject = jsonReader.u0() == 3;
      if (hasObject) {
         jsonReader.C();
      }

      PointKeyframes maskPaths = null;
      PositionValue positionAnimation = null;
      FloatKeyframes rotation = null;
      FloatKeyframes opacity = null;
      FloatKeyframes startOpacity = null;
      FloatKeyframes endOpacity = null;
      FloatKeyframes timeStretch = null;
      ComposableFactory2 scale = null;
      ComposableFactory2 transform = null;

      while(jsonReader.p0()) {
         switch (jsonReader.w0(LAYER_FIELDS)) {
            case 0:
               jsonReader.C();

               while(jsonReader.p0()) {
                  switch (jsonReader.w0(KEYFRAME_FIELDS)) {
                     case 0:
                        maskPaths = PositionParser.a(jsonReader, composition);
                        break;
                     default:
                        jsonReader.x0();
                        jsonReader.y0();
                  }
               }

               jsonReader.c0();
               break;
            case 1:
               positionAnimation = PositionParser.b(jsonReader, composition);
               break;
            case 2:
               transform = new ComposableFactory2(KeyframesParser.a(jsonReader, composition, 1.0F, DefaultSchemas.J, false), 4);
               break;
            case 3:
               // Only adds a warning; parsing continues and the value is still read as rotation.
               composition.addWarning("Lottie doesn't support 3D layers.");
               // falls through: "rz" is read like "r"
            case 4:
               rotation = ObjectUtils.l0(jsonReader, composition, false);
               List keyframes = (List) rotation.b;
               // Gives rotation a usable first keyframe. An empty list gets a keyframe built with
               // zero values and composition.endFrame, and a first keyframe whose b is null is
               // replaced by the same kind of keyframe.
               if (keyframes.isEmpty()) {
                  keyframes.add(new Keyframe(composition, zero, zero, null, 0.0F, Float.valueOf(composition.endFrame)));
               } else if (((Keyframe)keyframes.get(0)).b == null) {
                  keyframes.set(0, new Keyframe(composition, zero, zero, null, 0.0F, Float.valueOf(composition.endFrame)));
               }
               break;
            case 5:
               scale = ObjectUtils.n0(jsonReader, composition);
               break;
            case 6:
               timeStretch = ObjectUtils.l0(jsonReader, composition, false);
               break;
            case 7:
               startOpacity = ObjectUtils.l0(jsonReader, composition, false);
               break;
            case 8:
               endOpacity = ObjectUtils.l0(jsonReader, composition, false);
               break;
            case 9:
               opacity = ObjectUtils.l0(jsonReader, composition, false);
               break;
            default:
               jsonReader.x0();
               jsonReader.y0();
         }
      }

      if (hasObject) {
         jsonReader.c0();
      }

      // Each of these checks keeps a value unless f0() is true and its first keyframe holds the
      // default, here the point (0, 0).
      PointKeyframes maskPathsOrNull = maskPaths != null && (!maskPaths.f0() || !((PointF) ((Keyframe)maskPaths.b.get(0)).b).equals(0.0F, 0.0F)) ? maskPaths : null;
      // A CompositePositionValue is always kept; other positions are dropped only when f0() is
      // true and the first point is (0, 0).
      PositionValue positionAnimationOrNull = positionAnimation == null || !(positionAnimation instanceof CompositePositionValue) && positionAnimation.f0() && ((PointF) ((Keyframe)positionAnimation.e0().get(0)).b).equals(0.0F, 0.0F) ? null : positionAnimation;
      FloatKeyframes rotationOrNull = rotation != null && (!rotation.f0() || (Float)((Keyframe)((List) rotation.b).get(0)).b != 0.0F) ? rotation : null;
      // Dropped only when f0() is true and both a and b of the first value are 1, so a value of
      // (1, 2) is kept.
      ComposableFactory2 transformOrNull = transform != null && (!transform.f0() || ((savePosition)((Keyframe)((List) transform.b).get(0)).b).a != 1.0F || ((savePosition)((Keyframe)((List) transform.b).get(0)).b).b != 1.0F) ? transform : null;
      FloatKeyframes endOpacityOrNull = endOpacity != null && (!endOpacity.f0() || (Float)((Keyframe)((List) endOpacity.b).get(0)).b != 0.0F) ? endOpacity : null;
      FloatKeyframes opacityOrNull = opacity != null && (!opacity.f0() || (Float)((Keyframe)((List) opacity.b).get(0)).b != 0.0F) ? opacity : null;
      // transformOrNull goes third and rotationOrNull fourth, so the argument order differs from
      // the order the values were computed.
      return new LayerData(maskPathsOrNull, positionAnimationOrNull, transformOrNull, rotationOrNull, scale, timeStretch, startOpacity, endOpacityOrNull, opacityOrNull);
   }
}
