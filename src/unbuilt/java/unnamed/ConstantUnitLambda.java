package unnamed;

// Ignores its three arguments and always yields the unit value.
public final class ConstantUnitLambda implements ThreeArgFunction {
    /**
     * Stateless, so this one shared instance serves every caller.
     */
    public static final ConstantUnitLambda INSTANCE = new ConstantUnitLambda();

    @Override
    public final Object invoke(Object unused1, Object unused2, Object unused3) {
        return UnitValue.INSTANCE;
    }
}
