/*
 * Applies a fixed sequence of qualifier operations, for the stored argument name, to whichever
 * QualifierSink is passed to invoke; the kind given at construction picks the sequence. The
 * operations are: adding one to four qualifiers, replacing with one or two qualifiers, and setting
 * the primitive kind to BOOLEAN, and several kinds chain two or three of them. Every kind returns
 * the unit value, and any kind outside 0 to 27 behaves exactly like kind 27.
 */
package unnamed;

// Each kind registers a fixed qualifier signature for the named member.
public final class ParamBinder implements OneArgFunction {
    /**
     * Many kinds produce the same calls. For example, kinds 1, 2, 17, 25 and 26 each add a single
     * SECOND, and kinds 3, 4, 21, 27 and the default each replace with SECOND.
     */
    public final int kind;
    public final String argName;

    public ParamBinder(String str, int i) {
        this.kind = i;
        this.argName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.argName;
        QualifierSink qualifierSink = (QualifierSink) obj;
        switch (i) {
            case 0:
                // getClass works as a null check: a null sink throws NullPointerException before
                // anything is recorded, while an argument of another type has already failed the
                // cast above.
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 1:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 2:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 3:
                qualifierSink.getClass();
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 4:
                qualifierSink.getClass();
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 5:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND, QualifierConstants.SECOND, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 6:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                // The order is fixed: two separate single additions come before the replacement
                // with FIRST, and kind 7 issues the same three calls as kind 6.
                qualifierSink.replaceQualifiers(str, QualifierConstants.FIRST);
                return UnitValue.INSTANCE;
            case 7:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.replaceQualifiers(str, QualifierConstants.FIRST);
                return UnitValue.INSTANCE;
            case 8:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                // setPrimitive runs last, after the additions. Kinds 8, 14, 15 and 16 all end this
                // way and differ only in how many SECOND qualifiers they add first (three, one,
                // two, two) and whether they add them in one call or several.
                qualifierSink.setPrimitive(PrimitiveKind.BOOLEAN);
                return UnitValue.INSTANCE;
            case 9:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND, QualifierConstants.SECOND, QualifierConstants.SECOND, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 10:
                qualifierSink.getClass();
                // Only kinds 10 to 12 use THIRD: kind 10 replaces with SECOND and THIRD, kind 11
                // replaces with THIRD alone, and kind 12 adds SECOND and THIRD.
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND, QualifierConstants.THIRD);
                return UnitValue.INSTANCE;
            case 11:
                qualifierSink.getClass();
                qualifierSink.replaceQualifiers(str, QualifierConstants.THIRD);
                return UnitValue.INSTANCE;
            case 12:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND, QualifierConstants.THIRD);
                return UnitValue.INSTANCE;
            case 13:
                qualifierSink.getClass();
                // Kind 13 replaces with FIRST in a single call; kinds 6 and 7 reach FIRST only
                // after two additions.
                qualifierSink.replaceQualifiers(str, QualifierConstants.FIRST);
                return UnitValue.INSTANCE;
            case 14:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.setPrimitive(PrimitiveKind.BOOLEAN);
                return UnitValue.INSTANCE;
            case 15:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND, QualifierConstants.SECOND);
                qualifierSink.setPrimitive(PrimitiveKind.BOOLEAN);
                return UnitValue.INSTANCE;
            case 16:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.setPrimitive(PrimitiveKind.BOOLEAN);
                return UnitValue.INSTANCE;
            case 17:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 18:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 19:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                // Kinds 19 and 20 end with a replacement by SECOND after one or two additions;
                // moving the replacement earlier would change the call order the sink receives.
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 20:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 21:
                qualifierSink.getClass();
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 22:
                qualifierSink.getClass();
                // Kinds 22 and 23 are identical: each replaces with two SECOND qualifiers in one
                // call, and kind 24 adds the same pair instead.
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 23:
                qualifierSink.getClass();
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 24:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 25:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 26:
                qualifierSink.getClass();
                qualifierSink.addQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            case 27:
                qualifierSink.getClass();
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
            default:
                qualifierSink.getClass();
                qualifierSink.replaceQualifiers(str, QualifierConstants.SECOND);
                return UnitValue.INSTANCE;
        }
    }
}
