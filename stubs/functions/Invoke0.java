package functions;

/** Stands for kotlin.jvm.functions.Function0 (an implementing class is a real Kotlin function). */
public interface Invoke0 extends kotlin.jvm.functions.Function0 {
}
