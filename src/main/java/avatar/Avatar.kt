package avatar

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.AppContainer
import app.support.AvatarPicture
import app.support.appContainer as container

/** The app's services, under the name the profile screen reaches them by. */
fun appContainer(context: Context): AppContainer = context.container()

/** The avatar drawn from its equipped parts ([AvatarPicture]), under the name the profile screen uses. */
@Composable
fun avatar(parts: Map<*, String>, modifier: Modifier, description: String? = null) = AvatarPicture(parts, modifier, description ?: "")
