// Stands for androidx.lifecycle.ViewModelProvider.Factory (minified): a Factory handing on to the real one.
package p1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public final class c_2 implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory real;

    public c_2(ViewModelProvider.Factory real) {
        this.real = real;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return real.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return real.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return real.create(modelClass, extras);
    }
}
