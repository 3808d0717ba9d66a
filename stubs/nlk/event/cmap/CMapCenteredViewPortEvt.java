// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.event.cmap;

import core.event.ModuleEvt;

/** The reply to CMapCenterViewPortEvt, once the view has moved. */
public class CMapCenteredViewPortEvt extends ModuleEvt {
}
