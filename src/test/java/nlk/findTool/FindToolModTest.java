/*
 * Drives the Find module end to end: FindToolExample.open loads it into a Core and opens map
 * windows, then each test clicks menu items and dialog buttons and asserts on the map's selection
 * and scroll position. Every step that touches Swing goes through get or edt, so it runs on the
 * event thread and has finished before the test thread reads the result. Menu items are looked up
 * by text in the window's first menu, and buttons by text anywhere inside the dialog. After each
 * test, closeAll disposes the windows and the Find dialog if a window was opened.
 */
package nlk.findTool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import core.base.Core;
import core.base.MenuParams;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import nlk.cmap.CMapWnd;
import nlk.util.CMapComponent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** Runs the module as the example loads it, through the window's menus and the dialog's buttons. */
public class FindToolModTest {
  // Three labels a row: Dogs chase Big cats / eat mice hunt / Hot-dog is Café.
  static final String PETS = "Pets: Dogs, chase, Big cats, eat, mice, hunt, Hot-dog, is, Café";
  /**
   * A second map whose labels share no word with PETS; it is used only where several windows are
   * open.
   */
  static final String FARM = "Farm: Cows, give, Milk";

  // A modal message that should not show blocks the event thread: the test then fails here.
  @Rule public Timeout timeout = Timeout.seconds (30);

  /**
   * The module loaded by the last open call; tests drive its _findDialog, and closeAll disposes
   * that dialog.
   */
  private FindToolMod   mod;
  /**
   * Stays null in tests that open no window, such as the parseSearchString test, so closeAll skips
   * them.
   */
  private List<CMapWnd> wnds;

  /**
   * Like Runnable, but its body may throw checked exceptions, so edt can wrap calls that declare
   * Exception.
   */
  interface Step { void run () throws Exception; }

  /**
   * FutureTask catches what c throws, so invokeAndWait returns normally, and task.get rethrows the
   * failure on the test thread inside an ExecutionException.
   */
  private static <T> T get (Callable<T> c) throws Exception {
    FutureTask<T> task = new FutureTask<> (c);
    SwingUtilities.invokeAndWait (task);
    return task.get ();
  }

  /**
   * Void form of get; a failure in s still reaches the test as an ExecutionException.
   */
  private static void edt (Step s) throws Exception {
    get (() -> { s.run (); return null; });
  }

  /**
   * The exit action does nothing, so closing the last window does not end the JVM. The method
   * returns the window of the first map argument.
   */
  private CMapWnd open (Core core, String... maps) throws Exception {
    edt (() -> wnds = FindToolExample.open (core, mod = new FindToolMod (), maps, () -> { }));
    return wnds.get (0);
  }

  @After
  public void closeAll () throws Exception {
    // Windows are disposed first, then the dialog.
    if (wnds != null) edt (() -> { wnds.forEach (Window::dispose); mod._findDialog.dispose (); });
  }

  /**
   * Searches only menu 0. The first test checks that the bar holds just the one menu carrying the
   * Find items. A missing item fails the test instead of returning null.
   */
  private static JMenuItem item (CMapWnd w, String label) {
    for (Component c : w.getJMenuBar ().getMenu (0).getMenuComponents ())
      if (c instanceof JMenuItem i && label.equals (i.getText ())) return i;
    throw new AssertionError ("no menu item " + label);
  }

  /**
   * Depth-first search through nested containers; returns the first button with that text, or null
   * if there is none.
   */
  private static JButton button (Container parent, String label) {
    for (Component c : parent.getComponents ()) {
      if (c instanceof JButton b && label.equals (b.getText ())) return b;
      JButton b = c instanceof Container k ? button (k, label) : null;
      if (b != null) return b;
    }
    return null;
  }

  /**
   * doClick fires the item's action listener, which looks up and calls the handlers registered for
   * that menu path.
   */
  private void choose (CMapWnd w, String label) throws Exception {
    edt (() -> item (w, label).doClick ());
  }

  /**
   * Sets the field directly, not through setSearchText, then clicks the named button in the same
   * event-thread task.
   */
  private void find (String text, String buttonLabel) throws Exception {
    edt (() -> {
      mod._findDialog._findWhat.setText (text);
      button (mod._findDialog, buttonLabel).doClick ();
    });
  }

  /**
   * Labels in selection order; the selection is a Vector, so order follows how the entities were
   * added.
   */
  private static List<String> selected (CMapWnd w) throws Exception {
    return get (() -> Collections.list (w.getCMapComponentInFocus ().getSelectedGraphicalEntitys ()).stream ()
                .map (ge -> ge.getEntityRef ().getLabel ()).collect (Collectors.toList ()));
  }

