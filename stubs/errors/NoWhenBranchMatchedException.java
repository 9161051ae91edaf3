// kotlin.NoWhenBranchMatchedException under an invented name.
package errors;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
