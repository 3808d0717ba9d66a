// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package core.base;

import core.event.MenuItemChosenEvt;
import core.event.ModuleEvt;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/** Keeps the menus and handlers that modules register, and delivers events on the posting thread. */
public class Core {
  private final Map<String, MenuParams>     _menus     = new HashMap<> ();
  private final Map<String, MenuItemParams> _items     = new HashMap<> ();
  private final Map<String, List<Object[]>> _handlers  = new HashMap<> ();
  private final List<Consumer<ModuleEvt>>   _listeners = new CopyOnWriteArrayList<> ();

  public void addWndMenu (Module owner, String wndType, String path, MenuParams mp) throws Exception {
    if (_menus.putIfAbsent (wndType + "/" + path, mp) != null)
      throw new Exception ("Menu " + path + " already exists in " + wndType);
  }

  public void addWndMenuItem (Module owner, String wndType, String path, MenuItemParams mip) {
    _items.put (wndType + "/" + path, mip);
  }

  public void registerForWndMenuItemEvt (Module owner, String wndType, String path, MenuItemChosenEvt evt,
                                         Object handler, String method, int execType) {
    register (wndType + "/" + path, handler, method);
  }

  public void registerForWndEvt (Module owner, String wndType, ModuleEvt evt,
                                 Object handler, String method, int execType) {
    register (wndType + "/" + evt.getClass ().getName (), handler, method);
  }

  private void register (String key, Object handler, String method) {
    _handlers.computeIfAbsent (key, k -> new ArrayList<> ()).add (new Object[] {handler, method});
  }

  /** Calls the handlers registered for this kind of event on windows of wndType. */
  public void postWndEvt (String wndType, ModuleEvt evt) {
    callHandlers (wndType + "/" + evt.getClass ().getName (), evt);
  }

  private void callHandlers (String key, ModuleEvt evt) {
    for (Object[] h : _handlers.getOrDefault (key, List.of ())) {
      try {
        h[0].getClass ().getMethod ((String) h[1], evt.getClass ()).invoke (h[0], evt);
      }
      catch (ReflectiveOperationException xcp) {
        throw new RuntimeException (xcp instanceof InvocationTargetException ? xcp.getCause () : xcp);
      }
    }
  }

  public void postModuleEvt (ModuleEvt evt) {
    for (Consumer<ModuleEvt> l : _listeners) l.accept (evt);
  }

  public void addModuleEvtListener (Consumer<ModuleEvt> l) {
    _listeners.add (l);
  }

  public void removeModuleEvtListener (Consumer<ModuleEvt> l) {
    _listeners.remove (l);
  }

  /** The menus added for wndType, each with its items in order; choosing an item calls its handlers. */
  public JMenuBar createMenuBar (String wndType, Object wnd) {
    JMenuBar bar = new JMenuBar ();
    _menus.entrySet ().stream ().filter (m -> m.getKey ().startsWith (wndType + "/"))
      .sorted (Comparator.comparingInt (m -> m.getValue ().order)).forEach (m -> {
        JMenu menu = new JMenu (m.getValue ().label);
        menu.setMnemonic (m.getValue ().mnemonic);
        _items.entrySet ().stream ().filter (i -> i.getKey ().startsWith (m.getKey () + "/"))
          .sorted (Comparator.comparingInt (i -> i.getValue ().order)).forEach (i -> {
            if (i.getValue () instanceof MenuSeparatorParams) {
              menu.addSeparator ();
              return;
            }
            JMenuItem item = menu.add (i.getValue ().label);
            item.setAccelerator (i.getValue ().accelerator);
            item.addActionListener (a -> {
              MenuItemChosenEvt evt = new MenuItemChosenEvt ();
              evt.menuContainer = wnd;
              callHandlers (i.getKey (), evt);
            });
          });
        bar.add (menu);
      });
    return bar;
  }
}
