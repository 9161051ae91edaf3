package c;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.y_2;

/** Stands for androidx.activity.ComponentActivity; d_3 is its lifecycle as the minified code reads it. */
public class m_2 extends ComponentActivity {
    public final y_2 d_3 = new y_2(getLifecycle());
}
