// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.stopwords;

import java.util.Set;

public class StopWords {
  private static final Set<String> WORDS = Set.of ("a", "an", "the", "of", "and", "or", "to", "in", "on",
      "is", "are", "at", "by", "for", "with", "as", "it", "be", "from", "that", "this");

  public static boolean isStopWord (String word) {
    return WORDS.contains (word.toLowerCase ());
  }
}
