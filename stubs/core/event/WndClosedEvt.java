// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package core.event;

public class WndClosedEvt extends ModuleEvt {
  public Object _coreWnd;
}
