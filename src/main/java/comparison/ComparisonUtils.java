/*
 * Static entry points that pass each comparison call, with its arguments unchanged, to
 * ComparatorImpl, giving callers one facade.
 */
package comparison;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ComparisonUtils extends ComparisonBase {
   public static <T extends Comparable<? super T>> int compare(T first, T second) {
      return ComparatorImpl.compare(first, second);
   }

   /**
    * The selectors varargs array is handed over as is, so a call with no selectors passes a
    * zero-length array.
    */
   public static <T> int compareBy(T first, T second, Function1<? super T, ? extends Comparable<?>>... selectors) {
      return ComparatorImpl.compareBy(first, second, selectors);
   }

   public static <T> Comparator<T> comparator() {
      return ComparatorImpl.comparator();
   }
}
