package app.navigation

import android.app.Application
import com.melnevio.app.MelneVioApp

/** The app's services, as the view models reach them from their Application. */
val Application.container: AppContainer get() = (this as MelneVioApp).container
