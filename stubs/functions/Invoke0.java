package functions;

/** Stands for kotlin.jvm.functions.Function0 (an implementing class is a real Kotlin function, and a G2.a_2). */
public interface Invoke0 extends G2.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
