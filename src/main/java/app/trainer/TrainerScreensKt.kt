/*
 * The JvmName fixes the class name through which the Java TrainerScreens calls TitledSection.
 */
@file:JvmName("TrainerScreensKt")

package app.trainer

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** The title, then the content (a composable lambda). */
@Composable
fun TitledSection(title: String, content: Function2<Composer, Int, Any?>) {
    Column {
        Text(title)
        // Runs content inside the Column with the current composer and no changed flags.
        content(currentComposer, 0)
    }
}
