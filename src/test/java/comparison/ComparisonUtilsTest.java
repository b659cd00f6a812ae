/*
 * Checks the comparison helpers: natural order with null first, selectors tried in turn until one
 * differs, and a comparator that sorts ascending.
 */
package comparison;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class ComparisonUtilsTest {
   @Test
   public void compareKeepsNaturalOrderWithNullFirst() {
      assertTrue(ComparisonUtils.compare(1, 2) < 0);
      assertTrue(ComparisonUtils.compare(null, 1) < 0);
   }

   @Test
   public void compareByLetsTheFirstDifferingSelectorDecide() {
      Function1<String, Integer> length = String::length;
      Function1<String, String> text = s -> s;
      // "b" is shorter than "aa", so length decides even though the text would order them the
      // other way.
      assertTrue(ComparisonUtils.compareBy("b", "aa", length, text) < 0);
      assertTrue(ComparisonUtils.compareBy("b", "a", length, text) > 0);
      // With no selectors, compareBy must throw IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> ComparisonUtils.compareBy("a", "b"));
   }

   @Test
   public void comparatorSortsInNaturalOrder() {
      List<Integer> list = new ArrayList<>(List.of(3, 1, 2));
      list.sort(ComparisonUtils.comparator());
      assertEquals(List.of(1, 2, 3), list);
   }
}
