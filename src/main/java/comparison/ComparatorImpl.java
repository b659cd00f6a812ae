/*
 * Static bridge from Java to Kotlin's comparison helpers: compare and compareBy forward to
 * compareValues and compareValuesBy, and comparator casts Kotlin's natural order to a raw
 * Comparator.
 */
package comparison;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

final class ComparatorImpl {
   static <T extends Comparable<? super T>> int compare(T first, T second) {
      return ComparisonsKt.compareValues(first, second);
   }

   static <T> int compareBy(T first, T second, Function1<? super T, ? extends Comparable<?>>[] selectors) {
      return ComparisonsKt.compareValuesBy(first, second, selectors);
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   static <T> Comparator<T> comparator() {
      return (Comparator) ComparisonsKt.naturalOrder();
   }
}
