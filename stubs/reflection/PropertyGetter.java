package reflection;

/** Stands for kotlin.reflect.KProperty0 (a property reference with get()). */
public interface PropertyGetter extends PropertyReference {
}
