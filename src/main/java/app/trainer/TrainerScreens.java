package app.trainer;

/**
 * A titled trainer screen section (its restart lambda is ActionLambda kind 0): the title above the
 * content.
 */
public final class TrainerScreens {
    private TrainerScreens() {
    }

    public static void renderTrainer(String title, U.j_2 modifier, Q.e_2 content, I.o_2 composer, int changed) {
        TrainerScreensKt.TitledSection(title, content, composer, changed);
    }
}
