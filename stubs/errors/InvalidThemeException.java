// Stands for kotlin.NoWhenBranchMatchedException (readable name).
package errors;

public final class InvalidThemeException extends kotlin.NoWhenBranchMatchedException {
}
