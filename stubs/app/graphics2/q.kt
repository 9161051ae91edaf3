// Stands for androidx.compose.ui.graphics.Color (minified, second name); see b0.q.
package app.graphics2

class q(value: Long) : b0.q(value)
