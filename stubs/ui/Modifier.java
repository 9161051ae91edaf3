// Stands for androidx.compose.ui.Modifier (the readable name the recovered files use).
package ui;

/** Every U.m_2 is one; real modifiers come in through U.m_2.wrap. */
public interface Modifier extends androidx.compose.ui.Modifier {
}
