// kotlin.NoWhenBranchMatchedException under an invented name.
package G1;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
