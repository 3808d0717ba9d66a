// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.base;

import java.util.HashMap;
import java.util.Map;

public abstract class Entity {
  private final String                     _label;
  final Map<ObjectId, GraphicalEntity>     _graphicalReps = new HashMap<> ();

  protected Entity (String label) {
    _label = label;
  }

  public String getLabel () {
    return _label;
  }

  /** This entity's representation in the graphical map with that id. */
  public GraphicalEntity getGraphicalRepRef (ObjectId gcmapId) {
    return _graphicalReps.get (gcmapId);
  }
}
