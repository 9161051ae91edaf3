package reflection;

/** Stands for kotlin.reflect.KProperty0 as a property reference's reflected form. */
public interface PropertyReference extends kotlin.reflect.KProperty0 {
}
