// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package core.base;

import javax.swing.KeyStroke;

public class MenuItemParams {
  public final String    label;
  public final int       order;
  public final KeyStroke accelerator;

  public MenuItemParams (String label, int order, KeyStroke accelerator) {
    this.label = label;
    this.order = order;
    this.accelerator = accelerator;
  }
}
