package app.focus;

import internal.LambdaBase;

import functions.Invoke0;

public final class FalseProvider extends LambdaBase implements Invoke0 {
    /**
     * Shared instance; invoke always returns Boolean.FALSE.
     */
    public static final FalseProvider FALSE_PROVIDER = new FalseProvider(0);

    public FalseProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
