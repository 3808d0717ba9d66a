// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.util;

import java.awt.FontMetrics;
import java.text.Normalizer;
import java.util.Comparator;
import java.util.Vector;

import nlk.base.GraphicalEntity;

public class GeneralUtils {
  /** A new vector of the nodes in reading order: top to bottom, then left to right, by their bounds. */
  public static Vector sortNodesByCoords (Vector nodes, boolean ascending, int mode, FontMetrics dc) {
    Vector<GraphicalEntity> sorted = new Vector<> (nodes);
    sorted.sort (Comparator.comparingInt ((GraphicalEntity ge) -> ge.getBounds (dc).y)
                 .thenComparingInt (ge -> ge.getBounds (dc).x));
    return sorted;
  }

  /** Whether text stands in label once both are lower case, without accents, and letters and digits only. */
  public static boolean fuzzyStringContains (String label, String text) {
    return fold (label).contains (fold (text));
  }

  private static String fold (String s) {
    return Normalizer.normalize (s, Normalizer.Form.NFD).replaceAll ("[^\\p{L}\\p{N}]", "").toLowerCase ();
  }
}
