@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for NavControllerViewModel.Companion (minified): a = its FACTORY (a new NavControllerViewModel).
package s1

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavControllerViewModel

object h_2 {
    @JvmField
    val a: ViewModelProvider.Factory = viewModelFactory { initializer { NavControllerViewModel() } }
}
