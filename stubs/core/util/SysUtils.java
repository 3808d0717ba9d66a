// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package core.util;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.Window;

public class SysUtils {
  /** The platform's menu shortcut modifier: Ctrl, or Command on a Mac. */
  public static int metaMask () {
    return Toolkit.getDefaultToolkit ().getMenuShortcutKeyMaskEx ();
  }

  public static void centerDialog (Window dialog, Component frame) {
    dialog.setLocationRelativeTo (frame);
  }
}
