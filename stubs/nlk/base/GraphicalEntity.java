// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.base;

import java.awt.FontMetrics;
import java.awt.Rectangle;

public class GraphicalEntity {
  /** Space between a label and the edge of its box. */
  public static final int PAD = 6;
  private final Entity    _entity;
  private final int       _x, _y;

  /** Places the entity's label in the graphical map, its box's top left corner at (x, y). */
  public GraphicalEntity (Entity entity, GraphicalConceptMap gcmap, int x, int y) {
    _entity = entity;
    _x = x;
    _y = y;
    entity._graphicalReps.put (gcmap.getId (), this);
  }

  public Entity getEntityRef () {
    return _entity;
  }

  /** The box that the label is drawn in, measured with the drawing context. */
  public Rectangle getBounds (FontMetrics dc) {
    return new Rectangle (_x, _y, dc.stringWidth (_entity.getLabel ()) + 2 * PAD, dc.getHeight () + 2 * PAD);
  }
}
