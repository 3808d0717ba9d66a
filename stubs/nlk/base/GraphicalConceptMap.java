// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.base;

public class GraphicalConceptMap {
  private final ObjectId   _id = new ObjectId ();
  private final ConceptMap _cmap;

  public GraphicalConceptMap (ConceptMap cmap) {
    _cmap = cmap;
  }

  public ObjectId getId () {
    return _id;
  }

  public ConceptMap getConceptMapRef () {
    return _cmap;
  }
}
