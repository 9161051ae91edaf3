package settings;

/**
 * Shared composable lambdas: iconContent is a close button's content, a "×" in the content colour.
 */
public abstract class SettingsSingletons {
    public static final Q.e_2 iconContent = new Q.e_2(-1077284497, new CloseLabel(), false);

    /** The label of a TextButton's row. */
    static final class CloseLabel implements G2.f_2 {
        @Override
        public Object c(Object rowScope, Object composerArg, Object changedArg) {
            I.o_2 composer = (I.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 17) == 16 && composer.x()) {
                composer.N();
            } else {
                F.O1_2.b("\u00d7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            return t2.z_2.a;
        }
    }
}
