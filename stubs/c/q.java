package c;

/** Stands for androidx.activity's EdgeToEdgeApi28 (see p_2). */
public class q extends p_2 {
    public q() {
        super(28);
    }
}
