// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.event.cmap;

import core.event.ModuleEvt;
import nlk.util.CMapComponent;

/** Asks a map component to scroll so that the point is at the centre of its view. */
public class CMapCenterViewPortEvt extends ModuleEvt {
  public CMapComponent _cmapComp;
  public int           _x, _y;

  public CMapCenterViewPortEvt (Object source, CMapComponent cmapComp, int x, int y) {
    super (source);
    _cmapComp = cmapComp;
    _x = x;
    _y = y;
  }
}
