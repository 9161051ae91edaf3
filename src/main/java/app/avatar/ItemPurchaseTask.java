/*
 * No-argument action that hands y_2.s the coroutine scope and a task built from the services and a
 * state. Kind 0 builds an ItemStateTask, and kind 1 first sets its state to false and then builds
 * a ServicesTask.
 */
package app.avatar;

import T2.y_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.navigation.AppContainer;

import tasks.ServicesTask;

public final class ItemPurchaseTask implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final AppContainer context;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AppContainer services = context;
        CoroutineScope coroutineScope = scope;
        switch (this.kind) {
            case 0:
                ItemStateTask stateTask = new ItemStateTask(services, state, null);
                y_2.s(coroutineScope, null, null, stateTask, 3);
                return unit;
            default:
                MutableState flagState = state;

                // The flag is cleared synchronously, before the task is created, so the state
                // already reads false when invoke returns.
                flagState.setValue(Boolean.FALSE);
                ServicesTask servicesTask = new ServicesTask(services, null);
                y_2.s(coroutineScope, null, null, servicesTask, 3);
                return unit;
        }
    }

    /**
     * The two constructors differ only in parameter order: state before services selects kind 1,
     * and services before state selects kind 0. Swapping the arguments therefore changes the
     * behaviour.
     */
    public ItemPurchaseTask(CoroutineScope scope, MutableState state, AppContainer services) {
        this.kind = 1;
        this.scope = scope;
        this.state = state;
        this.context = services;
    }

    public ItemPurchaseTask(CoroutineScope scope, AppContainer services, MutableState state) {
        this.kind = 0;
        this.scope = scope;
        this.context = services;
        this.state = state;
    }
}