  /**
   * The layout puts rows at y 40, 180 and 320, and a window is 300 high, so only a match on the
   * third row (Hot-dog) moves this above 0.
   */
  private static int viewY (CMapWnd w) throws Exception {
    return get (() -> ((JViewport) w.getCMapComponentInFocus ().getParent ()).getViewPosition ().y);
  }

  @Test
  public void loadingAddsTheFindItemsToTheEditMenu () throws Exception {
    Core core = new Core ();
    // Registered before the module loads; the module's items are then expected in this menu, after
    // a separator, with no second menu added.
    core.addWndMenu (null, "CMapWnd", "Edit", new MenuParams ("Edit", 10, KeyEvent.VK_E));
    CMapWnd w = open (core, PETS);
    JMenu edit = get (() -> w.getJMenuBar ().getMenu (0));
    assertEquals (1, (int) get (() -> w.getJMenuBar ().getMenuCount ()));
    assertTrue (edit.getMenuComponent (0) instanceof JSeparator);
    assertEquals (KeyStroke.getKeyStroke (KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), item (w, "Find...").getAccelerator ());
    assertEquals (KeyStroke.getKeyStroke (KeyEvent.VK_G, InputEvent.CTRL_DOWN_MASK), item (w, "Find Next").getAccelerator ());
    assertEquals ("Provides a 'Find' tool for CMaps", mod.getDescription ());
    // Passing null to initialize must throw NullPointerException.
    assertThrows (NullPointerException.class, () -> new FindToolMod ().initialize (null));
  }

  @Test
  public void findNextSelectsMatchesInReadingOrderAndWraps () throws Exception {
    CMapWnd w = open (new Core (), PETS);
    choose (w, "Find...");
    assertTrue (mod._findDialog.isVisible ());
    // Upper-case text still matches "Dogs". Dogs is on the first row, so the view stays at the
    // top.
    find ("DOG", "Find Next");
    assertEquals (List.of ("Dogs"), selected (w));
    assertEquals (0, viewY (w));
    find ("DOG", "Find Next");
    assertEquals (List.of ("Hot-dog"), selected (w));
    assertTrue (viewY (w) > 0);
    // After the last match, Find Next wraps back to the first match in reading order.
    find ("DOG", "Find Next");
    assertEquals (List.of ("Dogs"), selected (w));
    // A space in the search matches the hyphen in "Hot-dog", and "cafe" matches "Café" despite the
    // accent.
    find ("hot dog", "Find Next");
    assertEquals (List.of ("Hot-dog"), selected (w));
    find ("cafe", "Find Next");
    assertEquals (List.of ("Café"), selected (w));
  }

  @Test
  public void findAllSelectsEveryMatch () throws Exception {
    CMapWnd w = open (new Core (), PETS);
    choose (w, "Find...");
    find ("dog", "Find All");
    // Both matches are selected in reading order: Dogs on row 0, Hot-dog on row 2.
    assertEquals (List.of ("Dogs", "Hot-dog"), selected (w));
  }

  @Test
  public void findNextWithTheDialogClosedRepeatsTheLastSearch () throws Exception {
    CMapWnd w = open (new Core (), PETS);
    // With no search made yet, Find Next opens the dialog instead of searching.
    choose (w, "Find Next");
    assertTrue (mod._findDialog.isVisible ());
    find ("dog", "Find Next");
    edt (() -> button (mod._findDialog, "Close").doClick ());
    assertFalse (mod._findDialog.isVisible ());
    // With the dialog hidden, Find Next reuses "dog" and moves from Dogs to Hot-dog without
    // showing the dialog.
    choose (w, "Find Next");
    assertEquals (List.of ("Hot-dog"), selected (w));
    assertFalse (mod._findDialog.isVisible ());
  }

