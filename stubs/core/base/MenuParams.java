// Stand-in for the concept-map editor that loads the Find module; the editor itself is not available here.
package core.base;

public class MenuParams {
  public final String label;
  public final int    order, mnemonic;

  public MenuParams (String label, int order, int mnemonic) {
    this.label = label;
    this.order = order;
    this.mnemonic = mnemonic;
  }
}
