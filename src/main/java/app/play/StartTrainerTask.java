/*
 * A two-argument suspend lambda that captures a TrainerViewModel and, when run, starts a
 * TrainerTask for it, then returns Unit without waiting for that task.
 */
package app.play;

public final class StartTrainerTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements G2.e_2 {

    public final TrainerViewModel viewModel;

    public StartTrainerTask(TrainerViewModel trainerViewModel, kotlin.coroutines.Continuation continuation) {
        // The 2 passed to super is the lambda's arity, matching the two parameters of invoke.
        super(2, continuation);
        this.viewModel = trainerViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartTrainerTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create that carries only the view model, so
        // runs do not share lambda state.
        StartTrainerTask task = (StartTrainerTask) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = t2.z_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k2.c_2.o(obj);
        TrainerViewModel trainerViewModel = this.viewModel;
        // runs the work in the view model's own scope
        T2.y_2.s(androidx.lifecycle.T_2.g(trainerViewModel), null, null, new TrainerTask(trainerViewModel, null), 3);
        return t2.z_2.a;
    }
}
