// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.base;

public class LinkingPhrase extends Entity {
  public LinkingPhrase (ConceptMap cmap, String label) {
    super (label);
    cmap._linkingPhrases.add (this);
  }
}
