// kotlin.jvm.functions.Function2 under an invented name, as the suspend lambdas of the project
// implement it next to SuspendLambda (whose kotlin.Function takes Object).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
