package functions;

/** Stands for kotlin.jvm.functions.Function1 (an implementing class is a real Kotlin function). */
public interface Invoke1 extends kotlin.jvm.functions.Function1 {
}
