// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.event.cmap;

import core.event.ModuleEvt;
import nlk.util.CMapComponent;

public class CMapDeselectAllEntitiesEvt extends ModuleEvt {
  public CMapComponent _cmapComp;

  public CMapDeselectAllEntitiesEvt (Object source) {
    super (source);
  }
}
