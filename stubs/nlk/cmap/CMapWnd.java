// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package nlk.cmap;

import core.base.Core;
import core.event.WndActivatedEvt;
import core.event.WndClosedEvt;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

import nlk.base.GraphicalConceptMap;
import nlk.util.CMapComponent;

/** A map window: the menus that modules added for "CMapWnd", and the map in a scroll pane. */
public class CMapWnd extends JFrame {
  private final CMapComponent _cmapComp;

  public CMapWnd (Core core, GraphicalConceptMap gcmap) {
    super (gcmap.getConceptMapRef ().getResourceInfoRef ().getResourceName ());
    _cmapComp = new CMapComponent (core, gcmap);
    setJMenuBar (core.createMenuBar ("CMapWnd", this));
    add (new JScrollPane (_cmapComp));
    setDefaultCloseOperation (DISPOSE_ON_CLOSE);
    setSize (560, 300);
    addWindowListener (new WindowAdapter () {
      public void windowActivated (WindowEvent e) {
        WndActivatedEvt evt = new WndActivatedEvt ();
        evt._coreWnd = CMapWnd.this;
        core.postWndEvt ("CMapWnd", evt);
      }

      public void windowClosed (WindowEvent e) {
        WndClosedEvt evt = new WndClosedEvt ();
        evt._coreWnd = CMapWnd.this;
        core.postWndEvt ("CMapWnd", evt);
      }
    });
  }

  public JFrame getDialogParentFrame () {
    return this;
  }

  public CMapComponent getCMapComponentInFocus () {
    return _cmapComp;
  }
}
