package nlk.findTool;

import core.base.Core;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import nlk.base.Concept;
import nlk.base.ConceptMap;
import nlk.base.GraphicalConceptMap;
import nlk.base.GraphicalEntity;
import nlk.base.LinkingPhrase;
import nlk.cmap.CMapWnd;

/**
 * Does the editor's part for the Find module: loads it into the stand-in core and opens one map
 * window per argument, "Name: concept, linking phrase, concept, ...".
 */
public class FindToolExample {
  /**
   * Exit ends the JVM once the last window has closed and the module has agreed to terminate.
   */
  public static void main (String[] args) throws Exception {
    open (new Core (), new FindToolMod (), args, () -> System.exit (0));
  }

  /**
   * Runs the module's lifecycle in the order its comments give, then opens the maps' windows,
   * labels three to a row. Once the last window has closed, asks okToTerminate, cleans up and runs exit.
   */
  public static List<CMapWnd> open (Core core, FindToolMod mod, String[] maps, Runnable exit) throws Exception {
    mod.initialize (core);
    mod.registerDSTypes ();
    mod.registerPopupTypes ();
    mod.addMenus ();
    mod.addEvtHandlers ();
    mod.getFromCore ();
    mod.addDSInstances ();
    mod.initCompleted ();

    List<CMapWnd> wnds = new ArrayList<> ();
    for (String map : maps) {
      // A limit of 2 keeps any further colons in the labels. An argument with no colon gives a
      // one-element array, so reading nameAndLabels[1] throws ArrayIndexOutOfBoundsException.
      String[] nameAndLabels = map.split (":", 2);
      ConceptMap cmap = new ConceptMap (nameAndLabels[0].trim ());
      GraphicalConceptMap gcmap = new GraphicalConceptMap (cmap);
      String[] labels = nameAndLabels[1].split (",");
      for (int i = 0; i < labels.length; i++) {
        String label = labels[i].trim ();
        // Even indexes become concepts and odd ones linking phrases. Boxes sit three to a row, 180
        // apart across and 140 down: label 7 goes at (220, 320).
        new GraphicalEntity (i % 2 == 0 ? new Concept (cmap, label) : new LinkingPhrase (cmap, label),
                             gcmap, 40 + i % 3 * 180, 40 + i / 3 * 140);
      }
      CMapWnd wnd = new CMapWnd (core, gcmap);
      // Each window opens 60 pixels down and right of the one before, so the third opens at (120,
      // 120).
      wnd.setLocation (60 * wnds.size (), 60 * wnds.size ());
      wnd.addWindowListener (new WindowAdapter () {
        public void windowClosed (WindowEvent e) {
          // Windows close one by one, and a disposed window is no longer displayable, so this
          // passes only on the last close. If okToTerminate is false, no cleanup runs and exit is
          // not called.
          if (wnds.stream ().noneMatch (Window::isDisplayable) && mod.okToTerminate ()) {
            try {
              mod.preliminaryCleanup ();
            }
            catch (Exception xcp) {
              // A failed preliminary cleanup is only printed, and final cleanup and exit still
              // run.
              xcp.printStackTrace ();
            }
            mod.finalCleanup ();
            exit.run ();
          }
        }
      });
      // The listener reads wnds when a window closes, so it counts windows opened after it as
      // well.
      wnds.add (wnd);
      wnd.setVisible (true);
    }
    return wnds;
  }
}
