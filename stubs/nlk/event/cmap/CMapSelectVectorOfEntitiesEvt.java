// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.event.cmap;

import core.event.ModuleEvt;

import java.util.Vector;

import nlk.base.GraphicalEntity;
import nlk.util.CMapComponent;

/** Adds _vEntities to the selection of _cmapComp; _ge is the one the view is centred on. */
public class CMapSelectVectorOfEntitiesEvt extends ModuleEvt {
  public CMapComponent   _cmapComp;
  public GraphicalEntity _ge;
  public Vector          _vEntities;

  public CMapSelectVectorOfEntitiesEvt (Object source) {
    super (source);
  }
}
