// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.base;

public class Concept extends Entity {
  public Concept (ConceptMap cmap, String label) {
    super (label);
    cmap._concepts.add (this);
  }
}
