package c;

/** Stands for androidx.activity's EdgeToEdgeApi29 (see p_2). */
public class r_2 extends p_2 {
    public r_2() {
        super(29);
    }
}
