package app.shared

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.AppContainer
import app.support.AvatarPicture
import app.support.appContainer

/** The app's services, under the name the collection screen reaches them by. */
fun Context.container(): AppContainer = appContainer()

/** The avatar drawn from its equipped parts ([AvatarPicture]), under the name the collection screen uses. */
@Composable
fun AvatarView(parts: Map<*, String>, modifier: Modifier) = AvatarPicture(parts, modifier)