  @Test
  public void theDialogHidesWhenItsWindowClosesAndFollowsTheActiveWindow () throws Exception {
    open (new Core (), PETS, FARM, PETS);
    // The window system activates the new windows in turn: wait until one of them stays active.
    Window active = null;
    // Polls every 10 ms; a change of active window, or a window that is not one of these, resets
    // the count, so the loop ends after about 300 ms with one map window steadily active.
    for (int quiet = 0; quiet < 30; quiet++) {
      Thread.sleep (10);
      Window now = get (() -> KeyboardFocusManager.getCurrentKeyboardFocusManager ().getActiveWindow ());
      if (now != active || !wnds.contains (now)) quiet = 0;
      active = now;
    }
    CMapWnd x = (CMapWnd) active;
    List<CMapWnd> others = wnds.stream ().filter (w -> w != x).collect (Collectors.toList ());
    choose (others.get (0), "Find...");
    // Disposes the window that owns the dialog; the empty edt call then lets the events queued by
    // dispose run before the check.
    edt (others.get (0)::dispose);
    edt (() -> { });
    assertFalse (mod._findDialog.isVisible ());

    choose (others.get (1), "Find...");
    edt (() -> mod._findDialog._findWhat.setText ("milk"));
    // Calls x's listeners directly instead of waiting for the window system. The dialog must then
    // move to x, stay visible and keep the typed text.
    edt (() -> {
      for (WindowListener l : x.getWindowListeners ())
        l.windowActivated (new WindowEvent (x, WindowEvent.WINDOW_ACTIVATED));
    });
    assertSame (x, mod._findDialog.getOwner ());
    assertTrue (mod._findDialog.isVisible ());
    assertEquals ("milk", mod._findDialog.getSearchText ());
  }

  @Test
  public void findAllFromAnotherModuleMatchesAnyTermThenFindNextCycles () throws Exception {
    CMapWnd w = open (new Core (), PETS);
    CMapComponent cmc = w.getCMapComponentInFocus ();
    edt (() -> mod.findAll (cmc, "zebra"));
    assertEquals (List.of (), selected (w));
    // "the" is a stop word, the quoted phrase counts as one term, and an entity that matches any
    // term is selected.
    edt (() -> mod.findAll (cmc, "the dog \"big cats\""));
    assertEquals (List.of ("Dogs", "Big cats", "Hot-dog"), selected (w));
    // Two matches lie on the top row and Hot-dog on the third. As Find Next steps through them,
    // the view goes top, down, then top again, and the selection findAll made stays unchanged.
    choose (w, "Find Next");
    assertEquals (0, viewY (w));
    choose (w, "Find Next");
    assertTrue (viewY (w) > 0);
    choose (w, "Find Next");
    assertEquals (0, viewY (w));
    assertEquals (List.of ("Dogs", "Big cats", "Hot-dog"), selected (w));
  }

  @Test
  public void parseSearchStringSplitsTermsAndAllSpacesTestsBlanks () {
    FindToolMod m = new FindToolMod ();
    // Expected: the stop word is dropped, the hyphen inside the quotes becomes a space, * and +
    // are stripped, and the unclosed quote yields no term for either word after it.
    assertEquals (List.of ("red", "\"big dog\"", "cat"), m.parseSearchString ("the red \"big-dog\" *cat+ \"left open"));
    assertTrue (m.allSpaces ("   "));
    assertFalse (m.allSpaces (" a "));
  }

  @Test
  public void anEmptyTextSearchesNothingAndAMissingWordIsReported () throws Exception {
    CMapWnd w = open (new Core (), PETS);
    choose (w, "Find...");
    find ("", "Find Next");
    edt (() -> button (mod._findDialog, "Close").doClick ());
    // Empty text gives no search to repeat, so Find Next shows the dialog again and selects
    // nothing.
    choose (w, "Find Next");
    assertTrue (mod._findDialog.isVisible ());
    assertEquals (List.of (), selected (w));
    // invokeLater, because the not-found message is modal and would block invokeAndWait; the loop
    // below polls until the message shows.
    SwingUtilities.invokeLater (() -> {
      mod._findDialog._findWhat.setText ("zebra");
      button (mod._findDialog, "Find Next").doClick ();
    });
    JOptionPane pane = null;
    while (pane == null) pane = get (FindToolModTest::messagePane);
    assertEquals ("Could not find  \"zebra\"  in  [Pets]", pane.getMessage ());
    JOptionPane shown = pane;
    // Setting the value closes the message and lets the queued click finish.
    edt (() -> shown.setValue (JOptionPane.OK_OPTION));
    assertEquals (List.of (), selected (w));
  }

  /**
   * Finds a showing dialog whose first content component is a JOptionPane, which is how
   * JOptionPane's own dialogs are built.
   */
  private static JOptionPane messagePane () {
    for (Window w : Window.getWindows ())
      if (w.isShowing () && w instanceof JDialog d && d.getContentPane ().getComponent (0) instanceof JOptionPane p)
        return p;
    return null;
  }
}
