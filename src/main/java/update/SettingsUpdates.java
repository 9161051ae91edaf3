package update;

import app.ui.LambdaSwitch;

import kotlin.jvm.functions.Function1;

/**
 * A settings change under the name SettingChangeHandler knows it by: the LambdaSwitch body of the
 * same kind (16 sets the theme).
 */
public final class SettingsUpdates implements Function1<Object, Object> {
    private final LambdaSwitch body;

    public SettingsUpdates(int kind, Object captured) {
        this.body = new LambdaSwitch(kind, captured);
    }

    @Override
    public Object invoke(Object settings) {
        return body.invoke(settings);
    }
}
