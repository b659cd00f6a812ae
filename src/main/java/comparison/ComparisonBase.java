/*
 * Empty abstract class with no members or behavior of its own.
 */
package comparison;

public abstract class ComparisonBase {
}
